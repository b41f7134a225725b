/*
 * Callback stage contract: then receives the successful result and error the target's throwable,
 * each with the method and the named arguments, and each returns the final answer.
 */
package org.jalriria.spring.boot.component.plugin.interceptor;

import java.util.Map;

import org.jalriria.spring.boot.method.FuncMethod;

// 回调插件
public interface CallbackInterceptor {
    Object then(FuncMethod funcMethod, Map<String, Object> parameter, Object result) throws Throwable;

    Object error(FuncMethod funcMethod, Map<String, Object> parameter, Throwable throwable) throws Throwable;
}
