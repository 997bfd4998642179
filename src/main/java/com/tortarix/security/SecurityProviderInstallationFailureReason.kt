package com.tortarix.security

/**
 * Separates a repairable problem from an unavailable service; as data classes, reasons with equal
 * codes compare equal.
 */
sealed interface SecurityProviderInstallationFailureReason {
  /**
   * Google Play Services reported a problem the user may be able to repair. Provides the
   * `connectionStatusCode`.
   */
  data class GooglePlayServicesRepairable(val connectionStatusCode: Int) :
    SecurityProviderInstallationFailureReason

  /**
   * Google Play Services is not available. Provides the `errorCode`.
   */
  data class GooglePlayServicesNotAvailable(val errorCode: Int) :
    SecurityProviderInstallationFailureReason
}
