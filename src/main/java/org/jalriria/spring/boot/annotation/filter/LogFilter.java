/*
 * Runtime annotation for methods with one required string value; it has no default, so every use
 * supplies it.
 */
package org.jalriria.spring.boot.annotation.filter;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 日志过滤拦截器
 * 拦截器
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LogFilter {
    String value();
}
