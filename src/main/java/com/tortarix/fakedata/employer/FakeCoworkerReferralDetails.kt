/*
 * Holds one prebuilt employer referral-details object whose first constructor argument is the APY
 * boost details declared just above it; object properties initialize in textual order, so that
 * order must stay.
 */
package com.tortarix.fakedata.employer

import com.tortarix.model.AbstractCoworkerRewardDetails
import com.tortarix.model.CoworkerRewardEmployerDetails
import java.math.BigDecimal

object FakeCoworkerReferralDetails {
  val APY_BOOST_COWORKER_REWARD_DETAILS: AbstractCoworkerRewardDetails.ApyBoostCoworkerRewardDetails =
    AbstractCoworkerRewardDetails.ApyBoostCoworkerRewardDetails(
      BigDecimal("2.40"), BigDecimal("2.65"), 2, 1
    )

  @JvmField
  val FAKE_COWORKER_REWARD_EMPLOYER_DETAILS: CoworkerRewardEmployerDetails = CoworkerRewardEmployerDetails(
    APY_BOOST_COWORKER_REWARD_DETAILS,
    "Mammago Garage",
    "mammagogarage.com",
    10,
    20,
    20,
    "Jan 20th",
    "external-affiliate-link-id",
    null,
    null,
    null,
    mutableListOf("mammagogarage.com", "ubisoft.com"),
    null,
    null,
    null,
    null
  )
}
