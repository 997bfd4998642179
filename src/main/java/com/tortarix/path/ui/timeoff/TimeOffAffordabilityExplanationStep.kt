/*
 * Shows a screen explaining whether a planned time off is affordable. It builds a view model from
 * the mutable TimeOffFacade and renders it into the binding. onShow first renders the cached
 * retirement plan, then subscribes to repository updates and requests a goal-specific projection.
 * Each successful result replaces the facade and redraws the whole screen. Taps publish metrics
 * and leave through the navigation lambdas passed to the constructor, which receive the current
 * facade or its retirement plan.
 */
package com.tortarix.path.ui.timeoff

import android.content.Context
import android.view.View
import com.tortarix.common.R as CommonR
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.DelayedResult
import com.tortarix.model.MoneyGoalImpact
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.PathEventType
import com.tortarix.model.path.getColorAttr
import com.tortarix.model.path.monthlyPreviewOrProjected
import com.tortarix.model.path.timeoff.TimeOffFacade
import com.tortarix.model.path.willUserGoBrokeBeforeRetirement
import com.tortarix.navigation.PathPortal
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathTimeoffAffordabilityExplanationBinding
import com.tortarix.path.ui.PathEventAffordabilityHandler
import com.tortarix.rx.autoDispose
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.toaster.Toaster
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.path.timeoff.TravelRepository
import com.tortarix.views.BottomSheet
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The facade is a var because every successful plan response swaps in a copy, so later taps
 * navigate with the newest plan.
 */
