package com.mirinex.util.functional;

/** Visitor for computing a value for a specific union type of two values. */
public interface ThrowableEitherVisitor<A, B, T, E extends Throwable> {

  /**
   * Either case may throw the checked type E, which callers must handle.
   */
  T left(final A a) throws E;

  T right(final B b) throws E;
}
