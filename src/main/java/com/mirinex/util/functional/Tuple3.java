/*
 * Three-element tuple that extends Tuple2 with _3; equality, hash and text cover all three
 * elements in order.
 */
package com.mirinex.util.functional;

import java.util.Objects;

/** Tuple with three elements. */
public class Tuple3<A, B, C> extends Tuple2<A, B> {
  public final C _3;

  /** Constructor. */
  public Tuple3(A _1, B _2, C _3) {
    super(_1, _2);
    this._3 = _3;
  }

  @Override
  public boolean equals(Object o) {
    // A Tuple3 never equals a plain Tuple2, because Tuple2.equals rejects a Tuple3 and this check
    // demands one, so equality stays symmetric.
    if (o instanceof Tuple3) {
      Tuple3<?, ?, ?> tuple = (Tuple3<?, ?, ?>) o;
      return Objects.equals(_1, tuple._1) && Objects.equals(_2, tuple._2)
          && Objects.equals(_3, tuple._3);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hash(_1, _2, _3);
  }

  @Override
  public String toString() {
    return "(" + _1 + ", " + _2 + ", " + _3 + ")";
  }
}
