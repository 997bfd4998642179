/*
 * Result of identity verification: Success or Processing, carrying no data.
 */
package com.tortarix.navigation

sealed class IdentityVerificationResult {
  object Success : IdentityVerificationResult()
  object Processing : IdentityVerificationResult()
}
