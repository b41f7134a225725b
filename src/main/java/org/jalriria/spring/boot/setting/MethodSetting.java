/*
 * Resolves everything one proxied call needs: the @FuncLambda settings, the target bean name and
 * bean, the matching target method wrapped as a FuncMethod, and the ordered ref list. Each
 * annotation is looked up on the interface method first and then on the interface, so method-level
 * settings override type-level ones. Alias and callback class are resolved again on each getter
 * call.
 */
package org.jalriria.spring.boot.setting;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Stream;

import org.jalriria.spring.boot.annotation.*;
import org.jalriria.spring.boot.component.callback.SimpleFuncCallback;
import org.jalriria.spring.boot.link.FuncLink;
import org.jalriria.spring.boot.method.FuncMethod;
import org.jalriria.spring.boot.properties.FuncProperties;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.ClassUtils;

// 一次调用的方法设置, 注解先读方法再读接口
public class MethodSetting {
    private final FuncLink funcLink;
    private final Class<?> type;
    private final Object proxy;
    private final Method proxyMethod;
    private final Object[] args;
    private final FuncLambda funcLambda;
    private final String beanName;
    private final FuncMethod funcMethod;
    private final List<String> refs;

    @SuppressWarnings("deprecation")
    public MethodSetting(FuncLink funcLink, Class<?> type, Object proxy, Method proxyMethod, Object[] args) {
        this.funcLink = funcLink;
        this.type = type;
        this.proxy = proxy;
        this.proxyMethod = proxyMethod;
        this.args = args;
        // @FuncLambda must be present on the method or the interface, because the lines below
        // dereference it.
        this.funcLambda = find(FuncLambda.class);
        // bean名称, 否则按类型找唯一的bean
        Class<?> beanClass = funcLambda.value() == Object.class ? funcLambda.classFile() : funcLambda.value();
        // Without an explicit bean name, resolveNamedBean needs exactly one bean of that type and
        // throws when there are none or several.
        beanName = funcLambda.bean().isEmpty() ? funcLink.getBeanFactory().resolveNamedBean(beanClass).getBeanName() : funcLambda.bean();
        Object bean = funcLink.getBeanFactory().getBean(beanName);
        // Looked up on the bean's runtime class by name and exact parameter types. It is null when
        // absent, as for Calc.missing, and notNullFuncMethod reports that case as
        // FuncFinalException.
        Method method = ClassUtils.getMethodIfAvailable(bean.getClass(), proxyMethod.getName(), proxyMethod.getParameterTypes());
        funcMethod = method == null ? null : new FuncMethod(bean, method, proxyMethod, find(FuncLogger.class));
        // @FuncRefs 加上过期的 @FuncLambda refs
        FuncRefs funcRefs = find(FuncRefs.class);
        // @FuncRefs values come first, then the @FuncLambda refs, with duplicates kept; this order
        // drives the life and callback chains. For example, Calc.add starts with start, end.
        refs = Stream.concat(Stream.of(funcRefs == null ? new String[0] : funcRefs.value()), Stream.of(funcLambda.refs())).toList();
    }

    private <A extends Annotation> A find(Class<A> annotationType) {
        A annotation = AnnotationUtils.findAnnotation(proxyMethod, annotationType);
        // Spring's findAnnotation also finds meta-annotations and annotations declared on
        // superinterfaces.
        return annotation != null ? annotation : AnnotationUtils.findAnnotation(type, annotationType);
    }

    public FuncLink getFuncLink() {
        return funcLink;
    }

    public FuncProperties getFuncProperties() {
        return funcLink.getFuncProperties();
    }

    public Object getProxy() {
        return proxy;
    }

    public Method getProxyMethod() {
        return proxyMethod;
    }

    public Object[] getArgs() {
        return args;
    }

    public FuncMethod getFuncMethod() {
        return funcMethod;
    }

    public String getBeanName() {
        return beanName;
    }

    public List<String> getRefs() {
        return refs;
    }

    public String getAlias() {
        FuncAlias funcAlias = find(FuncAlias.class);
        // An empty @FuncAlias value defers to the @FuncLambda alias.
        return funcAlias != null && !funcAlias.value().isEmpty() ? funcAlias.value() : funcLambda.alias();
    }

    public boolean isCallback() {
        return funcLambda.callback();
    }

    // 没有@FuncCallback时为SimpleFuncCallback
    public Class<?> getCallbackClass() {
        FuncCallback funcCallback = find(FuncCallback.class);
        // This FuncCallback is the annotation; its value names the class that is instantiated on
        // each call.
        return funcCallback == null ? SimpleFuncCallback.class : funcCallback.value();
    }
}
