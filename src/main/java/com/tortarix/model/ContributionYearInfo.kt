/*
 * Holds one contribution year's data as an immutable value bound to JSON through Jackson. It has a
 * required numeric value and display name, plus an optional warning, supplemental text, and
 * recurring and one-time details. Instances come either from Jackson or from the nested Builder.
 * To use the builder, obtain one with with() or with(existing), set fields through its chained
 * setters, then call build, which checks the two required fields before constructing.
 * copyToBuilder runs the same with(this) path, so editing an instance means copying all six fields
 * into a fresh builder and building again.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Equality is the data-class field comparison, and BigDecimal.equals counts scale, so
 * contributionYearValue 1.0 and 1.00 make two otherwise identical instances unequal.
 */
@JsonClassDescription("")
data class ContributionYearInfo(

  @JsonProperty(
      value = "contributionYearWarningMessage",
      required = false
  ) val contributionYearWarningMessage: String? = null,

  @JsonProperty(
      value = "contributionYearValue",
      required = true
  ) val contributionYearValue: BigDecimal,

  @JsonProperty(
      value = "contributionYearDisplayName",
      required = true
  ) val contributionYearDisplayName: String,

  @JsonProperty(
      value = "supplementalText",
      required = false
  ) val supplementalText: String? = null,

  @JsonProperty(
      value = "recurring",
      required = false
  ) val recurring: RecurringContributionYearInfo? = null,

  @JsonProperty(
      value = "oneTime",
      required = false
  ) val oneTime: OneTimeContributionYearInfo? = null

) {

  /**
   * Holds every field as nullable so a partly filled builder can exist; each setter returns the
   * same builder through apply, and a later call to a setter overwrites the earlier value.
   */
  class Builder {
    private var contributionYearWarningMessage: String? = null
    private var contributionYearValue: BigDecimal? = null
    private var contributionYearDisplayName: String? = null
    private var supplementalText: String? = null
    private var recurring: RecurringContributionYearInfo? = null
    private var oneTime: OneTimeContributionYearInfo? = null

    fun contributionYearWarningMessage(contributionYearWarningMessage: String?) = apply {
      this.contributionYearWarningMessage = contributionYearWarningMessage
    }

    fun contributionYearValue(contributionYearValue: BigDecimal?) = apply {
      this.contributionYearValue = contributionYearValue
    }

    fun contributionYearDisplayName(contributionYearDisplayName: String?) = apply {
      this.contributionYearDisplayName = contributionYearDisplayName
    }

    fun supplementalText(supplementalText: String?) = apply {
      this.supplementalText = supplementalText
    }

    fun recurring(recurring: RecurringContributionYearInfo?) = apply {
      this.recurring = recurring
    }

    fun oneTime(oneTime: OneTimeContributionYearInfo?) = apply { this.oneTime = oneTime }

    /**
     * Throws IllegalArgumentException naming the missing field; the value is checked before the
     * display name, so when both are absent only contributionYearValue is reported.
     */
    private fun validate(): Unit {
      require(this.contributionYearValue != null) {
        "ContributionYearInfo: Required property contributionYearValue is null"
      }
      require(this.contributionYearDisplayName != null) {
        "ContributionYearInfo: Required property contributionYearDisplayName is null"
      }
    }

    /**
     * The !! assertions rely on validate having passed just before; without that call a missing
     * field would surface as a NullPointerException instead of the named message.
     */
    fun build(): ContributionYearInfo {
      validate()
      return ContributionYearInfo(
          contributionYearWarningMessage = this.contributionYearWarningMessage,
          contributionYearValue = this.contributionYearValue!!,
          contributionYearDisplayName = this.contributionYearDisplayName!!,
          supplementalText = this.supplementalText,
          recurring = this.recurring,
          oneTime = this.oneTime
      )
    }

    /**
     * Runs the same validation and construction as build.
     */
    fun buildForTesting(): ContributionYearInfo {
      validate()
      return ContributionYearInfo(
          contributionYearWarningMessage = this.contributionYearWarningMessage,
          contributionYearValue = this.contributionYearValue!!,
          contributionYearDisplayName = this.contributionYearDisplayName!!,
          supplementalText = this.supplementalText,
          recurring = this.recurring,
          oneTime = this.oneTime
      )
    }
  }

  /**
   * Copies all six fields, including the nested recurring and oneTime objects by reference, into a
   * new builder.
   */
  fun copyToBuilder() = with(this)
  companion object {
    @JvmStatic fun with() = Builder()
    // Passing null yields a builder with every field null, so build on it fails with the
    // contributionYearValue message.
    @JvmStatic fun with(that: ContributionYearInfo?) =
      with()
        .contributionYearWarningMessage(that?.contributionYearWarningMessage)
        .contributionYearValue(that?.contributionYearValue)
        .contributionYearDisplayName(that?.contributionYearDisplayName)
        .supplementalText(that?.supplementalText)
        .recurring(that?.recurring)
        .oneTime(that?.oneTime)
  }
}
