/*
 * Sets the five dependencies of a ToolkitListItemView through Dagger's MembersInjector contract.
 * Each Provider is asked for a value once per injectMembers call, and the static inject methods
 * write those values into the view's assignable properties, so they can also be called one at a
 * time with plain values.
 */
package com.tortarix.basis.ui.list

import com.tortarix.animation.blend.JavaBlend
import com.tortarix.laboratory.Laboratory
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import dagger.MembersInjector
import javax.inject.Provider

class ToolkitListItemView_MembersInjector(
  private val laboratory: Provider<Laboratory>,
  private val blend: Provider<JavaBlend>,
  private val themer: Provider<Themer>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val clock: Provider<Clock>
) : MembersInjector<ToolkitListItemView> {

  /**
   * Asks every provider for a value on each call, in a fixed order; whether the same object comes
   * back each time depends on how the provider is scoped.
   */
  override fun injectMembers(instance: ToolkitListItemView) {
    injectLaboratory(instance, laboratory.get())
    injectBlend(instance, blend.get())
    injectThemer(instance, themer.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectClock(instance, clock.get())
  }

  companion object {
    /**
     * Builds a new injector for the given providers without calling get on them, so no dependency
     * is resolved until injectMembers runs.
     */
    @JvmStatic
    fun create(
      laboratory: Provider<Laboratory>,
      blend: Provider<JavaBlend>,
      themer: Provider<Themer>,
      moneyFormatter: Provider<MoneyFormatter>,
      clock: Provider<Clock>
    ): MembersInjector<ToolkitListItemView> =
      ToolkitListItemView_MembersInjector(laboratory, blend, themer, moneyFormatter, clock)

    @JvmStatic
    fun injectLaboratory(instance: ToolkitListItemView, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    fun injectBlend(instance: ToolkitListItemView, blend: JavaBlend) {
      instance.blend = blend
    }

    @JvmStatic
    fun injectThemer(instance: ToolkitListItemView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: ToolkitListItemView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectClock(instance: ToolkitListItemView, clock: Clock) {
      instance.clock = clock
    }
  }
}
