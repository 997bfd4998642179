/*
 * Builds a dashboard step whose view holds a path chart section and a goals carousel section, both
 * built by factories from one injected path repository. onCreate fills the fields through the
 * dashboard injector first, because the lazy sections read lateinit factories. It then attaches
 * both sections to the step's lifecycle. onShow styles the toolbar, places each section's view
 * into the step's view and calls getRetirementPlan on the repository.
 */
package com.tortarix.dashboard.ui.dashboard.path

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.RepositoryManager
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.path.PathRepository
import com.tortarix.ui.path.PathRepositoryAdapter
import javax.inject.Inject

@Mockable
open class PathGoalsOverviewStep : LegacyStep<PathGoalsOverviewView>() {

  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var themer: Themer
  @Inject lateinit var pathRepository: PathRepository
  @Inject lateinit var accountRepository: RepositoryManager
  @Inject lateinit var accountRequestsRepository: RepositoryManager
  @Inject lateinit var calloutsRepository: CalloutsRepository
  @Inject lateinit var pathGraphSectionFactory: PathGraphSectionFactory
  @Inject lateinit var pathCardCarouselSectionFactory: PathCardCarouselSectionFactory

  override fun onCreate(context: Context) {
    // The injector is reached with a safe call. If it is null, nothing is injected and the next
    // line's lazy read throws, because pathGraphSectionFactory is still an uninitialized lateinit.
    DashboardComponentProvider.injector()?.inject(this)
    // Reading the lazy property here creates the section on first access, so each section is built
    // once, when the step is created.
    attachToLifecycle(pathGraphSection)
    attachToLifecycle(pathCardCarouselSection)
  }

  override fun createView(context: Context) = PathGoalsOverviewView(context)

  override fun onShow(context: Context) {
    // The colour is resolved against the step's view, so onShow relies on view already being set.
    toolbarHelper.setToolbarConfig(ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))
    toolbarHelper.zeroActionBarElevation()

    // Both section views are force-unwrapped, so onShow expects each attached section to have
    // built its view already.
    view!!.setPathChartSectionView(pathGraphSection.view!!)
    view!!.setGoalsListSectionView(pathCardCarouselSection.view!!)

    (pathRepository as PathRepositoryAdapter).getRetirementPlan()
  }

  /**
   * The same pathRepository instance is passed to both factories, so the chart and the carousel
   * work from one repository object.
   */
  val pathGraphSection by lazy {
    pathGraphSectionFactory.create(pathRepository, false)
  }

  val pathCardCarouselSection by lazy {
    pathCardCarouselSectionFactory.create(pathRepository)
  }
}
