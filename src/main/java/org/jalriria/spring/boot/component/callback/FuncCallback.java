package org.jalriria.spring.boot.component.callback;

import org.jalriria.spring.boot.link.Link;

/**
 * 回调
 *
 */
public interface FuncCallback<T, R> extends Link {
    /**
     * 回调成功
     *
     * @param t 持续的类型
     */
    R then(T t);

    /**
     * 回调失败
     *
     * @param throwable 异常
     */
    R error(Throwable throwable);
}
