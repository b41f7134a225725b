/*
 * Drives one proxied call. It maps the interface arguments to names and lets each ref's "life"
 * link rewrite that map. It then records the logger variables and invokes the target with the
 * map's values. The same links then rewrite the result, and the result or error goes to the
 * callback plugin. Obtain.plugin fills methodSetting, and funcCallbackPlugin must be set before
 * life runs.
 */
package org.jalriria.spring.boot.component.plugin.abst;

import java.lang.reflect.*;
import java.util.*;

import org.jalriria.spring.boot.annotation.FuncParameter;
import org.jalriria.spring.boot.component.life.*;
import org.jalriria.spring.boot.component.plugin.interceptor.LifeInterceptor;
import org.jalriria.spring.boot.link.Link;
import org.jalriria.spring.boot.method.FuncMethod;
import org.jalriria.spring.boot.setting.MethodSetting;
import org.jalriria.spring.boot.utils.Obtain;

// 生命周期: 开始改写参数, 调用目标, 结束改写结果, 再交给回调
public abstract class AbstractFuncLife implements LifeInterceptor {
    private MethodSetting methodSetting;

    private AbstractFuncCallback funcCallbackPlugin;

    public void setFuncCallbackPlugin(AbstractFuncCallback funcCallbackPlugin) {
        this.funcCallbackPlugin = funcCallbackPlugin;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object life(FuncMethod funcMethod, Object proxy, Method proxyMethod, Object[] args) throws Throwable {
        // 参数名 -> 参数
        Parameter[] parameters = proxyMethod.getParameters();
        // Insertion order keeps the values in parameter position, which the target invoke relies
        // on. The names are source names only when the code is compiled with -parameters;
        // otherwise they are arg0, arg1 and so on.
        Map<String, Object> parameter = new LinkedHashMap<>();
        for (int i = 0; i < parameters.length; i++) {
            parameter.put(parameters[i].getName(), args[i]);
        }

        // 各引用的生命周期
        List<Link> lives = methodSetting.getRefs().stream().map(ref -> Obtain.get(methodSetting.getFuncLink(), ref, "life")).toList();
        // Starts run in ref order, each receiving the map returned by the one before; for example,
        // start turns a=1 into a=10.
        for (Link life : lives) {
            if (life instanceof FuncLife) {
                parameter = ((FuncLife<?, ?>) life).start(parameter);
            } else if (life instanceof FuncLifeStart) {
                parameter = ((FuncLifeStart) life).start(parameter);
            }
        }

        // 日志变量: @FuncParameter的值, 否则参数名
        for (Parameter param : parameters) {
            // Runs after the starts, so log variables see rewritten values: add(1, 2) records x=10
            // and b=2.
            FuncParameter funcParameter = param.getAnnotation(FuncParameter.class);
            String name = funcParameter == null || funcParameter.value().isEmpty() ? param.getName() : funcParameter.value();
            funcMethod.constraint.put(name, parameter.get(param.getName()));
        }

        Object result;
        try {
            // Only a failure of the target goes to the error callback, and the end links are
            // skipped in that case; here the target computes 10 + 2 = 12.
            result = funcMethod.invoke(parameter.values().toArray());
        } catch (Throwable throwable) {
            return funcCallbackPlugin.error(funcMethod, parameter, throwable);
        }
        // Ends run in the same ref order; end adds 1, so add(1, 2) returns 13.
        for (Link life : lives) {
            if (life instanceof FuncLife) {
                result = ((FuncLife<Object, Object>) life).end(result);
            } else if (life instanceof FuncLifeEnd) {
                result = ((FuncLifeEnd<Object, Object>) life).end(result);
            }
        }
        return funcCallbackPlugin.then(funcMethod, parameter, result);
    }
}
