/*
 * Base handler that sends every error case to one abstract defaultHandling method, so subclasses
 * override only the cases they want to treat on their own. Certificate pinning, maintenance and
 * write-in-demo are final, so they always reach defaultHandling.
 */
package com.tortarix.error.classify

import com.tortarix.api.NetworkErrorType
import com.tortarix.api.TypeBasedErrorHandler

abstract class DefaultTypeBasedErrorHandler : TypeBasedErrorHandler {

  /**
   * Open cases like this one may be overridden; by default each passes its type on unchanged.
   */
  override fun caseInvalidRequest(errorType: NetworkErrorType) {
    defaultHandling(errorType)
  }

  override fun caseAccessForbidden(errorType: NetworkErrorType) {
    defaultHandling(errorType)
  }

  override fun caseInvalidCredential(errorType: NetworkErrorType) {
    defaultHandling(errorType)
  }

  override fun caseUserLevelApiRateLimitingOrDegradedMode(errorType: NetworkErrorType) {
    defaultHandling(errorType)
  }

  override fun caseNetworkCallCanceled(errorType: NetworkErrorType) {
    defaultHandling(errorType)
  }

  override fun caseNetwork(errorType: NetworkErrorType) {
    defaultHandling(errorType)
  }

  override fun caseInternalServer(errorType: NetworkErrorType) {
    defaultHandling(errorType)
  }

  override fun caseUnknown(errorType: NetworkErrorType) {
    defaultHandling(errorType)
  }

  final override fun caseCertificatePinning(errorType: NetworkErrorType) {
    defaultHandling(errorType)
  }

  final override fun caseMaintenance(errorType: NetworkErrorType) {
    defaultHandling(errorType)
  }

  final override fun caseWriteInDemo(errorType: NetworkErrorType) {
    defaultHandling(errorType)
  }

  /**
   * Receives the same NetworkErrorType that was given to whichever case method was not overridden.
   */
  abstract fun defaultHandling(errorType: NetworkErrorType)
}
