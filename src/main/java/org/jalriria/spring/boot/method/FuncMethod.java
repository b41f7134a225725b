/*
 * Binds an interface method to the matching target bean method and carries logger settings and
 * template variables. MethodSetting builds one per call, so constraint starts empty on each call.
 */
package org.jalriria.spring.boot.method;

import java.lang.reflect.*;
import java.util.*;

import org.jalriria.spring.boot.annotation.FuncLogger;
import org.jalriria.spring.boot.properties.FuncProperties;

// 目标方法
public class FuncMethod {
    // 日志模版的变量
    public final Map<String, Object> constraint = new HashMap<>();

    private final Object bean;
    private final Method method;
    private final Method proxyMethod;
    private final FuncProperties.Logger logger = new FuncProperties.Logger();

    public FuncMethod(Object bean, Method method, Method proxyMethod, FuncLogger funcLogger) {
        this.bean = bean;
        this.method = method;
        this.proxyMethod = proxyMethod;
        if (funcLogger != null) {
            logger.setEnableLog(funcLogger.enable());
            logger.setName(funcLogger.name());
            logger.setPath(funcLogger.path());
            logger.setSuffix(funcLogger.suffix());
        }
    }

    // 接口方法的参数
    public Parameter[] getParameters() {
        return proxyMethod.getParameters();
    }

    public FuncProperties.Logger getLogger() {
        return logger;
    }

    // 调用目标, 抛出目标自己的异常
    public Object invoke(Object[] args) throws Throwable {
        try {
            return method.invoke(bean, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper, so callers and callbacks see, for example, the
            // IllegalStateException from check rather than InvocationTargetException.
            throw e.getTargetException();
        }
    }
}
