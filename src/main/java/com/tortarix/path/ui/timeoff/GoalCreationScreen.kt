/*
 * Shows a loading view while the path repository creates a travel or home goal, then waits for the
 * updated retirement plan. createView injects the dependencies, and onSubscribe then styles the
 * toolbar, listens to plan emissions, may publish an onboarding metric and starts the goal
 * creation. On a successful plan, the screen reads the most recently created goal ID and passes a
 * travel or home result to onGoalCreated. On an error, it shows a toast and navigates back. Each
 * successful emission replaces the stored retirementPlan.
 */
package com.tortarix.path.ui.timeoff

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.colorsystem.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.DelayedResult
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.toClientFacade
import com.tortarix.model.path.toHomeFacade
import com.tortarix.model.path.toTravelFacade
import com.tortarix.path.PathComponentProvider
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.loading.LoadingView
import com.tortarix.ui.path.PathRepository

import javax.inject.Inject

@Mockable
@ParallelLinkingAware
class GoalCreationScreen(
  private var retirementPlan: RetirementPlan,
  var goalCreationType: GoalCreationType,
  var homeEquityExtractionIds: List<String>? = null,
  val onGoalCreated: (GoalCreatedResult) -> Unit
) : RxScreen<LoadingView>() {

  @Inject lateinit var navigatorWrapper: NavigatorWrapper
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var pathRepository: PathRepository
  @Inject lateinit var themer: Themer
  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): LoadingView {
    // Injection runs here so that the lateinit fields are set before onSubscribe reads them. If
    // injector() returns null, the fields stay unset and the first access in onSubscribe throws.
    PathComponentProvider.injector()?.inject(this)
    return LoadingView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarIconInCircle(goalCreationType.goalIcon)
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      )
    )
    // Every plan emission (success, loading or error) goes through handleRetirementPlanResponse.
    // That handler is the only place onGoalCreated is called.
    autoDispose(pathRepository.retirementPlanObservable.subscribe { handleRetirementPlanResponse(it) })

    // The onboarding metric fires only when the plan given to the constructor marks the user as a
    // first-time path user or later and also has a goal intention set.
    if (retirementPlan.toClientFacade().isPathFirstUserOrLater && retirementPlan.toClientFacade().pathGoalIntention != null) {
      opsMetricsPublisher.publishEventWithPayload("path", "onboarding_V1", WebStandardPayload("onboarding-completed", "view"))
    }

    when (goalCreationType) {
      GoalCreationType.TRAVEL -> pathRepository.toTravelRepository().createNewTravelGoalAndClearGoalIntention(retirementPlan.retirementSettings)
      // For HOME, homeEquityExtractionIds must be non-null; the default of null makes this line
      // throw.
      GoalCreationType.HOME -> pathRepository.toHomePlanningRepository().createNewHomeGoalAndClearGoalIntention(retirementPlan.retirementSettings, homeEquityExtractionIds!!)
    }
  }

  private fun handleRetirementPlanResponse(retirementPlanResult: DelayedResult<RetirementPlan>) =
    when (retirementPlanResult) {
      is DelayedResult.Success -> {
        retirementPlan = retirementPlanResult.item
        // A success is assumed to carry the ID of the goal just created; a null ID throws here
        // rather than producing a result.
        val goalExternalId = retirementPlanResult.item.retirementSettings.mostRecentlyCreatedGoalExternalId!!
        when (goalCreationType) {
          GoalCreationType.TRAVEL -> onGoalCreated.invoke(GoalCreatedResult.Travel(retirementPlan.toTravelFacade(goalExternalId)))
          GoalCreationType.HOME -> onGoalCreated.invoke(GoalCreatedResult.Home(retirementPlan.toHomeFacade(goalExternalId)))
        }
      }

      is DelayedResult.Loading -> Unit

      is DelayedResult.Error -> {
        networkErrorToaster.showErrorMessage(retirementPlanResult.throwable, com.tortarix.common.R.string.common_path_loading_error_message)
        // After the error toast, the screen leaves, so onGoalCreated is never called for this
        // attempt.
        navigator.goBack()
      }
    }
}
