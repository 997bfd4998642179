/*
 * Builds the coworker invitation terms by pairing the agreement body string, read through the
 * signer's context, with the fixed identifier "coworker-rewards-tnc".
 */
package com.tortarix.rewards

import com.tortarix.rewards.RewardsHubStep.CoworkerInviteAgreementSigner
import com.tortarix.rewards.RewardsHubStep.TermsAndConditions

private class CoworkerInviteTermsAndConditions(
  private val signer: CoworkerInviteAgreementSigner
) : () -> TermsAndConditions {
  override fun invoke() =
    TermsAndConditions(
      signer.context.getString(R.string.rewards_coworker_invitation_agreement_body),
      "coworker-rewards-tnc")
}
