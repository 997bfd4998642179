package com.tortarix.security

/**
 * Success covers both a fresh and an earlier install; callers cannot tell which.
 */
sealed interface SecurityProviderInstallationResult {
  /** If installation was successful or if it was already installed. */
  object Success : SecurityProviderInstallationResult

  /**
   * If installation failed. Provides the reason.
   *
   * @see SecurityProviderInstallationFailureReason
   */
  data class Failure(val reason: SecurityProviderInstallationFailureReason) :
    SecurityProviderInstallationResult
}
