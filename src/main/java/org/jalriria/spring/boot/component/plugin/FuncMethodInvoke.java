/*
 * Runs one proxied method call through three plugins that Obtain.plugin picks for a given
 * MethodSetting: a logger, a callback and a life plugin. The constructor wires the logger into the
 * callback and the callback into the life plugin. invoke checks the target method, then hands the
 * life plugin the method, proxy, proxy method and arguments.
 */
package org.jalriria.spring.boot.component.plugin;

import org.jalriria.spring.boot.component.plugin.abst.AbstractFuncCallback;
import org.jalriria.spring.boot.component.plugin.abst.AbstractFuncLife;
import org.jalriria.spring.boot.component.plugin.abst.AbstractFuncLogger;
import org.jalriria.spring.boot.component.plugin.def.DefaultFuncCallback;
import org.jalriria.spring.boot.component.plugin.def.DefaultFuncLife;
import org.jalriria.spring.boot.component.plugin.def.DefaultFuncLogger;
import org.jalriria.spring.boot.component.plugin.interceptor.CallbackInterceptor;
import org.jalriria.spring.boot.component.plugin.interceptor.LifeInterceptor;
import org.jalriria.spring.boot.component.plugin.interceptor.LoggerInterceptor;
import org.jalriria.spring.boot.exception.FuncFinalException;
import org.jalriria.spring.boot.setting.MethodSetting;
import org.jalriria.spring.boot.utils.Obtain;

/**
 * 方法调用
 *
 */
public final class FuncMethodInvoke {
    /**
     * 方法设置
     */
    private final MethodSetting methodSetting;

    /**
     * 生命周期
     */
    private final AbstractFuncLife funcLifePlugin;

    /**
     * 构造并组装插件
     *
     * @param methodSetting 方法设置
     */
    public FuncMethodInvoke(MethodSetting methodSetting) {
        this.methodSetting = methodSetting;

        // 日志
        AbstractFuncLogger funcLoggerPlugin = (AbstractFuncLogger) Obtain.plugin(methodSetting, LoggerInterceptor.class, DefaultFuncLogger.class);

        // 回调
        AbstractFuncCallback funcCallbackPlugin = (AbstractFuncCallback) Obtain.plugin(methodSetting, CallbackInterceptor.class, DefaultFuncCallback.class);
        // The logger is fetched first because the callback needs it. Each Obtain.plugin result is
        // cast, so a plugin that does not extend the matching abstract type fails here with
        // ClassCastException.
        funcCallbackPlugin.setFuncLoggerPlugin(funcLoggerPlugin);

        // 生命周期
        funcLifePlugin = (AbstractFuncLife) Obtain.plugin(methodSetting, LifeInterceptor.class, DefaultFuncLife.class);
        // Only the life plugin is kept as a field; the callback and logger are reachable only
        // through this wiring.
        funcLifePlugin.setFuncCallbackPlugin(funcCallbackPlugin);
    }

    /**
     * 调用
     *
     * @return Object
     * @throws Throwable Throwable
     */
    public Object invoke() throws Throwable {

        // 校验方法不为空
        FuncFinalException.notNullFuncMethod(methodSetting.getFuncMethod(), methodSetting.getProxyMethod());
        // The life plugin is the entry to the chain, and what it returns is the result of the
        // call.
        return funcLifePlugin.life(methodSetting.getFuncMethod(),
                methodSetting.getProxy(),
                methodSetting.getProxyMethod(),
                methodSetting.getArgs());
    }

    /**
     * 获取
     *
     * @return MethodSetting
     */
    public MethodSetting getMethodSetting() {
        return methodSetting;
    }
}
