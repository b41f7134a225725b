/*
 * Exercises the full call chain on a Spring Boot context. Proxies for Calc and Plain target the
 * Target bean found by type. Life, log and callback links registered on FuncLink rewrite
 * arguments, results, errors and log messages. The Recorder bean captures each written message and
 * still appends it to target/calc.log through the default file writer.
 */
package org.jalriria.spring.boot.call;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import org.jalriria.spring.boot.annotation.*;
import org.jalriria.spring.boot.component.callback.FuncCallback;
import org.jalriria.spring.boot.component.life.*;
import org.jalriria.spring.boot.component.plugin.def.DefaultFuncLogger;
import org.jalriria.spring.boot.exception.FuncFinalException;
import org.jalriria.spring.boot.link.FuncLink;
import org.jalriria.spring.boot.method.FuncMethod;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;

/**
 * Default log template, used when no ref supplies a log entry; check(0) gives default 0.
 */
@SpringBootTest(properties = "func.logger.message=default ${a}")
class CallTest {
    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableFuncLambda("org.jalriria.spring.boot.call")
    @Import({Target.class, Recorder.class})
    static class Config {
        @Autowired
        void links(FuncLink funcLink) {
            // Life link under ref start: multiplies argument a by 10 before the target runs.
            funcLink.setObject("start", "life", (FuncLifeStart) map -> {
                map.put("a", (Integer) map.get("a") * 10);
                return map;
            });
            // Life link under ref end: adds 1 to the result after the target returns.
            funcLink.setObject("end", "life", (FuncLifeEnd<Integer, Integer>) result -> result + 1);
            // start also supplies the log template; x is the @FuncParameter name of a, and b keeps
            // its own name.
            funcLink.setObject("start", "log", (org.jalriria.spring.boot.component.logger.FuncLogger) () -> "add ${x} ${b}");
            // rescue subtracts 100 from results. It answers -1 only for the error message check 1
            // and null otherwise, so later callbacks or a rethrow follow.
            funcLink.setObject("rescue", "callback", new FuncCallback<Integer, Integer>() {
                public Integer then(Integer result) {
                    return result - 100;
                }

                public Integer error(Throwable throwable) {
                    return throwable.getMessage().equals("check 1") ? -1 : null;
                }
            });
        }
    }

    public static class Target {
        public int add(int a, int b) {
            return a + b;
        }

        public int check(int a) {
            if (a > 0) {
                throw new IllegalStateException("check " + a);
            }
            return a;
        }
    }

    // 应用自己的日志插件
    static class Recorder extends DefaultFuncLogger {
        /**
         * Holds the last message written, for assertions.
         */
        String message;

        @Override
        public void write(String message, FuncMethod funcMethod) throws Exception {
            this.message = message;
            super.write(message, funcMethod);
        }
    }

    /**
     * Type-level settings: every Calc method targets Target and logs to target/calc.log.
     */
    @FuncLambda(Target.class)
    @FuncLogger(path = "target", name = "calc", suffix = ".log")
    interface Calc {
        @FuncRefs({"start", "end"})
        int add(@FuncParameter("x") int a, int b);

        @FuncRefs("rescue")
        int check(int a);

        /**
         * Target has no method by this name, so calls to it fail.
         */
        int missing();
    }

    /**
     * Refs are kept but callback is off, so rescue never runs for Plain.
     */
    @FuncLambda(value = Target.class, callback = false)
    @FuncRefs("rescue")
    interface Plain {
        int check(int a);
    }

    @Autowired
    Calc calc;

    @Autowired
    Plain plain;

    @Autowired
    Recorder recorder;

    // 按类型找目标; callback = false 时异常原样抛出
    @Test
    void callRunsTargetByClassWithCallbackOff() {
        // With callback off, rescue does not turn 0 into -100.
        assertThat(plain.check(0)).isZero();
        assertThrows(IllegalStateException.class, () -> plain.check(1));
    }

    @Test
    void missingTargetMethodThrows() {
        assertThrows(FuncFinalException.class, () -> calc.missing());
    }

    @Test
    void lifeRewritesArgumentsAndResult() {
        // 1 becomes 10 at start, then 10 + 2 = 12, and end adds 1, giving 13.
        assertThat(calc.add(1, 2)).isEqualTo(13);
    }

    @Test
    void callbacksAnswerResultAndError() {
        // 0 passes through rescue's then: 0 - 100.
        assertThat(calc.check(0)).isEqualTo(-100);
        // The message check 1 is rescued to -1.
        assertThat(calc.check(1)).isEqualTo(-1);
        // For check 2, rescue and SimpleFuncCallback both answer null, so the original exception
        // is rethrown.
        assertThrows(IllegalStateException.class, () -> calc.check(2));
    }

    // 引用的模版, 否则默认消息
    @Test
    void logAppendsTemplateOrDefaultToFile() {
        calc.add(1, 2);
        // Log variables use the rewritten arguments: x=10 and b=2.
        assertThat(Path.of("target/calc.log")).content().endsWith("add 10 2\n");
        calc.check(0);
        // check refs only rescue, which has no log entry, so the default template applies with
        // a=0.
        assertThat(Path.of("target/calc.log")).content().endsWith("default 0\n");
    }

    @Test
    void ownLoggerPluginIsUsed() {
        calc.add(2, 2);
        // 2 becomes 20 at start before the message reaches Recorder.
        assertThat(recorder.message).isEqualTo("add 20 2");
    }
}
