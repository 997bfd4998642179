/*
 * Supplies ready-built responses for the APY boost landing screen: one for an eligible user, one
 * for an ineligible user and one for an ineligible mobile platform. Each is built once, when the
 * object is first loaded, and the same instance is handed to every caller. Every FormattedNumber
 * pairs a raw BigDecimal with a display string that is written out by hand, so a change to one
 * needs a matching change to the other.
 */
package com.tortarix.fakedata.cash

import com.tortarix.model.AbstractApyBoostLandingInfoResponse
import com.tortarix.model.FormattedNumber

import java.math.BigDecimal

object FakeApyBoostLandingData {
  /**
   * Keeps the rates consistent: the bonus of 0.50% added to the base of 4.05% gives the interest
   * rate of 4.55%. The boost lasts 3 months and can run up to 12, with funding due within 30 days.
   */
  @JvmField
  val FAKE_USER_ELIGIBLE_APY_BOOST_LANDING_INFO_RESPONSE =
      AbstractApyBoostLandingInfoResponse.UserEligibleApyBoostLandingInfoResponse.with()
      .interestRate(FormattedNumber.with().rawValue(BigDecimal(0.0455)).displayValue("4.55%").build())
      .bonusRate(FormattedNumber.with().rawValue(BigDecimal(0.005)).displayValue("0.50%").build())
      .baseInterestRate(FormattedNumber.with().rawValue(BigDecimal(0.0405)).displayValue("4.05%").build())
      .amountCap(FormattedNumber.with().rawValue(BigDecimal(250_000)).displayValue("\$250,000").build())
      .investmentAmountManagedForFree(
          FormattedNumber.with().rawValue(BigDecimal(5_000)).displayValue("\$5,000").build()
      )
      .maximumFdicInsurance(FormattedNumber.with().rawValue(BigDecimal(8_000_000)).displayValue("\$8M").build())
      .boostDurationNumMonths(3)
      .incentiveToken("qwerty")
      .fundWithinNumDays(30)
      .boostMaxDurationNumMonths(12)
      .build()

  /**
   * Sets only the base rate, the bonus and the FDIC maximum, with the same values as the eligible
   * response.
   */
  @JvmField
  val FAKE_USER_INELIGIBLE_APY_BOOST_LANDING_INFO_RESPONSE =
      AbstractApyBoostLandingInfoResponse.UserIneligibleApyBoostLandingInfoResponse.with()
      .baseInterestRate(FormattedNumber.with().rawValue(BigDecimal(0.0405)).displayValue("4.05%").build())
      .bonusRate(FormattedNumber.with().rawValue(BigDecimal(0.005)).displayValue("0.50%").build())
      .maximumFdicInsurance(FormattedNumber.with().rawValue(BigDecimal(8_000_000)).displayValue("\$8M").build())
      .build()

  /**
   * Sets no fields, so only its subtype tells the caller which case applies.
   */
  @JvmField
  val FAKE_MOBILE_PLATFORM_INELIGIBLE_APY_BOOST_LANDING_INFO_RESPONSE =
      AbstractApyBoostLandingInfoResponse.MobilePlatformIneligibleApyBoostLandingInfoResponse.with().build()
}
