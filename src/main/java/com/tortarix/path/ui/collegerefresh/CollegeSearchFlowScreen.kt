/*
 * Creates a new college goal during the goal-setup flow. It shows the selected child's name and
 * subscribes to the same repository streams as the edit screen. Picking a college stores it in the
 * creation context and asks the repository to create a goal for the selected child. The retirement
 * plan that results becomes a new CollegeContext for the goal screen.
 */
package com.tortarix.path.ui.collegerefresh

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.model.CollegeData
import com.tortarix.model.PlanningGoal
import com.tortarix.model.RetirementPlan
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.collegerefresh.CollegeCreationContext
import com.tortarix.views.hideKeyboard

@ParallelLinkingAware
@Mockable
open class CollegeSearchFlowScreen(
    private var collegeCreationContext: CollegeCreationContext,
    private val goToGoalScreen: (CollegeContext) -> Unit
) : CollegeSearchBaseScreen() {

    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    override fun onShow(context: Context) {
        super.onShow(context)
        // selectedChildName must be set before this screen is shown, or this throws.
        view!!.setCollegeHeader(CollegeHeaderViewModel(collegeCreationContext.selectedChildName!!))
        view!!.showCollegeSearchLoading()
        autoDisposer.autoDispose(
            collegePlanningRepository.collegeFeaturedResultsObservable
                .subscribe { collegeSearchResponse ->
                    handleCollegeSearchResponse(collegeSearchResponse)
                }
        )
        autoDisposer.autoDispose(
            collegePlanningRepository.retirementPlanObservable
                .subscribe { retirementPlanResult ->
                    handleRetirementPlanResponse(retirementPlanResult)
                }
        )
        collegePlanningRepository.getFeaturedCollegeResults()
    }

    override fun goToCollegeGoalScreen(retirementPlan: RetirementPlan) {
        // The goal just created is taken to be the plan's most recently created goal; a null id
        // throws.
        val collegeContext = CollegeContext(
            retirementPlan,
            retirementPlan.retirementSettings.mostRecentlyCreatedGoalExternalId!!
        )
        goToGoalScreen.invoke(collegeContext)
    }

    /**
     * No spinner is shown here; any loading state comes through the retirement plan handler.
     */
    override fun collegeSelected(collegeData: CollegeData) {
        inputManager.hideKeyboard(view!!)
        // The context is reassigned so that the builder below reads the college just picked.
        collegeCreationContext = collegeCreationContext.copy(selectedCollegeData = collegeData)

        // selectedChildExternalId must be non-null, or the builder call throws before the
        // repository is reached.
        collegePlanningRepository.createNewCollegeGoalAndClearGoalIntention(
            collegeCreationContext.retirementPlan.retirementSettings,
            PlanningGoal.PlanningCollegeGoal.with()
                .externalClientId(collegeCreationContext.selectedChildExternalId!!)
                .college(collegeCreationContext.selectedCollegeData!!)
                .build()
        )
    }
}
