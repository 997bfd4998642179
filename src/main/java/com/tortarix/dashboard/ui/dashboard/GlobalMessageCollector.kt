/*
 * Forwards each emitted global message state to the step's view, which shows it as the dashboard
 * banner.
 */
package com.tortarix.dashboard.ui.dashboard

import android.app.Activity
import android.content.Context
import com.tortarix.api.GlobalMessageState
import kotlinx.coroutines.flow.FlowCollector

internal class GlobalMessageCollector(
  private val dashboardStep: DashboardStep,
  private val context: Context?,
) : FlowCollector<GlobalMessageState> {

  override suspend fun emit(value: GlobalMessageState) {
    // The step's view must be attached and the context must be an Activity, or emit throws.
    dashboardStep.view!!.setDashboardGlobalMessageBanner(value, context as Activity)
  }
}
