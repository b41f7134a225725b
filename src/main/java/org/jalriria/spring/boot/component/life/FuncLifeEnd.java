package org.jalriria.spring.boot.component.life;

import org.jalriria.spring.boot.link.Link;

/**
 * 生命周期结束
 *
 */
public interface FuncLifeEnd<T, R> extends Link {
    /**
     * 回调结束
     *
     * @param t 持续的类型
     */
    R end(T t) throws Exception;
}
