/*
 * Fills the two injected fields of a SourceSettingsView, holding one provider for each field. When
 * injectMembers runs, it takes one value from each provider and assigns it through the static
 * helpers.
 */
package com.tortarix.autopilot.settings

import com.tortarix.blend.Blend
import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider

public class SourceSettingsView_MembersInjector : MembersInjector<SourceSettingsView> {
  private val animator: Provider<Blend>

  private val moneyFormatter: Provider<MoneyFormatter>

  public constructor(animator: Provider<Blend>, moneyFormatter: Provider<MoneyFormatter>) {
    this.animator = animator
    this.moneyFormatter = moneyFormatter
  }

  /**
   * Each call asks both providers again, so whether views share an instance depends on how the
   * providers are scoped.
   */
  override fun injectMembers(instance: SourceSettingsView) {
    injectAnimator(instance, animator.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
  }

  public companion object {
    @JvmStatic
    public fun create(animator: Provider<Blend>, moneyFormatter: Provider<MoneyFormatter>):
        MembersInjector<SourceSettingsView> = SourceSettingsView_MembersInjector(animator,
        moneyFormatter)

    @JvmStatic
    public fun injectAnimator(instance: SourceSettingsView, animator: Blend) {
      instance.animator = animator
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: SourceSettingsView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
