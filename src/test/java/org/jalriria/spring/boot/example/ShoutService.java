/*
 * Spring service that shouts text and builds the log line for the shout filter from a method
 * invocation.
 */
package org.jalriria.spring.boot.example;

import org.jalriria.spring.boot.annotation.filter.LogFilter;
import org.jalriria.spring.boot.invocation.FuncMethodInvocation;
import org.springframework.stereotype.Service;

@Service
public class ShoutService {
    public String shout(String words, String token) {
        // For example "hi" becomes "HI!"; toUpperCase uses the default locale.
        return words.toUpperCase() + "!";
    }

    // 引用shout的日志消息
    @LogFilter("shout")
    public String log(FuncMethodInvocation invocation) {
        // Output reads header, space, data, then the result after an arrow.
        return invocation.getHeader() + " " + invocation.getData() + " -> " + invocation.getResult();
    }
}
