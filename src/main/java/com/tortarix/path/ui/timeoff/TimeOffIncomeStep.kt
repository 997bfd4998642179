/*
 * Shows a household's current pretax income next to the income expected during a time-off goal,
 * and lets the user edit both. onShow binds a view model built from the facade, then subscribes to
 * the repository's retirement plan stream. Each successful result replaces the facade with a copy
 * carrying the new plan and rebuilds the view model, so later reads see the refreshed data. Edit
 * paths publish a metrics event with old and new values and then call the repository; no edit
 * method rebuilds the view model itself, which happens only in the stream's success branch.
 */
package com.tortarix.path.ui.timeoff

import android.content.Context
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.DelayedResult
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.yearlyPreviewOrProjected
import com.tortarix.model.path.timeoff.TimeOffFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathTimeOffIncomeViewBinding
import com.tortarix.rx.autoDispose
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.ui.path.timeoff.TravelRepository
import com.tortarix.views.BottomSheet
import com.tortarix.views.EditMoneyDialog
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import java.math.BigDecimal
import javax.inject.Inject
import com.tortarix.common.R as CommonR
import com.tortarix.ui.toolkit.R as ToolkitR

/**
 * The facade is a var because each successful plan result swaps it for an updated copy, and
 * metricsName is the event name for every metrics payload this step publishes.
 */
