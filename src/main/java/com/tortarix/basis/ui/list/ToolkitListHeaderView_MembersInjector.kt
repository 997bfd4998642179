/*
 * Supplies ToolkitListHeaderView's five lateinit dependencies by assigning them directly to the
 * view's fields. injectMembers asks each Provider for a value in turn and passes it to the
 * matching static setter, and create builds an injector from the providers. The static setters can
 * also be called alone to set a single field.
 */
package com.tortarix.basis.ui.list

import com.tortarix.animation.blend.JavaBlend
import com.tortarix.laboratory.Laboratory
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import dagger.MembersInjector
import javax.inject.Provider

class ToolkitListHeaderView_MembersInjector(
  private val laboratory: Provider<Laboratory>,
  private val blend: Provider<JavaBlend>,
  private val themer: Provider<Themer>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val clock: Provider<Clock>,
) : MembersInjector<ToolkitListHeaderView> {

  /**
   * Each call invokes get() on all five providers, so whether views share an instance depends on
   * how the binding behind each provider is scoped.
   */
  override fun injectMembers(instance: ToolkitListHeaderView) {
    injectLaboratory(instance, laboratory.get())
    injectBlend(instance, blend.get())
    injectThemer(instance, themer.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectClock(instance, clock.get())
  }

  companion object {
    @JvmStatic
    fun create(
      laboratory: Provider<Laboratory>,
      blend: Provider<JavaBlend>,
      themer: Provider<Themer>,
      moneyFormatter: Provider<MoneyFormatter>,
      clock: Provider<Clock>,
    ): MembersInjector<ToolkitListHeaderView> = ToolkitListHeaderView_MembersInjector(
      laboratory, blend, themer, moneyFormatter, clock
    )

    /**
     * Writes straight to the view's public lateinit property.
     */
    @JvmStatic
    fun injectLaboratory(instance: ToolkitListHeaderView, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    fun injectBlend(instance: ToolkitListHeaderView, blend: JavaBlend) {
      instance.blend = blend
    }

    @JvmStatic
    fun injectThemer(instance: ToolkitListHeaderView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: ToolkitListHeaderView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectClock(instance: ToolkitListHeaderView, clock: Clock) {
      instance.clock = clock
    }
  }
}
