/*
 * Registers a default funcLink bean definition, built by calling create on a bean named
 * funcFactory, unless the application already defines funcLink.
 */
package org.jalriria.spring.boot.proxy;

import org.springframework.beans.factory.support.*;

// 没有funcLink时由funcFactory.create()注册
public class FuncLinkRegistryProcessor implements BeanDefinitionRegistryPostProcessor {
    @Override
    public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
        if (!registry.containsBeanDefinition("funcLink")) {
            registry.registerBeanDefinition("funcLink",
                    BeanDefinitionBuilder.genericBeanDefinition().setFactoryMethodOnBean("create", "funcFactory").getBeanDefinition());
        }
    }
}
