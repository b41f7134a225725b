/*
 * Factory contract with a single create method that returns a FuncLink.
 */
package org.jalriria.spring.boot.builder;

import org.jalriria.spring.boot.link.FuncLink;

/**
 * 创建器
 *
 */
public interface FuncLinkBuilder {
    FuncLink create();
}
