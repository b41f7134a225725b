/*
 * Logger contract: resolve receives the method, the named arguments and the final answer; write
 * outputs a finished message for a method.
 */
package org.jalriria.spring.boot.component.plugin.interceptor;

import java.util.Map;

import org.jalriria.spring.boot.method.FuncMethod;

// 日志插件
public interface LoggerInterceptor {
    void resolve(FuncMethod funcMethod, Map<String, Object> parameter, Object result) throws Throwable;

    void write(String message, FuncMethod funcMethod) throws Exception;
}
