/*
 * AbstractFuncLogger drops a parameter carrying this from the logged map when value is true, the
 * default.
 */
package org.jalriria.spring.boot.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 不显示标注
 *
 */
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface NonDisplay {
    boolean value() default true;
}
