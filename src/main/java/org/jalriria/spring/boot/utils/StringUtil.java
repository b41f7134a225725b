/*
 * Fills ${key} placeholders in a template from a map, passing null templates through as null.
 */
package org.jalriria.spring.boot.utils;

import java.util.Map;

// 字符串工具
public final class StringUtil {
    // 替换模版中的 ${key}
    public static String replace(String template, Map<String, Object> map) {
        if (template == null) {
            return null;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Each entry replaces all of its placeholders: add ${x} ${b} with x=10 and b=2 gives
            // add 10 2. A null value becomes the text null, and unknown placeholders stay as they
            // are.
            template = template.replace("${" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        return template;
    }
}
