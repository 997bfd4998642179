/*
 * Models a value that may be absent, with two private subclasses: Some holds a non-null value and
 * None is one shared instance. The private constructor keeps any other class from extending
 * Option. So isDefined() alone decides which branch getOrElse and transform take.
 */
package com.mirinex.platform.common;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.function.Function;

/**
 * An optional value: either some value, which is never null, or none. It iterates over its value,
 * if any, so it can be used in a for-each loop.
 */
public abstract class Option<T> implements Iterable<T> {

  private Option() {
  }

  /** Some {@code value}, or none when it is null. */
  public static <T> Option<T> of(T value) {
    // Null goes to the shared none and anything else to some(), so of() never throws, unlike
    // some(null).
    return value == null ? Option.<T>none() : some(value);
  }

  /**
   * @throws NullPointerException if {@code value} is null
   */
  public static <T> Option<T> some(T value) {
    return new Some<>(Objects.requireNonNull(value, "Option.some of null"));
  }

  @SuppressWarnings("unchecked")
  public static <T> Option<T> none() {
    // None holds no value and never returns a T except null, so one instance serves every type
    // parameter without the cast failing at use.
    return (Option<T>) None.INSTANCE;
  }

  public abstract boolean isDefined();

  public boolean isEmpty() {
    return !isDefined();
  }

  /**
   * @throws NoSuchElementException when this is none
   */
  public abstract T getOrThrow();

  /** The value, or null when this is none. */
  public abstract T getOrNull();

  /** The value, or {@code other} when this is none. */
  public T getOrElse(T other) {
    // getOrThrow() is reached only when defined, so it cannot throw here, and other may itself be
    // null.
    return isDefined() ? getOrThrow() : other;
  }

  /** Some of {@code function} applied to the value (none if it gives null), or none. */
  public <R> Option<R> transform(Function<? super T, ? extends R> function) {
    // The result goes through of(), so a function returning null gives none: some("a") mapped by
    // such a function ends as none, not some(null).
    return isDefined() ? Option.<R>of(function.apply(getOrThrow())) : Option.<R>none();
  }

  private static final class Some<T> extends Option<T> {
    private final T value;

    Some(T value) {
      this.value = value;
    }

    @Override
    public boolean isDefined() {
      return true;
    }

    @Override
    public T getOrThrow() {
      return value;
    }

    @Override
    public T getOrNull() {
      return value;
    }

    @Override
    public Iterator<T> iterator() {
      return Collections.singleton(value).iterator();
    }

    @Override
    public boolean equals(Object o) {
      // Some never holds null because some() checks it, so value.equals cannot fail. None keeps
      // identity equality, which suffices for its single instance.
      return o instanceof Some && value.equals(((Some<?>) o).value);
    }

    @Override
    public int hashCode() {
      return value.hashCode();
    }

    @Override
    public String toString() {
      return "Some(" + value + ")";
    }
  }

  private static final class None<T> extends Option<T> {
    static final None<Object> INSTANCE = new None<>();

    @Override
    public boolean isDefined() {
      return false;
    }

    @Override
    public T getOrThrow() {
      throw new NoSuchElementException("Option is none");
    }

    @Override
    public T getOrNull() {
      return null;
    }

    @Override
    public Iterator<T> iterator() {
      return Collections.emptyIterator();
    }

    @Override
    public String toString() {
      return "None";
    }
  }
}
