/*
 * Declares a Dagger assisted factory that builds a DashboardTabsStep from values known only at
 * call time: navigator, starting tab, optional metrics source and result callback.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.magellan.Navigator
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.DashboardPortal.DashboardTabs
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult
import dagger.assisted.AssistedFactory

@AssistedFactory
interface DashboardTabsStepFactory {
  fun create(
    navigator: Navigator,
    selectedTab: DashboardTabs,
    navigationSourceForMetrics: ReferralNavSource?,
    onResult: (DashboardTabsResult) -> Unit
  ): DashboardTabsStep
}
