/*
 * Qualifier that lets injection match Context bindings by this value string as well as by type; an
 * unset value reads as Application.
 */
package cn.teldevio.tongchuanmei.common.injector;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier telling the Context bindings apart: "Application" or "Activity".
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}
