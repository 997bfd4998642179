/*
 * Shows a scrolling list of assumption sections for a retirement plan and mirrors the plan's
 * loading state on screen. The constructor ties each section to this step's lifecycle. onCreate
 * injects the dependencies and hands the path repository to every section, so it must run before
 * onShow, which reads those injected fields. onShow adds each section's view to the container and
 * connects it to the shared expandable container manager and the parallax scroll view. It can
 * expand one requested section, then subscribes to plan results and requests the plan.
 */
package com.tortarix.path.ui.assumptions

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import com.tortarix.common.R
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.DelayedResult
import com.tortarix.model.RetirementPlan
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.databinding.PathAssumptionsChildrenBinding
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.path.PathRepository
import com.tortarix.views.ExpandableContainerManager
import javax.inject.Inject

/**
 * expandedSectionType names at most one section to open when the step is shown. It is cleared once
 * a matching section is found, so a later onShow does not expand that section again.
 */
@ParallelLinkingAware
class AssumptionsStep(
        val retirementPlan: RetirementPlan,
        val childScreens: List<AssumptionsSection>,
        @StringRes val titleRes: Int,
        var expandedSectionType: AssumptionsSectionType? = null)
    : Step<PathAssumptionsChildrenBinding>(PathAssumptionsChildrenBinding::inflate) {

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    @Inject
    lateinit var pathRepository: PathRepository

    @Inject
    lateinit var expandableContainerManager: ExpandableContainerManager

    @Inject
    lateinit var toaster: Toaster

    /**
     * The subscription made in onShow is registered here and disposed along with this step's
     * lifecycle.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    init {
        // Each section follows this step's lifecycle, which onShow relies on when it reads
        // screen.view with a non-null assertion.
        for (screen in childScreens) {
            attachToLifecycle(screen)
        }
    }

    override fun onCreate(context: Context) {
        // If the injector is null, injection is skipped, and the first use of a lateinit field
        // below would throw.
        PathComponentProvider.injector()?.inject(this)
        for (screen in childScreens) {
            screen.attachToPathRepository(pathRepository)
        }
    }

    override fun onShow(context: Context, binding: PathAssumptionsChildrenBinding) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(
                colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
                theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        ))
        toolbarHelper.setTitle(titleRes)
        toolbarHelper.zeroActionBarElevation()
        // Clears containers left over from an earlier onShow before this pass registers the
        // current sections again.
        expandableContainerManager.clearManagedContainerList()
        for (screen in childScreens) {
            val view = screen.view!!
            addSectionView(view)
            screen.attachToExpandableContainerManager(expandableContainerManager)
            screen.attachToParallaxScrollView(binding.parallaxScroll)
            // Expansion waits until the transition finishes. Nulling the field means that only the
            // first section with a matching type expands, and the check after the loop passes.
            if (screen.assumptionsSectionType == expandedSectionType) {
                whenTransitionFinished {
                    screen.expandSection()
                }
                expandedSectionType = null
            }
        }

        // A requested section that was not matched above is a programming error
        expandedSectionType?.run {
            // For example, requesting a type that no child section has throws here, and the
            // message lists the metrics names of every section that does exist.
            throw IllegalStateException("Cannot find section \"$sectionNameForMetrics\" in list of sections: " +
                    childScreens.map { it.assumptionsSectionType.sectionNameForMetrics })
        }

        setScrollViewForAnchoring(expandableContainerManager)

        // The handler is subscribed before getRetirementPlan is called, so it is in place when the
        // request's results are published.
        pathRepository.retirementPlanObservable.subscribe { handleRetirementPlanResponse(it) }
                .autoDispose(autoDisposer)
        pathRepository.getRetirementPlan()

    }

    private fun handleRetirementPlanResponse(retirementPlanResponse: DelayedResult<RetirementPlan>) {
        // Loading blocks touches and shows the spinner. Success and Error both restore touch, and
        // Error also shows a short toast.
        when (retirementPlanResponse) {
            is DelayedResult.Loading -> showLoading()
            is DelayedResult.Success -> hideLoading()
            is DelayedResult.Error -> {
                hideLoading()
                showError(R.string.common_path_loading_error_message)
            }
        }
    }

    private fun addSectionView(view: View) {
        // Valid only while the step's view binding exists, that is, between show and hide.
        viewBinding!!.sectionContainer.addView(view)
    }

    private fun setScrollViewForAnchoring(expandableContainerManager: ExpandableContainerManager) {
        // The cast requires the parallaxScroll view in the layout to be a NestedScrollView, or it
        // throws ClassCastException.
        expandableContainerManager.setScrollViewForAnchoring(viewBinding!!.parallaxScroll as NestedScrollView)
    }

    private fun showLoading() {
        viewBinding!!.disableLayout.disableTouchEventsAndShowLoading()
    }

    private fun hideLoading() {
        viewBinding!!.disableLayout.enableTouchEventsAndHideLoading()
    }

    private fun showError(errorMessage: Int) {
        toaster.showShortErrorToast(errorMessage)
    }
}
