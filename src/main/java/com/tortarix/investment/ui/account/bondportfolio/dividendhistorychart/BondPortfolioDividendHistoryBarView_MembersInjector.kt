/*
 * Dagger members injector for the bar view that sets its themer field. It holds a Provider and
 * calls get() on each injectMembers call.
 */
package com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart

import com.tortarix.theme.Themer

import dagger.MembersInjector

import javax.inject.Provider

class BondPortfolioDividendHistoryBarView_MembersInjector constructor(
        private val themer: Provider<Themer>
) : MembersInjector<BondPortfolioDividendHistoryBarView> {

    override fun injectMembers(instance: BondPortfolioDividendHistoryBarView) {
        injectThemer(instance, themer.get())
    }

    companion object {

        @JvmStatic
        fun create(
                themer: Provider<Themer>
        ): MembersInjector<BondPortfolioDividendHistoryBarView> = BondPortfolioDividendHistoryBarView_MembersInjector(themer)

        /**
         * Assigns the field directly, so the view's lateinit themer is set as soon as this runs.
         */
        @JvmStatic
        fun injectThemer(instance: BondPortfolioDividendHistoryBarView,
                         themer: Themer) {
            instance.themer = themer
        }
    }
}
