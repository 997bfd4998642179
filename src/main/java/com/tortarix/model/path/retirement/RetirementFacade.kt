/*
 * Wraps a RetirementPlan in read-only properties and age-based lookups over its settings and
 * projection. Projection entries are keyed by age as a string. Per-age net worth series inside an
 * entry are indexed by age minus the client's current age. Many getters use !! and throw when the
 * plan lacks the expected settings, projection, entry or value. Net worth lookups prefer the
 * preview series over the projected series when a non-empty preview exists.
 */
package com.tortarix.model.path.retirement

import com.tortarix.Mockable
import com.tortarix.model.AffordabilityType
import com.tortarix.model.GoalState
import com.tortarix.model.HomeEquityExtraction
import com.tortarix.model.PathAdvice
import com.tortarix.model.RetirementAccountContribution
import com.tortarix.model.RetirementClient
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RetirementProjectionData
import com.tortarix.model.SocialSecurityScaling
import com.tortarix.model.Windfall
import com.tortarix.model.path.RetirementPlanFacade
import com.tortarix.model.path.currentSavingsRequiredForOnTrack
import com.tortarix.model.path.monthlyPreviewOrProjected
import com.tortarix.model.path.retirementAge
import com.tortarix.model.utils.RetirementMoneysUtil
import java.math.BigDecimal
import org.joda.time.LocalDate

@Mockable
public data class RetirementFacade(override val retirementPlan: RetirementPlan) : RetirementPlanFacade {
  val retirementGoal get() = retirementSettings.goals.retirementGoal
  /**
   * Throws when the retirement goal has no externalGoalId, so anything built on goalId fails the
   * same way.
   */
  val goalId get() = retirementGoal.externalGoalId!!
  val isGoalPending get() = retirementGoal.state == GoalState.PENDING
  val currentMonthlySavings: BigDecimal get() = RetirementMoneysUtil.getPreviewOtherwiseProjected(retirementPlan.retirementAccountContribution.totalCurrentSavings)
  val totalRetirementMonthlySpending: BigDecimal
    get() = RetirementMoneysUtil.getPreviewOtherwiseProjected(retirementSettings.totalRetirementSpending)
  val discretionaryRetirementMonthlySpending: BigDecimal
    get() = RetirementMoneysUtil.getPreviewOtherwiseProjected(retirementSettings.discretionaryRetirementSpending)
  /**
   * Reads from the entry for the plan's retirementAge, so it throws when that entry is missing and
   * gives null when the entry has no average.
   */
  val averageNonDiscretionaryRetirementSpending get() = retirementProjectionData.averageNonDiscretionaryRetirementSpending?.value
  val averageNonDiscretionaryAndDiscretionaryRetirementSpending get() = retirementProjectionData.averageNonDiscretionaryAndDiscretionaryRetirementSpending?.value

  val retirementSpendingLifestyle get() = retirementSettings.goals.retirementGoal.retirementSpendingLifestyle

  fun getRetirementProjectionData(selectedRetirementAge: Int): RetirementProjectionData? {
    // The age is turned into a string key, so age 67 reads entry "67". It throws when the plan has
    // no projection, and gives null when that age has no entry.
    return retirementPlan.retirementProjection!!.projectionData[selectedRetirementAge.toString()]
  }

  fun getProjectAffordabilityAtSelectedRetirementAge(
    selectedRetirementAge: Int
  ): AffordabilityType {
    // Throws when there is no projection entry for the selected retirement age, or no affordability.
    val projectionData = getRetirementProjectionData(selectedRetirementAge)!!
    return projectionData.projectedAffordability!!
  }

  fun getLeftOverValueForSelectedRetirementAge(selectedRetirementAge: Int): BigDecimal? {
    val projectionData = getRetirementProjectionData(selectedRetirementAge)
    // Gives null for a missing entry or missing leftover, unlike the affordability lookup above,
    // which throws.
    return projectionData?.leftoverValue?.value
  }

  fun getTargetNetWorthAtSelectedRetirementAge(selectedRetirementAge: Int): BigDecimal? {
    val projectionData = getRetirementProjectionData(selectedRetirementAge)
    val targetValues = projectionData?.targetValues
    if (targetValues != null && targetValues.isNotEmpty()) {
      // Position in the series is years from today, so a client aged 40 choosing 67 reads index
      // 27, which needs at least 28 values.
      val targetValueIndex = selectedRetirementAge - clientAge
      if (targetValues.size > targetValueIndex) {
        return targetValues[targetValueIndex]
      }
    }
    return null
  }

  fun getProjectedNetWorthAtSelectedRetirementAge(selectedRetirementAge: Int): BigDecimal? {
    val values =
      if (netWorthPreviewExists(selectedRetirementAge))
        getRetirementProjectionData(selectedRetirementAge)?.previewValues
      else getRetirementProjectionData(selectedRetirementAge)!!.projectedValues

    if (values != null && values.isNotEmpty()) {
      val projectedValueIndex = selectedRetirementAge - clientAge
      if (values.size > projectedValueIndex) {
        return values[projectedValueIndex]
      }
    }
    return null
  }

  fun getTargetNetWorthForSelectedAge(selectedAge: Int): BigDecimal? {
    // The series always comes from the entry for the plan's own retirementAge. selectedAge only
    // picks the position, so age 50 for a client aged 40 reads index 10.
    val projectionData = getRetirementProjectionData(retirementAge)
    val targetValues = projectionData?.targetValues
    if (targetValues != null && targetValues.isNotEmpty()) {
      val targetValueIndex = selectedAge - clientAge
      if (targetValues.size > targetValueIndex) {
        return targetValues[targetValueIndex]
      }
    }
    return null
  }

