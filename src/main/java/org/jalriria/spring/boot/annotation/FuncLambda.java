package org.jalriria.spring.boot.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指定代理的接口下的方法名用于查找
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface FuncLambda {
    // 实体类文件
    Class<?> value() default Object.class;

    // 已经过期
    @Deprecated
    Class<?> classFile() default Object.class;

    // bean名称
    String bean() default "";

    // 别名
    String alias() default "";

    // 引用类型
    @Deprecated
    String[] refs() default {};

    // 是否启用回调
    boolean callback() default true;
}
