/*
 * Builds the navigable for verifying a withdrawal from its id, the MFA verification response and
 * an exit callback.
 */
package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractApiResponse

interface WithdrawalVerificationPortal {

  fun startWithdrawalVerificationFlow(
    withdrawalId: String,
    mfaResponse: AbstractApiResponse.MfaVerificationResponse,
    exitJourney: () -> Unit
  ): NavigableCompat
}
