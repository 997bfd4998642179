/*
 * Lets callers build an AccountListSection by supplying only the navigable and the result
 * callback; Dagger fills in the rest.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.DashboardPortal
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AccountListSectionFactory {
  fun create(launchNavigable: NavigableCompat, onResult: (DashboardPortal.DashboardTabsResult) -> Unit): AccountListSection
}
