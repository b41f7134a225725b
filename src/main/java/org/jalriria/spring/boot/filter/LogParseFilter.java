/*
 * Picks the log message for one call from the @LogFilter methods whose value equals the ref.
 */
package org.jalriria.spring.boot.filter;

import java.lang.reflect.Method;
import java.util.List;

import org.jalriria.spring.boot.annotation.filter.LogFilter;
import org.jalriria.spring.boot.component.watch.WatchInvoke;
import org.jalriria.spring.boot.invocation.FuncMethodInvocation;

// 日志解析: 引用的@LogFilter方法返回消息, 没有则为header
public class LogParseFilter implements Filter {
    private final WatchInvoke watchInvoke;
    private final String ref;
    private final FuncMethodInvocation invocation;

    public LogParseFilter(WatchInvoke watchInvoke, String ref, FuncMethodInvocation invocation) {
        this.watchInvoke = watchInvoke;
        this.ref = ref;
        this.invocation = invocation;
    }

    @Override
    public Object filter(List<Method> methods) throws Throwable {
        for (Method method : methods) {
            // WatchInvoke passes only annotated methods, so getAnnotation is non-null here; the
            // first matching method wins.
            if (ref.equals(method.getAnnotation(LogFilter.class).value())) {
                // The method must take one FuncMethodInvocation; any exception it throws arrives
                // wrapped in InvocationTargetException.
                return method.invoke(watchInvoke.getBean(), invocation);
            }
        }
        // With no matching method, the invocation's header stands as the message.
        return invocation.getHeader();
    }
}
