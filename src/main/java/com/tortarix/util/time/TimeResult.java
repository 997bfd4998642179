/*
 * Holds either a value or an exception from a time computation. TimeOk and TimeErr implement it,
 * and the static factories below create them. Callers can test isValue or isException, or use
 * accessors that either throw or fall back to a default.
 */
package com.tortarix.util.time;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public interface TimeResult<T, E extends RuntimeException> {

  T getOrThrow() throws E;

  E getExceptionOrThrow() throws IllegalArgumentException;

  Optional<T> getOptional();

  Optional<E> getExceptionOptional();

  T getOrDefault(T defaultValue);

  T getOrDefault(Supplier<T> valueProvider);

  E getExceptionOrDefault(E defaultException);

  E getExceptionOrDefault(Supplier<E> exceptionProvider);

  <N> TimeResult<N, E> map(Function<T, N> mapper);

  boolean isException();

  boolean isValue();

  /**
   * Neither factory checks its argument, so a null stays stored until an accessor uses it.
   */
  static <T, E extends RuntimeException> TimeResult<T, E> value(T value) {
    return new TimeOk<>(value);
  }

  static <T, E extends RuntimeException> TimeResult<T, E> exception(E exception) {
    return new TimeErr<>(exception);
  }
}
