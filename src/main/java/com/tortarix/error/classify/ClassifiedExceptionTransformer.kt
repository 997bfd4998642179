/*
 * Contract for getting the root cause and error type out of a classified network error.
 */
package com.tortarix.error.classify

import com.tortarix.api.NetworkErrorType

interface ClassifiedExceptionTransformer {
  fun getRootException(throwable: Throwable): Throwable

  fun getErrorType(throwable: Throwable): NetworkErrorType
}
