/*
 * Wraps the bean whose @LogFilter methods shape log messages, chosen by name from the bean
 * factory, and hands those methods to a Filter.
 */
package org.jalriria.spring.boot.component.watch;

import java.util.*;

import org.jalriria.spring.boot.annotation.filter.LogFilter;
import org.jalriria.spring.boot.filter.Filter;
import org.jalriria.spring.boot.link.FuncLink;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.util.*;

// 别名bean或目标bean上的@LogFilter方法
public class WatchInvoke {
    private final Object bean;

    public WatchInvoke(Object bean) {
        this.bean = bean;
    }

    // 有别名bean时用别名, 否则beanName; 都没有为null
    public static WatchInvoke get(FuncLink funcLink, String beanName, List<String> refs, String alias) {
        BeanFactory beanFactory = funcLink.getBeanFactory();
        // The alias wins only if it is non-blank and names an existing bean; an unknown alias
        // falls back to beanName.
        String name = StringUtils.hasText(alias) && beanFactory.containsBean(alias) ? alias : beanName;
        // Gives null when neither name is a bean, so callers must check for it.
        return beanFactory.containsBean(name) ? new WatchInvoke(beanFactory.getBean(name)) : null;
    }

    public Object invokeByAnnotation(Filter filter) throws Throwable {
        // getUserClass looks past a CGLIB subclass to the declared class; getMethods covers only
        // public methods, inherited ones included.
        return filter.filter(Arrays.stream(ClassUtils.getUserClass(bean).getMethods())
                .filter(method -> method.isAnnotationPresent(LogFilter.class)).toList());
    }

    public Object getBean() {
        return bean;
    }
}
