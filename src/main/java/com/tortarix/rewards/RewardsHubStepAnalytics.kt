/*
 * Turns rewards hub screen interactions into analytics events and hands them to two publishers:
 * product events go to ProductMetricsPublisher, and the terms-and-conditions tap also goes to
 * OpsMetricsPublisher. The navigation source given at construction tags the page view and the
 * terms modal impression, while trackReferralsSuccess takes its own source argument. Several
 * events carry an eligible-program value built by joining the hub's programsForMetrics with
 * commas. The class keeps no state between calls beyond its constructor values, so its methods can
 * be called in any order.
 */
package com.tortarix.rewards

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.EventReferralsSuccess
import com.tortarix.metrics.EventReferralsSuccess.ReferralTypeEnum
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.RewardsHub
import com.tortarix.model.RewardsHubCardImpression
import com.tortarix.model.RewardsHubShareInfo
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.rewards.extensions.toAvro

import dagger.Reusable

@Mockable
@Reusable
class RewardsHubStepAnalytics(
  private val productMetricsPublisher: ProductMetricsPublisher,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val source: ReferralNavSource,
) {
  fun publishPageView(rewardsHub: RewardsHub) {
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with()
        .source(source.metricValue)
        .eligibleProgram(rewardsHub.getEligibleProgramProperty())
        .build()
    )
  }

  /**
   * The source parameter shadows the constructor's source field, so this event can report a
   * different origin than the page view; the referral type is fixed to LINK and the event is
   * always marked high value.
   */
  fun trackReferralsSuccess(
    source: ReferralNavSource,
    referredProgramIncentiveName: String,
    rewardsHub: RewardsHub
  ) {
    productMetricsPublisher.publishEventModel(
      EventReferralsSuccess.with()
        .source(source.metricValue)
        .eligibleProgram(rewardsHub.getEligibleProgramProperty())
        .referralType(ReferralTypeEnum.LINK)
        .referredProgramIncentive(referredProgramIncentiveName)
        .highValueAction(true)
        .build()
    )
  }

  /**
   * The target element comes from the share info's agreeMetricsName, and the click is always typed
   * NEXT.
   */
  fun trackReferralAcceptTermsAndConditionsClick(shareInfo: RewardsHubShareInfo) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement(shareInfo.agreeMetricsName)
        .clickType(ClickTypeEnum.NEXT)
        .build()
    )
  }

  /**
   * Publishes two events: first an ops event under the growth group for this screen, then a
   * product link click on the given element.
   */
  fun trackSeeMoreTermsAndConditionsClick(targetElement: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      RewardsHubStep.SCREEN_NAME,
      WebStandardPayload("terms-and-conditions", "tap")
    )

    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement(targetElement)
        .clickType(ClickTypeEnum.NEXT)
        .build()
    )
  }

  /**
   * The modal source is the constructor's navigation source, not a per-call value.
   */
  fun trackReferralTermsAndConditionsImpression(targetElement: String) {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement(targetElement)
        .modalSource(source.metricValue)
        .build()
    )
  }

  fun trackSendReferralCta(
    targetElement: String,
    clickType: ClickTypeEnum,
    rewardsHub: RewardsHub,
    card: CardViewModel,
    referredProgramIncentiveName: String,
  ) {
    // If the impression's additionalProperties or its coworker flag is null, the safe-call chain
    // gives null, and that null is what reaches the builder.
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement(targetElement)
        .clickType(clickType)
        .customProps(
          EventCustomProperties.with()
            .eligibleProgram(rewardsHub.getEligibleProgramProperty())
            .referredProgramIncentive(referredProgramIncentiveName)
            .coworkerRewardIncentiveActive(
              card.impression.additionalProperties?.coworkerRewardIncentiveActive?.toAvro()
            )
            .build()
        )
        .build()
    )
  }

  /**
   * The index must be a valid position in rewardsHub.categories, or the list lookup throws before
   * anything is published; for example, index 1 reports the second category's metricsName.
   */
  fun trackReferralsInvitesTabCategory(rewardsHub: RewardsHub, index: Int) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("referrals-invites-tab-category")
        .clickType(ClickTypeEnum.INTERACTION_ELEMENT)
        .customProps(
          EventCustomProperties.with()
            .eligibleProgram(rewardsHub.getEligibleProgramProperty())
            .rewardsCategory(rewardsHub.categories[index].metricsName)
            .build()
        )
        .build()
    )
  }

  /**
   * All fields of this event come from the impression's own toAvro conversion, not from this
   * class.
   */
  fun trackCardComponentImpression(impression: RewardsHubCardImpression) {
    productMetricsPublisher.publishEventModel(impression.toAvro())
  }

  /**
   * For example, programs A and B give "A,B", and a single program gives just its name with no
   * comma.
   */
  private fun RewardsHub.getEligibleProgramProperty(): String = programsForMetrics.joinToString(",")
}
