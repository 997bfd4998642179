/*
 * Builds the standard invitation terms from the agreement body string, read through the signer's
 * context, and the fixed identifier "referrals-tnc-modal".
 */
package com.tortarix.rewards

import com.tortarix.rewards.RewardsHubStep.StandardInviteAgreementSigner
import com.tortarix.rewards.RewardsHubStep.TermsAndConditions

private class StandardInviteTermsAndConditions(
  private val signer: StandardInviteAgreementSigner
) : () -> TermsAndConditions {
  override fun invoke() =
    TermsAndConditions(
      signer.context.getString(R.string.rewards_invitation_agreement_body), "referrals-tnc-modal")
}