@ParallelLinkingAware
class TimeOffAffordabilityExplanationStep(
    private var facade: TimeOffFacade,
    private val metricsName: String,
    private val goToCreatePathEvent: (RetirementPlan) -> Unit,
    private val goToTimeOffIncome: (TimeOffFacade) -> Unit,
    private val goToAssumptions: (RetirementPlan) -> Unit,
    private val goToRetirementGoal: (RetirementPlan) -> Unit,
) : Step<PathTimeoffAffordabilityExplanationBinding>(
    PathTimeoffAffordabilityExplanationBinding::inflate
) {
    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    lateinit var markupText: MarkupText

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var navigatorWrapper: NavigatorWrapper

    @Inject
    lateinit var networkErrorToaster: NetworkErrorToaster

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    lateinit var pathEventAffordabilityHandler: PathEventAffordabilityHandler

    @Inject
    lateinit var pathPortal: PathPortal

    @Inject
    lateinit var repository: TravelRepository

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    private val dialogComponent by attachFieldToLifecycle(DialogComponent())
    /**
     * Holds the retirement plan subscription made in onShow, so it is disposed through this
     * disposer and not kept by the step.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    override fun onCreate(context: Context) {
        // The lateinit fields are only set here. If the injector is null, the first use of any of
        // them in onShow throws UninitializedPropertyAccessException.
        PathComponentProvider.injector()?.inject(this)
    }

    override fun onShow(context: Context, binding: PathTimeoffAffordabilityExplanationBinding) {
        toolbarHelper.setTitle(R.string.path_affordability_projected_impacted)
        // Wrapping the plan the facade already holds as a Success renders the screen at once,
        // before the network request below returns.
        handleRetirementPlanResponse(DelayedResult.Success(facade.retirementPlan))
        // Subscribing before getRetirementPlan is called puts the handler in place ahead of the
        // request it triggers.
        val disposable = repository.retirementPlanObservable.subscribe { handleRetirementPlanResponse(it) }
        disposable.autoDispose(autoDisposer)
        repository.getRetirementPlan(ProjectionType.GOAL_SPECIFIC_SEARCHES, facade.goalId)
        opsMetricsPublisher.publishEventWithPayload(
            "path", metricsName, WebStandardPayload(
                "affordability-how-fund-this", "impression"
            )
        )
    }

    /**
     * Called from onShow and from the repository stream. Loading leaves the current rendering
     * untouched, and Error shows a toast while keeping the previous facade.
     */
    internal fun handleRetirementPlanResponse(retirementPlanResult: DelayedResult<RetirementPlan>) {
        when (retirementPlanResult) {
            is DelayedResult.Success -> {
                facade = facade.copy(retirementPlanResult.item)
                // viewBinding!! requires the view to exist, so this branch throws if a Success
                // arrives while the step has no binding.
                setTimeOffAffordabilityExplanationViewModel(viewBinding!!, createViewModel())
            }
            is DelayedResult.Loading -> Unit
            is DelayedResult.Error -> networkErrorToaster.showErrorMessage(
                retirementPlanResult.throwable,
                CommonR.string.common_unable_to_load_path
            )
        }
    }

    /**
     * Reads every value from the facade as it is now, so it must run after the facade copy in
     * handleRetirementPlanResponse. The path events are narrowed to this goal and to the windfall,
     * retirement and future-expense types.
     */
    private fun createViewModel(): TimeOffAffordabilityExplanationViewModel {
        val clientFacade = facade.toClientFacade()
        val pathEventFacade = facade.toPathEventFacade()
        return TimeOffAffordabilityExplanationViewModel(
            pathEventFacade.getListOfFilteredPathEvents(
                facade.goalId, PathEventType.WINDFALL,
                PathEventType.RETIREMENT, PathEventType.FUTURE_EXPENSE
            ),
            pathEventAffordabilityHandler,
            clientFacade.householdPretaxAnnaulIncome,
            clientFacade.retirementAge,
            clientFacade.retirementSpending,
            clientFacade.overallSavings.monthlyPreviewOrProjected,
            facade.affordability,
            clientFacade.lifeExpectancy,
            clientFacade.goBrokeAge,
            clientFacade.toRetirementFacade().leftOverValue,
            facade.netWorthImpact,
            facade.savingsImpact,
            facade.retirementPlan.willUserGoBrokeBeforeRetirement()
        )
    }

    fun exploreMoreGoals() {
        opsMetricsPublisher.publishEventWithPayload(
            "path", metricsName, WebStandardPayload(
                "affordability-create-path-event", "tap"
            )
        )
        // The analytics event is published before navigating, so it is recorded even if navigation
        // replaces this step.
        goToCreatePathEvent(facade.retirementPlan)
    }

    fun goToHouseholdIncome() {
        goToTimeOffIncome(facade)
    }

    fun goToRetirementGoal() {
        opsMetricsPublisher.publishEventWithPayload(
            "path", metricsName, WebStandardPayload(
                "adjust-retirement", "tap"
            )
        )
        goToRetirementGoal(facade.retirementPlan)
    }

    fun editIncomeGrowthRate() {
        goToAssumptions(facade.retirementPlan)
    }

    /**
     * Opens a bottom sheet whose custom view routes "explore income change" to the assumptions
     * screen through editIncomeGrowthRate.
     */
    fun earningsImpactClicked() {
        dialogComponent.showDialog(BottomSheet.with()
            .title(R.string.path_affordability_curious_about_earnings_impact)
            .customViewBelowDescription {
                EarningsImpactDescription(it).apply {
                    setExploreIncomeChangeListener {
                        editIncomeGrowthRate()
                    }
                }
            }
            .build())
    }

    /**
     * Rebuilds every dynamic part of the screen from the view model. It is safe to call again on
     * each plan update because every view here is assigned, not appended to.
     */
    fun setTimeOffAffordabilityExplanationViewModel(
        binding: PathTimeoffAffordabilityExplanationBinding,
        viewModel: TimeOffAffordabilityExplanationViewModel
    ) = with(binding) {
        val ctx = root.context

        // Joins the savings sentence and the net worth sentence with a single space, adding the
        // space only when a savings sentence came first. A zero savings delta yields "", so with
        // only that impact the builder stays empty.
        val modifyGoalsSentenceBuilder = StringBuilder()

        if (viewModel.savingsImpact.deltaValue != null) {
            modifyGoalsSentenceBuilder.append(getSavingsImpact(ctx, viewModel.savingsImpact))
        }
        if (viewModel.netWorthImpact.deltaValue != null) {
            if (modifyGoalsSentenceBuilder.isNotEmpty()) {
                modifyGoalsSentenceBuilder.append(" ")
            }
            modifyGoalsSentenceBuilder.append(getRetirementImpact(ctx, viewModel.netWorthImpact))
        }

        // The impact description is made visible only when at least one sentence was produced.
        if (modifyGoalsSentenceBuilder.isNotEmpty()) {
            retirementImpactDescription.visibility = View.VISIBLE
            retirementImpactDescription.setText(modifyGoalsSentenceBuilder.toString())
            retirementImpactDescription.setColor(viewModel.affordabilityType.getColorAttr())
        }

        // The same affordability color attribute tints both the on-track text and the impact text.
        onTrackDescription.setColor(viewModel.affordabilityType.getColorAttr())
        onTrackDescription.setText(
            markupText.parse(getOnTrackDescription(ctx, viewModel))
                .onClick("earningsRate") { earningsImpactClicked() }
                .toSpannableString()
        )
        if (viewModel.willGoBrokeAtOrBeforeRetirement) {
            adjustGoalText.visibility = View.VISIBLE
        } else {
            adjustGoalText.visibility = View.GONE
        }

        // compareTo is used so that amounts such as 0.00 also count as zero. BigDecimal.equals
        // would treat 0.00 and 0 as different because their scales differ.
        if (viewModel.householdIncome == null || viewModel.householdIncome.compareTo(BigDecimal.ZERO) == 0) {
            onTrackDescription.setDescription(
                markupText.parse(R.string.path_affordability_no_household_income)
                    .onClick("currentHouseholdIncome") { goToHouseholdIncome() }
                    .toSpannableString()
            )
        }

        onTrackDescription.setCtaListener {
            goToRetirementGoal()
        }

        // The other-goals header and list are filled only when at least one filtered event exists.
        if (viewModel.filteredPathEvents.isNotEmpty()) {
            otherGoalsHeader.visibility = View.VISIBLE
            pathEventExplanation.setPathEventAffordabilityEventHandler(viewModel.eventAffordabilityHandler)
            pathEventExplanation.replaceListOfPathEvents(viewModel.filteredPathEvents)
        }

        exploreMoreGoals.setOnClickListener { exploreMoreGoals() }
    }

    /**
     * Chooses one of three texts from goBrokeAge. Null means the money lasts, and the text reports
     * leftover money in thousands and life expectancy, so leftoverMoney must be non-null then. A
     * goBrokeAge above retirementAge is manageable; otherwise it is unaffordable. For example,
     * retiring at 67 and going broke at 80 is manageable, while going broke at 67 is unaffordable.
     */
    fun getOnTrackDescription(
        context: Context,
        viewModel: TimeOffAffordabilityExplanationViewModel
    ): CharSequence {
        return if (viewModel.goBrokeAge == null) {
            context.getText(
                R.string.path_affordability_no_go_broke_impact,
                moneyFormatter.money(viewModel.householdIncome ?: BigDecimal.ZERO),
                moneyFormatter.money(viewModel.savings),
                viewModel.retirementAge,
                moneyFormatter.money(viewModel.retirementSpending),
                moneyFormatter.moneyInK(viewModel.leftoverMoney!!),
                viewModel.lifeExpectancy
            )
        } else if (viewModel.goBrokeAge > viewModel.retirementAge) {
            context.getText(
                R.string.path_affordability_go_broke_impact_manageable,
                moneyFormatter.money(
                    viewModel.householdIncome ?: BigDecimal.ZERO
                ),
                moneyFormatter.money(viewModel.savings),
                viewModel.retirementAge,
                moneyFormatter.money(viewModel.retirementSpending),
                viewModel.goBrokeAge
            )
        } else {
            context.getText(
                R.string.path_affordability_go_broke_impact_unaffordable,
                moneyFormatter.money(
                    viewModel.householdIncome ?: BigDecimal.ZERO
                ),
                moneyFormatter.money(viewModel.savings),
                viewModel.retirementAge,
                moneyFormatter.money(viewModel.retirementSpending),
                viewModel.goBrokeAge
            )
        }
    }

    /**
     * Returns "" for a null or zero delta. A positive delta uses the increase string. A negative
     * delta uses the decrease string with the absolute value, so a delta of -1500 is formatted as
     * 1500.
     */
    private fun getSavingsImpact(
        context: Context,
        savingsImpact: MoneyGoalImpact,
    ): CharSequence {
        return if (savingsImpact.deltaValue != null && savingsImpact.deltaValue.compareTo(
                BigDecimal.ZERO
            ) != 0
        ) {
            if (savingsImpact.deltaValue.compareTo(BigDecimal.ZERO) > 0) {
                context.getString(
                    R.string.path_affordability_savings_impact_increase,
                    moneyFormatter.money(savingsImpact.deltaValue)
                )
            } else if (savingsImpact.deltaValue.compareTo(BigDecimal.ZERO) < 0) {
                context.getString(
                    R.string.path_affordability_savings_impact_decrease,
                    moneyFormatter.money(savingsImpact.deltaValue.abs())
                )
            } else {
                throw IllegalStateException("Invalid savings impact state")
            }
        } else {
            ""
        }
    }

    /**
     * Returns "" for a null delta. A positive or negative delta fills the string with the value
     * without and with the goal, both in thousands, plus the delta. A zero delta needs only the
     * value with the goal.
     */
    private fun getRetirementImpact(
        context: Context,
        netWorthImpact: MoneyGoalImpact,
    ): CharSequence {
        return when {
            netWorthImpact.deltaValue == null -> ""
            netWorthImpact.deltaValue.compareTo(BigDecimal.ZERO) > 0 -> {
                context.getString(
                    R.string.path_affordability_net_worth_impact_increase,
                    moneyFormatter.moneyInKOrUnknown(netWorthImpact.valueWithoutGoal),
                    moneyFormatter.moneyInKOrUnknown(netWorthImpact.valueWithGoal),
                    moneyFormatter.moneyOrUnknown(netWorthImpact.deltaValue)
                )
            }
            netWorthImpact.deltaValue.compareTo(BigDecimal.ZERO) < 0 -> {
                context.getString(
                    R.string.path_affordability_net_worth_impact_decrease,
                    moneyFormatter.moneyInKOrUnknown(netWorthImpact.valueWithoutGoal),
                    moneyFormatter.moneyInKOrUnknown(netWorthImpact.valueWithGoal),
                    moneyFormatter.moneyOrUnknown(netWorthImpact.deltaValue)
                )
            }
            netWorthImpact.deltaValue.compareTo(BigDecimal.ZERO) == 0 -> {
                context.getString(
                    R.string.path_affordability_net_worth_impact_stays_same,
                    moneyFormatter.moneyInKOrUnknown(netWorthImpact.valueWithGoal)
                )
            }
            else -> throw IllegalStateException("Invalid net worth impact state")
        }
    }
}
