/*
 * Checks the example app on a full context: the starter supplies a FuncLink with a bean factory,
 * Shout reaches its target by bean name, and the log message leaves out a hidden argument.
 */
package org.jalriria.spring.boot.example;

import static org.assertj.core.api.Assertions.assertThat;

import org.jalriria.spring.boot.link.FuncLink;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.*;

@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class ExampleTest {
    @Autowired
    FuncLink funcLink;

    @Autowired
    Shout shout;

    // funcLink由funcFactory创建, funcLinkProcessor给它BeanFactory
    @Test
    void starterGivesFuncLink() {
        // Non-null only if FuncLinkProcessor handled the registered funcLink bean.
        assertThat(funcLink.getBeanFactory()).isNotNull();
    }

    @Test
    void callRunsTargetByBeanName() {
        // Expected answer for hello world.
        assertThat(shout.shout("hello world", "secret")).isEqualTo("HELLO WORLD!");
    }

    // @LogFilter方法的消息, 不含@NonDisplay参数
    @Test
    void logFilterWritesMessageWithoutNonDisplay(CapturedOutput output) {
        shout.shout("hi", "secret");
        // The captured output must hold the filtered message and the data map but not the secret
        // argument value.
        assertThat(output).contains(" shout hi {words=hi} -> HI!").doesNotContain("secret");
    }
}
