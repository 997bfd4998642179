/*
 * Sets AccountLoadingJourney's accountOverviewNavigator: injectMembers takes a value from the
 * Provider on each call and assigns it through injectAccountOverviewNavigator, which other code
 * can also call directly.
 */
package com.tortarix.investment.ui.account

import com.tortarix.account.AccountOverviewNavigator

import dagger.MembersInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class AccountLoadingJourney_MembersInjector(
  private val accountOverviewNavigator: Provider<AccountOverviewNavigator>,
) : MembersInjector<AccountLoadingJourney> {
  override fun injectMembers(instance: AccountLoadingJourney): Unit =
      injectAccountOverviewNavigator(instance, accountOverviewNavigator.get())

  public companion object {
    @JvmStatic
    public fun create(accountOverviewNavigator: Provider<AccountOverviewNavigator>):
        MembersInjector<AccountLoadingJourney> =
        AccountLoadingJourney_MembersInjector(accountOverviewNavigator)

    // A plain assignment with no check, so a second call simply overwrites the earlier navigator.
    @JvmStatic
    public fun injectAccountOverviewNavigator(instance: AccountLoadingJourney,
        accountOverviewNavigator: AccountOverviewNavigator): Unit {
      instance.accountOverviewNavigator = accountOverviewNavigator
    }
  }
}
