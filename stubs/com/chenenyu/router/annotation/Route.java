/*
 * Stand-in for the router library's @Route (com.chenenyu.router, not served by any registry): the
 * keys a screen is registered under. The module route tables hold the same keys.
 */
package com.chenenyu.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    String[] value();
}
