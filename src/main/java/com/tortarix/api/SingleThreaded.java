/*
 * Qualifier annotation that tells apart bindings of the same type; it is retained at runtime and
 * documented.
 */
package com.tortarix.api;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface SingleThreaded {
}
