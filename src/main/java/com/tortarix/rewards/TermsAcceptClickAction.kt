/*
 * Handles the click that accepts the terms. It records the click for the share info, then calls
 * the step's signInviteAgreement with the context, Idle state and signer captured at construction.
 */
package com.tortarix.rewards

import android.content.Context
import com.tortarix.model.RewardsHubShareInfo
import com.tortarix.rewards.RewardsHubStep.State

internal class TermsAcceptClickAction(private val step: RewardsHubStep,
                                      private val shareInfo: RewardsHubShareInfo,
                                      private val context: Context,
                                      private val state: State.Idle,
                                      private val signer: RewardsHubStep.InviteAgreementSigner) : () -> Unit {

  override fun invoke() {
    // Tracking runs before signing starts, so the click is recorded whatever the signing result.
    step.analytics.trackReferralAcceptTermsAndConditionsClick(shareInfo)
    step.signInviteAgreement(context, state, shareInfo, signer)
  }
}
