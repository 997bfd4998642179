/*
 * Extension members on RetirementPlan that pick out the projection at the user's retirement age
 * and ask whether and when savings run out. retirementAge is the default argument for the go-broke
 * helpers, which look up projection data keyed by the age as a string.
 */
package com.tortarix.model.path

import com.tortarix.model.RetirementPlan
import com.tortarix.model.RetirementProjectionData
import com.tortarix.model.utils.RetirementMoneysUtil
import java.math.BigDecimal
import kotlin.math.max

/**
 * Never below the current age: current 70 and expected 65 give 70. Both ages must be set, or !!
 * throws.
 */
val RetirementPlan.retirementAge: Int
  get() = max(retirementSettings.primary.expectedRetirementAge!!, retirementSettings.primary.currentAge!!)

/**
 * Throws if there is no projection or no entry for this age.
 */
val RetirementPlan.projectionDataAtRetirement: RetirementProjectionData
  get() = retirementProjection!!.projectionData[retirementAge.toString()]!!

val RetirementPlan.retirementGoalId: String
  get() = retirementSettings.goals.retirementGoal.externalGoalId!!

/**
 * A missing age entry gives null here rather than throwing.
 */
fun RetirementPlan.getGoBrokeAge(retirementAge: Int = this.retirementAge): Int? =
    retirementProjection!!.projectionData[retirementAge.toString()]?.goBrokeAge

fun RetirementPlan.willUserGoBroke(retirementAge: Int = this.retirementAge): Boolean =
    getGoBrokeAge(retirementAge) != null

/**
 * True when savings run out before the given age. Retirement at 67 with a go-broke age of 60 gives
 * true, and equal ages give false. The !! only runs after a non-null age is confirmed.
 */
fun RetirementPlan.willUserGoBrokeBeforeRetirement(retirementAge: Int = this.retirementAge): Boolean =
    willUserGoBroke(retirementAge) && retirementAge > getGoBrokeAge(retirementAge)!!

val RetirementPlan.spendingAtRetirement: BigDecimal
  get() = RetirementMoneysUtil.getPreviewOtherwiseProjected(retirementSettings.discretionaryRetirementSpending)

val RetirementPlan.currentSavingsRequiredForOnTrack: BigDecimal?
  get() = projectionDataAtRetirement.currentSavingsRequiredForOnTrack?.value
