/*
 * Implements AccountListSectionFactory by passing both assisted arguments, in order, to
 * AccountListSection_Factory.get. The companion create wraps a single instance in a Provider
 * through InstanceFactory, so every request returns that same implementation.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.DashboardPortal
import dagger.internal.InstanceFactory
import javax.inject.Provider

class AccountListSectionFactory_Impl(
  private val delegateFactory: AccountListSection_Factory,
) : AccountListSectionFactory {
  public override fun create(launchNavigable: NavigableCompat, onResult: (DashboardPortal.DashboardTabsResult) ->
      Unit): AccountListSection = delegateFactory.`get`(launchNavigable, onResult)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: AccountListSection_Factory):
        Provider<AccountListSectionFactory> = InstanceFactory.create(AccountListSectionFactory_Impl(delegateFactory))
  }
}
