/*
 * Groups the settings, projection, contribution summary, cash advice and a path-changed display
 * flag of a retirement plan for JSON mapping. retirementSettings and retirementAccountContribution
 * are non-null in the constructor, while the other three are optional. The builder keeps all five
 * fields nullable so they can be set in any order. validate then checks the two required fields
 * before either build method constructs the plan. A missing required field surfaces as an
 * IllegalArgumentException at build time rather than a NullPointerException.
 */
package com.tortarix.model

import kotlin.jvm.JvmStatic

@com.fasterxml.jackson.annotation.JsonClassDescription("")
data class RetirementPlan(
  @com.fasterxml.jackson.annotation.JsonProperty("retirementSettings") val retirementSettings: RetirementSettings,
  @com.fasterxml.jackson.annotation.JsonProperty("retirementProjection") val retirementProjection: RetirementProjection? = null,
  @com.fasterxml.jackson.annotation.JsonProperty("retirementAccountContribution") val retirementAccountContribution: RetirementAccountContributionSummary,
  @com.fasterxml.jackson.annotation.JsonProperty("cashAdvice") val cashAdvice: CashAdvice? = null,
  @com.fasterxml.jackson.annotation.JsonProperty("shouldDisplayPathChangedMessage") val shouldDisplayPathChangedMessage: Boolean? = null
) {

  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    /**
     * Nullable here even though required, so a partly filled builder can exist until build is
     * called.
     */
    private var retirementSettings: RetirementSettings? = null
    private var retirementProjection: RetirementProjection? = null
    private var retirementAccountContribution: RetirementAccountContributionSummary? = null
    private var cashAdvice: CashAdvice? = null
    private var shouldDisplayPathChangedMessage: Boolean? = null
    fun retirementSettings(retirementSettings: RetirementSettings?): Builder {
      this.retirementSettings = retirementSettings
      return this
    }
    fun retirementProjection(retirementProjection: RetirementProjection?): Builder {
      this.retirementProjection = retirementProjection
      return this
    }
    fun retirementAccountContribution(retirementAccountContribution: RetirementAccountContributionSummary?): Builder {
      this.retirementAccountContribution = retirementAccountContribution
      return this
    }
    fun cashAdvice(cashAdvice: CashAdvice?): Builder {
      this.cashAdvice = cashAdvice
      return this
    }
    fun shouldDisplayPathChangedMessage(shouldDisplayPathChangedMessage: Boolean?): Builder {
      this.shouldDisplayPathChangedMessage = shouldDisplayPathChangedMessage
      return this
    }
    private fun validate() {
      // require throws IllegalArgumentException with this message. For example,
      // with().retirementSettings(s).build() fails on the second check with "Required property
      // retirementAccountContribution is null".
      require(retirementSettings != null) {
        "RetirementPlan: Required property retirementSettings is null"
      }
      require(retirementAccountContribution != null) {
        "RetirementPlan: Required property retirementAccountContribution is null"
      }
    }
    fun build(): RetirementPlan {
      validate()
      // The !! assertions cannot fail here because validate has already rejected a null in either
      // required field.
      return RetirementPlan(retirementSettings!!, retirementProjection, retirementAccountContribution!!, cashAdvice, shouldDisplayPathChangedMessage)
    }
    fun buildForTesting(): RetirementPlan {
      validate()
      return RetirementPlan(retirementSettings!!, retirementProjection, retirementAccountContribution!!, cashAdvice, shouldDisplayPathChangedMessage)
    }
  }

  companion object {
    @JvmStatic fun with(): Builder {
      return Builder()
    }
    /**
     * Passing null gives a builder with every field null, which fails validate unless both
     * required fields are set afterwards.
     */
    @JvmStatic fun with(that:RetirementPlan?): Builder {
      return Builder()
          .retirementSettings(that?.retirementSettings)
          .retirementProjection(that?.retirementProjection)
          .retirementAccountContribution(that?.retirementAccountContribution)
          .cashAdvice(that?.cashAdvice)
          .shouldDisplayPathChangedMessage(that?.shouldDisplayPathChangedMessage)
    }
  }
}
