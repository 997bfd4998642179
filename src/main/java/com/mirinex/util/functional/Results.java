/*
 * Builds Result-returning functions and turns calls, options and nested results into single
 * Results. Calls that throw are caught and become failed Results, so callers branch on isSuccess
 * or visit instead of catching. The retry helpers all funnel into the Function<Boolean, ...> form,
 * whose flag tells the call whether it is a retry.
 */
package com.mirinex.util.functional;

import com.google.common.base.Function;
import com.google.common.base.Throwables;
import com.mirinex.platform.common.Option;

import java.util.concurrent.Callable;

/** Utility functions wrapping Results. */
public class Results {

  public static <A, B, C> Function<A, Result<C>> resultCompose(
      final Function<A, Result<B>> f1, final Function<B, Result<C>> f2) {

    return new Function<A, Result<C>>() {
      @Override
      public Result<C> apply(A input) {
        // A null input becomes a NullPointerException failure, so neither f1 nor f2 runs; a
        // failure from f1 skips f2 in the same way.
        return Result.of(input).transformOnSuccess(f1).transformOnSuccess(f2);
      }
    };
  }

  public static <T> Function<T, Result<T>> resultOf() {
    return new Function<T, Result<T>>() {
      @Override
      public Result<T> apply(final T input) {
        return Result.of(input);
      }
    };
  }

  public static <T> Result<T> retryingCallable(
      int tries, Function<Boolean, Result<T>> callable) {
    Result<T> result;
    try {
      result = callable.apply(false);
    } catch (Exception e) {
      result = Result.fail(e);
    }
    // The pre-decrement counts the first call, so tries 3 gives one call plus two retries, and
    // tries 1 or less gives only the first call.
    while (!result.isSuccess() && --tries > 0) {
      try {
        result = callable.apply(true);
      } catch (Exception e) {
        result = Result.fail(e);
      }
    }
    return result;
  }

  public static <T> Result<T> retryingCallable(int tries, Callable<Result<T>> callable) {
    return retryingCallable(tries, callable, callable);
  }

  public static <T> Result<T> retryingCallable(
      int tries, final Callable<Result<T>> callable, final Callable<Result<T>> retry) {
    return retryingCallable(
        tries,
        new Function<Boolean, Result<T>>() {
          @Override
          public Result<T> apply(Boolean input) {
            try {
              if (!input) {
                return callable.call();
              } else {
                return retry.call();
              }
            } catch (Exception e) {
              // Checked exceptions are wrapped as unchecked so they can leave apply; the catch in
              // the Function form then turns them into a failed Result.
              throw Throwables.propagate(e);
            }
          }
        });
  }

  public static <T> Result<T> fromOption(final Option<T> optional) {
    return Result.of(Options.getOrNull(optional));
  }

  public static <T> Result<T> flattenResult(final Result<Result<T>> result) {
    return result.visit(
        new Result.ResultVisitor<Result<T>, Result<T>>() {
          @Override
          public Result<T> caseFailure(Exception error) {
            // Re-wraps the outer failure under the inner type; a RuntimeException is kept as the
            // same instance.
            return Result.fail(error);
          }

          @Override
          public Result<T> caseSuccess(Result<T> result) {
            return result;
          }
        });
  }

  public static <T> Result<T> computeToResult(final Callable<Result<T>> callable) {
    // A throw or a null return from the callable becomes a failure, and a returned Result is
    // passed through unchanged.
    return flattenResult(Result.compute(callable));
  }
}
