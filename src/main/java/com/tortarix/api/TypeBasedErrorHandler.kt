/*
 * Declares one callback for each category of network failure, so an implementer can react to each
 * kind separately. Every callback receives the classified NetworkErrorType that led to it.
 */
package com.tortarix.api

interface TypeBasedErrorHandler {
    fun caseUnknown(errorType: NetworkErrorType)
    fun caseNetwork(errorType: NetworkErrorType)
    fun caseNetworkCallCanceled(errorType: NetworkErrorType)
    fun caseUserLevelApiRateLimitingOrDegradedMode(errorType: NetworkErrorType)
    fun caseWriteInDemo(errorType: NetworkErrorType)
    fun caseInternalServer(errorType: NetworkErrorType)
    fun caseMaintenance(errorType: NetworkErrorType)
    fun caseAccessForbidden(errorType: NetworkErrorType)
    fun caseInvalidCredential(errorType: NetworkErrorType)
    fun caseInvalidRequest(errorType: NetworkErrorType)
    fun caseCertificatePinning(errorType: NetworkErrorType)
}
