/*
 * Declares the assisted factory that builds a DashboardStep from a tab manager and a result
 * callback.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.navigation.DashboardPortal
import dagger.assisted.AssistedFactory

@AssistedFactory
public interface DashboardStepFactory {
  public fun create(
    dashboardTabsScreen: BottomNavigationManager,
    onResult: (DashboardPortal.DashboardTabsResult) -> Unit
  ): DashboardStep
}
