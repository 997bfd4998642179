package com.tortarix.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates a method to indicate the roles of users that are allowed to invoke it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RolesAllowed {
  /**
   * Runtime retention keeps these roles readable through reflection while the app runs.
   */
  Role[] value();
}
