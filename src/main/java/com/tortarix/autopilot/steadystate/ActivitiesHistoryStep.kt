/*
 * Shows a history list of autopilot activities under a fixed header row, and sets up the toolbar
 * with a help item each time the step is shown. The constructor builds the header and an
 * ActivitiesList from the journey and activity list. It then fills the injected fields and ties
 * the list to the step's lifecycle. createView gives the list the new view's adapter, and onShow
 * uses the injected helpers and the view to set the toolbar.
 */
package com.tortarix.autopilot.steadystate

import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.databinding.AutopilotHistoryHeaderBinding
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem
import com.tortarix.common.R
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AutopilotActivityList
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.list.ToolkitListStepView
import android.content.Context
import javax.inject.Inject
import com.tortarix.autopilot.R as AutopilotR
import com.tortarix.colorsystem.R as ColorR

@Mockable
open class ActivitiesHistoryStep(
  journey: AutopilotSteadyStateJourney,
  activityList: AutopilotActivityList
) : LegacyStep<ToolkitListStepView>() {

  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var themer: Themer
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var linkLauncher: LinkLauncher

  /**
   * Declared above the init block so it already holds 3 when createHeaderItem runs, since property
   * initializers and init blocks run in source order.
   */
  private val HEADER_ID = 3L
  var activitiesList: ActivitiesList

  init {
    val item = createHeaderItem()
    activitiesList = ActivitiesList(
      journey = journey,
      headerSection = item,
      activityList = activityList
    )
    // Injection runs after the list is built. If injector() returns null, the lateinit fields stay
    // unset and the first toolbar setup throws UninitializedPropertyAccessException.
    AutopilotComponentProvider.injector()?.inject(this)
    attachToLifecycle(activitiesList)
  }

  override fun createView(context: Context): ToolkitListStepView {
    val view = ToolkitListStepView(context)
    // The list renders its items through this adapter, and a later createView call replaces it
    // with the newer view's adapter.
    activitiesList.adapter = view.adapter
    return view
  }

  override fun onShow(context: Context) {
    initToolbar()
  }

  private fun createHeaderItem(): CustomListItem<AutopilotHistoryHeaderBinding> {
    return CustomListItem(
      AutopilotR.layout.autopilot_history_header,
      HEADER_ID,
      CustomListItem.Binding(AutopilotHistoryHeaderBinding::bind) {},
    )
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(ColorR.attr.colorToolkitSurface, view!!),
        menuUpdate = { menu ->
          val item = menu.findItem(R.id.help).setVisible(true)
          item.setOnMenuItemClickListener {
            // The tap metric is sent before the help link opens.
            opsMetricsPublisher.publishEventWithPayload(
              "autopilot",
              "activities-history",
              WebStandardPayload(
                "learn-more",
                "tap"
              )
            )
            linkLauncher.launchLink(
              "https://support.example/hc/en-us/articles/get-started-with-autopilot"
            )
            // Returning true marks the menu click as handled.
            true
          }
        },
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
  }
}
