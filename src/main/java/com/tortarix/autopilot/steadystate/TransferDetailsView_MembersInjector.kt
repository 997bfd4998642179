/*
 * Dagger members injector for TransferDetailsView: each injectMembers call pulls one value from
 * each Provider and writes it into the view's lateinit fields. The static helpers set a single
 * field directly.
 */
package com.tortarix.autopilot.steadystate

import com.tortarix.blend.Blend
import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider

internal class TransferDetailsView_MembersInjector(
  private val animator: Provider<Blend>,
  private val moneyFormatter: Provider<MoneyFormatter>,
) : MembersInjector<TransferDetailsView> {
  /**
   * Whether get() returns a new or shared instance depends on how the provider is scoped.
   */
  override fun injectMembers(instance: TransferDetailsView) {
    injectAnimator(instance, animator.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
  }

  companion object {
    @JvmStatic
    fun create(
      animator: Provider<Blend>,
      moneyFormatter: Provider<MoneyFormatter>,
    ): MembersInjector<TransferDetailsView> = TransferDetailsView_MembersInjector(animator, moneyFormatter)

    @JvmStatic
    public fun injectAnimator(instance: TransferDetailsView, animator: Blend) {
      instance.animator = animator
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: TransferDetailsView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
