/*
 * Implements AccountRequestsSectionFactory by forwarding each create call, with its Navigator, to
 * AccountRequestsSection_Factory.get.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import com.tortarix.magellan.Navigator
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class AccountRequestsSectionFactory_Impl(
  private val delegateFactory: AccountRequestsSection_Factory,
) : AccountRequestsSectionFactory {
  public override fun create(navigator: Navigator): AccountRequestsSection =
      delegateFactory.get(navigator)

  public companion object {
    // Wraps one implementation in an InstanceFactory, so the returned Provider hands out that same
    // object each time.
    @JvmStatic
    public fun create(delegateFactory: AccountRequestsSection_Factory):
        Provider<AccountRequestsSectionFactory> = InstanceFactory.create(AccountRequestsSectionFactory_Impl(delegateFactory))
  }
}
