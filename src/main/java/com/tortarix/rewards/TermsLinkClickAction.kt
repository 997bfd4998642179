/*
 * Tracks the terms-link click only when the share info has a metrics name, then always launches
 * the terms at the invite agreement URL.
 */
package com.tortarix.rewards

import com.tortarix.model.RewardsHubShareInfo

internal class TermsLinkClickAction(private val shareInfo: RewardsHubShareInfo,
                                    private val step: RewardsHubStep) : () -> Unit {

  override fun invoke() {
    shareInfo.tncMetricsName?.let { tncMetricsName ->
      step.analytics.trackSeeMoreTermsAndConditionsClick(tncMetricsName)
    }
    step.launchTermsAndConditions(shareInfo.inviteAgreementUrl)
  }
}
