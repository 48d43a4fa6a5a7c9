/*
 * Stand-in for the router library's @InjectParam (com.chenenyu.router, not served by any
 * registry): a field that Router.injectParams fills from the extra stored under key.
 */
package com.chenenyu.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectParam {
    String key() default "";
}
