/*
 * Type-only marker annotation, kept in class files but not available to run-time reflection, with
 * an optional string value.
 */
package com.tortarix.maven.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Suppress warnings on testing of entire class
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.TYPE })
public @interface SuppressClassTestWarnings {

  String value() default "";
}
