/*
 * Carries one call's arguments, named data, proxy, target bean name, header and result to
 * @LogFilter methods as a single parameter. Fields start null and can be set freely. The setters
 * store the array and map references as given, without copying, so later changes by whoever holds
 * them show through.
 */
package org.jalriria.spring.boot.invocation;

import java.util.Map;

// 日志过滤方法的参数
public class FuncMethodInvocation {
    private Object[] arguments;
    private Map<String, Object> data;
    private Object proxy;
    private String beanName;
    private String header;
    private Object result;

    public Object[] getArguments() {
        return arguments;
    }

    public void setArguments(Object[] arguments) {
        this.arguments = arguments;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public Object getProxy() {
        return proxy;
    }

    public void setProxy(Object proxy) {
        this.proxy = proxy;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
