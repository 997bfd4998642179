/*
 * Failure case of TimeResult. It holds an exception and answers value accessors by throwing it or
 * returning the fallback, while exception accessors return it. map passes the same exception
 * forward without calling the mapper.
 */
package com.tortarix.util.time;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

final class TimeErr<T, E extends RuntimeException> implements TimeResult<T, E> {

  private final E exception;

  TimeErr(E exception) {
    this.exception = exception;
  }

  @Override
  public T getOrThrow() throws E {
    // Rethrows the stored instance itself, so its stack trace shows where it was created, not this
    // call.
    throw exception;
  }

  @Override
  public Optional<T> getOptional() {
    return Optional.empty();
  }

  @Override
  public E getExceptionOrThrow() throws IllegalArgumentException {
    return exception;
  }

  @Override
  public Optional<E> getExceptionOptional() {
    return Optional.of(exception);
  }

  @Override
  public T getOrDefault(Supplier<T> valueProvider) {
    return valueProvider.get();
  }

  @Override
  public E getExceptionOrDefault(E defaultException) {
    // Both overloads ignore their argument because an exception is always present.
    return exception;
  }

  @Override
  public E getExceptionOrDefault(Supplier<E> exceptionProvider) {
    return exception;
  }

  @Override
  public <N> TimeResult<N, E> map(Function<T, N> mapper) {
    return new TimeErr<>(exception);
  }

  @Override
  public T getOrDefault(T defaultValue) {
    return defaultValue;
  }

  @Override
  public boolean isException() {
    return true;
  }

  @Override
  public boolean isValue() {
    return false;
  }
}
