/*
 * Runtime-retained, documented injection qualifier that tells apart bindings of the same type.
 */
package com.tortarix.authentication;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceId { }
