package org.jalriria.spring.boot.component.plugin.def;

import org.jalriria.spring.boot.component.plugin.abst.AbstractFuncLife;

// 默认生命周期插件
public class DefaultFuncLife extends AbstractFuncLife {
}
