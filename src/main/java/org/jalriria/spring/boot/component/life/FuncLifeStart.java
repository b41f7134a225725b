package org.jalriria.spring.boot.component.life;

import java.util.Map;

import org.jalriria.spring.boot.link.Link;

/**
 * 生命周期开始
 *
 */
public interface FuncLifeStart extends Link {
    /**
     * 回调开始
     *
     * @param parameter 参数
     */
    Map<String, Object> start(Map<String, Object> parameter) throws Exception;

}
