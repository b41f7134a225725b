/*
 * Runtime type annotation naming a bean, with "funcLink" as its default. Through @Inherited,
 * subclasses of an annotated class also carry it.
 */
package org.jalriria.spring.boot.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指定包装类的Factory-Bean
 *
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface FuncBean {
    String value() default "funcLink";
}
