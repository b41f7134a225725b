/*
 * Writes a finished message according to the method's logger settings. When a path is set it goes
 * to a file; otherwise it goes to the commons-logging log named by the logger name, or by this
 * class.
 */
package org.jalriria.spring.boot.component.plugin.def;

import java.nio.file.*;

import org.apache.commons.logging.LogFactory;
import org.jalriria.spring.boot.component.plugin.abst.AbstractFuncLogger;
import org.jalriria.spring.boot.method.FuncMethod;
import org.jalriria.spring.boot.properties.FuncProperties;
import org.springframework.util.StringUtils;

// 默认日志插件: 有path时追加到文件 path/name+suffix, 否则写到应用日志
public class DefaultFuncLogger extends AbstractFuncLogger {
    @Override
    public void write(String message, FuncMethod funcMethod) throws Exception {
        FuncProperties.Logger logger = funcMethod.getLogger();
        if (StringUtils.hasText(logger.getPath())) {
            // CREATE with APPEND makes the file if it is absent and adds to its end; the directory
            // must already exist. For example, path target, name calc and suffix .log give
            // target/calc.log.
            Files.writeString(Path.of(logger.getPath(), logger.getName() + logger.getSuffix()), message + System.lineSeparator(),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } else {
            LogFactory.getLog(StringUtils.hasText(logger.getName()) ? logger.getName() : getClass().getName()).info(message);
        }
    }
}
