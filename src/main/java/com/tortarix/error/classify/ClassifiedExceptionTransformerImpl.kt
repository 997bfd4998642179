/*
 * Reads the wrapped throwable or the error type from a ClassifiedNetworkException, after a cast or
 * a type check.
 */
package com.tortarix.error.classify

import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType

@Mockable
open class ClassifiedExceptionTransformerImpl : ClassifiedExceptionTransformer {
  override fun getRootException(throwable: Throwable): Throwable {
    // This is a plain cast, so any other throwable fails with ClassCastException, while
    // getErrorType throws IllegalStateException instead.
    return (throwable as ClassifiedNetworkException).rootThrowable
  }

  override fun getErrorType(throwable: Throwable): NetworkErrorType {
    if (throwable !is ClassifiedNetworkException) {
      throw IllegalStateException("Unexpected non classifiedNetworkException", throwable)
    }

    return throwable.errorType
  }
}
