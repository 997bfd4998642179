/*
 * Advice card that asks the user to review their retirement plan. It is built on PathAdviceCard,
 * passing the context, the two metrics values and the publisher straight to its constructor.
 * Title, description and button label are read from string resources through the context, and the
 * button is always shown. A click hands the stored retirement plan to the navigator's
 * retirement-goal screen.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

public open class ReviewRetirementPlanAdvice(
  override var context: Context,
  override var goalIdForMetrics: String,
  override var pathAdviceTypeForMetrics: PathAdviceType,
  override var opsMetricsPublisher: OpsMetricsPublisher,
  open val retirementPlan: RetirementPlan,
  open val pathAdviceNavigator: PathAdviceNavigator
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

  override fun title(): CharSequence {
    return context.getString(R.string.path_college_advice_review_retirement_title)
  }

  override fun description(): CharSequence {
    return context.getString(R.string.path_college_advice_review_retirement_description)
  }

  override fun actionButtonText(): CharSequence {
    return context.getString(R.string.path_college_advice_review_retirement_action)
  }

  override fun haveActionButton(): Boolean {
    return true
  }

  override fun actionButtonClicked() {
    pathAdviceNavigator.goToRetirementGoal(retirementPlan)
  }
}
