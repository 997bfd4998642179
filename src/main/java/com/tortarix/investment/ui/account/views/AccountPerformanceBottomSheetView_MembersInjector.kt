/*
 * Copies five dependencies from Dagger providers into an AccountPerformanceBottomSheetView. The
 * constructor keeps one Provider per dependency. injectMembers asks each provider for a value and
 * passes it to a matching static setter, which writes the view's field directly. The static create
 * factory and setters let callers build the injector, or set a single field, without holding an
 * instance.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.blend.Blend
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class AccountPerformanceBottomSheetView_MembersInjector : MembersInjector<AccountPerformanceBottomSheetView> {
    private val themer: Provider<Themer>
    private val markupText: Provider<MarkupText>
    /**
     * The Blend provider feeds the view field named animator.
     */
    private val animator: Provider<Blend>
    private val toaster: Provider<Toaster>
    private val moneyFormatter: Provider<MoneyFormatter>

    constructor(
        themer: Provider<Themer>,
        markupText: Provider<MarkupText>,
        animator: Provider<Blend>,
        toaster: Provider<Toaster>,
        moneyFormatter: Provider<MoneyFormatter>
    ) {
        this.themer = themer
        this.markupText = markupText
        this.animator = animator
        this.toaster = toaster
        this.moneyFormatter = moneyFormatter
    }

    /**
     * get() is called on every injection, so whether two views share a dependency depends on each
     * provider's scope. The fields are set in the order themer, markupText, animator, toaster,
     * moneyFormatter, not in the order the setters are declared.
     */
    override fun injectMembers(instance: AccountPerformanceBottomSheetView) {
        injectThemer(instance, themer.get())
        injectMarkupText(instance, markupText.get())
        injectAnimator(instance, animator.get())
        injectToaster(instance, toaster.get())
        injectMoneyFormatter(instance, moneyFormatter.get())
    }

    companion object {
        @JvmStatic
        fun create(
            themer: Provider<Themer>,
            markupText: Provider<MarkupText>,
            animator: Provider<Blend>,
            toaster: Provider<Toaster>,
            moneyFormatter: Provider<MoneyFormatter>
        ): MembersInjector<AccountPerformanceBottomSheetView> {
            // Forwards the providers in constructor order. Each has a distinct type, so a swapped
            // argument fails to compile.
            return AccountPerformanceBottomSheetView_MembersInjector(
                themer,
                markupText,
                animator,
                toaster,
                moneyFormatter
            )
        }

        @JvmStatic
        fun injectThemer(instance: AccountPerformanceBottomSheetView, themer: Themer) {
            // The setters assign the view's fields directly, so those fields must stay writable
            // from this package.
            instance.themer = themer
        }

        @JvmStatic
        fun injectAnimator(instance: AccountPerformanceBottomSheetView, animator: Blend) {
            instance.animator = animator
        }

        @JvmStatic
        fun injectMarkupText(instance: AccountPerformanceBottomSheetView, markupText: MarkupText) {
            instance.markupText = markupText
        }

        @JvmStatic
        fun injectToaster(instance: AccountPerformanceBottomSheetView, toaster: Toaster) {
            instance.toaster = toaster
        }

        @JvmStatic
        fun injectMoneyFormatter(
            instance: AccountPerformanceBottomSheetView,
            moneyFormatter: MoneyFormatter
        ) {
            instance.moneyFormatter = moneyFormatter
        }
    }
}
