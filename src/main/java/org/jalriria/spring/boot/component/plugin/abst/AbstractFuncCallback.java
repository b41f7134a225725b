/*
 * Runs the callback stage after the target call. For each call it builds a list of callback links:
 * each ref's "callback" entry, then a fresh instance of the @FuncCallback class. It chains then
 * over the result, or asks error until one link answers non-null, and hands the final answer to
 * the logger plugin. Obtain.plugin fills the methodSetting field by reflection, and
 * funcLoggerPlugin must be set before then or error runs.
 */
package org.jalriria.spring.boot.component.plugin.abst;

import java.util.*;

import org.jalriria.spring.boot.component.callback.*;
import org.jalriria.spring.boot.component.plugin.interceptor.CallbackInterceptor;
import org.jalriria.spring.boot.link.Link;
import org.jalriria.spring.boot.method.FuncMethod;
import org.jalriria.spring.boot.setting.MethodSetting;
import org.jalriria.spring.boot.utils.Obtain;
import org.springframework.beans.BeanUtils;

// 回调: 引用的回调, 再@FuncCallback的类, 然后记录日志
public abstract class AbstractFuncCallback implements CallbackInterceptor {
    private MethodSetting methodSetting;

    private AbstractFuncLogger funcLoggerPlugin;

    public void setFuncLoggerPlugin(AbstractFuncLogger funcLoggerPlugin) {
        this.funcLoggerPlugin = funcLoggerPlugin;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object then(FuncMethod funcMethod, Map<String, Object> parameter, Object result) throws Throwable {
        // Each then gets the previous link's output, so order matters: refs come in declared order
        // and the callback class comes last. For example, 0 through rescue gives -100, and
        // SimpleFuncCallback keeps -100.
        for (Link link : links()) {
            if (link instanceof FuncCallback) {
                result = ((FuncCallback<Object, Object>) link).then(result);
            } else if (link instanceof FuncCallbackThen) {
                result = ((FuncCallbackThen<Object, Object>) link).then(result);
            }
        }
        funcLoggerPlugin.resolve(funcMethod, parameter, result);
        return result;
    }

    // 第一个不为null的回答; 没有则抛出目标的异常
    @Override
    public Object error(FuncMethod funcMethod, Map<String, Object> parameter, Throwable throwable) throws Throwable {
        Object result = null;
        for (Link link : links()) {
            // Once one link answers non-null, the later links are skipped.
            if (result == null && link instanceof FuncCallback) {
                result = ((FuncCallback<?, ?>) link).error(throwable);
            } else if (result == null && link instanceof FuncCallbackError) {
                result = ((FuncCallbackError<?>) link).error(throwable);
            }
        }
        if (result == null) {
            // When no link answers, the target's own exception goes out unchanged and nothing is
            // logged; check 2 is an example, where rescue and SimpleFuncCallback both answer null.
            throw throwable;
        }
        funcLoggerPlugin.resolve(funcMethod, parameter, result);
        return result;
    }

    // 引用的回调, 再@FuncCallback的类; 关闭回调时为空
    private List<Link> links() {
        List<Link> links = new ArrayList<>();
        // With callback off the list is empty, so then returns the result untouched and error
        // rethrows.
        if (methodSetting.isCallback()) {
            for (String ref : methodSetting.getRefs()) {
                // An unregistered ref gives null here, and null fails every instanceof check, so
                // it is skipped.
                links.add(Obtain.get(methodSetting.getFuncLink(), ref, "callback"));
            }
            links.add((Link) BeanUtils.instantiateClass(methodSetting.getCallbackClass()));
        }
        return links;
    }
}
