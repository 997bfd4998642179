/*
 * Holds the referral landing details that Jackson reads from and writes to JSON by the names in
 * the constructor annotations, with a mutable Builder for making and editing instances. The
 * Builder keeps every field nullable, so a value left unset can be told apart from a real one,
 * such as isExpired set to false. build checks the required fields with validate before it calls
 * the constructor. copyToBuilder and the two companion with functions seed a Builder, either empty
 * or from an existing instance, and build then produces a new immutable copy.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class ReferralLandingInfo(
  @param:JsonProperty(value = "referrerFirstName")
  val referrerFirstName: String,
  @param:JsonProperty(value = "rewardAmount")
  val rewardAmount: BigDecimal,
  @param:JsonProperty(value = "incentive")
  val incentive: ReferralIncentive,
  @param:JsonProperty(value = "rewardType")
  val rewardType: ReferralRewardType? = null,
  @param:JsonProperty(value = "isExpired")
  val isExpired: Boolean,
  @param:JsonProperty(value = "referralBannerInfo")
  val referralBannerInfo: ReferralBannerInfo? = null,
  @param:JsonProperty(value = "totalReturnSinceInception")
  val totalReturnSinceInception: BigDecimal? = null,
  @param:JsonProperty(value = "sinceInceptionDate")
  val sinceInceptionDate: String? = null,
  @param:JsonProperty(value = "eligibleCoworkerSubtypes") @JsonSetter(nulls = Nulls.AS_EMPTY)
  val eligibleCoworkerSubtypes: List<AccountSubtype> = ArrayList()
) {
  /**
   * Gives a Builder seeded from this instance; the subtype list is copied there, so adding to the
   * builder leaves this object's list unchanged.
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var referrerFirstName: String? = null
    private var rewardAmount: BigDecimal? = null
    private var incentive: ReferralIncentive? = null
    private var rewardType: ReferralRewardType? = null
    private var isExpired: Boolean? = null
    private var referralBannerInfo: ReferralBannerInfo? = null
    private var totalReturnSinceInception: BigDecimal? = null
    private var sinceInceptionDate: String? = null
    /**
     * Starts as an empty list so addEligibleCoworkerSubtypes works without a prior setter call;
     * setting it to null makes later add calls do nothing and makes build fail until a non-null
     * list is set.
     */
    private var eligibleCoworkerSubtypes: MutableList<AccountSubtype>? = ArrayList()

    fun referrerFirstName(referrerFirstName: String?): Builder {
      this.referrerFirstName = referrerFirstName
      return this
    }

    fun rewardAmount(rewardAmount: BigDecimal?): Builder {
      this.rewardAmount = rewardAmount
      return this
    }

    fun incentive(incentive: ReferralIncentive?): Builder {
      this.incentive = incentive
      return this
    }

    fun rewardType(rewardType: ReferralRewardType?): Builder {
      this.rewardType = rewardType
      return this
    }

    fun isExpired(isExpired: Boolean?): Builder {
      this.isExpired = isExpired
      return this
    }

    fun referralBannerInfo(referralBannerInfo: ReferralBannerInfo?): Builder {
      this.referralBannerInfo = referralBannerInfo
      return this
    }

    fun totalReturnSinceInception(totalReturnSinceInception: BigDecimal?): Builder {
      this.totalReturnSinceInception = totalReturnSinceInception
      return this
    }

    fun sinceInceptionDate(sinceInceptionDate: String?): Builder {
      this.sinceInceptionDate = sinceInceptionDate
      return this
    }

    fun eligibleCoworkerSubtypes(eligibleCoworkerSubtypes: List<AccountSubtype>?): Builder {
      // Copies the given list, so later adds through this builder never change the caller's list.
      this.eligibleCoworkerSubtypes = eligibleCoworkerSubtypes?.toMutableList()
      return this
    }

    fun addEligibleCoworkerSubtypes(vararg eligibleCoworkerSubtypes: AccountSubtype): Builder {
      // Appends to the current list, for example [A] followed by add(B, C) gives [A, B, C].
      this.eligibleCoworkerSubtypes?.addAll(eligibleCoworkerSubtypes.toList())
      return this
    }

    /**
     * Checks only the five values the constructor declares non-nullable; rewardType,
     * referralBannerInfo, totalReturnSinceInception and sinceInceptionDate may stay null. The
     * first missing one throws IllegalArgumentException naming that property.
     */
    private fun validate() {
      requireNotNull(referrerFirstName) {
        "ReferralLandingInfo: Required property referrerFirstName is null"
      }
      requireNotNull(rewardAmount) {
        "ReferralLandingInfo: Required property rewardAmount is null"
      }
      requireNotNull(incentive) {
        "ReferralLandingInfo: Required property incentive is null"
      }
      requireNotNull(isExpired) {
        "ReferralLandingInfo: Required property isExpired is null"
      }
      requireNotNull(eligibleCoworkerSubtypes) {
        "ReferralLandingInfo: Required property eligibleCoworkerSubtypes is null"
      }
    }

    fun build(): ReferralLandingInfo {
      // Runs before construction so that the non-null assertions below never throw
      // NullPointerException; a missing field fails here instead with a named message.
      validate()
      return ReferralLandingInfo(
      referrerFirstName!!,
      rewardAmount!!,
      incentive!!,
      rewardType,
      isExpired!!,
      referralBannerInfo,
      totalReturnSinceInception,
      sinceInceptionDate,
      eligibleCoworkerSubtypes!!
      )
    }

    /**
     * Performs the same validation and construction as build.
     */
    fun buildForTesting(): ReferralLandingInfo {
      validate()
      return ReferralLandingInfo(
      referrerFirstName!!,
      rewardAmount!!,
      incentive!!,
      rewardType,
      isExpired!!,
      referralBannerInfo,
      totalReturnSinceInception,
      sinceInceptionDate,
      eligibleCoworkerSubtypes!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: ReferralLandingInfo?): Builder {
      return Builder()
            .referrerFirstName(that?.referrerFirstName)
            .rewardAmount(that?.rewardAmount)
            .incentive(that?.incentive)
            .rewardType(that?.rewardType)
            .isExpired(that?.isExpired)
            .referralBannerInfo(that?.referralBannerInfo)
            .totalReturnSinceInception(that?.totalReturnSinceInception)
            .sinceInceptionDate(that?.sinceInceptionDate)
            .eligibleCoworkerSubtypes(that?.eligibleCoworkerSubtypes)
    }
  }
}
