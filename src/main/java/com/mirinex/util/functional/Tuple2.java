/*
 * Two-element tuple: it adds _2 to the first element held through Tuple1, and compares, hashes and
 * prints both in order.
 */
package com.mirinex.util.functional;

import java.util.Objects;

/** Tuple with two elements. */
public class Tuple2<A, B> extends Tuple1<A> {
  public final B _2;

  /** Constructor. */
  public Tuple2(A _1, B _2) {
    super(_1);
    this._2 = _2;
  }

  public static <A, B> Tuple2<A, B> of(A _1, B _2) {
    return new Tuple2<>(_1, _2);
  }

  @Override
  public boolean equals(Object o) {
    // Tuple3 instances are excluded, so a two-element tuple never equals a three-element one.
    if (o instanceof Tuple2 && !(o instanceof Tuple3)) {
      Tuple2<?, ?> tuple = (Tuple2<?, ?>) o;
      return Objects.equals(_1, tuple._1) && Objects.equals(_2, tuple._2);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Objects.hash hashes the elements as an array, so (null, null) gives 31 * 31 = 961, and
    // swapping the elements usually changes the hash.
    return Objects.hash(_1, _2);
  }

  @Override
  public String toString() {
    return "(" + _1 + ", " + _2 + ")";
  }
}
