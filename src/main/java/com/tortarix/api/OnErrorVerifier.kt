/*
 * Reports any error reaching an onError handler that is not a ClassifiedNetworkException as a soft
 * error, and lets classified exceptions pass silently.
 */
package com.tortarix.api

import com.tortarix.Mockable
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedNetworkException
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class OnErrorVerifier @Inject constructor(private val errorReporter: ErrorReporter) {

  /**
   * Nothing is thrown or rethrown, so the caller's error handling continues either way.
   */
  open fun checkThrowableIsClassifiedNetworkException(throwable: Throwable) {
    if (throwable !is ClassifiedNetworkException) {
      errorReporter.reportSoftError(throwable, "OnError handling more than ClassifiedNetworkException")
    }
  }
}
