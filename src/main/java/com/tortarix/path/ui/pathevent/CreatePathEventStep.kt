/*
 * Shows a screen of cards for adding a retirement-path event and reports which card the user
 * picked. The view is created with injection done first; when shown, the screen themes the
 * toolbar, then ensures a RetirementPlan exists, either the one passed in or one fetched from the
 * repository while a loading overlay is shown. Only then are the cards set up, so each tap handler
 * can pass the plan to onCreatePathEventSelected. Every card tap first publishes a metric under
 * "path"/"add-event-overlay" and then invokes the callback with the matching
 * CreatePathEventSelection.
 */
package com.tortarix.path.ui.pathevent

import android.content.Context
import android.content.SharedPreferences
import com.tortarix.Mockable
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementPlan
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.repository.Repository
import com.tortarix.theme.getColorRes
import com.tortarix.toaster.Toaster
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import javax.inject.Inject

@ParallelLinkingAware
@Mockable
class CreatePathEventStep(
  var retirementPlan: RetirementPlan?,
  val onCreatePathEventSelected: (RetirementPlan, CreatePathEventSelection) -> Unit
) : LegacyStep<CreatePathEventView>() {

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var navigatorWrapper: NavigatorWrapper

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var prefs: SharedPreferences

  @Inject
  lateinit var repository: Repository

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  /**
   * The repository subscription in onShow is registered here, so its lifetime follows the step's
   * lifecycle rather than outliving it.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context): CreatePathEventView {
    // Must run before onShow, which reads the lateinit fields; if injector() returns null, the
    // first such read throws UninitializedPropertyAccessException.
    PathComponentProvider.injector()?.inject(this)
    return CreatePathEventView(context, this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(
        colorRes = context.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurfaceInteractivePrimary)))
    toolbarHelper.setTitle(R.string.path_create_path_event_title)
    toolbarHelper.zeroActionBarElevation()
    // Cards are not set up until a plan is present, so no tap can reach the create methods while
    // retirementPlan is still null.
    if (retirementPlan == null) {
      view!!.showLoading()
      autoDisposer.autoDispose(
          repository.getRetirementPlan(ProjectionType.NO_SEARCHES, null)
              .subscribe {
                // Assigned before the cards are wired, so the click handlers they install will
                // find a plan.
                retirementPlan = it
                view!!.setCreatePathEventCards()
                // Loading is hidden only once the cards are ready, keeping the overlay over an
                // empty screen until then.
                view!!.hideLoading()
              }
      )
    } else {
      view!!.setCreatePathEventCards()
    }
  }

  /**
   * All five create methods follow one pattern: log a tap with a button-specific name, then hand
   * off the plan and selection.
   */
  fun createNewWindfall() {
    opsMetricsPublisher.publishEventWithPayload(
        "path",
        "add-event-overlay",
        WebStandardPayload(
            "add-windfall-button",
            "tap"
        )
    )
    // The !! depends on onShow having set the plan before the cards got their listeners.
    onCreatePathEventSelected(retirementPlan!!, CreatePathEventSelection.WINDFALL)
  }

  fun createNewHomePlanningGoal() {
    opsMetricsPublisher.publishEventWithPayload(
        "path",
        "add-event-overlay",
        WebStandardPayload(
            "add-home-goal-button",
            "tap"
        )
    )
    onCreatePathEventSelected(retirementPlan!!, CreatePathEventSelection.HOME_PLANNING)
  }

  fun createNewTravelPlanningGoal() {
    opsMetricsPublisher.publishEventWithPayload(
        "path",
        "add-event-overlay",
        WebStandardPayload(
            "add-travel-goal-button",
            "tap"
        )
    )
    onCreatePathEventSelected(retirementPlan!!, CreatePathEventSelection.TRAVEL_PLANNING)
  }

  fun createNewCollegePlanningGoal() {
    opsMetricsPublisher.publishEventWithPayload(
        "path",
        "add-event-overlay",
        WebStandardPayload(
            "add-college-goal-button",
            "tap"
        )
    )
    onCreatePathEventSelected(retirementPlan!!, CreatePathEventSelection.COLLEGE_PLANNING)
  }

  fun createNewFutureExpense() {
    opsMetricsPublisher.publishEventWithPayload(
        "path",
        "add-event-overlay",
        WebStandardPayload(
            "add-future-expense-goal-button",
            "tap"
        )
    )
    onCreatePathEventSelected(retirementPlan!!, CreatePathEventSelection.FUTURE_EXPENSE)
  }
}
