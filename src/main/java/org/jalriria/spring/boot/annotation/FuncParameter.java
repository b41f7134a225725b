/*
 * Runtime annotation for method parameters that holds a name string, empty by default.
 */
package org.jalriria.spring.boot.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注日志打印的名称
 */
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface FuncParameter {
    String value() default "";
}
