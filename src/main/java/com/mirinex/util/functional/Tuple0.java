/*
 * Empty tuple that the numbered tuples extend. It holds no state, so all empty tuples are
 * interchangeable and the constant hash 0 agrees with equals.
 */
package com.mirinex.util.functional;

/** Tuple with no elements; the base of the numbered tuples. */
public class Tuple0 implements Tuple {
  @Override
  public boolean equals(Object o) {
    // Tuple1 and longer tuples are excluded, so only empty tuples equal each other.
    return o instanceof Tuple0 && !(o instanceof Tuple1);
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "()";
  }
}
