/*
 * Chooses from candidate methods and returns a value produced from them.
 */
package org.jalriria.spring.boot.filter;

import java.lang.reflect.Method;
import java.util.List;

// 过滤器
public interface Filter {
    Object filter(List<Method> methods) throws Throwable;
}
