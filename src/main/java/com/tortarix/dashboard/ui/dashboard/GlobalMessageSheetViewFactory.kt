/*
 * Builds the bottom sheet view for one global message, with its links opened through the step's
 * link launcher.
 */
package com.tortarix.dashboard.ui.dashboard

import android.app.Activity
import android.view.View
import com.tortarix.model.GlobalMessage
import com.tortarix.ui.maintenance.GlobalMessageBottomSheetView

internal class GlobalMessageSheetViewFactory(
  private val globalMessage: GlobalMessage,
  private val dashboardStep: DashboardStep,
) : (Activity) -> View {
  override fun invoke(activity: Activity): View {
    return GlobalMessageBottomSheetView(activity)
      .also {
        // The message is bound after construction, on the activity passed to invoke.
        it.setGlobalMessage(globalMessage, dashboardStep.linkLauncher)
      }
  }
}
