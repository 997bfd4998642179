/*
 * Holds one public final value and compares, hashes and prints by that value.
 */
package com.mirinex.util.functional;

import java.util.Objects;

/** Tuple with one element. */
public class Tuple1<A> extends Tuple0 {
  public final A _1;

  /** Constructor. */
  public Tuple1(A _1) {
    this._1 = _1;
  }

  @Override
  public boolean equals(Object o) {
    // Returns false for any Tuple2 argument, even one holding an equal first value.
    if (o instanceof Tuple1 && !(o instanceof Tuple2)) {
      Tuple1<?> tuple = (Tuple1<?>) o;
      return Objects.equals(_1, tuple._1);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return _1 == null ? 0 : _1.hashCode();
  }

  @Override
  public String toString() {
    return "(" + _1 + ")";
  }
}
