/*
 * Builds the travel-costs section of the assumptions screen. onCreate runs injection first, then
 * onShow fills the inherited expandable container with a title, a description and one breakdown
 * row, whose methodology link calls the navigation callback supplied by the owning journey.
 */
package com.tortarix.path.ui.assumptions

import android.content.Context

import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathAssumptionsSectionBinding

class AssumptionsTravelCostSection(
  screenNameForMetrics: String,
  private val goToPathMethodology: () -> Unit
) : BaseAssumptionsStep<PathAssumptionsSectionBinding>(
  PathAssumptionsSectionBinding::inflate,
  AssumptionsSectionType.TRAVEL_COSTS,
  screenNameForMetrics
) {

  override fun onCreate(context: Context) {
    PathComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: PathAssumptionsSectionBinding) {
    expandableContainer.setTitle(context.getString(R.string.path_assumptions_travel_cost_title))
    expandableContainer.setDescription(context.getString(R.string.path_assumptions_travel_cost_description))

    val breakdown = AssumptionsTravelCostBreakdownRowView(context)
    // The row does not navigate on its own; it only calls back, so the journey decides where the
    // methodology link leads.
    breakdown.setPathMethodologyClickedListener { goToPathMethodology() }
    expandableContainer.replaceViews(listOf(breakdown, ))
  }
}
