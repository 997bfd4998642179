/*
 * Fills the three injected fields of PassivePlusTierRadioButton from providers. An instance built
 * through create holds one provider per field. injectMembers takes a value from each provider, in
 * the order animator, formatter, then markup, and assigns it through the static setters. Those
 * setters can also be called on their own to set a single field.
 */
package com.tortarix.passiveplus

import com.tortarix.animation.blend.JavaBlend
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider

class PassivePlusTierRadioButton_MembersInjector(
  private val choreoAnimator: Provider<JavaBlend>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val markupText: Provider<MarkupText>,
) : MembersInjector<PassivePlusTierRadioButton> {

  /**
   * Calls get on each provider every time it injects, so whether buttons share objects depends on
   * how the providers are scoped.
   */
  override fun injectMembers(instance: PassivePlusTierRadioButton) {
    injectChoreoAnimator(instance, choreoAnimator.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectMarkupText(instance, markupText.get())
  }

  companion object {

    /**
     * Only wraps the constructor; JvmStatic exposes it as a static method to Java callers.
     */
    @JvmStatic
    fun create(
      choreoAnimator: Provider<JavaBlend>,
      moneyFormatter: Provider<MoneyFormatter>,
      markupText: Provider<MarkupText>,
    ): MembersInjector<PassivePlusTierRadioButton> =
      PassivePlusTierRadioButton_MembersInjector(
          choreoAnimator,
          moneyFormatter,
          markupText,
      )

    @JvmStatic
    fun injectChoreoAnimator(instance: PassivePlusTierRadioButton, choreoAnimator: JavaBlend) {
      instance.choreoAnimator = choreoAnimator
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: PassivePlusTierRadioButton, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectMarkupText(instance: PassivePlusTierRadioButton, markupText: MarkupText) {
      instance.markupText = markupText
    }
  }
}
