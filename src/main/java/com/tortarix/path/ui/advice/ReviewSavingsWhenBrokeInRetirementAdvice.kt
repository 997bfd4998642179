/*
 * Advice card whose always-present button explains planned retirement spending. Its title,
 * description and button label are fixed string resources. A click builds a BottomSheet whose
 * description embeds the plan's projected discretionary retirement spending and whose single
 * action opens the methodology screen through the navigator. The sheet is not displayed here; it
 * is handed to the showCustomDialog callback that the caller supplies, which decides how to show
 * it.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.path.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.advice.PathAdviceCard
import com.tortarix.views.BottomSheet

public open class ReviewSavingsWhenBrokeInRetirementAdvice(
  override var context: Context,
  override var goalIdForMetrics: String,
  override var pathAdviceTypeForMetrics: PathAdviceType,
  override var opsMetricsPublisher: OpsMetricsPublisher,
  open val retirementPlan: RetirementPlan,
  open val moneyFormatter: MoneyFormatter,
  open val showCustomDialog: (DialogCreator) -> Unit,
  open val pathAdviceNavigator: PathAdviceNavigator
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

  override fun title(): CharSequence {
    return context.getString(R.string.path_retirement_advice_card_review_savings_when_broke_in_retirement_title)
  }

  override fun description(): CharSequence {
    // The description always uses the no-savings-on-track variant and reads no plan data.
    return context.getString(R.string.path_retirement_advice_card_review_savings_when_broke_in_retirement_description_no_savings_on_track)
  }

  override fun actionButtonText(): CharSequence {
    return context.getString(R.string.path_retirement_advice_card_review_savings_when_broke_in_retirement_action)
  }

  override fun haveActionButton(): Boolean {
    return true
  }

  override fun actionButtonClicked() {
    showCustomDialog(
      BottomSheet.with()
          .title(R.string.path_retirement_goal_planned_spending_title)
          .description(
            R.string.path_retirement_goal_planned_spending_description_with_spending,
            moneyFormatter.moneyOrUnknown(
                retirementPlan.retirementSettings.discretionaryRetirementSpending.projected))
          .actions(listOf(ToolkitAction(context.getString(R.string.path_retirement_goal_planned_spending_description_with_spending_link),
              ButtonEmphasis.DEFAULT) { pathAdviceNavigator.goToMethodology() }))
          .build())
  }
}
