/*
 * A Link whose logger method supplies the template string that AbstractFuncLogger fills with
 * variables.
 */
package org.jalriria.spring.boot.component.logger;

import org.jalriria.spring.boot.link.Link;

/**
 * 日志扩展
 *
 */
public interface FuncLogger extends Link {
    String logger() throws Exception;
}
