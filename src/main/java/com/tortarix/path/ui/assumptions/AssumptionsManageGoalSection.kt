/*
 * Shows a manage-goal section with one row of achieved and delete buttons, and leaves the screen
 * once the goal disappears from the plan. A tap asks the events repository to achieve or delete
 * the event and logs a metrics event. The section does not navigate on the tap itself; it waits
 * for the plan observable to deliver a plan without the goal. The shouldShowSuccessScreen flag,
 * set by the last tap, decides where that disappearance leads: to the achieved screen, or back to
 * the dashboard with a toast. The four factory functions at the end differ only in the section
 * type they pass.
 */
package com.tortarix.path.ui.assumptions

import android.content.Context
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.DelayedResult
import com.tortarix.model.GoalState
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.toPathEventFacade
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathAssumptionsSectionBinding
import com.tortarix.rx.autoDispose
import com.tortarix.toaster.Toaster
import com.tortarix.ui.path.PathEventsRepository
import javax.inject.Inject

class AssumptionsManageGoalSection(
    var retirementPlan: RetirementPlan,
    val goalId: String,
    private val screenName: String,
    assumptionsSectionType: AssumptionsSectionType,
    val goToGoalAchieved: () -> Unit,
    val goBackToDashboard: () -> Unit
) : BaseAssumptionsStep<PathAssumptionsSectionBinding>(
        inflate = PathAssumptionsSectionBinding::inflate,
        assumptionsSectionType = assumptionsSectionType,
        screenNameForMetrics = screenName
    ) {

    @Inject lateinit var navigatorWrapper: NavigatorWrapper
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var toolbarHelper: ToolbarHelper

    /**
     * A custom getter, so every read calls pathRepository.toPathEventsRepository again rather than
     * keeping one instance.
     */
    val pathEventsRepository: PathEventsRepository
        get() = pathRepository.toPathEventsRepository()
    /**
     * False by default. A goal that disappears without an achieved tap here therefore sends the
     * user to the dashboard with the deleted toast.
     */
    var shouldShowSuccessScreen = false

    /**
     * Collects the plan subscription made in onShow, so it is disposed through the section's
     * lifecycle.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    override fun onCreate(context: Context) {
        PathComponentProvider.injector()?.inject(this)
    }

    override fun onShow(context: Context, binding: PathAssumptionsSectionBinding) {
        toolbarHelper.setTitle(R.string.path_assumptions_manage_college_section_title)
        expandableContainer.setTitle(context.getString(R.string.path_assumptions_manage_my_goal))
        expandableContainer.setDescription(
                context.getString(R.string.path_assumptions_manage_my_goal_description)
        )
        val rowView = AssumptionsManageGoalRowView(context).apply {
            setManageGoalRowEventHandler(
                    ManageGoalRowEventHandler(this@AssumptionsManageGoalSection::achievedGoal,
                            this@AssumptionsManageGoalSection::deleteGoal)
            )
        }
        listOf(rowView).let(expandableContainer::replaceViews)
        // A new subscription is made on every show. Plan updates keep flowing into
        // handleRetirementPlanResult until the disposer releases them.
        pathEventsRepository.retirementPlanObservable
                .subscribe(this::handleRetirementPlanResult)
                .autoDispose(autoDisposer)
    }

    /**
     * Error and loading results are ignored. Only a success replaces the stored plan and checks
     * whether the goal still exists.
     */
    fun handleRetirementPlanResult(retirementPlanResult: DelayedResult<RetirementPlan>) =
            when (retirementPlanResult) {
                is DelayedResult.Error -> Unit
                is DelayedResult.Loading -> Unit
                is DelayedResult.Success -> {
                    retirementPlan = retirementPlanResult.item
                    navigateIfGoalIsDeleted(retirementPlan, goalId)
                }
            }

    private fun navigateIfGoalIsDeleted(retirementPlan: RetirementPlan, goalId: String) {
        // Despite its name, goal is a Boolean that stays true while the event is in the plan. For
        // example, after deleteGoal the next plan lacking goalId gives false; with the flag false,
        // this goes to the dashboard and shows the toast.
        val goal = retirementPlan.toPathEventFacade().hasPathEvent(goalId)
        if (!goal) {
            if (shouldShowSuccessScreen) {
                goToGoalAchieved()
            } else {
                goBackToDashboard()
                toaster.showShortInfoToast(R.string.path_assumptions_manage_my_goal_deleted)
            }
        }
    }

    /**
     * The flag is set before the repository call, so the plan update that removes the goal is
     * handled as an achievement and opens the achieved screen.
     */
    fun achievedGoal() {
        shouldShowSuccessScreen = true
        pathEventsRepository.achieveEvent(retirementPlan, goalId)
        publishGoalStateChanged(GoalState.ACHIEVED)
    }

    /**
     * The flag is cleared first, so an earlier achieved tap cannot send a deleted goal to the
     * success screen.
     */
    fun deleteGoal() {
        shouldShowSuccessScreen = false
        pathEventsRepository.deleteEvent(retirementPlan, goalId)
        publishGoalStateChanged(GoalState.DELETED)
    }

    /**
     * Logs a tap under the "path" category and this screen's name, with the goal id and its new
     * state as the payload.
     */
    private fun publishGoalStateChanged(newState: GoalState) {
        opsMetricsPublisher.publishEventWithPayload(
                "path",
                screenName,
                WebStandardPayload(
                        "manage-goal-buttons",
                        "tap",
                        mapOf("goalId" to goalId, "newState" to newState)
                )
        )
    }
}

/**
 * The college, home, travel and future-expense factories below differ only in the
 * AssumptionsSectionType they pass to the section.
 */
fun createManageCollegeSection(
  retirementPlan: RetirementPlan,
  goalId: String,
  screenName: String,
  goToGoalAchieved: () -> Unit,
  goBackToDashboard: () -> Unit
): AssumptionsManageGoalSection {
  return AssumptionsManageGoalSection(
    retirementPlan,
    goalId,
    screenName,
    AssumptionsSectionType.MANAGE_COLLEGE_GOAL,
    goToGoalAchieved,
    goBackToDashboard
  )
}

fun createManageHomeSection(
  retirementPlan: RetirementPlan,
  goalId: String,
  screenName: String,
  goToGoalAchieved: () -> Unit,
  goBackToDashboard: () -> Unit
): AssumptionsManageGoalSection {
  return AssumptionsManageGoalSection(
    retirementPlan,
    goalId,
    screenName,
    AssumptionsSectionType.MANAGE_HOME_GOAL,
    goToGoalAchieved,
    goBackToDashboard
  )
}

fun createManageTravelSection(
  retirementPlan: RetirementPlan,
  goalId: String,
  screenName: String,
  goToGoalAchieved: () -> Unit,
  goBackToDashboard: () -> Unit
): AssumptionsManageGoalSection {
  return AssumptionsManageGoalSection(
    retirementPlan,
    goalId,
    screenName,
    AssumptionsSectionType.MANAGE_TRAVEL_GOAL,
    goToGoalAchieved,
    goBackToDashboard
  )
}

fun createManageFutureExpenseSection(
  retirementPlan: RetirementPlan,
  goalId: String,
  screenName: String,
  goToGoalAchieved: () -> Unit,
  goBackToDashboard: () -> Unit
): AssumptionsManageGoalSection {
  return AssumptionsManageGoalSection(
    retirementPlan,
    goalId,
    screenName,
    AssumptionsSectionType.MANAGE_FUTURE_EXPENSE,
    goToGoalAchieved,
    goBackToDashboard
  )
}
