/*
 * Sets the animator, money formatter and markup text on a LearnMoreInvestmentMerchandisingView
 * from Dagger providers. injectMembers calls get() on each provider and passes the result to the
 * matching static companion setter. It assigns the animator first, then the money formatter, then
 * the markup text. None of these setters reads another injected field, so their order has no
 * effect. create wraps the three providers in a new injector.
 */
package com.tortarix.investment.ui.account.merchandising

import com.tortarix.animation.blend.JavaBlend
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter

import dagger.MembersInjector

import javax.inject.Provider

public class LearnMoreInvestmentMerchandisingView_MembersInjector(
  private val animator: Provider<JavaBlend>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val markupText: Provider<MarkupText>,
) : MembersInjector<LearnMoreInvestmentMerchandisingView> {
  /**
   * Runs when the view's init block calls inject; until then the view's lateinit fields stay
   * unset.
   */
  override fun injectMembers(instance: LearnMoreInvestmentMerchandisingView) {
    injectAnimator(instance, animator.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectMarkupText(instance, markupText.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      animator: Provider<JavaBlend>,
      moneyFormatter: Provider<MoneyFormatter>,
      markupText: Provider<MarkupText>,
    ): MembersInjector<LearnMoreInvestmentMerchandisingView> =
        LearnMoreInvestmentMerchandisingView_MembersInjector(animator, moneyFormatter, markupText)

    @JvmStatic
    public fun injectAnimator(instance: LearnMoreInvestmentMerchandisingView, animator: JavaBlend) {
      instance.animator = animator
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: LearnMoreInvestmentMerchandisingView,
        moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectMarkupText(instance: LearnMoreInvestmentMerchandisingView,
        markupText: MarkupText) {
      instance.markupText = markupText
    }
  }
}
