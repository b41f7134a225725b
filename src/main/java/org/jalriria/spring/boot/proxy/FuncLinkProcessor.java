/*
 * Gives every FuncLink bean the bean factory that owns this processor; FuncLink needs that factory
 * to find targets and plugins.
 */
package org.jalriria.spring.boot.proxy;

import org.jalriria.spring.boot.link.FuncLink;
import org.springframework.beans.factory.*;
import org.springframework.beans.factory.config.BeanPostProcessor;

// 给每个FuncLink设置BeanFactory
public class FuncLinkProcessor implements BeanPostProcessor, BeanFactoryAware {
    private BeanFactory beanFactory;

    @Override
    public void setBeanFactory(BeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) {
        if (bean instanceof FuncLink funcLink) {
            // Runs before the bean's init callbacks, so the link has its factory before it is
            // used.
            funcLink.setBeanFactory(beanFactory);
        }
        return bean;
    }
}
