package com.tortarix.security

/**
 * An abstraction for installing a security provider when needed.
 */
interface SecurityProviderInstaller {
  /**
   * Installs the security provider if needed and returns the result. A failure provides a
   * reason that can be passed to [handleInstallationFailure] to attempt to resolve it.
   */
  suspend fun installIfNeeded(): SecurityProviderInstallationResult

  /**
   * Attempts to resolve the given installation failure [reason].
   */
  fun handleInstallationFailure(reason: SecurityProviderInstallationFailureReason)
}
