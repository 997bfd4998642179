/*
 * A Dagger MembersInjector for AccountRequestsView. It holds one provider for the animator and one
 * for the money formatter. injectMembers takes a value from each provider in turn and writes it
 * into the view's internal lateinit fields. The static helpers let a component set either field on
 * its own.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import com.tortarix.blend.Blend
import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class AccountRequestsView_MembersInjector(
  private val animator: Provider<Blend>,
  private val moneyFormatter: Provider<MoneyFormatter>,
) : MembersInjector<AccountRequestsView> {
  public override fun injectMembers(instance: AccountRequestsView) {
    injectAnimator(instance, animator.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
  }

  public companion object {
    @JvmStatic
    public fun create(animator: Provider<Blend>, moneyFormatter: Provider<MoneyFormatter>):
        MembersInjector<AccountRequestsView> = AccountRequestsView_MembersInjector(animator,
        moneyFormatter)

    @JvmStatic
    public fun injectAnimator(instance: AccountRequestsView, animator: Blend) {
      instance.animator = animator
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: AccountRequestsView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
