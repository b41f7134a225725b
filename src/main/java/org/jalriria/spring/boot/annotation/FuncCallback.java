/*
 * Runtime annotation for types and methods whose value is a class, SimpleFuncCallback unless
 * given. Being typed Class<?>, it accepts any class.
 */
package org.jalriria.spring.boot.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.jalriria.spring.boot.component.callback.SimpleFuncCallback;

/**
 * 回调注解
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface FuncCallback {
    Class<?> value() default SimpleFuncCallback.class;
}
