package com.mirinex.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies that a JsonEntity or SearchCriteria should be exposed to a set of services.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ExposeQuery {
	/**
	 * Required, with no default, so every use must state the target services.
	 */
	ExposeTo[] value();

	/**
	 * Allows skipping validations that can be performed by the annotation parsing system.
	 */
	SkipValidation[] skipValidation() default {};

    /**
     * Whether the query may be invoked manually.
     */
    boolean allowManualInvocation() default true;
}
