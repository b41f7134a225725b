/*
 * Runtime annotation for types and methods that holds logging settings. enable defaults to true,
 * and path and suffix default to empty.
 */
package org.jalriria.spring.boot.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.annotation.AliasFor;

/**
 * 日志注解
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface FuncLogger {

    // value and name alias each other, so Spring's merged-annotation lookup reads either one as
    // the same attribute.
    @AliasFor("name")
    String value() default "";

    boolean enable() default true;

    String path() default "";

    @AliasFor("value")
    String name() default "";

    String suffix() default "";
}
