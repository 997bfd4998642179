/*
 * Assigns the view's three injected fields from dependency providers. injectMembers takes one
 * value from each provider and hands it to the matching static setter, and create builds the
 * injector from the same three providers. The static setters can also be called one at a time.
 */
package com.tortarix.investment.ui.account.merchandising

import com.tortarix.animation.blend.JavaBlend
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider

class LearnMoreInvestmentMerchandisingEffortlessView_MembersInjector(
        private val animator: Provider<JavaBlend>,
        private val moneyFormatter: Provider<MoneyFormatter>,
        private val markupText: Provider<MarkupText>) : MembersInjector<LearnMoreInvestmentMerchandisingEffortlessView> {

    /**
     * Calls get() on each provider every time it runs, so the view gets whatever instance each
     * provider yields for this call. After it returns, all three lateinit fields are set.
     */
    override fun injectMembers(instance: LearnMoreInvestmentMerchandisingEffortlessView) {
        injectAnimator(instance, animator.get())
        injectMoneyFormatter(instance, moneyFormatter.get())
        injectMarkupText(instance, markupText.get())
    }

    companion object {
        @JvmStatic
        fun create(animator: Provider<JavaBlend>,
                   moneyFormatter: Provider<MoneyFormatter>,
                   markupText: Provider<MarkupText>): MembersInjector<LearnMoreInvestmentMerchandisingEffortlessView> {
            return LearnMoreInvestmentMerchandisingEffortlessView_MembersInjector(animator, moneyFormatter, markupText)
        }

        @JvmStatic
        fun injectAnimator(instance: LearnMoreInvestmentMerchandisingEffortlessView, animator: JavaBlend) {
            instance.animator = animator
        }

        @JvmStatic
        fun injectMoneyFormatter(instance: LearnMoreInvestmentMerchandisingEffortlessView, moneyFormatter: MoneyFormatter) {
            instance.moneyFormatter = moneyFormatter
        }

        @JvmStatic
        fun injectMarkupText(instance: LearnMoreInvestmentMerchandisingEffortlessView, markupText: MarkupText) {
            instance.markupText = markupText
        }
    }
}
