/*
 * Registers two beans, a FuncLinkBuilder backed by SimpleFuncLinkBuilder and built from the bound
 * FuncProperties, and a FuncLinkProcessor. Because proxyBeanMethods is false, Spring calls the
 * bean methods directly and does not intercept them.
 */
package org.jalriria.spring.boot;

import org.jalriria.spring.boot.builder.FuncLinkBuilder;
import org.jalriria.spring.boot.builder.SimpleFuncLinkBuilder;
import org.jalriria.spring.boot.properties.FuncProperties;
import org.jalriria.spring.boot.proxy.FuncLinkProcessor;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 配置类
 *
 */
@Configuration(proxyBeanMethods = false)
@EnableConfigurationProperties({FuncProperties.class})
public class FuncAutoConfiguration {

    private final FuncLinkBuilder funcLinkFactory;

    public FuncAutoConfiguration(FuncProperties funcProperties) {
        // The builder is made once, here in the constructor, so funcFactory always returns this
        // same instance.
        funcLinkFactory = new SimpleFuncLinkBuilder(funcProperties);
    }

    @Bean
    public FuncLinkBuilder funcFactory() {
        return funcLinkFactory;
    }

    @Bean
    public FuncLinkProcessor funcLinkProcessor() {
        return new FuncLinkProcessor();
    }

}
