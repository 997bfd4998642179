/*
 * Supplies Guava functions that pick the first, second or third element of a tuple, plus a
 * predicate that tests only the second element of a pair.
 */
package com.mirinex.util.functional;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

public class Tuples {
  public static <A> Function<Tuple1<A>, A> first() {
    return new Function<Tuple1<A>, A>() {
      @Override
      public A apply(final Tuple1<A> from) {
        return from._1;
      }
    };
  }

  public static <A, B> Function<Tuple2<A, B>, B> second() {
    return new Function<Tuple2<A, B>, B>() {
      @Override
      public B apply(final Tuple2<A, B> from) {
        return from._2;
      }
    };
  }

  public static <A, B> Predicate<Tuple2<A, B>> filterSecond(final Predicate<B> secondPredicate) {
    return new Predicate<Tuple2<A, B>>() {
      @Override
      public boolean apply(final Tuple2<A, B> tuple2) {
        // The first element is ignored, so pairs match solely on their second part.
        return secondPredicate.apply(tuple2._2);
      }
    };
  }

  public static <A, B, C> Function<Tuple3<A, B, C>, C> third() {
    return new Function<Tuple3<A, B, C>, C>() {
      @Override
      public C apply(final Tuple3<A, B, C> from) {
        return from._3;
      }
    };
  }
}
