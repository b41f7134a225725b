/*
 * Looks up registered components by ref and type, and supplies plugin instances that carry the
 * current call's setting.
 */
package org.jalriria.spring.boot.utils;

import java.lang.reflect.Field;

import org.jalriria.spring.boot.link.*;
import org.jalriria.spring.boot.setting.MethodSetting;
import org.springframework.beans.BeanUtils;
import org.springframework.util.ReflectionUtils;

// 获取组件和插件
public final class Obtain {
    public static Link get(FuncLink funcLink, String ref, String type) {
        return funcLink.getObject(ref, type);
    }

    // 应用的插件bean, 否则新建默认插件; 设置其methodSetting
    public static Object plugin(MethodSetting methodSetting, Class<?> interceptor, Class<?> defaultClass) {
        // An application bean of the interceptor type wins; when none is available, a new default
        // instance is made.
        Object plugin = methodSetting.getFuncLink().getBeanFactory().getBeanProvider(interceptor).getIfAvailable();
        if (plugin == null) {
            plugin = BeanUtils.instantiateClass(defaultClass);
        }
        // findField searches superclasses, so a private field on an abstract base is found; the
        // plugin class must have a field named methodSetting.
        Field field = ReflectionUtils.findField(plugin.getClass(), "methodSetting");
        ReflectionUtils.makeAccessible(field);
        ReflectionUtils.setField(field, plugin, methodSetting);
        return plugin;
    }
}
