/*
 * Contract for running a whole proxied call from the proxy, its interface method and the raw
 * arguments.
 */
package org.jalriria.spring.boot.component.plugin.interceptor;

import java.lang.reflect.Method;

import org.jalriria.spring.boot.method.FuncMethod;

// 生命周期插件
public interface LifeInterceptor {
    Object life(FuncMethod funcMethod, Object proxy, Method proxyMethod, Object[] args) throws Throwable;
}
