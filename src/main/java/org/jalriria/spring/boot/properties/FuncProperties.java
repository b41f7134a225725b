/*
 * Binds func.* configuration, for example func.logger.message, into a nested logger settings
 * object that FuncMethod also uses per method.
 */
package org.jalriria.spring.boot.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

// 配置 func.*
@ConfigurationProperties("func")
public class FuncProperties {
    /**
     * Final with only a getter: binding fills the existing Logger through its setters instead of
     * replacing it.
     */
    private final Logger logger = new Logger();

    public Logger getLogger() {
        return logger;
    }

    // 日志配置, 也是FuncMethod.getLogger()的类型
    public static class Logger {
        private boolean enableLog;
        /**
         * Default date pattern; every other setting defaults to null or false.
         */
        private String dateFormat = "yyyy-MM-dd HH:mm:ss";
        private String message;
        private String name;
        private String path;
        private String suffix;

        public boolean isEnableLog() {
            return enableLog;
        }

        public void setEnableLog(boolean enableLog) {
            this.enableLog = enableLog;
        }

        public String getDateFormat() {
            return dateFormat;
        }

        public void setDateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }
    }
}
