/*
 * Loads a retirement plan for one path event, finds that event and reports the outcome through
 * onPathEventLoaded while a LoadingView is shown. createView injects dependencies; onSubscribe
 * then sets the toolbar title, makes the API request and observes the result on the main thread. A
 * successful response goes to navigateToPathEventScreen, where a PathEvent.Visitor turns the
 * matching event into the matching PathEventLoadedResult subtype. Each failure path shows an error
 * toast and ends with PathEventLoadedResult.NotFound.
 */
package com.tortarix.path.ui

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.common.R
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.Windfall
import com.tortarix.model.path.PathEvent
import com.tortarix.model.path.expense.FutureExpenseFacade
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.model.path.toPathEventFacade
import com.tortarix.path.PathComponentProvider
import com.tortarix.toaster.Toaster
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.loading.LoadingView
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
@ParallelLinkingAware
class PathEventLoadingScreen(
  var eventId: String,
  private val onPathEventLoaded: (PathEventLoadedResult) -> Unit
) : RxScreen<LoadingView>() {
  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var navigatorWrapper: NavigatorWrapper

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var errorReporter: ErrorReporter

  @Inject
  lateinit var toaster: Toaster

  override fun createView(context: Context): LoadingView {
    // Injection happens here, before onSubscribe runs, because onSubscribe reads the lateinit
    // fields.
    PathComponentProvider.injector()?.inject(this)
    return LoadingView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(R.string.common_app_name)

    // The plan is requested for GOAL_SPECIFIC_SEARCHES with eventId, and results are moved to the
    // main thread because both handlers show toasts and call the callback.
    val pathEventRepository = api.getRetirementPlan(ProjectionType.GOAL_SPECIFIC_SEARCHES, eventId)
      .observeOn(AndroidSchedulers.mainThread())
    pathEventRepository.subscribe(
      { navigateToPathEventScreen(it) },
      {
        networkErrorToaster.showErrorMessage(
          it,
          R.string.common_path_loading_error_message
        )
        // A network failure reaches the caller as NotFound, the same result as an event missing
        // from the plan.
        onPathEventLoaded(PathEventLoadedResult.NotFound)
      }
    )
      .autoDispose()
  }

  private fun navigateToPathEventScreen(
    retirementPlan: RetirementPlan
  ) {
    val pathEventFacade = retirementPlan.toPathEventFacade()
    // The event is looked up twice: hasPathEvent gates the error-reporting branch, and find
    // supplies the event to visit. If find still yields null, the elvis at the end falls back to
    // NotFound, so this method calls the callback exactly once on every path.
    if (pathEventFacade.hasPathEvent(eventId)) {
      pathEventFacade.listOfPathEvents
        .find { pathEvent -> pathEvent.pathEventId == eventId }
        ?.visit(
          object : PathEvent.Visitor<PathEventLoadedResult> {
            override fun visitRetirementGoal(retirementFacade: RetirementFacade): PathEventLoadedResult =
              PathEventLoadedResult.RetirementGoalLoaded(retirementFacade)

            override fun visitCollegeGoal(collegeContext: CollegeContext): PathEventLoadedResult =
              PathEventLoadedResult.CollegeGoalLoaded(collegeContext)

            override fun visitHomePlanningGoal(homePlanningContext: HomePlanningContext): PathEventLoadedResult =
              PathEventLoadedResult.HomePlanningGoalLoaded(homePlanningContext)

            // Unlike the other branches, the windfall result carries the whole retirementPlan
            // along with the event.
            override fun visitWindfall(windfall: Windfall): PathEventLoadedResult =
              PathEventLoadedResult.WindfallLoaded(retirementPlan, windfall)

            override fun visitTravelGoal(travelFacade: TravelFacade): PathEventLoadedResult =
              PathEventLoadedResult.TravelGoalLoaded(travelFacade)

            override fun visitFutureExpense(futureExpenseFacade: FutureExpenseFacade): PathEventLoadedResult =
              PathEventLoadedResult.FutureExpenseLoaded(futureExpenseFacade)
          }
        )?.run { onPathEventLoaded(this) } ?: onPathEventLoaded(PathEventLoadedResult.NotFound)
    } else {
      // A missing event is reported as a soft error naming the eventId, then the user sees a
      // generic retry toast.
      errorReporter.reportSoftError(
        IllegalArgumentException("Path event was not found in the RetirementPlan : $eventId"),
        "PathEventLoadingScreen:NavigateFailure"
      )
      toaster.showShortErrorToast(R.string.common_please_try_again_later)
      onPathEventLoaded(PathEventLoadedResult.NotFound)
    }
  }
}
