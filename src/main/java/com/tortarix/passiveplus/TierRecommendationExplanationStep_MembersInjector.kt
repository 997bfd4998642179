/*
 * Sets the four injected fields of a TierRecommendationExplanationStep from Dagger providers.
 * injectMembers calls get() on each provider once per instance, in the order toaster, toolbar
 * helper, money formatter, markup text, and passes each value to the matching static setter.
 * create builds the injector from the same four providers, and the static setters can also be
 * called directly.
 */
package com.tortarix.passiveplus

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class TierRecommendationExplanationStep_MembersInjector(
    private val toaster: Provider<Toaster>,
    private val toolbarHelper: Provider<ToolbarHelper>,
    private val moneyFormatter: Provider<MoneyFormatter>,
    private val markupText: Provider<MarkupText>
) : MembersInjector<TierRecommendationExplanationStep> {
  /**
   * Each call asks the providers again, so whether two steps share an object depends on how each
   * provider is scoped.
   */
  override fun injectMembers(instance: TierRecommendationExplanationStep) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectMarkupText(instance, markupText.get())
  }

  companion object {
    @JvmStatic
    fun create(
        toaster: Provider<Toaster>,
        toolbarHelper: Provider<ToolbarHelper>,
        moneyFormatter: Provider<MoneyFormatter>,
        markupText: Provider<MarkupText>
    ): MembersInjector<TierRecommendationExplanationStep> {
      return TierRecommendationExplanationStep_MembersInjector(toaster, toolbarHelper,
          moneyFormatter, markupText)
    }

    @JvmStatic
    fun injectToaster(instance: TierRecommendationExplanationStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectToolbarHelper(instance: TierRecommendationExplanationStep,
        toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: TierRecommendationExplanationStep,
        moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectMarkupText(instance: TierRecommendationExplanationStep,
        markupText: MarkupText) {
      instance.markupText = markupText
    }
  }
}
