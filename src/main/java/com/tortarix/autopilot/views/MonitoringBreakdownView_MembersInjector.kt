/*
 * A Dagger MembersInjector that fills the three injected fields of MonitoringBreakdownView from
 * Providers. injectMembers calls get() on each provider and assigns the results through the static
 * helpers, in the order moneyFormatter, themer, animator. The create factory wraps the three
 * providers in a new injector.
 */
package com.tortarix.autopilot.views

import com.tortarix.blend.Blend
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class MonitoringBreakdownView_MembersInjector(
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val themer: Provider<Themer>,
  private val animator: Provider<Blend>
) : MembersInjector<MonitoringBreakdownView> {
  /**
   * get() runs on every injection, so the provider's scoping decides whether views share the same
   * instances.
   */
  override fun injectMembers(instance: MonitoringBreakdownView) {
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectThemer(instance, themer.get())
    injectAnimator(instance, animator.get())
  }

  companion object {
    @JvmStatic
    fun create(
      moneyFormatter: Provider<MoneyFormatter>,
      themer: Provider<Themer>,
      animator: Provider<Blend>
    ): MembersInjector<MonitoringBreakdownView> =
        MonitoringBreakdownView_MembersInjector(moneyFormatter, themer, animator)

    /**
     * These static setters write the view's public lateinit properties directly and need no
     * injector instance.
     */
    @JvmStatic
    fun injectMoneyFormatter(instance: MonitoringBreakdownView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectThemer(instance: MonitoringBreakdownView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectAnimator(instance: MonitoringBreakdownView, animator: Blend) {
      instance.animator = animator
    }
  }
}
