/*
 * Shows the retirement projection graph section and handles its taps. On show, it combines the
 * path repository's retirement-plan stream with the user-status stream, stores each successful
 * plan and pushes it to the view, which also decides whether the goals button appears. The view
 * calls back into the public handlers below. Each goal-pin handler publishes an ops event and a
 * product link-click event, then navigates to a screen built by pathPortal. Every handler reads
 * retirementPlan, so it only works after a Success result has been stored.
 */
package com.tortarix.dashboard.ui.dashboard.path

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.dashboard.R
import com.tortarix.dashboard.databinding.DashboardNetWorthCombinedDisclosureBinding
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.DelayedResult
import com.tortarix.model.GoalState
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.projectionDataAtRetirement
import com.tortarix.model.path.retirementAge
import com.tortarix.model.path.toClientFacade
import com.tortarix.model.utils.RetirementMoneysUtil
import com.tortarix.navigation.PathPortal
import com.tortarix.repository.RepositoryManager
import com.tortarix.repository.userStatus
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.ui.disclosure.WebDisclosureStep
import com.tortarix.ui.path.PathRepository
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import java.math.BigDecimal

/**
 * The two assisted arguments choose where the plan comes from and whether the section sits on the
 * dashboard. isOnDashboard decides goals-button visibility, and its negation is passed to the
 * view's setRetirementPlan.
 */
