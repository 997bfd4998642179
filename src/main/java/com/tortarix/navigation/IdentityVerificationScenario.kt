/*
 * The identity verification situation that a cash IDV flow starts in.
 */
package com.tortarix.navigation

enum class IdentityVerificationScenario {
  EXISTING_CASH_ACCOUNT_DEBIT_UPGRADE,
  PENDING_DEBITED_CASH_ACCOUNT,
  EXISTING_DEBIT_ACCOUNT_SECURITY_RESTRICTIONS,
  PHOTO_CAPTURE_ONLY,
}
