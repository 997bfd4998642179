/*
 * Drives the screen for one travel goal: it shows the goal's projection, affordability and advice
 * cards, and lets the user change duration, start date and monthly spending. onCreate injects the
 * lateinit fields, so it must run before onShow touches them. onShow sets up the toolbar and
 * renders the plan already held in travelFacade. It then subscribes to the repository's plan
 * stream and asks for a goal-specific projection. Edits go to the repository and come back through
 * that stream into handleRetirementPlanResponse, which replaces travelFacade and rebuilds the view
 * model. Navigation is left to the constructor lambdas, and most user actions also publish a
 * metrics event.
 */
package com.tortarix.path.ui.timeoff.travel

import android.app.Activity
import android.content.Context
import android.view.Menu
import com.tortarix.Mockable
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.DelayedResult
import com.tortarix.model.PathAdviceType
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.monthlyPreviewOrProjected
import com.tortarix.model.path.toYearMonth
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.ui.advice.PathAdviceNavigator
import com.tortarix.path.ui.advice.PathAdvisor
import com.tortarix.path.ui.assumptions.AssumptionsSectionType
import com.tortarix.path.ui.balancesheet.LinkAccountsSection
import com.tortarix.path.ui.timeoff.ValueUpdatePayload
import com.tortarix.rx.autoDispose
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.path.advice.PathAdviceCard
import com.tortarix.ui.path.timeoff.TravelRepository
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BottomSheet
import com.tortarix.views.DatePickerDialog
import com.tortarix.views.EditMoneyDialog
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.YearMonth

/**
 * travelFacade is a var because every successful plan response replaces it with an updated copy.
 * Later edits, dialogs and navigation read that latest copy, not the one passed in.
 */
