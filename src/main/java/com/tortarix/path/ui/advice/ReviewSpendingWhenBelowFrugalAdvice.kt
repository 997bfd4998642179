/*
 * Advice card about retirement spending that falls below the frugal level. Its description quotes
 * the frugal and moderate upper bounds from the plan's spending-lifestyle table. When the
 * projection at retirement includes the discretionary spending required to be on track, that
 * amount is added as a third value. Otherwise a shorter string with only the two bounds is used.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RetirementSpendingLifestyle
import com.tortarix.model.path.projectionDataAtRetirement
import com.tortarix.path.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.advice.PathAdviceCard

public open class ReviewSpendingWhenBelowFrugalAdvice(
  override var context: Context,
  override var goalIdForMetrics: String,
  override var pathAdviceTypeForMetrics: PathAdviceType,
  override var opsMetricsPublisher: OpsMetricsPublisher,
  open val moneyFormatter: MoneyFormatter,
  open val retirementPlan: RetirementPlan
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

  override fun title(): CharSequence {
    return context.getString(R.string.path_retirement_advice_card_review_spending_when_below_frugal_title)
  }

  override fun description(): CharSequence {
    // The bounds map is keyed by the enum constant's name. The !! throws NullPointerException when
    // FRUGAL or MODERATE has no entry, so both keys must be present before description() is
    // called.
    val frugal =
        moneyFormatter.money(
          retirementPlan.retirementSettings.retirementSpendingLifestyleUpperBounds[
              RetirementSpendingLifestyle.FRUGAL.name]!!)
    val moderate =
        moneyFormatter.money(
          retirementPlan.retirementSettings.retirementSpendingLifestyleUpperBounds[
              RetirementSpendingLifestyle.MODERATE.name]!!)

    // For example, when a required on-track amount exists the string receives frugal, moderate and
    // that amount in that order. When it is null, only frugal and moderate are passed to the
    // shorter string.
    return if (retirementPlan.projectionDataAtRetirement.discretionaryRetirementSpendingRequiredForOnTrack !=
            null) {
          context.getString(R.string.path_retirement_advice_card_review_spending_when_below_frugal_description,
              frugal,
              moderate,
              moneyFormatter.moneyOrUnknown(
                  retirementPlan.projectionDataAtRetirement
                      .discretionaryRetirementSpendingRequiredForOnTrack
                      ?.value))
        } else {
          context.getString(R.string.path_retirement_advice_card_review_spending_when_below_frugal_description_without_spending,
              frugal,
              moderate)
        }
  }
}
