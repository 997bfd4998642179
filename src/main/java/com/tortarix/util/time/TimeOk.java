/*
 * Success case of TimeResult. It holds a value and returns it from every value accessor, while
 * exception accessors return their fallback or throw. map applies the mapper immediately and wraps
 * the result.
 */
package com.tortarix.util.time;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

final class TimeOk<T, E extends RuntimeException> implements TimeResult<T, E> {
  private final T value;

  TimeOk(T value) {
    this.value = value;
  }

  @Override
  public T getOrThrow() throws E {
    return value;
  }

  @Override
  public Optional<T> getOptional() {
    // Optional.of throws NullPointerException when the stored value is null.
    return Optional.of(value);
  }

  @Override
  public E getExceptionOrThrow() throws IllegalArgumentException {
    // Throws an IllegalArgumentException with no message, because there is no exception to return.
    throw new IllegalArgumentException();
  }

  @Override
  public Optional<E> getExceptionOptional() {
    return Optional.empty();
  }

  @Override
  public T getOrDefault(T defaultValue) {
    return value;
  }

  @Override
  public T getOrDefault(Supplier<T> valueProvider) {
    return value;
  }

  @Override
  public E getExceptionOrDefault(Supplier<E> exceptionProvider) {
    return exceptionProvider.get();
  }

  @Override
  public <N> TimeResult<N, E> map(Function<T, N> mapper) {
    return new TimeOk<>(mapper.apply(value));
  }

  @Override
  public E getExceptionOrDefault(E defaultException) {
    return defaultException;
  }

  @Override
  public boolean isException() {
    return false;
  }

  @Override
  public boolean isValue() {
    return true;
  }
}
