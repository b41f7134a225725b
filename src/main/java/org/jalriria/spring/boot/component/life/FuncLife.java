package org.jalriria.spring.boot.component.life;

import java.util.Map;

import org.jalriria.spring.boot.link.Link;

/**
 * 生命周期
 *
 */
public interface FuncLife<T, R> extends Link {
    /**
     * 回调开始
     *
     * @param parameter 参数
     */
    Map<String, Object> start(Map<String, Object> parameter) throws Exception;

    /**
     * 回调结束
     *
     * @param t 持续的类型
     */
    R end(T t) throws Exception;
}
