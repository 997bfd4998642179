/*
 * Sets the themer field on a rollover page view from a Dagger Provider. Each injectMembers call
 * asks the provider for a Themer and passes it to injectThemer.
 */
package com.tortarix.prefunded

import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class PrefundedAccountRolloverAccountPageView_MembersInjector : MembersInjector<PrefundedAccountRolloverAccountPageView> {
  private val themer: Provider<Themer>

  constructor(themer: Provider<Themer>) {
    this.themer = themer
  }

  override fun injectMembers(instance: PrefundedAccountRolloverAccountPageView) {
    injectThemer(instance, themer.get())
  }

  companion object {
    @JvmStatic
    fun create(themer: Provider<Themer>): MembersInjector<PrefundedAccountRolloverAccountPageView> {
      return PrefundedAccountRolloverAccountPageView_MembersInjector(themer)
    }

    @JvmStatic
    fun injectThemer(instance: PrefundedAccountRolloverAccountPageView, themer: Themer) {
      instance.themer = themer
    }
  }
}
