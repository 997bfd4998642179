/*
 * Shows a college search step. Its repository and UI services are injected, a CollegeSearchView is
 * built for it, and the toolbar is styled each time it is shown. The two handlers turn
 * DelayedResult emissions from the repository into view states. Subclasses subscribe those
 * handlers to the repository streams. College search results fill the list and control the list
 * spinner. Retirement plan results control the full-screen spinner and, on success, go to the
 * abstract goToCollegeGoalScreen.
 */
package com.tortarix.path.ui.collegerefresh

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.CollegeData
import com.tortarix.model.CollegeFeaturedResults
import com.tortarix.model.DelayedResult
import com.tortarix.model.RetirementPlan
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.path.CollegePlanningRepository
import javax.inject.Inject

@ParallelLinkingAware
@Mockable
abstract class CollegeSearchBaseScreen : LegacyStep<CollegeSearchView>() {

    @Inject
    lateinit var collegePlanningRepository: CollegePlanningRepository

    @Inject
    lateinit var inputManager: InputMethodManager

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    override fun onCreate(context: Context) {
        // Injection must happen here, before onShow reads the lateinit fields. If the injector is
        // null, the fields stay unset and the first access throws.
        PathComponentProvider.injector()?.inject(this)
    }

    override fun createView(context: Context): CollegeSearchView {
        return CollegeSearchView(context, this)
    }

    override fun onShow(context: Context) {
        toolbarHelper.setTitle(R.string.path_college_planning_title)
        toolbarHelper.zeroActionBarElevation()
        // The toolbar color comes from a theme attribute resolved against this screen's view, so
        // the view must already exist when onShow runs.
        toolbarHelper.setToolbarConfig(
            ToolbarConfig(
                colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, getView()!!),
                theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
            )
        )
        // The adapter is set up again on every show, after the toolbar is configured.
        view!!.setupAdapter()
    }

    fun handleCollegeSearchResponse(collegeSearchResponse: DelayedResult<CollegeFeaturedResults>) {
        when (collegeSearchResponse) {
            is DelayedResult.Loading -> {
                view!!.showCollegeSearchLoading()
            }
            is DelayedResult.Success -> {
                // This is true only when the in-state public list has entries. If that list is
                // empty, it is false even when other result lists hold colleges.
                val hasNearbyColleges = collegeSearchResponse.item.inStatePublicColleges.isNotEmpty()
                view!!.setCollegeSearchViewModel(
                    CollegeSearchViewModel(
                        collegeSearchResponse.item,
                        hasNearbyColleges
                    )
                )
                // The spinner is hidden only after the new model is set, so the view never shows
                // an empty list without the spinner.
                view!!.hideCollegeSearchLoading()
            }
            is DelayedResult.Error -> {
                // On error, only the spinner is hidden and whatever model was set before stays on
                // screen.
                view!!.hideCollegeSearchLoading()
            }
        }
    }

    fun handleRetirementPlanResponse(retirementPlanResult: DelayedResult<RetirementPlan>) {
        when (retirementPlanResult) {
            is DelayedResult.Loading -> {
                view!!.showFullScreenLoading()
            }
            is DelayedResult.Success -> {
                // On success, the full-screen spinner is not hidden here; the subclass's
                // navigation takes over from this point.
                goToCollegeGoalScreen(retirementPlanResult.item)
            }
            is DelayedResult.Error -> {
                view!!.hideFullScreenLoading()
            }
        }
    }

    /**
     * Each subclass decides what picking a college does to the repository.
     */
    abstract fun collegeSelected(collegeData: CollegeData)
    abstract fun goToCollegeGoalScreen(retirementPlan: RetirementPlan)
}
