/*
 * Wraps an already-built list view as a sheet builder, so each invoke ignores the activity and
 * returns that same view instance.
 */
package com.tortarix.investment.ui.account

import android.app.Activity
import android.view.View

import com.tortarix.basis.ui.list.ToolkitListView

internal class BreakdownBottomSheetBuilder(private val breakdownListView: ToolkitListView) :
  (Activity) -> View {
  override fun invoke(activity: Activity): View {
    return breakdownListView
  }
}
