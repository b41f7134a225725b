/*
 * Builds and writes the log entry for one proxied call. resolve first removes parameters marked
 * @NonDisplay from the map. If logging is on at method or global level, it adds a dateTime
 * variable, asks each reference name for a FuncLogger template and renders that template through
 * WatchInvoke and LogParseFilter. When no reference yields a logger, it fills in and writes the
 * configured default message instead.
 */
package org.jalriria.spring.boot.component.plugin.abst;

import java.lang.reflect.Parameter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.jalriria.spring.boot.annotation.NonDisplay;
import org.jalriria.spring.boot.component.logger.FuncLogger;
import org.jalriria.spring.boot.component.plugin.interceptor.LoggerInterceptor;
import org.jalriria.spring.boot.component.watch.WatchInvoke;
import org.jalriria.spring.boot.filter.Filter;
import org.jalriria.spring.boot.filter.LogParseFilter;
import org.jalriria.spring.boot.invocation.FuncMethodInvocation;
import org.jalriria.spring.boot.method.FuncMethod;
import org.jalriria.spring.boot.setting.MethodSetting;
import org.jalriria.spring.boot.utils.Obtain;
import org.jalriria.spring.boot.utils.StringUtil;

/**
 * resolve reads properties, refs, link, proxy and bean name from methodSetting, so that field must
 * be set before resolve runs.
 */
public abstract class AbstractFuncLogger implements LoggerInterceptor {
    /**
     * 方法设置
     */
    private MethodSetting methodSetting;

    @Override
    public void resolve(FuncMethod funcMethod, Map<String, Object> parameter, Object result) throws Throwable {

        // 初始化参数
        initParameter(funcMethod, parameter);

        // 是否开启
        if (funcMethod.getLogger().isEnableLog()
                || methodSetting.getFuncProperties().getLogger().isEnableLog()) {
            // 增加日期的参数
            SimpleDateFormat sdf = new SimpleDateFormat(methodSetting.getFuncProperties().getLogger().getDateFormat());
            // dateTime goes into funcMethod.constraint before any template is filled, so both
            // reference templates and the default message can use it.
            funcMethod.constraint.put("dateTime", sdf.format(new Date()));

            // This stays true only if no ref yields a FuncLogger. For example, with refs empty, or
            // with every lookup returning null, the default-message branch runs.
            boolean isNoOne = true;

            // 遍历所有的引用
            for (String ref : methodSetting.getRefs()) {

                // 日志对象
                FuncLogger funcLogger = (FuncLogger) Obtain.get(methodSetting.getFuncLink(),
                        ref, "log");

                // 不为null
                if (funcLogger != null) {
                    isNoOne = false;

                    // 替换模版中的变量参数
                    String replace = StringUtil.replace(funcLogger.logger(), funcMethod.constraint);

                    // 获取特例模版
                    WatchInvoke funcWatch = WatchInvoke.get(methodSetting.getFuncLink(),
                            methodSetting.getBeanName(),
                            methodSetting.getRefs(),
                            methodSetting.getAlias());


                    // 不为空
                    if (funcWatch != null) {
                        // 创建调用的的核心参数形式
                        FuncMethodInvocation methodInvocation = new FuncMethodInvocation();
                        // The arguments follow the map's iteration order, so values that
                        // initParameter removed are missing here too.
                        methodInvocation.setArguments(parameter.values().toArray(new Object[0]));

                        methodInvocation.setData(parameter);

                        methodInvocation.setProxy(methodSetting.getProxy());
                        methodInvocation.setBeanName(methodSetting.getBeanName());
                        methodInvocation.setHeader(replace);
                        methodInvocation.setResult(result);

                        // 日志解析过滤器
                        Filter parseFilter = new LogParseFilter(funcWatch, ref, methodInvocation);

                        // 存储到上下文
                        funcMethod.getLogger().setMessage((String) funcWatch.invokeByAnnotation(parseFilter));

                        // 调用接口，此时，才是真的执行
                        if (funcMethod.getLogger().isEnableLog()) {
                            // This write depends only on the method-level flag. When logging is
                            // enabled only through the global property, the message is stored but
                            // not written, whereas the default branch below writes in either case.
                            this.write(funcMethod.getLogger().getMessage(), funcMethod);
                        }
                    }
                }
            }

            // 如果所有的都为空
            if (isNoOne) {

                // 赋值默认的
                funcMethod.getLogger().setMessage(
                        StringUtil.replace(
                                methodSetting.getFuncProperties().getLogger().getMessage(),
                                funcMethod.constraint
                        )
                );
                // 调用接口，此时，才是真的执行
                this.write(funcMethod.getLogger().getMessage(), funcMethod);
            }
        }
    }

    /**
     * 初始化参数
     *
     * @param funcMethod funcMethod
     * @param parameter  parameter
     */
    private void initParameter(FuncMethod funcMethod, Map<String, Object> parameter) {
        for (Parameter param : funcMethod.getParameters()) {
            try {
                // For a parameter without @NonDisplay, getAnnotation returns null and
                // display.value() throws a NullPointerException. The catch swallows it, so that
                // parameter stays in the map. Removal is by Parameter.getName(), so the map keys
                // must match those reflected names.
                NonDisplay display = param.getAnnotation(NonDisplay.class);
                // 判断true的话移除
                if (display.value()) {
                    // 如果为true的话取消
                    parameter.remove(param.getName());
                }
            } catch (NullPointerException ignored) {
            }
        }
    }
}
