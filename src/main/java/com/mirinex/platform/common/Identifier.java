/*
 * Contract for typed ids: getId() returns the wrapped value.
 */
package com.mirinex.platform.common;

/** A typed id: the type tells what the id identifies, the value is {@link #getId()}. */
public interface Identifier<T> {
  T getId();
}
