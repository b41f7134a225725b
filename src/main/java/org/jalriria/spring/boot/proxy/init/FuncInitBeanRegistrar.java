/*
 * Scans the package named by @EnableFuncLambda for @FuncLambda interfaces and registers each one
 * as a bean produced by getProxy on a FuncLink bean, so injecting the interface yields a proxy.
 */
package org.jalriria.spring.boot.proxy.init;

import org.jalriria.spring.boot.annotation.*;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.*;
import org.springframework.context.annotation.*;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.util.ClassUtils;

// 扫描包下的@FuncLambda接口并注册代理bean
public class FuncInitBeanRegistrar implements ImportBeanDefinitionRegistrar {
    @Override
    public void registerBeanDefinitions(AnnotationMetadata metadata, BeanDefinitionRegistry registry) {
        // The value attribute is taken as a single base package.
        String basePackage = (String) metadata.getAnnotationAttributes(EnableFuncLambda.class.getName()).get("value");
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
                // The default check rejects interfaces, so it is replaced with one that accepts
                // only interfaces.
                return beanDefinition.getMetadata().isInterface();
            }
        };
        // Only interfaces carrying @FuncLambda pass, as the scanner starts with no default
        // filters.
        scanner.addIncludeFilter(new AnnotationTypeFilter(FuncLambda.class));
        for (BeanDefinition candidate : scanner.findCandidateComponents(basePackage)) {
            Class<?> type = ClassUtils.resolveClassName(candidate.getBeanClassName(), null);
            FuncBean funcBean = AnnotationUtils.findAnnotation(type, FuncBean.class);
            // The bean name comes from the default generator, so Shout becomes shout. The
            // interface type is the only argument to getProxy, called on funcLink unless @FuncBean
            // names another FuncLink bean.
            registry.registerBeanDefinition(AnnotationBeanNameGenerator.INSTANCE.generateBeanName(candidate, registry),
                    BeanDefinitionBuilder.genericBeanDefinition().addConstructorArgValue(type)
                            .setFactoryMethodOnBean("getProxy", funcBean == null ? "funcLink" : funcBean.value()).getBeanDefinition());
        }
    }
}
