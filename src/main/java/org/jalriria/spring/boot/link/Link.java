package org.jalriria.spring.boot.link;

// 组件标记
public interface Link {
}
