/*
 * Wraps a RetirementPlan and exposes client-level values as computed getters, reading the plan's
 * settings, projection and user preferences on every access and caching nothing. Many getters use
 * !! and throw NullPointerException when the underlying field is absent, so callers must only use
 * them on plans that carry those fields. copyAndRemoveTargetLineData returns a new facade whose
 * projection keeps the same entries with their target values emptied, so hasTargetLineData is
 * false for the result.
 */
package com.tortarix.model.path

import com.tortarix.Mockable
import com.tortarix.model.PathEligibility.PATH_FIRST
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RetirementProjection
import com.tortarix.model.RetirementProjectionData
import com.tortarix.model.path.MaritalStatus.MARRIED
import com.tortarix.model.path.MaritalStatus.SINGLE

import java.math.BigDecimal

@Mockable
data class ClientFacade(
  override val retirementPlan: RetirementPlan
) : RetirementPlanFacade {

  private val primary
    get() = retirementSettings.primary

  /**
   * Throws NullPointerException when the household income has not been set.
   */
  val householdPretaxAnnaulIncome: BigDecimal
    get() = retirementSettings.pretaxAnnualHouseholdIncome!!

  val primaryPretaxAnnualIncome: BigDecimal
    get() = retirementSettings.primary.pretaxAnnualIncome!!

  val secondaryPretaxAnnualIncome: BigDecimal
    get() = retirementPlan.retirementSettings.getSecondaryPretaxAnnualIncome()!!

  val retirementSpending
    get() = retirementSettings.discretionaryRetirementSpending.monthlyPreviewOrProjected

  val birthDate get() = retirementPlan.retirementSettings.primary.birthDate
  val retirementAge get() = retirementPlan.retirementAge
  val lifeExpectancy get() = retirementPlan.retirementSettings.getPrimaryLifeExpectancyOrAssumedValue()
  val clientAge get() = retirementPlan.retirementSettings.getClientAge()
  /**
   * Counts both the current age and the life expectancy year, e.g. lifeExpectancy 90 and clientAge
   * 40 give 51.
   */
  val expectedYearsOfLife get() = lifeExpectancy - clientAge + 1
  val clientName get() = retirementPlan.retirementSettings.getClientName()
  val hasSpouse get() = retirementSettings.secondary != null
  /**
   * Derived only from whether a secondary person exists, the same test hasSpouse uses.
   */
  val maritalStatus get() = if (retirementSettings.secondary == null) SINGLE else MARRIED
  val spouse get() = retirementSettings.secondary
  val goBrokeAge get() = retirementPlan.getGoBrokeAge()
  val overallSavings get() = retirementSettings.totalCurrentSavings
  /**
   * Throws when the plan has no projection; hasTargetLineData and copyAndRemoveTargetLineData
   * depend on this getter.
   */
  val retirementProjection get() = retirementPlan.retirementProjection!!
  val pathEligibility get() = retirementSettings.userPreferences!!.pathEligibility!!

  /**
   * Uses compareTo against PATH_FIRST, so it holds for PATH_FIRST and any eligibility ordered
   * after it; throws if preferences or eligibility are missing.
   */
  val isPathFirstUserOrLater get() = retirementSettings.userPreferences!!.pathEligibility!! >= PATH_FIRST
  val pathGoalIntention get() = retirementSettings.userPreferences!!.pathGoalIntention
  val hasCurrentRent get() = retirementSettings.hasCurrentRent()
  /**
   * Returns null without calling getCurrentRent when there is no current rent.
   */
  val currentRent get() = if (hasCurrentRent) retirementSettings.getCurrentRent() else null
  val homeEquityExtractions get() = retirementSettings.homeEquityExtractions
  val hasSeenAccountContributions get() = retirementSettings.userPreferences!!.seenAccountContributions

  /**
   * True as soon as any age entry in the projection has at least one target value; an empty
   * projection map gives false.
   */
  val hasTargetLineData: Boolean
    get() = retirementProjection.projectionData.any { it.value.targetValues.isNotEmpty() }

  fun copyAndRemoveTargetLineData(): ClientFacade {
    // Copies the retirementPlan object and removes any target projection data.
    // Removing all the targetValues from each projectionData object
    val copyPlanBuilder = RetirementPlan.with(retirementPlan)
    val projectionDataBuilder = RetirementProjection.with(retirementProjection)

    // Rebuilds each entry under its original key, changing only targetValues to an empty list.
    val updatedProjectionDataMap = retirementProjection.projectionData.map {
      it.key to RetirementProjectionData.with(it.value).targetValues(emptyList()).build()
    }.toMap()

    // Data class copy swaps in the rebuilt plan while keeping the facade's type, so callers get a
    // ClientFacade back.
    return copy(
      retirementPlan = copyPlanBuilder
        .retirementProjection(
          with(projectionDataBuilder) {
            projectionData(updatedProjectionDataMap)
            build()
          }
        )
        .build()
    )
  }
}
