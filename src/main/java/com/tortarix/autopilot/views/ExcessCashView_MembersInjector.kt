/*
 * A Dagger members injector that fills ExcessCashView's moneyFormatter, themer and animator
 * fields. Each injectMembers call reads each Provider once, in the order moneyFormatter, themer,
 * animator, and hands the values to the static setters. Those setters can also be used on their
 * own with ready-made instances. create only builds the injector. The constructor takes its
 * providers in that same order, which differs from the view's field declaration order.
 */
package com.tortarix.autopilot.views

import com.tortarix.blend.Blend
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class ExcessCashView_MembersInjector(
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val themer: Provider<Themer>,
  private val animator: Provider<Blend>,
) : MembersInjector<ExcessCashView> {
  override public fun injectMembers(instance: ExcessCashView): Unit {
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectThemer(instance, themer.get())
    injectAnimator(instance, animator.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      moneyFormatter: Provider<MoneyFormatter>,
      themer: Provider<Themer>,
      animator: Provider<Blend>,
    ): MembersInjector<ExcessCashView> =
        ExcessCashView_MembersInjector(moneyFormatter, themer, animator)

    @JvmStatic
    public fun injectMoneyFormatter(instance: ExcessCashView, moneyFormatter: MoneyFormatter):
        Unit {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectThemer(instance: ExcessCashView, themer: Themer): Unit {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectAnimator(instance: ExcessCashView, animator: Blend): Unit {
      instance.animator = animator
    }
  }
}
