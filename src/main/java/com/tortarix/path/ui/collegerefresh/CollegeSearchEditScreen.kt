/*
 * Edits the college of an existing goal. On show it puts the child's first name in the header and
 * subscribes both repository streams to the base handlers, with the subscriptions tied to the
 * screen lifecycle. It then asks for the featured results. Picking a college sends an update to
 * the repository. The retirement plan that comes back is copied into the context and handed to the
 * callback.
 */
package com.tortarix.path.ui.collegerefresh

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.model.CollegeData
import com.tortarix.model.RetirementPlan
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.views.hideKeyboard

@ParallelLinkingAware
@Mockable
open class CollegeSearchEditScreen(
    private var collegeContext: CollegeContext,
    private val goToGoalScreen: (CollegeContext) -> Unit
) : CollegeSearchBaseScreen() {

    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    override fun onShow(context: Context) {
        super.onShow(context)
        // The context must hold a child, or this throws.
        view!!.setCollegeHeader(CollegeHeaderViewModel(collegeContext.child!!.firstName))
        view!!.showCollegeSearchLoading()
        // Both subscriptions are made before the fetch is started, so the emissions that fetch
        // produces reach the handlers.
        autoDisposer.autoDispose(
            collegePlanningRepository.collegeFeaturedResultsObservable
                .subscribe(
                    this::handleCollegeSearchResponse
                )
        )
        autoDisposer.autoDispose(
            collegePlanningRepository.retirementPlanObservable
                .subscribe(
                    this::handleRetirementPlanResponse
                )
        )
        collegePlanningRepository.getFeaturedCollegeResults()
    }

    override fun goToCollegeGoalScreen(retirementPlan: RetirementPlan) {
        // The plan is passed by position, so it replaces the first property of the copy.
        val updatedCollegeContext = collegeContext.copy(retirementPlan)
        goToGoalScreen.invoke(updatedCollegeContext)
    }

    override fun collegeSelected(collegeData: CollegeData) {
        inputManager.hideKeyboard(view!!)
        // This spinner stays up until a retirement plan result arrives, which either hides it on
        // error or navigates on success.
        view!!.showFullScreenLoading()
        collegePlanningRepository.updateCollegeSelected(collegeContext, collegeData)
    }
}
