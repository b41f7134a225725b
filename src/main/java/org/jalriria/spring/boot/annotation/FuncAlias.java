/*
 * Runtime annotation for types and methods that carries an alias string, which is empty when not
 * set.
 */
package org.jalriria.spring.boot.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 为对象添加别名
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface FuncAlias {
    String value() default "";
}
