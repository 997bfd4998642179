/*
 * Holds one set of college projection figures as an immutable, JSON-mapped value and provides a
 * builder for making or changing instances from code. The data class maps each JSON property onto
 * a constructor parameter, and the companion factories and copyToBuilder all fill a Builder
 * through the same chained setters. build() runs validate() first, so a missing required value
 * fails with a message naming the property instead of a bare null-pointer error. Builders can be
 * partly filled and edited in any order; the only required order is that build() comes after all
 * setters.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.ArrayList
import kotlin.jvm.JvmStatic

/**
 * Parameters without a default are required, while those defaulting to null are optional; for
 * orderedWithdrawalsInGoalPeriodsGoalImpact, Nulls.AS_EMPTY tells Jackson to turn an explicit JSON
 * null into an empty list, so deserialized instances never see null there.
 */
@JsonClassDescription("")
data class CollegeProjectionData(
  @JsonProperty("projectedGrants")
  val projectedGrants: BigDecimal,

  @JsonProperty("projectedGrantsUsed")
  val projectedGrantsUsed: BigDecimal,

  @JsonProperty("projectedAccountValue")
  val projectedAccountValue: BigDecimal,

  @JsonProperty("projectedContribution")
  val projectedContribution: BigDecimal,

  @JsonProperty("projectedOtherSources")
  val projectedOtherSources: BigDecimal,

  @JsonProperty("projectedCovered")
  val projectedCovered: BigDecimal,

  @JsonProperty("projectedGrantsRatio")
  val projectedGrantsRatio: BigDecimal,

  @JsonProperty("projectedAccountValueRatio")
  val projectedAccountValueRatio: BigDecimal? = null,

  @JsonProperty("projectedContributionRatio")
  val projectedContributionRatio: BigDecimal,

  @JsonProperty("projectedUncappedContributionRatio")
  val projectedUncappedContributionRatio: BigDecimal,

  @JsonProperty("projectedOtherSourcesRatio")
  val projectedOtherSourcesRatio: BigDecimal,

  @JsonProperty("onTrackRatio")
  val onTrackRatio: BigDecimal,

  @JsonProperty("projectedAffordability")
  val projectedAffordability: AffordabilityType,

  @JsonProperty("projectedAffordabilityRange")
  val projectedAffordabilityRange: MoneyAffordabilityRange? = null,

  @JsonProperty("totalCost")
  val totalCost: BigDecimal,

  @JsonProperty("collegePenalties")
  val collegePenalties: CollegePenaltyInfo? = null,

  @JsonProperty("leftoverAccountValue")
  val leftoverAccountValue: BigDecimal? = null,

  @JsonProperty("netWorthAtRetirementGoalImpact")
  val netWorthAtRetirementGoalImpact: MoneyGoalImpact? = null,

  @JsonProperty("savingsInGoalPeriodsGoalImpact")
  val savingsInGoalPeriodsGoalImpact: MoneyGoalImpact? = null,

  @JsonProperty("orderedWithdrawalsInGoalPeriodsGoalImpact")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val orderedWithdrawalsInGoalPeriodsGoalImpact: List<PathAccountCategoryMoneyGoalImpact> = ArrayList()
) {

  // Entry points for making a builder, marked @JvmStatic so Java callers can call them on the
  // class itself.
  companion object {

    /**
     * Starts an empty builder whose withdrawal list is an empty ArrayList and whose other fields
     * are unset; build() fails unless every required value is set afterwards.
     */
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Copies every field of that into a new builder; if that is null, each setter receives null,
     * so the withdrawal list also becomes null, later add calls on this builder do nothing, and
     * build() throws starting with projectedGrants.
     */
    @JvmStatic
    fun with(that: CollegeProjectionData?): Builder = Builder()
      .projectedGrants(that?.projectedGrants)
      .projectedGrantsUsed(that?.projectedGrantsUsed)
      .projectedAccountValue(that?.projectedAccountValue)
      .projectedContribution(that?.projectedContribution)
      .projectedOtherSources(that?.projectedOtherSources)
      .projectedCovered(that?.projectedCovered)
      .projectedGrantsRatio(that?.projectedGrantsRatio)
      .projectedAccountValueRatio(that?.projectedAccountValueRatio)
      .projectedContributionRatio(that?.projectedContributionRatio)
      .projectedUncappedContributionRatio(that?.projectedUncappedContributionRatio)
      .projectedOtherSourcesRatio(that?.projectedOtherSourcesRatio)
      .onTrackRatio(that?.onTrackRatio)
      .projectedAffordability(that?.projectedAffordability)
      .projectedAffordabilityRange(that?.projectedAffordabilityRange)
      .totalCost(that?.totalCost)
      .collegePenalties(that?.collegePenalties)
      .leftoverAccountValue(that?.leftoverAccountValue)
      .netWorthAtRetirementGoalImpact(that?.netWorthAtRetirementGoalImpact)
      .savingsInGoalPeriodsGoalImpact(that?.savingsInGoalPeriodsGoalImpact)
      .orderedWithdrawalsInGoalPeriodsGoalImpact(that?.orderedWithdrawalsInGoalPeriodsGoalImpact)
  }

  // Mutable and chainable: each setter returns this same builder, so one builder can be changed
  // and built repeatedly.
  @Suppress("MemberVisibilityCanBePrivate")
  class Builder {
    /**
     * Every field is nullable so a partly filled builder can exist; null here means "not set", and
     * validate() decides which unset fields are fatal.
     */
    private var projectedGrants: BigDecimal? = null
    private var projectedGrantsUsed: BigDecimal? = null
    private var projectedAccountValue: BigDecimal? = null
    private var projectedContribution: BigDecimal? = null
    private var projectedOtherSources: BigDecimal? = null
    private var projectedCovered: BigDecimal? = null
    private var projectedGrantsRatio: BigDecimal? = null
    /**
     * Optional, like projectedAffordabilityRange, collegePenalties, leftoverAccountValue and the
     * two goal-impact fields: validate() skips them and build() passes null through.
     */
    private var projectedAccountValueRatio: BigDecimal? = null
    private var projectedContributionRatio: BigDecimal? = null
    private var projectedUncappedContributionRatio: BigDecimal? = null
    private var projectedOtherSourcesRatio: BigDecimal? = null
    private var onTrackRatio: BigDecimal? = null
    private var projectedAffordability: AffordabilityType? = null
    private var projectedAffordabilityRange: MoneyAffordabilityRange? = null
    private var totalCost: BigDecimal? = null
    private var collegePenalties: CollegePenaltyInfo? = null
    private var leftoverAccountValue: BigDecimal? = null
    private var netWorthAtRetirementGoalImpact: MoneyGoalImpact? = null
    private var savingsInGoalPeriodsGoalImpact: MoneyGoalImpact? = null
    /**
     * Starts as an empty list rather than null, so a fresh builder can take add calls and build()
     * accepts it without the list being set.
     */
    private var orderedWithdrawalsInGoalPeriodsGoalImpact: MutableList<PathAccountCategoryMoneyGoalImpact>? = ArrayList()

    /**
     * Passing null clears the field; for a required field such as this one, that causes build() to
     * throw.
     */
    fun projectedGrants(projectedGrants: BigDecimal?) = apply { this.projectedGrants = projectedGrants }

    fun projectedGrantsUsed(projectedGrantsUsed: BigDecimal?) = apply { this.projectedGrantsUsed = projectedGrantsUsed }

    fun projectedAccountValue(projectedAccountValue: BigDecimal?) = apply { this.projectedAccountValue = projectedAccountValue }

    fun projectedContribution(projectedContribution: BigDecimal?) = apply { this.projectedContribution = projectedContribution }

    fun projectedOtherSources(projectedOtherSources: BigDecimal?) = apply { this.projectedOtherSources = projectedOtherSources }

    fun projectedCovered(projectedCovered: BigDecimal?) = apply { this.projectedCovered = projectedCovered }

    fun projectedGrantsRatio(projectedGrantsRatio: BigDecimal?) = apply { this.projectedGrantsRatio = projectedGrantsRatio }

    fun projectedAccountValueRatio(projectedAccountValueRatio: BigDecimal?) = apply { this.projectedAccountValueRatio = projectedAccountValueRatio }

    fun projectedContributionRatio(projectedContributionRatio: BigDecimal?) = apply { this.projectedContributionRatio = projectedContributionRatio }

    fun projectedUncappedContributionRatio(projectedUncappedContributionRatio: BigDecimal?) = apply { this.projectedUncappedContributionRatio = projectedUncappedContributionRatio }

    fun projectedOtherSourcesRatio(projectedOtherSourcesRatio: BigDecimal?) = apply { this.projectedOtherSourcesRatio = projectedOtherSourcesRatio }

    fun onTrackRatio(onTrackRatio: BigDecimal?) = apply { this.onTrackRatio = onTrackRatio }

    fun projectedAffordability(projectedAffordability: AffordabilityType?) = apply { this.projectedAffordability = projectedAffordability }

    fun projectedAffordabilityRange(projectedAffordabilityRange: MoneyAffordabilityRange?) = apply { this.projectedAffordabilityRange = projectedAffordabilityRange }

    fun totalCost(totalCost: BigDecimal?) = apply { this.totalCost = totalCost }

    fun collegePenalties(collegePenalties: CollegePenaltyInfo?) = apply { this.collegePenalties = collegePenalties }

    fun leftoverAccountValue(leftoverAccountValue: BigDecimal?) = apply { this.leftoverAccountValue = leftoverAccountValue }

    fun netWorthAtRetirementGoalImpact(netWorthAtRetirementGoalImpact: MoneyGoalImpact?) = apply { this.netWorthAtRetirementGoalImpact = netWorthAtRetirementGoalImpact }

    fun savingsInGoalPeriodsGoalImpact(savingsInGoalPeriodsGoalImpact: MoneyGoalImpact?) = apply { this.savingsInGoalPeriodsGoalImpact = savingsInGoalPeriodsGoalImpact }

    /**
     * Stores a fresh mutable copy of the given list, so later add calls never change the caller's
     * list and later changes to the caller's list are not seen here; null sets the field to null,
     * which build() rejects.
     */
    fun orderedWithdrawalsInGoalPeriodsGoalImpact(orderedWithdrawalsInGoalPeriodsGoalImpact: List<PathAccountCategoryMoneyGoalImpact>?) = apply { this.orderedWithdrawalsInGoalPeriodsGoalImpact = orderedWithdrawalsInGoalPeriodsGoalImpact?.toMutableList() }

    /**
     * Appends the values in argument order to the existing list; because of the safe call, if the
     * list was set to null the values are silently dropped. For example,
     * with(null).addOrderedWithdrawalsInGoalPeriodsGoalImpact(x) leaves the list null.
     */
    fun addOrderedWithdrawalsInGoalPeriodsGoalImpact(vararg orderedWithdrawalsInGoalPeriodsGoalImpact: PathAccountCategoryMoneyGoalImpact) = apply { this.orderedWithdrawalsInGoalPeriodsGoalImpact?.addAll(orderedWithdrawalsInGoalPeriodsGoalImpact.toList()) }

    /**
     * Checks the fourteen required fields in declaration order and throws for the first one
     * missing, so when several are unset the message names only the earliest. Optional fields are
     * not checked.
     */
    private fun validate() {
      if (this.projectedGrants == null) throw IllegalArgumentException("CollegeProjectionData: Required property projectedGrants is null")
      if (this.projectedGrantsUsed == null) throw IllegalArgumentException("CollegeProjectionData: Required property projectedGrantsUsed is null")
      if (this.projectedAccountValue == null) throw IllegalArgumentException("CollegeProjectionData: Required property projectedAccountValue is null")
      if (this.projectedContribution == null) throw IllegalArgumentException("CollegeProjectionData: Required property projectedContribution is null")
      if (this.projectedOtherSources == null) throw IllegalArgumentException("CollegeProjectionData: Required property projectedOtherSources is null")
      if (this.projectedCovered == null) throw IllegalArgumentException("CollegeProjectionData: Required property projectedCovered is null")
      if (this.projectedGrantsRatio == null) throw IllegalArgumentException("CollegeProjectionData: Required property projectedGrantsRatio is null")
      if (this.projectedContributionRatio == null) throw IllegalArgumentException("CollegeProjectionData: Required property projectedContributionRatio is null")
      if (this.projectedUncappedContributionRatio == null) throw IllegalArgumentException("CollegeProjectionData: Required property projectedUncappedContributionRatio is null")
      if (this.projectedOtherSourcesRatio == null) throw IllegalArgumentException("CollegeProjectionData: Required property projectedOtherSourcesRatio is null")
      if (this.onTrackRatio == null) throw IllegalArgumentException("CollegeProjectionData: Required property onTrackRatio is null")
      if (this.projectedAffordability == null) throw IllegalArgumentException("CollegeProjectionData: Required property projectedAffordability is null")
      if (this.totalCost == null) throw IllegalArgumentException("CollegeProjectionData: Required property totalCost is null")
      if (this.orderedWithdrawalsInGoalPeriodsGoalImpact == null) throw IllegalArgumentException("CollegeProjectionData: Required property orderedWithdrawalsInGoalPeriodsGoalImpact is null")
    }

    /**
     * The not-null assertions below cannot fail because validate() has already thrown for any
     * required null; optional fields go through as they are.
     */
    fun build(): CollegeProjectionData {
      validate()
      return CollegeProjectionData(
        projectedGrants = this.projectedGrants!!,
        projectedGrantsUsed = this.projectedGrantsUsed!!,
        projectedAccountValue = this.projectedAccountValue!!,
        projectedContribution = this.projectedContribution!!,
        projectedOtherSources = this.projectedOtherSources!!,
        projectedCovered = this.projectedCovered!!,
        projectedGrantsRatio = this.projectedGrantsRatio!!,
        projectedAccountValueRatio = this.projectedAccountValueRatio,
        projectedContributionRatio = this.projectedContributionRatio!!,
        projectedUncappedContributionRatio = this.projectedUncappedContributionRatio!!,
        projectedOtherSourcesRatio = this.projectedOtherSourcesRatio!!,
        onTrackRatio = this.onTrackRatio!!,
        projectedAffordability = this.projectedAffordability!!,
        projectedAffordabilityRange = this.projectedAffordabilityRange,
        totalCost = this.totalCost!!,
        collegePenalties = this.collegePenalties,
        leftoverAccountValue = this.leftoverAccountValue,
        netWorthAtRetirementGoalImpact = this.netWorthAtRetirementGoalImpact,
        savingsInGoalPeriodsGoalImpact = this.savingsInGoalPeriodsGoalImpact,
        orderedWithdrawalsInGoalPeriodsGoalImpact = this.orderedWithdrawalsInGoalPeriodsGoalImpact!!
      )
    }

    /**
     * Delegates to build(), so it applies the same validation and the same exceptions.
     */
    fun buildForTesting(): CollegeProjectionData = build()
  }

  // Starts a builder preloaded with this instance's values; the list is copied through the setter,
  // so editing the builder leaves this instance unchanged, and copyToBuilder().build() with no
  // edits gives an instance equal to this one.
  fun copyToBuilder(): Builder = Builder()
    .projectedGrants(projectedGrants)
    .projectedGrantsUsed(projectedGrantsUsed)
    .projectedAccountValue(projectedAccountValue)
    .projectedContribution(projectedContribution)
    .projectedOtherSources(projectedOtherSources)
    .projectedCovered(projectedCovered)
    .projectedGrantsRatio(projectedGrantsRatio)
    .projectedAccountValueRatio(projectedAccountValueRatio)
    .projectedContributionRatio(projectedContributionRatio)
    .projectedUncappedContributionRatio(projectedUncappedContributionRatio)
    .projectedOtherSourcesRatio(projectedOtherSourcesRatio)
    .onTrackRatio(onTrackRatio)
    .projectedAffordability(projectedAffordability)
    .projectedAffordabilityRange(projectedAffordabilityRange)
    .totalCost(totalCost)
    .collegePenalties(collegePenalties)
    .leftoverAccountValue(leftoverAccountValue)
    .netWorthAtRetirementGoalImpact(netWorthAtRetirementGoalImpact)
    .savingsInGoalPeriodsGoalImpact(savingsInGoalPeriodsGoalImpact)
    .orderedWithdrawalsInGoalPeriodsGoalImpact(orderedWithdrawalsInGoalPeriodsGoalImpact)
}
