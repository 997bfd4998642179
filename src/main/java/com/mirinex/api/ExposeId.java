package com.mirinex.api;

import com.mirinex.platform.common.Identifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a JsonEntity whose id is exposed, optionally with a prefix and a password property.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ExposeId {
	/**
	 * @return The id class that will be used on the entity.
	 */
	Class<? extends Identifier<Long>> exposedIdClass();

	/**
	 * @return The prefix used for matching ids of the entity.
	 */
	String prefix() default "";

	/**
	 * @return the name of the (optional) property on the JsonEntity used to store the password for the entity.
	 */
	String passwordProperty() default "";
}
