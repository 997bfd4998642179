/*
 * Holds a referral-reward summary that Jackson reads and writes through the primary constructor,
 * plus a mutable Builder for assembling or editing one. Callers get a Builder from with(),
 * with(existing) or copyToBuilder(), chain setters, then call build(), which rejects missing
 * required fields before constructing the immutable value. A JSON null for bodyParagraphs becomes
 * an empty list rather than null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class ReferralRewardsSummary(
  @JsonProperty("programType")
  val programType: String,
  @JsonProperty("header")
  val header: String,
  @JsonProperty("bodyParagraphs")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val bodyParagraphs: List<String> = ArrayList(),
  @JsonProperty("referCtaText")
  val referCtaText: String,
  @JsonProperty("incentiveName")
  val incentiveName: String? = null,
  @JsonProperty("incentiveTotalEarned")
  val incentiveTotalEarned: String,
  @JsonProperty("displayCta")
  val displayCta: Boolean,
  @JsonProperty("state")
  val state: TimestackReferralRewardState? = null,
  @JsonProperty("noticeText")
  val noticeText: String? = null,
  @JsonProperty("rewardEarnedFlag")
  val rewardEarnedFlag: Boolean,
  @JsonProperty("expirationDate")
  val expirationDate: String? = null,
  @JsonProperty("headerInfo")
  val headerInfo: CtaDetail? = null
) {
  /**
   * Every field is nullable so a partly filled builder is allowed; missing required values are
   * rejected only in validate().
   */
  class Builder {
    private var programType: String? = null
    private var header: String? = null
    /**
     * Starts as an empty list so addBodyParagraphs works without an earlier bodyParagraphs call.
     */
    private var bodyParagraphs: MutableList<String>? = ArrayList()
    private var referCtaText: String? = null
    private var incentiveName: String? = null
    private var incentiveTotalEarned: String? = null
    private var displayCta: Boolean? = null
    private var state: TimestackReferralRewardState? = null
    private var noticeText: String? = null
    private var rewardEarnedFlag: Boolean? = null
    private var expirationDate: String? = null
    private var headerInfo: CtaDetail? = null

    fun programType(programType: String?) = apply { this.programType = programType }

    fun header(header: String?) = apply { this.header = header }

    /**
     * toMutableList copies the input, so later additions change only the builder's list, never the
     * caller's or a source summary's. Passing null clears the list, and build then fails until a
     * list is set again.
     */
    fun bodyParagraphs(bodyParagraphs: List<String>?) = apply { this.bodyParagraphs = bodyParagraphs?.toMutableList() }

    /**
     * Appends in argument order; if the list was set to null, the safe call makes this a silent
     * no-op.
     */
    fun addBodyParagraphs(vararg bodyParagraphs: String) = apply { this.bodyParagraphs?.addAll(bodyParagraphs.toList()) }

    fun referCtaText(referCtaText: String?) = apply { this.referCtaText = referCtaText }

    fun incentiveName(incentiveName: String?) = apply { this.incentiveName = incentiveName }

    fun incentiveTotalEarned(incentiveTotalEarned: String?) = apply { this.incentiveTotalEarned = incentiveTotalEarned }

    fun displayCta(displayCta: Boolean?) = apply { this.displayCta = displayCta }

    fun state(state: TimestackReferralRewardState?) = apply { this.state = state }

    fun noticeText(noticeText: String?) = apply { this.noticeText = noticeText }

    fun rewardEarnedFlag(rewardEarnedFlag: Boolean?) = apply { this.rewardEarnedFlag = rewardEarnedFlag }

    fun expirationDate(expirationDate: String?) = apply { this.expirationDate = expirationDate }

    fun headerInfo(headerInfo: CtaDetail?) = apply { this.headerInfo = headerInfo }

    /**
     * Checks the seven properties the constructor requires as non-null; the other five may stay
     * null. It throws IllegalArgumentException naming the first missing one, in the order checked
     * here.
     */
    private fun validate() {
      require(programType != null) { "ReferralRewardsSummary: Required property programType is null" }
      require(header != null) { "ReferralRewardsSummary: Required property header is null" }
      require(bodyParagraphs != null) { "ReferralRewardsSummary: Required property bodyParagraphs is null" }
      require(referCtaText != null) { "ReferralRewardsSummary: Required property referCtaText is null" }
      require(incentiveTotalEarned != null) { "ReferralRewardsSummary: Required property incentiveTotalEarned is null" }
      require(displayCta != null) { "ReferralRewardsSummary: Required property displayCta is null" }
      require(rewardEarnedFlag != null) { "ReferralRewardsSummary: Required property rewardEarnedFlag is null" }
    }

    fun build(): ReferralRewardsSummary {
      validate()

      // validate has just confirmed these values are non-null, so the !! assertions pass. The
      // builder's own list instance is handed over, so the summary and this builder share it.
      return ReferralRewardsSummary(
          programType = programType!!,
          header = header!!,
          bodyParagraphs = bodyParagraphs!!,
          referCtaText = referCtaText!!,
          incentiveName = incentiveName,
          incentiveTotalEarned = incentiveTotalEarned!!,
          displayCta = displayCta!!,
          state = state,
          noticeText = noticeText,
          rewardEarnedFlag = rewardEarnedFlag!!,
          expirationDate = expirationDate,
          headerInfo = headerInfo
      )
    }

    /**
     * Runs the same validation and construction as build.
     */
    fun buildForTesting(): ReferralRewardsSummary {
      validate()

      return ReferralRewardsSummary(
          programType = programType!!,
          header = header!!,
          bodyParagraphs = bodyParagraphs!!,
          referCtaText = referCtaText!!,
          incentiveName = incentiveName,
          incentiveTotalEarned = incentiveTotalEarned!!,
          displayCta = displayCta!!,
          state = state,
          noticeText = noticeText,
          rewardEarnedFlag = rewardEarnedFlag!!,
          expirationDate = expirationDate,
          headerInfo = headerInfo
      )
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: ReferralRewardsSummary?) = Builder().also {
      it.programType(that?.programType)
      it.header(that?.header)
      it.bodyParagraphs(that?.bodyParagraphs)
      it.referCtaText(that?.referCtaText)
      it.incentiveName(that?.incentiveName)
      it.incentiveTotalEarned(that?.incentiveTotalEarned)
      it.displayCta(that?.displayCta)
      it.state(that?.state)
      it.noticeText(that?.noticeText)
      it.rewardEarnedFlag(that?.rewardEarnedFlag)
      it.expirationDate(that?.expirationDate)
      it.headerInfo(that?.headerInfo)
    }
  }

  /**
   * Returns a builder pre-filled from this instance; change fields and call build to get a
   * modified copy while this one stays unchanged.
   */
  fun copyToBuilder() = Companion.with(this)
}