@Mockable
class PathGraphSection @AssistedInject constructor(
    private val navigator: Navigator,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val pathPortal: PathPortal,
    private val markupText: MarkupText,
    private val moneyFormatter: MoneyFormatter,
    private val userStatusRepository: RepositoryManager,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    private val blend: JavaBlend,
    @Assisted private val pathRepository: PathRepository,
    @Assisted private val isOnDashboard: Boolean,
) : LegacyStep<PathGraphSectionView>() {

  /**
   * Created on first use with fixed dashboard page category and name, so every product event from
   * this section is attributed to the dashboard page.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory("global-dashboard"), PageName("global-dashboard"))
  }
  /**
   * Holds the Rx subscriptions made in onShow and disposes them with the step's lifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Assigned only when a Success result arrives. Reading it earlier throws
   * UninitializedPropertyAccessException, which applies to every click handler and bottom sheet
   * here.
   */
  lateinit var retirementPlan: RetirementPlan

  /**
   * Passes this step into the view so the view's click listeners can call the handlers below.
   */
  override fun createView(context: Context): PathGraphSectionView {
    return PathGraphSectionView(
        context,
        this,
        markupText,
        blend,
        productMetricsPublisherFactory)
  }

  /**
   * combineLatest emits nothing until both the plan stream and the user-status stream have
   * produced a value. After that, a new value from either one re-renders with the latest pair.
   */
  public override fun onShow(context: Context) {
    val combined = Observable.combineLatest(
        pathRepository.retirementPlanObservable,
        userStatusRepository.userStatus,
    ) { retirementPlanResult, userStatus -> Pair(retirementPlanResult, userStatus) }
    autoDisposer.autoDispose(
        combined
            .subscribe { (retirementPlanResult, userStatus) ->
              handleRetirementPlanResponse(retirementPlanResult, userStatus.isTryBeforeYouBuy)
            })
  }

  /**
   * Loading and Error leave the view and retirementPlan unchanged. For example, with isOnDashboard
   * = true and isTryBeforeYouBuy = false, the expand click is set up, the view gets false as its
   * second flag, and the goals button is shown.
   */
  private fun handleRetirementPlanResponse(retirementPlanResult: DelayedResult<RetirementPlan>,
      isTryBeforeYouBuy: Boolean) {
    when (retirementPlanResult) {
      is DelayedResult.Loading -> {
      }
      is DelayedResult.Success -> {
        retirementPlan = retirementPlanResult.item
        val shouldSetUpExpandClick = !isTryBeforeYouBuy
        val showGoalsButton = isOnDashboard && !isTryBeforeYouBuy
        // Asserts the view exists when an emission arrives and throws otherwise. The subscription
        // is made in onShow, when the view is expected to be attached.
        val view = view!!
        view.setRetirementPlan(retirementPlan, !isOnDashboard, shouldSetUpExpandClick)
        if (showGoalsButton) {
          view.showGoalsButton()
        } else {
          view.hideGoalsButton()
        }
      }
      is DelayedResult.Error -> {
      }
    }
  }

  /**
   * Logs a goals-button tap and then opens the goals overview step.
   */
  fun goToGoalsScreen() {
    opsMetricsPublisher.publishEventWithPayload("path", "global-graph",
        WebStandardPayload("goals-button", "tap"))
    navigator.goTo(PathGoalsOverviewStep())
  }

  /**
   * The goal id from the stored plan goes into the ops payload. The destination comes from the
   * portal for this plan.
   */
  fun retirementAnnotationClicked() {
    val goal = retirementPlan.retirementSettings.goals.retirementGoal
    opsMetricsPublisher.publishEventWithPayload("path", "global-graph",
        WebStandardPayload("goal-pin", "tap",
            mapOf("goalId" to goal.externalGoalId)))
    productMetricsPublisher.publishEventModel(EventLinkClick.with()
        .targetElement("path-graph-goals")
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .clickText("")
        .customProps(EventCustomProperties.with().goalType("retirement").build())
        .build())
    val destination = pathPortal.getRetirementGoalStartingScreen(retirementPlan)
    navigator.goTo(destination)
  }

  /**
   * Follows the same two-event-then-navigate order as the other pin handlers, differing only in
   * goalType and destination.
   */
  fun collegeAnnotationClicked(collegeGoalId: String) {
    opsMetricsPublisher.publishEventWithPayload("path", "global-graph",
        WebStandardPayload("goal-pin", "tap",
            mapOf("goalId" to collegeGoalId)))
    productMetricsPublisher.publishEventModel(EventLinkClick.with()
        .targetElement("path-graph-goals")
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .clickText("")
        .customProps(EventCustomProperties.with().goalType("college").build())
        .build())
    navigator.goTo(pathPortal.createCollegeGoalScreen(retirementPlan, collegeGoalId))
  }

  /**
   * Passes the home goal id straight to the portal, without checking it against the plan's goals.
   */
  fun homeAnnotationClicked(homeGoalId: String) {
    opsMetricsPublisher.publishEventWithPayload("path", "global-graph",
        WebStandardPayload("goal-pin", "tap",
            mapOf("goalId" to homeGoalId)))
    productMetricsPublisher.publishEventModel(EventLinkClick.with()
        .targetElement("path-graph-goals")
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .clickText("")
        .customProps(EventCustomProperties.with().goalType("home").build())
        .build())
    navigator.goTo(pathPortal.createHomeGoalScreen(retirementPlan, homeGoalId))
  }

  /**
   * Tags the product event with goalType "travel" and opens the travel goal journey for the given
   * id.
   */
  fun travelAnnotationClicked(travelGoalId: String) {
    opsMetricsPublisher.publishEventWithPayload("path", "global-graph",
        WebStandardPayload("goal-pin", "tap",
            mapOf("goalId" to travelGoalId)))
    productMetricsPublisher.publishEventModel(EventLinkClick.with()
        .targetElement("path-graph-goals")
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .clickText("")
        .customProps(EventCustomProperties.with().goalType("travel").build())
        .build())
    navigator.goTo(pathPortal.createTravelGoalJourney(retirementPlan, travelGoalId))
  }

  /**
   * Scans every windfall in the plan. Each one whose external id matches sends both events and
   * navigates, so an id with no match does nothing.
   */
  fun windfallAnnotationClicked(windfallId: String) {
    for (windfall in retirementPlan.retirementSettings.windfalls) {
      if (windfall.windfallExternalId == windfallId) {
        opsMetricsPublisher.publishEventWithPayload("path", "global-graph",
            WebStandardPayload("goal-pin", "tap",
                mapOf("windfallId" to windfallId)))
        // The product event's goalType is taken from the windfall's type through toString, not
        // from a fixed label.
        productMetricsPublisher.publishEventModel(EventLinkClick.with()
            .targetElement("path-graph-goals")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .clickText("")
            .customProps(EventCustomProperties.with().goalType(windfall.type.toString()).build())
            .build())
        // The step gets a callback that goes back through the navigator when the windfall screen
        // finishes.
        val navigable = pathPortal.createWindfallStep(
            retirementPlan,
            windfall,
            { navigator.goBack() })
        navigator.goTo(navigable)
      }
    }
  }

  /**
   * Matches by externalGoalId across futureExpenseGoals in the same way as windfalls. The
   * navigable is then built from the id, not from the matched object.
   */
  fun futureExpenseAnnotationClicked(futureExpenseId: String) {
    for (futureExpense in retirementPlan.retirementSettings.goals.futureExpenseGoals) {
      if (futureExpense.externalGoalId == futureExpenseId) {
        opsMetricsPublisher.publishEventWithPayload("path", "global-graph",
            WebStandardPayload("goal-pin", "tap",
                mapOf("goalId" to futureExpenseId)))
        productMetricsPublisher.publishEventModel(EventLinkClick.with()
            .targetElement("path-graph-goals")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .clickText("")
            .customProps(EventCustomProperties.with().goalType("future_expense").build())
            .build())
        val navigable = pathPortal.createExistingFutureExpenseNavigable(
            retirementPlan,
            futureExpenseId)
        navigator.goTo(navigable)
      }
    }
  }

  /**
   * A retirement goal in PENDING state switches the sheet's texts and button into a set-up prompt.
   * Any other state shows the projected figures.
   */
  fun showNetWorthBottomSheet() {
    val retirementGoalState = retirementPlan.retirementSettings.goals.retirementGoal.state
    val isRetirementGoalActive = retirementGoalState != GoalState.PENDING
    // Closes any dialog already shown, so only one sheet is open at a time.
    dialogComponent.dialog?.dismiss()
    // The custom view lambda receives the activity and inflates the disclosure layout with that
    // activity's inflater.
    val bottomSheet = BottomSheet.with()
        .title(R.string.dashboard_net_worth_disclosure_title)
        .customViewBelowDescription { activity ->
          val binding: DashboardNetWorthCombinedDisclosureBinding =
              DashboardNetWorthCombinedDisclosureBinding.inflate(activity.layoutInflater)
          // Today's net worth is shown in full money format, while the retirement figure below
          // uses moneyInK.
          binding.netWorthTodayTitle.text =
              activity.getString(R.string.dashboard_net_worth_today_disclosure_title,
                  moneyFormatter.money(currentNetWorth))
          binding.netWorthAtRetirementTitle.text =
              when (isRetirementGoalActive) {
                true -> {
                  // Fills the title with the plan's retirement age and the retirement net worth
                  // computed by the getter at the end of the class.
                  activity.getString(R.string.dashboard_net_worth_at_retirement_disclosure_title,
                      retirementPlan.retirementAge,
                      moneyFormatter.moneyInK(retirementNetWorth))
                }
                false -> {
                  activity.getString(R.string.dashboard_net_worth_at_retirement_pending_disclosure_title)
                }
              }
          binding.netWorthAtRetirementText.text =
              activity.getString(
                  when (isRetirementGoalActive) {
                    true -> {
                      R.string.dashboard_net_worth_at_retirement_disclosure_text
                    }
                    false -> {
                      R.string.dashboard_net_worth_at_retirement_pending_disclosure_text
                    }
                  })
          binding.root
        }
    // The button label is read from the view's context, so the view must be present when the sheet
    // is built.
    val disclosureButton =
        ToolkitAction(
            text = when (isRetirementGoalActive) {
              true -> view!!.context.getString(com.tortarix.common.R.string.common_net_worth_disclosure_button)
              false -> view!!.context.getString(R.string.dashboard_net_worth_disclosure_pending_button)
            },
            emphasis = ButtonEmphasis.DEFAULT,
            action = {
              when (isRetirementGoalActive) {
                // For an active goal, the button opens the methodology web disclosure step and
                // leaves the sheet in place.
                true -> navigator.goTo(WebDisclosureStep(
                    "https://www.app.example/path/disclosures#model-of-personal-finance",
                    true,
                    com.tortarix.common.R.string.common_methodology))
                false -> {
                  // For a pending goal, it closes the sheet first and then starts the retirement
                  // goal flow for the stored plan.
                  dialogComponent.dialog!!.dismiss()
                  navigator.goTo(pathPortal.getRetirementGoalStartingScreen(retirementPlan))
                }
              }
            },
        )
    dialogComponent.showDialog(bottomSheet.actions(listOf(disclosureButton)).build())
  }

  /**
   * Hands the message to the view's degraded-mode display. This throws if no view is attached.
   */
  fun setDegradedMode(message: String) {
    with(view!!) {
      setUpDegradedMode(message)
    }
  }

  fun showProjectionChangeLearnMore() {
    // Formats the plan's projected total current savings with moneyOrUnknown, which is then
    // inserted into the explanation text.
    val totalSavings =
        moneyFormatter.moneyOrUnknown(retirementPlan.retirementSettings.totalCurrentSavings.projected)
    val context = view!!.context
    // The "savingsOverview" link in the parsed markup closes the sheet and opens the savings plan
    // screen for the stored plan.
    val bottomSheet = BottomSheet.with()
        .title(R.string.dashboard_why_did_my_projections_change)
        .description(
            markupText.parse(
                context.getText(R.string.dashboard_projection_change_learn_more, totalSavings))
                .onClick("savingsOverview") {
                  dialogComponent.dialog!!.dismiss()
                  val destination = pathPortal.createSavingsPlanScreen(retirementPlan)
                  navigator.goTo(destination)
                }.toSpannableString(),
        )
    dialogComponent.showDialog(bottomSheet.build())
  }

  /**
   * Converts the stored plan to its client facade and sends it to the client profile repository's
   * path projection-change preference update.
   */
  fun dismissProjectionChanges() {
    pathRepository.toClientProfileRepository()
        .updateUserPrefsForPathProjectionChanges(retirementPlan.toClientFacade())
  }

  /**
   * Recomputed on every read from the plan's net worth at retirement through RetirementMoneysUtil.
   * It is used only by the net-worth bottom sheet.
   */
  private val retirementNetWorth: BigDecimal
      get() = RetirementMoneysUtil.getPreviewOtherwiseProjected(
          retirementPlan.projectionDataAtRetirement.netWorth)

  /**
   * Throws if the plan's total net worth value is null, which happens when the net-worth sheet is
   * built.
   */
  private val currentNetWorth: BigDecimal
      get() = retirementPlan.retirementAccountContribution.totalNetWorth.value!!
}
