/*
 * Builds the FuncLink component store from the bound FuncProperties; each create call returns a
 * new FuncLink that shares the same properties object.
 */
package org.jalriria.spring.boot.builder;

import org.jalriria.spring.boot.link.FuncLink;
import org.jalriria.spring.boot.properties.FuncProperties;

// 默认创建器
public class SimpleFuncLinkBuilder implements FuncLinkBuilder {
    private final FuncProperties funcProperties;

    public SimpleFuncLinkBuilder(FuncProperties funcProperties) {
        this.funcProperties = funcProperties;
    }

    @Override
    public FuncLink create() {
        return new FuncLink(funcProperties);
    }
}
