/*
 * Fills the two injected fields of PassivePlusHighlightSectionView from providers. Each
 * injectMembers call asks each provider for a value once, then assigns the money formatter first
 * and the animator second through the static helpers. create wraps the two providers in an
 * injector, and the helpers can also be called on their own to set one field directly.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.animation.blend.JavaBlend
import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider

class PassivePlusHighlightSectionView_MembersInjector(
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val animator: Provider<JavaBlend>
) : MembersInjector<PassivePlusHighlightSectionView> {

  /**
   * Whether repeated calls get the same objects depends on how each provider is scoped, not on
   * this class.
   */
  override fun injectMembers(instance: PassivePlusHighlightSectionView) {
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectAnimator(instance, animator.get())
  }

  companion object {
    @JvmStatic
    fun create(
      moneyFormatter: Provider<MoneyFormatter>,
      animator: Provider<JavaBlend>
    ): MembersInjector<PassivePlusHighlightSectionView> {
      return PassivePlusHighlightSectionView_MembersInjector(
          moneyFormatter,
          animator
      )
    }

    @JvmStatic
    fun injectMoneyFormatter(
      instance: PassivePlusHighlightSectionView,
      moneyFormatter: MoneyFormatter
    ) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectAnimator(
      instance: PassivePlusHighlightSectionView,
      animator: JavaBlend
    ) {
      instance.animator = animator
    }
  }
}
