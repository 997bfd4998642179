/*
 * Holds two values as public final fields and takes equality, hash and text from both in order, so
 * (x, y) and (y, x) differ.
 */
package com.mirinex.platform.common;

import java.util.Objects;

/** Two values, left and right; either may be null. */
public class Pair<L, R> {
  public final L left;
  public final R right;

  public Pair(L left, R right) {
    this.left = left;
    this.right = right;
  }

  public static <L, R> Pair<L, R> of(L left, R right) {
    return new Pair<>(left, right);
  }

  @Override
  public boolean equals(Object o) {
    // This is an instanceof test, not a class check, so a subclass instance with equal fields
    // compares equal to a plain Pair.
    if (!(o instanceof Pair)) {
      return false;
    }
    Pair<?, ?> pair = (Pair<?, ?>) o;
    return Objects.equals(left, pair.left) && Objects.equals(right, pair.right);
  }

  @Override
  public int hashCode() {
    return Objects.hash(left, right);
  }

  @Override
  public String toString() {
    return "(" + left + ", " + right + ")";
  }
}
