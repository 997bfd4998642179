/*
 * Builds the screen that explains which accounts fund a time-off goal. onCreate injects the
 * metrics, toolbar and money-formatting helpers that onShow then uses to title the toolbar, wire
 * the bottom sheet, record an impression and fill the layout. createTimeOffFundingViewModel
 * reduces the facade's ordered withdrawal impacts to a TimeOffFundingViewModel, and the binding
 * extension turns its flags into visible sections and texts. Tapping the bottom sheet hands the
 * facade's retirement plan to the goToRetirementGoal callback.
 */
package com.tortarix.path.ui.timeoff

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.PathAccountCategory
import com.tortarix.model.PathAccountCategoryMoneyGoalImpact
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.timeoff.TimeOffFacade
import com.tortarix.model.path.willUserGoBroke
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.databinding.PathTimeoffFundingExplanationBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import javax.inject.Inject

@Mockable
@ParallelLinkingAware
class TimeOffFundingExplanationStep(
    private var facade: TimeOffFacade,
    private val goalType: TimeOffFundingExplanationType,
    val goToRetirementGoal: (RetirementPlan) -> Unit,
) : Step<PathTimeoffFundingExplanationBinding>(PathTimeoffFundingExplanationBinding::inflate) {

    /**
     * These lateinit fields are set only by the injection in onCreate, and onShow reads them, so
     * onCreate must run first.
     */
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var laboratory: Laboratory
    @Inject lateinit var toolbarHelper: ToolbarHelper
    @Inject lateinit var moneyFormatter: MoneyFormatter

    override fun onCreate(context: Context) {
        PathComponentProvider.injector()?.inject(this)
    }

    override fun onShow(context: Context, binding: PathTimeoffFundingExplanationBinding) {
        binding.timeOffImpactBottomsheet.setOnClickListener { timeOffImpactBottomsheetClicked() }
        toolbarHelper.setTitle(com.tortarix.path.R.string.path_time_off_title)
        binding.setTimeOffFundingViewModel(createTimeOffFundingViewModel(facade))
        // Records one impression under the goal type's metrics name each time the step is shown.
        opsMetricsPublisher.publishEventWithPayload(
            "path",
            goalType.metricsName,
            WebStandardPayload("affordability-how-fund-this", "impression")
        )
    }

    fun timeOffImpactBottomsheetClicked() {
        goToRetirementGoal(facade.retirementPlan)
    }

    private fun createTimeOffFundingViewModel(facade: TimeOffFacade): TimeOffFundingViewModel {
        // find takes the first retirement-type impact in list order, so a RETIREMENT_WITH_PENALTY
        // entry with a delta of 500 placed before a RETIREMENT entry gives 500; no match gives
        // null.
        val retirementAccountValue = facade.orderedWithdrawalsInGoalPeriodsGoalImpact.find { isRetirement(it) }?.moneyGoalImpact?.deltaValue
        // The == true comparisons turn a missing impact or delta into false, so a flag is true
        // only when a value exists and passes isStrictlyPositive.
        return TimeOffFundingViewModel(
            shouldShowTaxableAccountExplanation = facade.orderedWithdrawalsInGoalPeriodsGoalImpact.find { isTaxable(it) }?.moneyGoalImpact?.deltaValue?.isStrictlyPositive() == true,
            shouldShowRetirementAccountExplanation = retirementAccountValue?.isStrictlyPositive() == true,
            retirementAccountValue = retirementAccountValue,
            willUserGoBroke = facade.retirementPlan.willUserGoBroke(),
            goalType = goalType
        )
    }

    private fun isTaxable(impact: PathAccountCategoryMoneyGoalImpact): Boolean {
        // Enum constants are single instances, so identity comparison behaves like equality.
        return impact.pathAccountCategory === PathAccountCategory.TAXABLE
    }

    /**
     * Plain and penalty retirement categories both count as retirement.
     */
    private fun isRetirement(impact: PathAccountCategoryMoneyGoalImpact): Boolean {
        return impact.pathAccountCategory === PathAccountCategory.RETIREMENT ||
                impact.pathAccountCategory === PathAccountCategory.RETIREMENT_WITH_PENALTY
    }

    fun PathTimeoffFundingExplanationBinding.setTimeOffFundingViewModel(viewModel: TimeOffFundingViewModel) {
        val context = root.context
        // Containers are only ever made visible here; when a flag is false, they keep the
        // visibility the layout gives them.
        if (viewModel.shouldShowTaxableAccountExplanation) {
            taxableAccountContainer.visibility = View.VISIBLE
        }
        if (viewModel.shouldShowRetirementAccountExplanation) {
            retirementAccountContainer.visibility = View.VISIBLE
            // The !! holds because shouldShowRetirementAccountExplanation is true only when
            // retirementAccountValue is non-null.
            retirementAccountDescription.text = context.getString(
                com.tortarix.path.R.string.path_time_off_retirement_description,
                moneyFormatter.money(viewModel.retirementAccountValue!!)
            )
            retirementAccountContainer.hideDividers()
            // The go-broke text is written only inside the retirement branch, so it never appears
            // without that section.
            if (viewModel.willUserGoBroke) {
                retirementAccountDescriptionGoBrokeAge.text =
                    context.getString(com.tortarix.path.R.string.path_time_off_retirement_with_go_broke_age)
            }
        }
        // The full-funding cash text is used only when neither the taxable nor the retirement
        // explanation is shown.
        if (!viewModel.shouldShowRetirementAccountExplanation && !viewModel.shouldShowTaxableAccountExplanation) {
            cashAccountDescription.text =
                context.getString(com.tortarix.path.R.string.path_time_off_cash_description_full_funding)
        } else {
            cashAccountDescription.text =
                context.getString(com.tortarix.path.R.string.path_time_off_cash_description)
        }
        timeOffCostDescription.setText(viewModel.goalType.lifeStyleDescription)
        lifeStyleSpendingDescription.setText(viewModel.goalType.lifeStyleHeader)
    }
}
