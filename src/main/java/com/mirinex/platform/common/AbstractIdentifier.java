/*
 * Wraps one value as a typed id, and takes equality, hash and text from that value. The exact
 * class check in equals keeps ids of different kinds apart.
 */
package com.mirinex.platform.common;

import java.util.Objects;

/**
 * Base of typed ids. Two ids are equal only when they are of the same class and hold equal values,
 * so ids of different kinds never match even when their values do.
 */
public abstract class AbstractIdentifier<T> implements Identifier<T> {
  private final T id;

  protected AbstractIdentifier(T id) {
    this.id = id;
  }

  @Override
  public T getId() {
    return id;
  }

  @Override
  public boolean equals(Object o) {
    // A null id is allowed: Objects.equals makes two null ids of one class equal, and hashCode
    // then gives 0.
    return o != null && getClass() == o.getClass() && Objects.equals(id, ((AbstractIdentifier<?>) o).id);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(id);
  }

  @Override
  public String toString() {
    return String.valueOf(id);
  }
}
