/*
 * Placed on a configuration class, this imports FuncInitBeanRegistrar and
 * FuncLinkRegistryProcessor into the Spring context. Its value has no default, so every use must
 * supply one.
 */
package org.jalriria.spring.boot.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.jalriria.spring.boot.proxy.FuncLinkRegistryProcessor;
import org.jalriria.spring.boot.proxy.init.FuncInitBeanRegistrar;
import org.springframework.context.annotation.Import;

/**
 * 启注解
 *
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import({FuncInitBeanRegistrar.class, FuncLinkRegistryProcessor.class})
public @interface EnableFuncLambda {
    String value();
}
