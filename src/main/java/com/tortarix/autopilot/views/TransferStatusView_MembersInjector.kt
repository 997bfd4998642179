/*
 * Fills a TransferStatusView's money formatter, themer and animator from Dagger providers. create
 * wraps the three providers. Each injectMembers call asks every provider for a value once and
 * assigns it to the view. The static inject helpers set a single field for callers that already
 * hold a value.
 */
package com.tortarix.autopilot.views

import com.tortarix.blend.Blend
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class TransferStatusView_MembersInjector(
        private val moneyFormatter: Provider<MoneyFormatter>,
        private val themer: Provider<Themer>,
        private val animator: Provider<Blend>
) : MembersInjector<TransferStatusView> {
    override fun injectMembers(instance: TransferStatusView) {
        instance.moneyFormatter = moneyFormatter.get()
        instance.themer = themer.get()
        // The animator goes through the static helper while the other two fields are assigned
        // inline, but both ways end in the same field write.
        TransferStatusView_MembersInjector.injectAnimator(instance, animator.get())
    }

    companion object {
        @JvmStatic
        fun create(moneyFormatter: Provider<MoneyFormatter>, themer: Provider<Themer>, animator: Provider<Blend>): MembersInjector<TransferStatusView> = TransferStatusView_MembersInjector(moneyFormatter, themer, animator)

        @JvmStatic
        fun injectMoneyFormatter(instance: TransferStatusView, moneyFormatter: MoneyFormatter) {
            instance.moneyFormatter = moneyFormatter
        }

        @JvmStatic
        fun injectThemer(instance: TransferStatusView, themer: Themer) {
            instance.themer = themer
        }

        @JvmStatic
        fun injectAnimator(instance: TransferStatusView, animator: Blend) {
            instance.animator = animator
        }
    }
}
