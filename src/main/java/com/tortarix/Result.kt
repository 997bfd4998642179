/*
 * Models an outcome as either a Success holding a value or a Failure holding a Throwable, with
 * chainable helpers that act only on the matching case.
 */
package com.tortarix

sealed interface Result<T> {

  fun isSuccess(): Boolean = this is Success
  fun isFailure(): Boolean = this is Failure

  fun getOrNull(): T? = when (this) {
    is Success -> value
    is Failure -> null
  }

  fun <R> map(transform: (T) -> R): Result<R> {
    return when (this) {
      is Success -> Success(transform(value))
      is Failure -> Failure(throwable)
    }
  }

  fun onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Success) {
      action(value)
    }
    return this
  }

  fun onFailure(action: (Throwable) -> Unit): Result<T> {
    if (this is Failure) {
      action(throwable)
    }
    return this
  }

  data class Success<T>(
    val value: T,
  ) : Result<T>

  data class Failure<T>(
    val throwable: Throwable,
  ) : Result<T>
}
