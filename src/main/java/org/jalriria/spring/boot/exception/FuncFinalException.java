/*
 * Unchecked error for a proxied call that cannot reach its target; notNullFuncMethod raises it
 * when the interface method has no match on the target bean.
 */
package org.jalriria.spring.boot.exception;

import java.lang.reflect.Method;

import org.jalriria.spring.boot.method.FuncMethod;

// 调用异常
public class FuncFinalException extends RuntimeException {
    public FuncFinalException(String message) {
        super(message);
    }

    // 目标没有该方法
    public static void notNullFuncMethod(FuncMethod funcMethod, Method method) {
        if (funcMethod == null) {
            throw new FuncFinalException("No target method for " + method);
        }
    }
}
