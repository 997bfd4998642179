/*
 * Builds fixed referral landing data through the model builders. A base response carries a visible
 * banner. A second response is built from the base and marks the referral expired with the banner
 * hidden.
 */
package com.tortarix.model.signup

import com.tortarix.model.ReferralBannerInfo
import com.tortarix.model.ReferralIncentive
import com.tortarix.model.ReferralIncentiveTypes
import com.tortarix.model.ReferralLandingInfo
import com.tortarix.model.ReferralRewardType
import java.math.BigDecimal

/**
 * Referrer and referred amounts are both ten. Every incentive flag is false, and both cash
 * incentive amounts are zero.
 */
@JvmField
val FAKE_REFERRAL_INCENTIVE_DATA =
  ReferralIncentive.with().incentive(ReferralIncentiveTypes.CASH_PAYMENT_REFERRAL_30).referrerAmount(BigDecimal.TEN)
    .referredAmount(BigDecimal.TEN).isCashPaymentIncentive(false).isFeeWaiverIncentive(false)
    .isCashPaymentInvestingIncentive(false).invalidateReferralOnAccountClosure(false)
    .referredCashIncentiveAmount(BigDecimal.ZERO).referrerCashIncentiveAmount(BigDecimal.ZERO)
    .build()

/**
 * Uses the incentive above, so that property must be declared before this one: top-level
 * initializers in a file run in textual order.
 */
@JvmField
val FAKE_REFERRAL_LANDING_INFO_RESPONSE =
  ReferralLandingInfo.with().isExpired(false).referrerFirstName("first").rewardAmount(BigDecimal.TEN)
    .incentive(FAKE_REFERRAL_INCENTIVE_DATA).referralBannerInfo(
      ReferralBannerInfo.with().bannerParagraph("Banner Paragraph")
        .bannerPillText("Pill Text").shouldShowBanner(true).build()
    ).rewardType(ReferralRewardType.CASH_ACCOUNT_CASH_INCENTIVE).build()

val FAKE_REFERRAL_LANDING_INFO_RESPONSE_NO_SHOW =
  ReferralLandingInfo.with(FAKE_REFERRAL_LANDING_INFO_RESPONSE).isExpired(true)
    .referralBannerInfo(
      ReferralBannerInfo.with()
        .bannerParagraph("Banner Paragraph")
        .bannerPillText(null)
        .shouldShowBanner(false)
        .build()
    ).build()
