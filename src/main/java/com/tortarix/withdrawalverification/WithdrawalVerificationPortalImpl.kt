/*
 * Implements WithdrawalVerificationPortal for the app scope by handing each request to
 * WithdrawalVerificationJourneyFactory. The annotations bind it as that interface and keep a
 * single instance within AppScope, so every caller shares the same factory.
 */
package com.tortarix.withdrawalverification

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractApiResponse
import com.tortarix.navigation.WithdrawalVerificationPortal
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class WithdrawalVerificationPortalImpl @Inject constructor(
  private val withdrawalVerificationJourneyFactory: WithdrawalVerificationJourneyFactory
) : WithdrawalVerificationPortal {
  /**
   * Holds no state; each call returns a new navigable from the factory, built from the id, the MFA
   * response and the exit callback.
   */
  override fun startWithdrawalVerificationFlow(
    withdrawalId: String,
    mfaResponse: AbstractApiResponse.MfaVerificationResponse,
    exitJourney: () -> Unit
  ): NavigableCompat = withdrawalVerificationJourneyFactory.create(
      withdrawalId,
      mfaResponse,
      exitJourney
      )
}
