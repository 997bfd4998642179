package com.mirinex.util.functional;

import com.google.common.base.Function;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.mirinex.platform.common.Option;

import java.util.Map;
import java.util.concurrent.Callable;

/** Monad that can represent a computation either resulting in a value or a failure. */
public abstract class Result<T> {

  /**
   * Unlike of, this wraps null as a success.
   */
  public static <T> Result<T> success(final T success) {
    return new Success<T>(success);
  }

  public static <T> Result<T> fail(final String failure) {
    return new Failure<T>(failure);
  }

  public static <T> Result<T> fail(final Exception exception) {
    return new Failure<T>(exception);
  }

  public static <T> Result<T> fail(final String failure, final Exception exception) {
    return new Failure<T>(failure, exception);
  }

  /** wrap a value into a result; null becomes a failure. */
  public static <T> Result<T> of(final T t) {
    // Null becomes a failure holding a NullPointerException, so compute also fails when the
    // callable returns null.
    if (t == null) {
      return fail(new NullPointerException());
    } else {
      return success(t);
    }
  }

  /** transform a mapping of results into a mapping of transformed results. */
  public static <K, S, R> Map<K, Result<R>> transformResults(
      final Map<K, Result<S>> results, final Function<S, Result<R>> transform) {
    // Maps.transformValues is a lazy view; copying it into a HashMap runs the transform once per
    // entry now, not on every read.
    return Maps.newHashMap(
        Maps.transformValues(
            results,
            new Function<Result<S>, Result<R>>() {
              @Override
              public Result<R> apply(Result<S> input) {
                return input.transformOnSuccess(transform);
              }
            }));
  }

  /** wrap a call to a Callable with a result. */
  public static <T> Result<T> compute(final Callable<T> callable) {
    try {
      return of(callable.call());
    } catch (Exception e) {
      return fail(e);
    }
  }

  /** map a result to another result. */
  public abstract <R> Result<R> transformOnSuccess(Function<T, Result<R>> transform);

  /** on failure, throw the failed exception. */
  public abstract <R> Result<R> throwOnFailure();

  /** get or throw the failed exception. */
  public abstract T getOrThrow();

  /** ensure the two types are equal when mapping on failure. */
  public abstract <R> Result<R> transformOnFailure();

  /** run a visitor on the result. */
  public abstract <R> R visit(ResultVisitor<T, R> visitor);

  /** get the value from the result. */
  public abstract Option<T> get();

  /** get the exception from the failed result. */
  public abstract Option<Exception> getException();

  /** check if the result is a success. */
  public abstract boolean isSuccess();

  /** represents success. */
  public static class Success<T> extends Result<T> {
    private final T success;

    public Success(T success) {
      this.success = success;
    }

    public static <T> Success<T> success(final T success) {
      return new Success<T>(success);
    }

    public <R> Result<R> transformOnSuccess(Function<T, Result<R>> transform) {
      return transform.apply(success);
    }

    public T getOrThrow() {
      return success;
    }

    @SuppressWarnings({"unchecked"})
    public <R> Result<R> transformOnFailure() {
      // This always throws on a success, so it may only be called on a known failure.
      throw new ClassCastException("Type matters when not a failure.");
    }

    public <R> R visit(ResultVisitor<T, R> visitor) {
      return visitor.caseSuccess(success);
    }

    @Override
    public Option<T> get() {
      return Option.of(success);
    }

    @Override
    public Option<Exception> getException() {
      return Option.none();
    }

    @Override
    public boolean isSuccess() {
      return true;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public <R> Result<R> throwOnFailure() {
      return (Result<R>) this;
    }
  }

  /** get the value from failed result will throw the exception. */
  static class Failure<T> extends Result<T> {
    /**
     * The stored exception is always unchecked, so getOrThrow can throw it directly. A checked
     * cause is kept as the wrapper's cause.
     */
    private final RuntimeException exception;

    Failure(final String failure) {
      this.exception = new RuntimeException(failure);
    }

    Failure(final Exception exception) {
      if (exception instanceof RuntimeException) {
        this.exception = (RuntimeException) exception;
      } else {
        this.exception = new RuntimeException(exception);
      }
    }

    /**
     * A RuntimeException is stored as is and the message is dropped. Only a checked exception is
     * wrapped together with the message.
     */
    Failure(final String failure, final Exception exception) {
      if (exception instanceof RuntimeException) {
        this.exception = (RuntimeException) exception;
      } else {
        this.exception = new RuntimeException(failure, exception);
      }
    }

    public static <T> Failure<T> fail(final String failure) {
      return new Failure<T>(failure);
    }

    public static <T> Failure<T> fail(final Exception exception) {
      return new Failure<T>(exception);
    }

    public static <T> Failure<T> fail(final String failure, final Exception exception) {
      return new Failure<T>(failure, exception);
    }

    @SuppressWarnings({"unchecked"})
    public <R> Result<R> transformOnSuccess(Function<T, Result<R>> transform) {
      // The transform never runs. The same failure is re-typed, so the original exception travels
      // through a chain of transforms.
      return transformOnFailure();
    }

    @Override
    public <R> Result<R> throwOnFailure() {
      throw Throwables.propagate(this.exception);
    }

    public T getOrThrow() {
      throw exception;
    }

    public <R> R visit(ResultVisitor<T, R> visitor) {
      return visitor.caseFailure(exception);
    }

    @Override
    public Option<T> get() {
      return Option.none();
    }

    @Override
    public Option<Exception> getException() {
      // This is the stored RuntimeException, which may wrap the checked exception that was
      // originally passed in.
      return Option.of(this.exception);
    }

    @Override
    public boolean isSuccess() {
      return false;
    }

    @SuppressWarnings({"unchecked"})
    public <R> Result<R> transformOnFailure() {
      return (Result<R>) this;
    }
  }

  /** visitor on the result to unwrap the result and distinct the failure case from the result. */
  public interface ResultVisitor<T, R> {
    R caseFailure(Exception error);

    R caseSuccess(T t);
  }

  /** visitor for unwrapping the result. */
  public interface IdentityResultVisitor<T> extends ResultVisitor<T, T> {}
}