  fun getProjectedNetWorthForSelectedAge(selectedAge: Int): BigDecimal? {
    val values =
      if (netWorthPreviewExists(selectedAge)) getRetirementProjectionData(retirementAge)?.previewValues
      else getRetirementProjectionData(retirementAge)!!.projectedValues

    if (values != null && values.isNotEmpty()) {
      // Same indexing as above: a client aged 40 asking about age 55 reads index 15 from the
      // retirementAge entry's series.
      val projectedValueIndex = selectedAge - clientAge
      if (values.size > projectedValueIndex) {
        return values[projectedValueIndex]
      }
    }
    return null
  }

  /**
   * The parameter shadows the retirementAge property. It is true only when the entry exists and
   * its preview list has at least one value.
   */
  private fun netWorthPreviewExists(retirementAge: Int): Boolean {
    val previewValues = getRetirementProjectionData(retirementAge)?.previewValues
    return previewValues != null && previewValues.isNotEmpty()
  }

  val primaryCurrentMonthlyDiscretionarySpending: BigDecimal
    get() {
      // Throws when the primary client has no current discretionary spending set.
      return retirementSettings.primary.currentDiscretionarySpending!!.monthlyPreviewOrProjected
    }

  val primaryOtherRetirementIncome: BigDecimal?
    get() = retirementSettings.primary.expectedAdditionalMonthlyRetirementIncome?.value

  val hasSpouse: Boolean
    get() {
      return retirementSettings.secondary != null
    }

  val spouse: RetirementClient?
    get() = retirementSettings.secondary

  val secondaryOtherRetirementIncome: BigDecimal?
    get() = retirementSettings.secondary?.expectedAdditionalMonthlyRetirementIncome?.value

  val clientLifeExpectancy: Int?
    get() = retirementSettings.primary.lifeExpectancyAge

  val clientBirthDate: LocalDate?
    get() = retirementSettings.primary.birthDate

  val clientName: String
    get() = retirementSettings.primary.firstName!!

  val retirementAge: Int
    get() {
      return retirementPlan.retirementAge
    }

  val clientAge: Int
    get() {
      // Throws when the primary client's current age is unset, and every series index above is
      // computed from this value.
      return retirementSettings.primary.currentAge!!
    }

  val affordability: AffordabilityType
    get() {
      // Reads the entry for the later of current age and retirement age. A client aged 70 with
      // retirement age 65 therefore reads entry "70".
      val projectionData = retirementPlan.retirementProjection!!.projectionData[
        Math.max(clientAge, retirementAge).toString()]
      return projectionData!!.projectedAffordability
    }

  val socialSecurityScaling: SocialSecurityScaling
    get() {
      return retirementSettings.primary.socialSecurityScaling!!
    }

  val retirementProjectionData: RetirementProjectionData
    get() {
      // Throws when there is no entry for the plan's retirement age. leftOverValue and the
      // spending averages depend on this lookup.
      return getRetirementProjectionData(retirementAge)!!
    }

  val leftOverValue: BigDecimal?
    get() {
      return retirementProjectionData.leftoverValue?.value
    }

  val inflation: BigDecimal?
    get() {
      return retirementSettings.inflation
    }

  val optimalRetirementAge: Int?
    get() = retirementPlan.retirementProjection!!.optimalRetirementAge

  val homeEquityExtractions: List<HomeEquityExtraction>?
    get() {
      return retirementPlan.retirementSettings.homeEquityExtractions
    }

  val windfalls: List<Windfall>?
    get() {
      return retirementPlan.retirementSettings.windfalls
    }

  val accountContributions: List<RetirementAccountContribution>?
    get() {
      return retirementPlan.retirementAccountContribution.retirementAccountContributions
    }

  val currentMonthlySavingsInRetirementMoneys: RetirementMoneys?
    get() = retirementPlan.retirementSettings.totalCurrentSavings

  val currentSavingsRequiredForOnTrack: BigDecimal
    get() = retirementPlan.currentSavingsRequiredForOnTrack!!

  val adviceViews: List<PathAdvice>
    get() {
      // Advice lists are keyed by the retirement goal's externalGoalId, and this throws when no
      // list is stored under that key.
      return retirementPlan.retirementProjection!!.adviceViews[
        retirementPlan.retirementSettings.goals.retirementGoal.externalGoalId]!!
    }

  val isUserGoingBroke: Boolean
    get() {
      val projectionData = getRetirementProjectionData(retirementAge)
      // A missing projection entry counts as not going broke, not as an error.
      return projectionData?.goBrokeAge != null
    }

  val isUserGoingBrokeBeforeRetirement: Boolean
    get() {
      // The && short-circuit means goBrokeAge!! is read only after isUserGoingBroke has found an
      // age. A go-broke age of 60 with a retirement age of 65 gives true.
      return isUserGoingBroke && goBrokeAge!! < retirementAge
    }

  val goBrokeAge: Int?
    get() {
      val projectionData = getRetirementProjectionData(retirementAge)
      return projectionData?.goBrokeAge
    }

  val hasAllProjections: Boolean
    get() {
      // True only when the goal used in search has this goal's id, and it throws first if the goal
      // has no externalGoalId.
      return retirementPlan.retirementSettings.goalUsedInSearch == goalId
    }
}
