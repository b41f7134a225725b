package org.jalriria.spring.boot.component.callback;

import org.jalriria.spring.boot.link.Link;

/**
 * 失败回调
 *
 */
public interface FuncCallbackError<R> extends Link {
    /**
     * 回调失败
     *
     * @param throwable 异常
     */
    R error(Throwable throwable);
}
