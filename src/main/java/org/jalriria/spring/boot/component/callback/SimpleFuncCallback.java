/*
 * Fallback callback: then passes the result through unchanged, and error answers null so the
 * caller rethrows the original error.
 */
package org.jalriria.spring.boot.component.callback;

// 默认回调: 成功返回原值, 失败返回null
public class SimpleFuncCallback implements FuncCallback<Object, Object> {
    @Override
    public Object then(Object t) {
        return t;
    }

    @Override
    public Object error(Throwable throwable) {
        return null;
    }
}