@ParallelLinkingAware
@Mockable
open class TimeOffIncomeStep(
    private var facade: TimeOffFacade,
    private val metricsName: String
) :
    Step<PathTimeOffIncomeViewBinding>(PathTimeOffIncomeViewBinding::inflate) {

    @Inject lateinit var moneyFormatter: MoneyFormatter

    @Inject lateinit var toaster: Toaster

    @Inject lateinit var networkErrorToaster: NetworkErrorToaster

    @Inject lateinit var toolbarHelper: ToolbarHelper

    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject lateinit var repository: TravelRepository

    private val dialogComponent by attachFieldToLifecycle(DialogComponent())
    /**
     * autoDisposer holds the retirement plan subscription made in onShow, and dialogComponent
     * shows every dialog and bottom sheet opened by this step.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    override fun onCreate(context: Context) {
        PathComponentProvider.injector()?.inject(this)
    }

    /**
     * The view model is bound from the current facade before subscribing, so the screen has
     * content even before the repository emits.
     */
    override fun onShow(context: Context, binding: PathTimeOffIncomeViewBinding) {
        binding.futureIncomeTooltip.setOnClickListener { showFutureIncomeTooltip() }
        toolbarHelper.setTitle(R.string.path_time_off_household_income_title)
        binding.setTimeOffIncomeViewModel(createTimeOffIncomeViewModel())
        repository
            .retirementPlanObservable
            .subscribe(::handleRetirementPlanResponse)
            .autoDispose(autoDisposer)
    }

    /**
     * Handles retirement plan results from the repository. Updates view as need be.
     */
    @VisibleForTesting
    fun handleRetirementPlanResponse(
        retirementPlanResult: DelayedResult<RetirementPlan>
    ) {
        // Every branch uses viewBinding!!, so results must only arrive while the view is shown.
        when (retirementPlanResult) {
            is DelayedResult.Loading -> {
                viewBinding!!.showLoading()
            }
            is DelayedResult.Success -> {
                // Replacing the facade first matters because createTimeOffIncomeViewModel and the
                // state getters all read from it.
                facade = facade.copy(retirementPlanResult.item)
                viewBinding!!.setTimeOffIncomeViewModel(createTimeOffIncomeViewModel())
                viewBinding!!.hideLoading()
            }
            is DelayedResult.Error -> {
                // On error the previous facade and view model stay in place; only the spinner is
                // removed and a toast explains the failure.
                viewBinding!!.hideLoading()
                networkErrorToaster.showErrorMessage(
                    retirementPlanResult.throwable,
                    CommonR.string.common_unable_to_load_path
                )
            }
        }
    }

    @VisibleForTesting
    fun createTimeOffIncomeViewModel(): TimeOffIncomeViewModel {
        // The current incomes come from the client facade and may be null; the primary time-off
        // income is non-null, while the spouse's is null when there is no expected spouse income.
        val householdPretaxAnnaulIncome = facade.toClientFacade().householdPretaxAnnaulIncome
        val primaryPretaxAnnualIncome = facade.toClientFacade().primaryPretaxAnnualIncome
        val secondaryPretaxAnnualIncome = facade.toClientFacade().secondaryPretaxAnnualIncome
        val primaryIncome = facade.expectedClientIncome.yearlyPreviewOrProjected
        val secondaryIncome = facade.expectedSpouseIncome?.yearlyPreviewOrProjected
        // Married means the retirement settings have a secondary person; this decides whether
        // spouse time-off income is added to the summary total.
        val isMarried = facade.retirementSettings.secondary != null
        val startMonth = facade.startYearMonth
        val endMonth = facade.endYearMonth
        val primaryIncomeState = getPrimaryIncomeState()
        val secondaryIncomeState = getSecondaryIncomeState()
        // Only TravelFacade is mapped, so binding any other facade type throws
        // IllegalStateException.
        val goalType = when (facade) {
            is TravelFacade -> GoalType.TRAVEL
            else -> throw IllegalStateException("Time off type not implemented")
        }

        return TimeOffIncomeViewModel(
            householdIncome = householdPretaxAnnaulIncome,
            primaryIncome = primaryPretaxAnnualIncome,
            secondaryIncome = secondaryPretaxAnnualIncome,
            timeOffPrimaryIncome = primaryIncome,
            timeOffSecondaryIncome = secondaryIncome,
            isMarried = isMarried,
            startMonth = startMonth,
            endMonth = endMonth,
            primaryIncomeState = primaryIncomeState,
            secondaryIncomeState = secondaryIncomeState,
            goalType = goalType
        )
    }

    @VisibleForTesting
    fun getPrimaryIncomeState(): TimeOffIncomeState {
        val primaryIncome = facade.toClientFacade().primaryPretaxAnnualIncome
        val primaryTimeOffIncome = facade.expectedClientIncome.yearlyPreviewOrProjected
        return getIncomeState(primaryIncome, primaryTimeOffIncome)
    }

    @VisibleForTesting
    fun getSecondaryIncomeState(): TimeOffIncomeState {
        val secondaryIncome = facade.toClientFacade().secondaryPretaxAnnualIncome
        val secondaryTimeOffIncome = facade.expectedSpouseIncome?.yearlyPreviewOrProjected
        return getIncomeState(secondaryIncome, secondaryTimeOffIncome)
    }

    /**
     * Missing or zero time off income is ZERO_INCOME, time off income equal to the current
     * income is NO_CHANGE, anything else is CUSTOM.
     */
    @VisibleForTesting
    fun getIncomeState(currentIncome: BigDecimal?, timeOffIncome: BigDecimal?): TimeOffIncomeState {
        // Uses compareTo rather than equals so scale is ignored. Example: time-off 0.00 gives
        // ZERO_INCOME, current 50000 with time-off 50000.00 gives NO_CHANGE, time-off 30000 gives
        // CUSTOM, and a null current income with a non-zero time-off income also gives CUSTOM.
        return when {
            timeOffIncome == null || timeOffIncome.compareTo(BigDecimal.ZERO) == 0 -> TimeOffIncomeState.ZERO_INCOME
            currentIncome != null && timeOffIncome.compareTo(currentIncome) == 0 -> TimeOffIncomeState.NO_CHANGE
            else -> TimeOffIncomeState.CUSTOM
        }
    }

    @VisibleForTesting
    fun editPrimaryIncome() {
        // The dialog starts at the current primary income, or zero when unknown, and a confirmed
        // value goes to updatePrimaryIncome.
        val editMoneyDialog = EditMoneyDialog(
            R.string.path_retirement_investor_profile_edit_current_income,
            initMoney = facade.toClientFacade().primaryPretaxAnnualIncome ?: BigDecimal.ZERO,
            moneyValueListener = this::updatePrimaryIncome
        )
        dialogComponent.showDialog(editMoneyDialog)
    }

    @VisibleForTesting
    fun updatePrimaryIncome(updatedPretaxAnnualIncome: BigDecimal) {
        // toInt drops any fraction, so 52,500.75 is logged as 52,500; the old value is null when
        // no primary income is stored.
        val payload = ValueUpdatePayload(
            "edit-income",
            "change",
            facade.goalId,
            facade.toClientFacade().primaryPretaxAnnualIncome?.toInt(),
            updatedPretaxAnnualIncome.toInt()
        )
        opsMetricsPublisher.publishEventWithPayload("path", metricsName, payload)
        // The update carries the current retirement settings and the NO_SEARCHES projection type.
        repository.pathRepository.updatePrimaryPreTaxAnnualIncome(
            updatedPretaxAnnualIncome,
            facade.retirementSettings,
            ProjectionType.NO_SEARCHES
        )
    }

    @VisibleForTesting
    fun editSecondaryIncome() {
        val editMoneyDialog = EditMoneyDialog(
            R.string.path_time_off_update_spouse_income,
            initMoney = facade.toClientFacade().secondaryPretaxAnnualIncome ?: BigDecimal.ZERO,
            moneyValueListener = this::updateSecondaryIncome
        )
        dialogComponent.showDialog(editMoneyDialog)
    }

    @VisibleForTesting
    fun updateSecondaryIncome(updatedSpouseAnnualIncome: BigDecimal) {
        val payload = ValueUpdatePayload(
            "edit-spouse-income",
            "change",
            facade.goalId,
            facade.toClientFacade().secondaryPretaxAnnualIncome?.toInt(),
            updatedSpouseAnnualIncome.toInt()
        )
        opsMetricsPublisher.publishEventWithPayload("path", metricsName, payload)

        // Unlike the primary update, the spouse update takes no projection type.
        repository.pathRepository.updateSpouseIncome(
            updatedSpouseAnnualIncome,
            facade.retirementSettings
        )
    }

    @VisibleForTesting
    fun updatePrimaryTimeOffIncome(income: BigDecimal) {

        opsMetricsPublisher.publishEventWithPayload(
            "path",
            metricsName,
            ValueUpdatePayload(
                "edit-income-goal",
                "change",
                facade.goalId,
                facade.expectedClientIncome.yearlyPreviewOrProjected.toInt(),
                income.toInt()
            )
        )
        repository.updatePrimaryTimeOffIncome(facade, income, ProjectionType.NO_SEARCHES)
    }

    /**
     * Null is accepted because the no-change selector option passes the spouse's current income,
     * which may be unknown.
     */
    @VisibleForTesting
    fun updateSecondaryTimeOffIncome(income: BigDecimal?) {

        // The old and the new value may be null.
        opsMetricsPublisher.publishEventWithPayload(
            "path",
            metricsName,
            ValueUpdatePayload(
                "edit-spouse-income-goal",
                "change",
                facade.goalId,
                facade.expectedSpouseIncome?.yearlyPreviewOrProjected?.toInt(),
                income?.toInt()
            )
        )
        repository.updateSecondaryTimeOffIncome(facade, income, ProjectionType.NO_SEARCHES)
    }

    @VisibleForTesting
    fun editCustomPrimaryTimeOffIncome(@StringRes titleRes: Int) {
        // The custom dialog is seeded with the current income, not the existing time-off income.
        val dialog = EditMoneyDialog(
            titleRes,
            initMoney = facade.toClientFacade().primaryPretaxAnnualIncome ?: BigDecimal.ZERO,
            onDismissListener = {
                viewBinding!!.setPrimarySelectorState(getPrimaryIncomeState())
            },
            moneyValueListener = this::updatePrimaryTimeOffIncome,
            onCancelListener = {
                viewBinding!!.setPrimarySelectorState(getPrimaryIncomeState())
            }
        )
        dialogComponent.showDialog(dialog)
    }

    @VisibleForTesting
    fun editCustomSecondaryTimeOffIncome(@StringRes titleRes: Int) {
        val dialog = EditMoneyDialog(
            titleRes,
            initMoney = facade.toClientFacade().secondaryPretaxAnnualIncome ?: BigDecimal.ZERO,
            onDismissListener = {
                viewBinding!!.setSecondarySelectorState(getSecondaryIncomeState())
            },
            moneyValueListener = this::updateSecondaryTimeOffIncome,
            onCancelListener = {
                viewBinding!!.setSecondarySelectorState(getSecondaryIncomeState())
            }
        )
        dialogComponent.showDialog(dialog)
    }

    @VisibleForTesting
    fun showFutureIncomeTooltip() {
        // view!! ties this tooltip to a shown view; it is opened from the tooltip click listener
        // set in onShow.
        val dialog = BottomSheet.with()
            .title(R.string.path_time_off_future_income)
            .description(
                view!!.context.getString(R.string.path_time_off_income_future_tooltip)
            )
            .build()
        dialogComponent.showDialog(dialog)
    }

    @VisibleForTesting
    fun PathTimeOffIncomeViewBinding.setTimeOffIncomeViewModel(viewModel: TimeOffIncomeViewModel) {
        val context = root.context
        val resources = root.resources
        // A var because the spouse's time-off income may be added to it below.
        var timeOffIncome = viewModel.timeOffPrimaryIncome
        // Update Income Selector and summary card
        timeOffIncomeHeader.setText(viewModel.goalType.headerString)

        // A missing spouse time-off income counts as zero, so the card is never left unknown just
        // because that value is null.
        if (viewModel.isMarried) {
            // A missing spouse time-off income counts as zero. Example: 40,000
            // primary plus 30,000 spouse shows 70,000 in the summary card.
            timeOffIncome += viewModel.timeOffSecondaryIncome ?: BigDecimal.ZERO
        }
        // The expandable title spans the goal's start and end months, both in the short
        // month-name-and-year format.
        val expandableTitle = resources.getString(
            R.string.path_time_off_income_duration,
            viewModel.startMonth.toString(DateFormat.SHORT_MONTH_NAME_YEAR_FORMAT),
            viewModel.endMonth.toString(DateFormat.SHORT_MONTH_NAME_YEAR_FORMAT)
        )
        timeOffIncomeContainer.setTitle(expandableTitle)
        timeOffIncomeContainer.setDescription(moneyFormatter.moneyOrUnknown(timeOffIncome))

        // Update top current income card
        currentIncomeContainer.setTitle(
            context.getString(R.string.path_time_off_current_income)
        )
        currentIncomeContainer.setDescription(
            moneyFormatter.moneyOrUnknown(viewModel.householdIncome)
        )
        // The future income amount shows household income, the same value as the current income
        // card.
        futureIncomeAmount.text = moneyFormatter.moneyOrUnknown(viewModel.householdIncome)

        timeOffIncomeSelector.setCurrentIncomeViewModel(viewModel)
        // Handlers capture this viewModel, and since the view model is rebuilt on each successful
        // plan result, they are replaced each time.
        timeOffIncomeSelector.setViewHandler(
            IncomeSelectorEventHandler(
                { onPrimaryIncomeChanged(it, viewModel) },
                { onSecondaryIncomeChanged(it, viewModel) }
            )
        )

        currentIncomeView.setCurrentIncomeViewModel(viewModel)
        currentIncomeView.setViewHandler(
            CurrentIncomeEditEventHandler(
                { editPrimaryIncome() },
                { editSecondaryIncome() }
            )
        )
    }

    @VisibleForTesting
    fun onPrimaryIncomeChanged(checkedId: Int, viewModel: TimeOffIncomeViewModel) {
        // button0 means no income, button1 keeps the current income, and button2 opens a custom
        // amount dialog; any other id is ignored.
        when (checkedId) {
            ToolkitR.id.button0 -> {
                updatePrimaryTimeOffIncome(BigDecimal.ZERO)
            }
            ToolkitR.id.button1 -> {
                // The !! throws if the current primary income is unknown when "no change" is
                // picked.
                updatePrimaryTimeOffIncome(viewModel.primaryIncome!!)
            }
            ToolkitR.id.button2 -> {
                val customIncomeDialogString = viewModel.goalType.customIncomeDialogString
                editCustomPrimaryTimeOffIncome(customIncomeDialogString)
            }
        }
    }

    @VisibleForTesting
    fun onSecondaryIncomeChanged(checkedId: Int, viewModel: TimeOffIncomeViewModel) {
        when (checkedId) {
            ToolkitR.id.button0 -> {
                updateSecondaryTimeOffIncome(BigDecimal.ZERO)
            }
            ToolkitR.id.button1 -> {
                // The spouse's current income is passed as is, so an unknown value sends null
                // through to the repository.
                updateSecondaryTimeOffIncome(viewModel.secondaryIncome)
            }
            ToolkitR.id.button2 -> {
                val customIncomeDialogString = viewModel.goalType.customIncomeDialogString
                editCustomSecondaryTimeOffIncome(customIncomeDialogString)
            }
        }
    }

    /**
     * Used by the custom dialog's dismiss and cancel listeners to put the primary choice back in
     * line with the facade.
     */
    @VisibleForTesting
    fun PathTimeOffIncomeViewBinding.setPrimarySelectorState(state: TimeOffIncomeState) {
        timeOffIncomeSelector.setPrimarySelected(state)
    }

    @VisibleForTesting
    fun PathTimeOffIncomeViewBinding.setSecondarySelectorState(state: TimeOffIncomeState) {
        timeOffIncomeSelector.setSecondarySelected(state)
    }

    /**
     * Blocks touches while the plan loads, so the user cannot start another edit until a success
     * or error result re-enables the layout.
     */
    @VisibleForTesting
    fun PathTimeOffIncomeViewBinding.showLoading() {
        disableLayout.disableTouchEventsAndShowLoading()
    }

    @VisibleForTesting
    fun PathTimeOffIncomeViewBinding.hideLoading() {
        disableLayout.enableTouchEventsAndHideLoading()
    }
}