@Mockable
@ParallelLinkingAware
class TravelGoalScreen constructor(
  var travelFacade: TravelFacade,
  val pathAdviceNavigator: PathAdviceNavigator,
  val goToTravelAssumptions: (travelFacade: TravelFacade, assumptionsSectionType: AssumptionsSectionType?) -> Unit,
  val goToTimeOffIncome: (TravelFacade) -> Unit,
  val goToSavingsPlan: (RetirementPlan) -> Unit,
  val goToTimeOffFundingExplanation: (TravelFacade) -> Unit,
  val goToTimeOffAffordabilityExplanation: (TravelFacade) -> Unit,
  val goBackToDashboard: () -> Unit,
  val exitJourney: () -> Unit
) : LegacyStep<TravelGoalView>() {
  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject
  lateinit var toolbarHelper: ToolbarHelper
  @Inject
  lateinit var themer: Themer
  @Inject
  lateinit var travelRepository: TravelRepository
  @Inject
  lateinit var markupText: MarkupText
  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject
  lateinit var pathAdvisor: PathAdvisor
  @Inject
  lateinit var clock: Clock
  @Inject
  lateinit var toaster: Toaster
  /**
   * Every subscription made in onShow is registered here through autoDispose, so it is tied to the
   * step's lifecycle rather than disposed by hand.
   */
  private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Its view is handed to TravelGoalView at the end of onShow, so the section must have built its
   * view by then.
   */
  private val linkAccountsSection: LinkAccountsSection by attachFieldToLifecycle(LinkAccountsSection())

  override fun onCreate(context: Context) {
    // With the safe call, a null injector skips injection, and the first read of any lateinit
    // field then throws UninitializedPropertyAccessException.
    PathComponentProvider.injector()?.inject(this)
  }

  override fun createView(context: Context) = TravelGoalView(context, this)

  override fun onShow(context: Context) {
    // The toolbar shows the household-edit item and routes it to the assumptions screen with no
    // section selected. Returning true marks the menu click as handled.
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        menuUpdate = { menu: Menu ->
          menu.findItem(com.tortarix.common.R.id.editHouseHold).setVisible(true).setOnMenuItemClickListener {
            opsMetricsPublisher.publishEventWithPayload(
              "path",
              "travel-goal-assumptions",
              WebStandardPayload(
                "toggle-link",
                "tap"
              )
            )
            goToTravelAssumptions(travelFacade, null)
            true
          }
        },
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
    toolbarHelper.setToolbarIconInCircle(
      SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_timeoff_sm_singlecolor)
    )
    // Feeding the held plan through the Success branch renders content before any network reply.
    // It also means a facade without a travel goal exits at once.
    handleRetirementPlanResponse(DelayedResult.Success(travelFacade.retirementPlan))
    // Loading, Success and Error emissions all reach the same handler. The subscription exists
    // before the request below, so results pushed for that request are observed.
    travelRepository.retirementPlanObservable.subscribe {
      handleRetirementPlanResponse(it)
    }.autoDispose(autoDisposer)
    travelRepository.getRetirementPlan(
      ProjectionType.GOAL_SPECIFIC_SEARCHES,
      travelFacade.goalId
    )
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "travel-goal",
      WebStandardPayload(
        "travel-goal-steady-state",
        "impression"
      )
    )
    // The section's view must exist by `onShow`, or this throws.
    view!!.setLinkAccountsSectionView(linkAccountsSection.view!!)
  }

  fun handleRetirementPlanResponse(retirementPlanResponse: DelayedResult<RetirementPlan>) {
    when (retirementPlanResponse) {
      is DelayedResult.Success -> {
        // copy keeps the goal's own fields and swaps only the plan, so the facade's derived values
        // now come from the newer plan.
        travelFacade = travelFacade.copy(retirementPlan = retirementPlanResponse.item)
        if (travelFacade.hasTravelGoal) {
          view!!.setTravelGoalViewModel(createTravelGoalViewModel(travelFacade))
          view!!.hideLoading()
        } else {
          // The goal no longer exists, so leave the journey
          Observable.just(Unit).subscribe { exitJourney() }
          toaster.showShortInfoToast(
            R.string.path_goal_not_found
          )
        }
      }
      is DelayedResult.Loading -> {
        view!!.showLoading()
      }
      is DelayedResult.Error -> {
        // On error the last rendered view model stays on screen, and only the spinner and a toast
        // change.
        view!!.hideLoading()
        networkErrorToaster.showErrorMessage(
          retirementPlanResponse.throwable,
          com.tortarix.common.R.string.common_path_loading_error_message
        )
      }
    }
  }

  /**
   * pathAdvices needs the plan's retirementProjection to be non-null and to hold an adviceViews
   * entry for goalId. Otherwise the !! in getAdviceViewModels throws.
   */
  private fun createTravelGoalViewModel(travelFacade: TravelFacade): TravelGoalViewModel {
    return TravelGoalViewModel(
      travelFacadeProjectionData = travelFacade.travelFacadeProjectionData,
      affordability = travelFacade.affordability,
      startYearMonth = travelFacade.startYearMonth,
      durationInMonths = travelFacade.durationInMonths,
      houseHoldIncome = travelFacade.expectedHouseholdIncome,
      monthlySpending = travelFacade.monthlySpending,
      assumedLifestyleSpending = travelFacade.assumedLifestyleSpending,
      totalCost = travelFacade.totalCost,
      ageAtRetirement = travelFacade.toRetirementFacade().retirementAge,
      netWorthImpact = travelFacade.netWorthImpact,
      pathAdvices = getAdviceViewModels(),
      overlappingGoals = travelFacade.overlappingGoals,
      overlapWithRetirement = travelFacade.overlapWithRetirement,
      hasWithdrawalInformation = travelFacade.hasWithdrawalInformation,
      shouldShowGoToDashboard = travelFacade.hasSeenSteadyStateForTheFirstTime
    )
  }

  /**
   * The event records old and new durations before the repository call. The new plan arrives later
   * through retirementPlanObservable, not as a return value.
   */
  fun updateDurationInMonths(durationInMonths: Int, oldDurationInMonths: Int) {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "travel-goal",
      ValueUpdatePayload(
        "duration-slider",
        "change",
        travelFacade.goalId,
        oldDurationInMonths,
        durationInMonths
      )
    )
    travelRepository.updateDurationInMonths(
      travelFacade,
      durationInMonths,
      ProjectionType.GOAL_SPECIFIC_SEARCHES
    )
  }

  /**
   * Delegates to the repository, which decides which pending update counts as the last one.
   */
  fun cancelLastRetirementPlanUpdate() {
    travelRepository.cancelLastUpdate()
  }

  fun updateStartDate(startDate: YearMonth) {
    val goalId = travelFacade.goalId
    // Both months are turned into day 1 of the month before formatting, so the payload compares
    // whole months in the same format.
    val previousDate = travelFacade.startYearMonth.toLocalDate(1).toString(DateFormat.YEAR_MONTH_DAY_DASH_FORMAT)
    val newDate = startDate.toLocalDate(1).toString(DateFormat.YEAR_MONTH_DAY_DASH_FORMAT)

    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "travel-goal",
      DateValueUpdatePayload(
        "edit-start-date",
        "tap",
        goalId,
        previousDate,
        newDate
      )
    )
    travelRepository.updateStartDate(
      travelFacade,
      startDate,
      ProjectionType.GOAL_SPECIFIC_SEARCHES
    )
  }

  fun updateMonthlySpending(monthlySpending: BigDecimal) {
    // The metrics values are truncated by toInt, for example 1234.99 becomes 1234. The repository
    // still receives the full BigDecimal.
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "travel-goal",
      ValueUpdatePayload(
        "spending-slider",
        "change",
        travelFacade.goalId,
        travelFacade.monthlySpending.monthlyPreviewOrProjected.toInt(),
        monthlySpending.toInt()
      )
    )
    travelRepository.updateTravelMonthlySpending(
      travelFacade,
      monthlySpending,
      ProjectionType.GOAL_SPECIFIC_SEARCHES
    )
  }

  fun editExpectedIncome() {
    goToTimeOffIncome(travelFacade)
  }

  /**
   * The picker allows dates from now up to 20 years ahead and starts on day 1 of the current start
   * month. The picked date is reduced to a YearMonth, so choosing 15 June stores June.
   */
  fun showStartDateDialog() {
    dialogComponent.showDialog { activity: Activity ->
      val today = clock.now()
      val maxDate = clock.now().toLocalDate().plusYears(20).toDateTimeAtCurrentTime()
      val currentStartDate = travelFacade.startYearMonth
      DatePickerDialog.createYearMonthDatePickerDialog(
        activity,
        today,
        maxDate,
        currentStartDate.toLocalDate(1),
        com.tortarix.path.R.string.path_travel_goal_start_date_dialog_title
      ) { date -> updateStartDate(date.toYearMonth()) }
    }
  }

  fun goToTravelCostDescription() {
    opsMetricsPublisher.publishEventWithPayload("path", "travel-goal", WebStandardPayload("costs-learn-more-link", "tap"))
    goToTravelAssumptions(travelFacade, AssumptionsSectionType.TRAVEL_COSTS)
  }

  /**
   * Confirming the dialog goes through updateMonthlySpending. Its metrics event is therefore
   * labelled "spending-slider" even though the change came from the dialog.
   */
  fun showSpendingDialog() {
    dialogComponent.showDialog(
      EditMoneyDialog(
        R.string.path_travel_goal_spending_edit_dialog_title,
        initMoney = travelFacade.monthlySpending.monthlyPreviewOrProjected,
        moneyValueListener = this::updateMonthlySpending
      )
    )
  }

  /**
   * The link keys in the parsed markup map to sections: "letUsKnow" opens HOUSING_COSTS and
   * "viewBudget" opens TRAVEL_COSTS.
   */
  fun showSpendingTooltipDialog() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.path_travel_goal_spending_dialog_title)
        .description(
          markupText.parse(R.string.path_travel_goal_spending_dialog_description)
            .onClick("letUsKnow") {
              goToTravelAssumptions(travelFacade, AssumptionsSectionType.HOUSING_COSTS)
            }
            .onClick("viewBudget") {
              goToTravelAssumptions(travelFacade, AssumptionsSectionType.TRAVEL_COSTS)
            }
            .toSpannableString()
        )
        .build()
    )
  }

  /**
   * The extra payload carries the goal id and the enum constant name of the advice type.
   */
  fun sendMetricsForAdviceCards(goalId: String, pathAdviceType: PathAdviceType, type: String, action: String) {
    val payload = mapOf(
      "goalId" to goalId,
      "adviceType" to pathAdviceType.name
    )
    opsMetricsPublisher.publishEventWithPayload("path", "goal-advice", WebStandardPayload(type, action, payload))
  }

  private fun getAdviceViewModels(): List<PathAdviceCard> {
    // This lambda lets the advisor show its dialogs through this step's dialogComponent.
    val createDialog: (DialogCreator) -> Unit = { dialogCreator -> dialogComponent.showDialog(dialogCreator) }

    return pathAdvisor.getPathAdviceAdvices(
      this,
      createDialog,
      travelFacade.retirementPlan,
      null,
      travelFacade.retirementPlan.retirementProjection!!
        .adviceViews[travelFacade.goalId]!!,
      pathAdviceNavigator
    )
  }

  /**
   * The first close of the goal is recorded on the repository before the savings plan opens,
   * passing the current facade.
   */
  fun reviewSavingsClicked() {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "travel-goal",
      WebStandardPayload(
        "savings-overview-done-button",
        "tap"
      )
    )
    travelRepository.hasClosedTravelGoalForTheFirstTime(travelFacade)
    goToSavingsPlan(travelFacade.retirementPlan)
  }

  fun showWhereMoneyIsComingFrom() {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "travel-goal",
      WebStandardPayload(
        "affordability-how-fund-this",
        "tap"
      )
    )
    goToTimeOffFundingExplanation(travelFacade)
  }

  fun backToDashboardClicked() {
    goBackToDashboard()
  }

  /**
   * Counts the overlap message being shown, while sendMetricForOverlappingGoalExpand counts a tap
   * on it.
   */
  fun sendMetricForOverlappingGoal() {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "travel-goal",
      WebStandardPayload(
        "overlap-message",
        "impression"
      )
    )
  }

  fun sendMetricForOverlappingGoalExpand() {
    opsMetricsPublisher.publishEventWithPayload("path", "travel-goal", WebStandardPayload("overlap-message", "tap"))
  }

  /**
   * Logs the tap, then hands the current facade to the affordability explanation.
   */
  fun showPathImpact() {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "travel-goal",
      WebStandardPayload("affordability-how-affect-path", "tap")
    )
    goToTimeOffAffordabilityExplanation(travelFacade)
  }
}
