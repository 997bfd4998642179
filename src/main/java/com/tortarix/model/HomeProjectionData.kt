/*
 * Holds one home-purchase projection as a data class whose JSON keys are fixed by each
 * @JsonProperty, plus a fluent Builder for assembling it in code. A Builder starts empty through
 * with(), or prefilled from an existing instance through with(that) or copyToBuilder(). Setters
 * and add calls then change single values, and build() or buildForTesting() runs validate() before
 * calling the constructor. validate() rejects any of the 27 non-nullable properties that is still
 * null, while the six nullable ones may be left unset. The builder hands its own list and map
 * objects to the built instance without copying, so the two share them afterwards.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * The generated equals, hashCode and copy cover all 33 constructor properties, and BigDecimal
 * equality is scale-sensitive, so two instances differing only in 1.0 versus 1.00 are unequal. On
 * the map and the two lists, Nulls.AS_EMPTY makes Jackson turn an explicit JSON null into an empty
 * collection rather than null.
 */
@JsonClassDescription("")
data class HomeProjectionData(
  @JsonProperty("currentTotalSaved") val currentTotalSaved: BigDecimal,
  @JsonProperty("projectedHomeValue") val projectedHomeValue: BigDecimal,
  @JsonProperty("projectedDownPayment") val projectedDownPayment: BigDecimal,
  @JsonProperty("projectedDownPaymentRatio") val projectedDownPaymentRatio: BigDecimal,
  @JsonProperty("targetDownPayment") val targetDownPayment: BigDecimal,
  @JsonProperty("projectedTotalCost") val projectedTotalCost: RetirementMoney,
  @JsonProperty("projectedMortgagePrincipalAndInterest") val projectedMortgagePrincipalAndInterest: RetirementMoney,
  @JsonProperty("projectedPropertyTaxes") val projectedPropertyTaxes: RetirementMoney,
  @JsonProperty("projectedHomeownersInsurance") val projectedHomeownersInsurance: RetirementMoney,
  @JsonProperty("projectedMaintenance") val projectedMaintenance: RetirementMoney? = null,
  @JsonProperty("projectedHoa") val projectedHoa: RetirementMoney,
  @JsonProperty("projectedTaxCredits") val projectedTaxCredits: RetirementMoney,
  @JsonProperty("projectedClosingFees") val projectedClosingFees: BigDecimal,
  @JsonProperty("projectedAffordabilityBound") val projectedAffordabilityBound: BigDecimal? = null,
  @JsonProperty("projectedMortgageDetails") val projectedMortgageDetails: LinkDebt,
  @JsonProperty("supportedMortgageDetails") @JsonSetter(nulls = Nulls.AS_EMPTY) val supportedMortgageDetails: MutableMap<String, LinkDebt> = mutableMapOf(),
  @JsonProperty("isProjectedAffordabilityBoundReasonable") val isProjectedAffordabilityBoundReasonable: Boolean? = null,
  @JsonProperty("projectedMayNotQualifyForMortgage") val projectedMayNotQualifyForMortgage: Boolean,
  @JsonProperty("targetMayNotQualifyForMortgage") val targetMayNotQualifyForMortgage: Boolean,
  @JsonProperty("onTrackRatio") val onTrackRatio: BigDecimal,
  @JsonProperty("projectedClosingFeesClientCanCover") val projectedClosingFeesClientCanCover: BigDecimal,
  @JsonProperty("projectedClosingFeesClientCanCoverRatio") val projectedClosingFeesClientCanCoverRatio: BigDecimal,
  @JsonProperty("projectedDownPaymentMinusClosingFees") val projectedDownPaymentMinusClosingFees: BigDecimal,
  @JsonProperty("canClientCoverProjectedClosingFees") val canClientCoverProjectedClosingFees: Boolean,
  @JsonProperty("homeAppreciationRate") val homeAppreciationRate: BigDecimal,
  @JsonProperty("projectedHomeAffordabilityRange") val projectedHomeAffordabilityRange: HomeAffordabilityRange? = null,
  @JsonProperty("projectedHomeValuesOverTime") @JsonSetter(nulls = Nulls.AS_EMPTY) val projectedHomeValuesOverTime: MutableList<BigDecimal> = mutableListOf(),
  @JsonProperty("projectedAffordability") val projectedAffordability: AffordabilityType,
  @JsonProperty("debtToIncomeRatio") val debtToIncomeRatio: BigDecimal,
  @JsonProperty("homeAffordabilityData") val homeAffordabilityData: HomeAffordabilityData,
  @JsonProperty("netWorthAtRetirementGoalImpact") val netWorthAtRetirementGoalImpact: MoneyGoalImpact? = null,
  @JsonProperty("savingsInGoalPeriodsGoalImpact") val savingsInGoalPeriodsGoalImpact: MoneyGoalImpact? = null,
  @JsonProperty("orderedWithdrawalsInGoalPeriodsGoalImpact") @JsonSetter(nulls = Nulls.AS_EMPTY) val orderedWithdrawalsInGoalPeriodsGoalImpact: MutableList<PathAccountCategoryMoneyGoalImpact> = mutableListOf()
) {

  // Returns with(this), a new Builder holding every property of this instance. The collection
  // setters copy into fresh mutable collections, so appending through the builder leaves this
  // instance's lists and map unchanged, though the elements inside are still shared.
  fun copyToBuilder(): Builder = with(this)

  // Factory entry points for Builder; all construction in code goes through these or
  // copyToBuilder().
  companion object {
    // JvmStatic lets Java callers write HomeProjectionData.with() instead of going through
    // Companion.
    @JvmStatic
    fun with(): Builder = HomeProjectionData.Builder()

    // A null argument makes every that?.x null, so unlike with() the three collections also become
    // null rather than empty. Add calls on such a builder then do nothing, and build() fails until
    // currentTotalSaved, the first property validate() checks, and the other required values are
    // set.
    @JvmStatic
    fun with(that: HomeProjectionData?): Builder = HomeProjectionData.Builder()
      .currentTotalSaved(that?.currentTotalSaved)
      .projectedHomeValue(that?.projectedHomeValue)
      .projectedDownPayment(that?.projectedDownPayment)
      .projectedDownPaymentRatio(that?.projectedDownPaymentRatio)
      .targetDownPayment(that?.targetDownPayment)
      .projectedTotalCost(that?.projectedTotalCost)
      .projectedMortgagePrincipalAndInterest(that?.projectedMortgagePrincipalAndInterest)
      .projectedPropertyTaxes(that?.projectedPropertyTaxes)
      .projectedHomeownersInsurance(that?.projectedHomeownersInsurance)
      .projectedMaintenance(that?.projectedMaintenance)
      .projectedHoa(that?.projectedHoa)
      .projectedTaxCredits(that?.projectedTaxCredits)
      .projectedClosingFees(that?.projectedClosingFees)
      .projectedAffordabilityBound(that?.projectedAffordabilityBound)
      .projectedMortgageDetails(that?.projectedMortgageDetails)
      .supportedMortgageDetails(that?.supportedMortgageDetails)
      .isProjectedAffordabilityBoundReasonable(that?.isProjectedAffordabilityBoundReasonable)
      .projectedMayNotQualifyForMortgage(that?.projectedMayNotQualifyForMortgage)
      .targetMayNotQualifyForMortgage(that?.targetMayNotQualifyForMortgage)
      .onTrackRatio(that?.onTrackRatio)
      .projectedClosingFeesClientCanCover(that?.projectedClosingFeesClientCanCover)
      .projectedClosingFeesClientCanCoverRatio(that?.projectedClosingFeesClientCanCoverRatio)
      .projectedDownPaymentMinusClosingFees(that?.projectedDownPaymentMinusClosingFees)
      .canClientCoverProjectedClosingFees(that?.canClientCoverProjectedClosingFees)
      .homeAppreciationRate(that?.homeAppreciationRate)
      .projectedHomeAffordabilityRange(that?.projectedHomeAffordabilityRange)
      .projectedHomeValuesOverTime(that?.projectedHomeValuesOverTime)
      .projectedAffordability(that?.projectedAffordability)
      .debtToIncomeRatio(that?.debtToIncomeRatio)
      .homeAffordabilityData(that?.homeAffordabilityData)
      .netWorthAtRetirementGoalImpact(that?.netWorthAtRetirementGoalImpact)
      .savingsInGoalPeriodsGoalImpact(that?.savingsInGoalPeriodsGoalImpact)
      .orderedWithdrawalsInGoalPeriodsGoalImpact(that?.orderedWithdrawalsInGoalPeriodsGoalImpact)

  }

  // Mutable holder with one nullable slot per property, so a partly filled state can exist until
  // build(). Each setter returns this same builder through apply for chaining, and passing null
  // clears that slot.
  class Builder {
    /**
     * Every non-collection slot starts null, so a fresh builder fails validate() on
     * currentTotalSaved until it is set.
     */
    private var currentTotalSaved: BigDecimal? = null
    private var projectedHomeValue: BigDecimal? = null
    private var projectedDownPayment: BigDecimal? = null
    private var projectedDownPaymentRatio: BigDecimal? = null
    private var targetDownPayment: BigDecimal? = null
    private var projectedTotalCost: RetirementMoney? = null
    private var projectedMortgagePrincipalAndInterest: RetirementMoney? = null
    private var projectedPropertyTaxes: RetirementMoney? = null
    private var projectedHomeownersInsurance: RetirementMoney? = null
    private var projectedMaintenance: RetirementMoney? = null
    private var projectedHoa: RetirementMoney? = null
    private var projectedTaxCredits: RetirementMoney? = null
    private var projectedClosingFees: BigDecimal? = null
    private var projectedAffordabilityBound: BigDecimal? = null
    private var projectedMortgageDetails: LinkDebt? = null
    /**
     * Starts as an empty map rather than null, so with().build() passes the
     * supportedMortgageDetails check without any setter call.
     */
    private var supportedMortgageDetails: MutableMap<String, LinkDebt>? = mutableMapOf()
    private var isProjectedAffordabilityBoundReasonable: Boolean? = null
    private var projectedMayNotQualifyForMortgage: Boolean? = null
    private var targetMayNotQualifyForMortgage: Boolean? = null
    private var onTrackRatio: BigDecimal? = null
    private var projectedClosingFeesClientCanCover: BigDecimal? = null
    private var projectedClosingFeesClientCanCoverRatio: BigDecimal? = null
    private var projectedDownPaymentMinusClosingFees: BigDecimal? = null
    private var canClientCoverProjectedClosingFees: Boolean? = null
    private var homeAppreciationRate: BigDecimal? = null
    private var projectedHomeAffordabilityRange: HomeAffordabilityRange? = null
    /**
     * Starts empty so addProjectedHomeValuesOverTime works on a fresh builder; this same list
     * object is later passed into the built instance.
     */
    private var projectedHomeValuesOverTime: MutableList<BigDecimal>? = mutableListOf()
    private var projectedAffordability: AffordabilityType? = null
    private var debtToIncomeRatio: BigDecimal? = null
    private var homeAffordabilityData: HomeAffordabilityData? = null
    private var netWorthAtRetirementGoalImpact: MoneyGoalImpact? = null
    private var savingsInGoalPeriodsGoalImpact: MoneyGoalImpact? = null
    /**
     * Starts empty for the same reason as projectedHomeValuesOverTime, and is likewise handed to
     * the built instance as is.
     */
    private var orderedWithdrawalsInGoalPeriodsGoalImpact: MutableList<PathAccountCategoryMoneyGoalImpact>? = mutableListOf()

    /**
     * The plain setters store the given reference unchanged and accept null, which for a required
     * property is only caught later by validate().
     */
    fun currentTotalSaved(currentTotalSaved: BigDecimal?) = apply {
      this.currentTotalSaved = currentTotalSaved
    }

    fun projectedHomeValue(projectedHomeValue: BigDecimal?) = apply {
      this.projectedHomeValue = projectedHomeValue
    }

    fun projectedDownPayment(projectedDownPayment: BigDecimal?) = apply {
      this.projectedDownPayment = projectedDownPayment
    }

    fun projectedDownPaymentRatio(projectedDownPaymentRatio: BigDecimal?) = apply {
      this.projectedDownPaymentRatio = projectedDownPaymentRatio
    }

    fun targetDownPayment(targetDownPayment: BigDecimal?) = apply {
      this.targetDownPayment = targetDownPayment
    }

    /**
     * RetirementMoney values are stored by reference, so a builder filled by with(that) and its
     * source point at the same objects.
     */
    fun projectedTotalCost(projectedTotalCost: RetirementMoney?) = apply {
      this.projectedTotalCost = projectedTotalCost
    }

    fun projectedMortgagePrincipalAndInterest(projectedMortgagePrincipalAndInterest: RetirementMoney?) = apply {
      this.projectedMortgagePrincipalAndInterest = projectedMortgagePrincipalAndInterest
    }

    fun projectedPropertyTaxes(projectedPropertyTaxes: RetirementMoney?) = apply {
      this.projectedPropertyTaxes = projectedPropertyTaxes
    }

    fun projectedHomeownersInsurance(projectedHomeownersInsurance: RetirementMoney?) = apply {
      this.projectedHomeownersInsurance = projectedHomeownersInsurance
    }

    /**
     * Optional property: validate() does not check it and build() passes null through to the
     * constructor.
     */
    fun projectedMaintenance(projectedMaintenance: RetirementMoney?) = apply {
      this.projectedMaintenance = projectedMaintenance
    }

    fun projectedHoa(projectedHoa: RetirementMoney?) = apply {
      this.projectedHoa = projectedHoa
    }

    fun projectedTaxCredits(projectedTaxCredits: RetirementMoney?) = apply {
      this.projectedTaxCredits = projectedTaxCredits
    }

    fun projectedClosingFees(projectedClosingFees: BigDecimal?) = apply {
      this.projectedClosingFees = projectedClosingFees
    }

    /**
     * Optional like projectedMaintenance; null stays null in the built instance.
     */
    fun projectedAffordabilityBound(projectedAffordabilityBound: BigDecimal?) = apply {
      this.projectedAffordabilityBound = projectedAffordabilityBound
    }

    fun projectedMortgageDetails(projectedMortgageDetails: LinkDebt?) = apply {
      this.projectedMortgageDetails = projectedMortgageDetails
    }

    /**
     * Copies the given map into a new LinkedHashMap, keeping its iteration order and detaching it
     * from the caller's map. Null stays null and then fails validate().
     */
    fun supportedMortgageDetails(supportedMortgageDetails: Map<String, LinkDebt>?) = apply {
      this.supportedMortgageDetails = supportedMortgageDetails?.toMutableMap()
    }

    /**
     * Nullable Boolean, so null means unset rather than false; validate() accepts it either way.
     */
    fun isProjectedAffordabilityBoundReasonable(isProjectedAffordabilityBoundReasonable: Boolean?) = apply {
      this.isProjectedAffordabilityBoundReasonable = isProjectedAffordabilityBoundReasonable
    }

    fun projectedMayNotQualifyForMortgage(projectedMayNotQualifyForMortgage: Boolean?) = apply {
      this.projectedMayNotQualifyForMortgage = projectedMayNotQualifyForMortgage
    }

    fun targetMayNotQualifyForMortgage(targetMayNotQualifyForMortgage: Boolean?) = apply {
      this.targetMayNotQualifyForMortgage = targetMayNotQualifyForMortgage
    }

    fun onTrackRatio(onTrackRatio: BigDecimal?) = apply {
      this.onTrackRatio = onTrackRatio
    }

    fun projectedClosingFeesClientCanCover(projectedClosingFeesClientCanCover: BigDecimal?) = apply {
      this.projectedClosingFeesClientCanCover = projectedClosingFeesClientCanCover
    }

    fun projectedClosingFeesClientCanCoverRatio(projectedClosingFeesClientCanCoverRatio: BigDecimal?) = apply {
      this.projectedClosingFeesClientCanCoverRatio = projectedClosingFeesClientCanCoverRatio
    }

    fun projectedDownPaymentMinusClosingFees(projectedDownPaymentMinusClosingFees: BigDecimal?) = apply {
      this.projectedDownPaymentMinusClosingFees = projectedDownPaymentMinusClosingFees
    }

    fun canClientCoverProjectedClosingFees(canClientCoverProjectedClosingFees: Boolean?) = apply {
      this.canClientCoverProjectedClosingFees = canClientCoverProjectedClosingFees
    }

    fun homeAppreciationRate(homeAppreciationRate: BigDecimal?) = apply {
      this.homeAppreciationRate = homeAppreciationRate
    }

    fun projectedHomeAffordabilityRange(projectedHomeAffordabilityRange: HomeAffordabilityRange?) = apply {
      this.projectedHomeAffordabilityRange = projectedHomeAffordabilityRange
    }

    /**
     * Replaces the whole list with a copy, discarding anything appended before. For example,
     * adding a and b and then calling this with listOf(c) leaves only [c].
     */
    fun projectedHomeValuesOverTime(projectedHomeValuesOverTime: List<BigDecimal>?) = apply {
      this.projectedHomeValuesOverTime = projectedHomeValuesOverTime?.toMutableList()
    }

    /**
     * Appends in argument order after the existing entries: on a fresh builder, adding 100 and 110
     * and then 121 gives [100, 110, 121]. If the list was set to null, by this setter or by
     * with(null), the safe call makes it a silent no-op.
     */
    fun addProjectedHomeValuesOverTime(vararg projectedHomeValuesOverTime: BigDecimal) = apply {
      this.projectedHomeValuesOverTime?.addAll(projectedHomeValuesOverTime)
    }

    fun projectedAffordability(projectedAffordability: AffordabilityType?) = apply {
      this.projectedAffordability = projectedAffordability
    }

    fun debtToIncomeRatio(debtToIncomeRatio: BigDecimal?) = apply {
      this.debtToIncomeRatio = debtToIncomeRatio
    }

    fun homeAffordabilityData(homeAffordabilityData: HomeAffordabilityData?) = apply {
      this.homeAffordabilityData = homeAffordabilityData
    }

    fun netWorthAtRetirementGoalImpact(netWorthAtRetirementGoalImpact: MoneyGoalImpact?) = apply {
      this.netWorthAtRetirementGoalImpact = netWorthAtRetirementGoalImpact
    }

    fun savingsInGoalPeriodsGoalImpact(savingsInGoalPeriodsGoalImpact: MoneyGoalImpact?) = apply {
      this.savingsInGoalPeriodsGoalImpact = savingsInGoalPeriodsGoalImpact
    }

    /**
     * Same replace-with-copy rule as projectedHomeValuesOverTime: earlier appended entries are
     * dropped and null stays null.
     */
    fun orderedWithdrawalsInGoalPeriodsGoalImpact(orderedWithdrawalsInGoalPeriodsGoalImpact: List<PathAccountCategoryMoneyGoalImpact>?) = apply {
      this.orderedWithdrawalsInGoalPeriodsGoalImpact = orderedWithdrawalsInGoalPeriodsGoalImpact?.toMutableList()
    }

    /**
     * Same append rule as addProjectedHomeValuesOverTime, including the silent no-op when the list
     * is null.
     */
    fun addOrderedWithdrawalsInGoalPeriodsGoalImpact(vararg orderedWithdrawalsInGoalPeriodsGoalImpact: PathAccountCategoryMoneyGoalImpact) = apply {
      this.orderedWithdrawalsInGoalPeriodsGoalImpact?.addAll(orderedWithdrawalsInGoalPeriodsGoalImpact)
    }

    /**
     * Checks the required slots in declaration order and stops at the first null, so the message
     * names one property only and fixing it may reveal the next.
     */
    @Throws(java.lang.IllegalArgumentException::class)
    private fun validate() {
      // require throws IllegalArgumentException, and its message lambda runs only when the check
      // fails.
      require(currentTotalSaved != null) { "HomeProjectionData: Required property currentTotalSaved is null" }
      require(projectedHomeValue != null) { "HomeProjectionData: Required property projectedHomeValue is null" }
      require(projectedDownPayment != null) { "HomeProjectionData: Required property projectedDownPayment is null" }
      require(projectedDownPaymentRatio != null) { "HomeProjectionData: Required property projectedDownPaymentRatio is null" }
      require(targetDownPayment != null) { "HomeProjectionData: Required property targetDownPayment is null" }
      require(projectedTotalCost != null) { "HomeProjectionData: Required property projectedTotalCost is null" }
      require(projectedMortgagePrincipalAndInterest != null) { "HomeProjectionData: Required property projectedMortgagePrincipalAndInterest is null" }
      require(projectedPropertyTaxes != null) { "HomeProjectionData: Required property projectedPropertyTaxes is null" }
      require(projectedHomeownersInsurance != null) { "HomeProjectionData: Required property projectedHomeownersInsurance is null" }
      require(projectedHoa != null) { "HomeProjectionData: Required property projectedHoa is null" }
      require(projectedTaxCredits != null) { "HomeProjectionData: Required property projectedTaxCredits is null" }
      require(projectedClosingFees != null) { "HomeProjectionData: Required property projectedClosingFees is null" }
      require(projectedMortgageDetails != null) { "HomeProjectionData: Required property projectedMortgageDetails is null" }
      // Can only fail if a setter or with(null) set the map to null, since the slot starts as an
      // empty map.
      require(supportedMortgageDetails != null) { "HomeProjectionData: Required property supportedMortgageDetails is null" }
      require(projectedMayNotQualifyForMortgage != null) { "HomeProjectionData: Required property projectedMayNotQualifyForMortgage is null" }
      require(targetMayNotQualifyForMortgage != null) { "HomeProjectionData: Required property targetMayNotQualifyForMortgage is null" }
      require(onTrackRatio != null) { "HomeProjectionData: Required property onTrackRatio is null" }
      require(projectedClosingFeesClientCanCover != null) { "HomeProjectionData: Required property projectedClosingFeesClientCanCover is null" }
      require(projectedClosingFeesClientCanCoverRatio != null) { "HomeProjectionData: Required property projectedClosingFeesClientCanCoverRatio is null" }
      require(projectedDownPaymentMinusClosingFees != null) { "HomeProjectionData: Required property projectedDownPaymentMinusClosingFees is null" }
      require(canClientCoverProjectedClosingFees != null) { "HomeProjectionData: Required property canClientCoverProjectedClosingFees is null" }
      require(homeAppreciationRate != null) { "HomeProjectionData: Required property homeAppreciationRate is null" }
      // Same case as supportedMortgageDetails: an empty list passes, and only a null list fails.
      require(projectedHomeValuesOverTime != null) { "HomeProjectionData: Required property projectedHomeValuesOverTime is null" }
      require(projectedAffordability != null) { "HomeProjectionData: Required property projectedAffordability is null" }
      require(debtToIncomeRatio != null) { "HomeProjectionData: Required property debtToIncomeRatio is null" }
      require(homeAffordabilityData != null) { "HomeProjectionData: Required property homeAffordabilityData is null" }
      // The six nullable properties (maintenance, affordability bound, its reasonableness flag,
      // affordability range and both MoneyGoalImpact values) are deliberately absent from these
      // checks.
      require(orderedWithdrawalsInGoalPeriodsGoalImpact != null) { "HomeProjectionData: Required property orderedWithdrawalsInGoalPeriodsGoalImpact is null" }
    }

    /**
     * Throws only records the exception for Java callers; IllegalArgumentException is unchecked
     * either way.
     */
    @Throws(java.lang.IllegalArgumentException::class)
    fun build(): HomeProjectionData {
      // Must run before the constructor call, because otherwise the !! below would throw
      // NullPointerException instead of the descriptive IllegalArgumentException.
      this.validate()
      // Arguments are positional and must follow the constructor order exactly. The collections go
      // in uncopied, so two build() calls on one builder yield instances sharing one list and map,
      // and a later add call changes instances already built.
      return HomeProjectionData(
        currentTotalSaved!!,
        projectedHomeValue!!,
        projectedDownPayment!!,
        projectedDownPaymentRatio!!,
        targetDownPayment!!,
        projectedTotalCost!!,
        projectedMortgagePrincipalAndInterest!!,
        projectedPropertyTaxes!!,
        projectedHomeownersInsurance!!,
        projectedMaintenance,
        projectedHoa!!,
        projectedTaxCredits!!,
        projectedClosingFees!!,
        projectedAffordabilityBound,
        projectedMortgageDetails!!,
        supportedMortgageDetails!!,
        isProjectedAffordabilityBoundReasonable,
        projectedMayNotQualifyForMortgage!!,
        targetMayNotQualifyForMortgage!!,
        onTrackRatio!!,
        projectedClosingFeesClientCanCover!!,
        projectedClosingFeesClientCanCoverRatio!!,
        projectedDownPaymentMinusClosingFees!!,
        canClientCoverProjectedClosingFees!!,
        homeAppreciationRate!!,
        projectedHomeAffordabilityRange,
        projectedHomeValuesOverTime!!,
        projectedAffordability!!,
        debtToIncomeRatio!!,
        homeAffordabilityData!!,
        netWorthAtRetirementGoalImpact,
        savingsInGoalPeriodsGoalImpact,
        orderedWithdrawalsInGoalPeriodsGoalImpact!!
      )
    }

    /**
     * Runs the same validation and the same constructor call as build() and throws the same
     * IllegalArgumentException on a missing value. It differs from build() only in lacking the
     * Throws annotation.
     */
    fun buildForTesting(): HomeProjectionData {
      // Validation stays in place here too, so test data must still set every required property.
      this.validate()
      // Positional like build(); a change to the constructor's parameter order has to be made in
      // both argument lists.
      return HomeProjectionData(
        currentTotalSaved!!,
        projectedHomeValue!!,
        projectedDownPayment!!,
        projectedDownPaymentRatio!!,
        targetDownPayment!!,
        projectedTotalCost!!,
        projectedMortgagePrincipalAndInterest!!,
        projectedPropertyTaxes!!,
        projectedHomeownersInsurance!!,
        projectedMaintenance,
        projectedHoa!!,
        projectedTaxCredits!!,
        projectedClosingFees!!,
        projectedAffordabilityBound,
        projectedMortgageDetails!!,
        supportedMortgageDetails!!,
        isProjectedAffordabilityBoundReasonable,
        projectedMayNotQualifyForMortgage!!,
        targetMayNotQualifyForMortgage!!,
        onTrackRatio!!,
        projectedClosingFeesClientCanCover!!,
        projectedClosingFeesClientCanCoverRatio!!,
        projectedDownPaymentMinusClosingFees!!,
        canClientCoverProjectedClosingFees!!,
        homeAppreciationRate!!,
        projectedHomeAffordabilityRange,
        projectedHomeValuesOverTime!!,
        projectedAffordability!!,
        debtToIncomeRatio!!,
        homeAffordabilityData!!,
        netWorthAtRetirementGoalImpact,
        savingsInGoalPeriodsGoalImpact,
        orderedWithdrawalsInGoalPeriodsGoalImpact!!
      )
    }
  }
}
