/*
 * Navigation step that opens the affordability explanation page on one chosen rating. createView
 * injects toolbarHelper before building the view. onShow then sets the toolbar title and expands
 * that rating's section, so it depends on createView having run first.
 */
package com.tortarix.path.ui.pathexplanation

import android.content.Context
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AffordabilityType
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import javax.inject.Inject

/**
 * Page showing detailed information about what affordability really means in the
 * context of a path.
 */
class AffordabilityRatingsScreen(
  val affordabilityType: AffordabilityType
) : LegacyStep<AffordabilityRatingsView>() {
  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): AffordabilityRatingsView {
    // If injector() returns null, nothing is injected and toolbarHelper stays uninitialized.
    PathComponentProvider.injector()?.inject(this)
    return AffordabilityRatingsView(context)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(R.string.path_affordability_ratings_title)
    view!!.expandAffordabilityType(affordabilityType)
  }
}
