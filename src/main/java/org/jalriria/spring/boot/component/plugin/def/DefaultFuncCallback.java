package org.jalriria.spring.boot.component.plugin.def;

import org.jalriria.spring.boot.component.plugin.abst.AbstractFuncCallback;

// 默认回调插件
public class DefaultFuncCallback extends AbstractFuncCallback {
}
