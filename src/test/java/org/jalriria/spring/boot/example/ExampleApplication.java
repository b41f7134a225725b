/*
 * Runs a Spring Boot app whose main joins the program arguments into one text, calls Shout with it
 * and a second argument, and prints the answer. It also registers a log template under ref shout.
 */
package org.jalriria.spring.boot.example;

import org.jalriria.spring.boot.annotation.EnableFuncLambda;
import org.jalriria.spring.boot.component.logger.FuncLogger;
import org.jalriria.spring.boot.link.FuncLink;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

// 示例: 打印接口调用对参数中的词的结果
@SpringBootApplication
@EnableFuncLambda("org.jalriria.spring.boot.example")
public class ExampleApplication {
    public static void main(String[] args) {
        Shout shout = SpringApplication.run(ExampleApplication.class, args).getBean(Shout.class);
        // Arguments are joined with single spaces; with none given, the text is empty.
        System.out.println(shout.shout(String.join(" ", args), "secret"));
    }

    // 引用shout的日志模版
    @Autowired
    void links(FuncLink funcLink) {
        // Registered as the log entry for ref shout, and filled from the call's log variables.
        funcLink.setObject("shout", "log", (FuncLogger) () -> "${dateTime} shout ${text}");
    }
}
