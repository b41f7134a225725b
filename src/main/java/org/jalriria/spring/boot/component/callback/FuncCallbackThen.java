package org.jalriria.spring.boot.component.callback;

import org.jalriria.spring.boot.link.Link;

/**
 * 成功回调
 *
 */
public interface FuncCallbackThen<T, R> extends Link {
    /**
     * 回调成功
     *
     * @param t 持续的类型
     */
    R then(T t);
}
