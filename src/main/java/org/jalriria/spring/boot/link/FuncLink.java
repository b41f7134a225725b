/*
 * Holds components keyed by ref and type, and creates interface proxies; every proxy call builds a
 * MethodSetting and runs it through FuncMethodInvoke. FuncLinkProcessor supplies the bean factory
 * later. Proxies read that factory when called, so it must be set before the first call.
 */
package org.jalriria.spring.boot.link;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import org.jalriria.spring.boot.component.plugin.FuncMethodInvoke;
import org.jalriria.spring.boot.properties.FuncProperties;
import org.jalriria.spring.boot.setting.MethodSetting;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;

// 按引用和类型保存组件, 并创建接口代理
public class FuncLink {
    private final FuncProperties funcProperties;
    /**
     * The key is an immutable two-element list compared by value; List.of rejects a null ref or
     * type, and the map rejects a null link.
     */
    private final Map<List<String>, Link> links = new ConcurrentHashMap<>();
    private ConfigurableListableBeanFactory beanFactory;

    public FuncLink(FuncProperties funcProperties) {
        this.funcProperties = funcProperties;
    }

    public void setObject(String ref, String type, Link link) {
        // A second link with the same ref and type replaces the earlier one.
        links.put(List.of(ref, type), link);
    }

    public Link getObject(String ref, String type) {
        return links.get(List.of(ref, type));
    }

    // 接口bean的工厂方法, 每次调用经过FuncMethodInvoke
    @SuppressWarnings("unchecked")
    public <T> T getProxy(Class<T> type) {
        // Settings are resolved anew on every call, including Object methods such as toString,
        // which the JDK proxy also routes to this handler.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                new FuncMethodInvoke(new MethodSetting(this, type, proxy, method, args)).invoke());
    }

    public FuncProperties getFuncProperties() {
        return funcProperties;
    }

    public ConfigurableListableBeanFactory getBeanFactory() {
        return beanFactory;
    }

    public void setBeanFactory(BeanFactory beanFactory) {
        // The cast fails for a factory that is not a ConfigurableListableBeanFactory.
        this.beanFactory = (ConfigurableListableBeanFactory) beanFactory;
    }
}
