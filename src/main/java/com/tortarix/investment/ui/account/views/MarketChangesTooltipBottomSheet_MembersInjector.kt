/*
 * Dagger members injector for the tooltip sheet. It holds providers for Themer and Laboratory, and
 * injectMembers takes a value from each one and assigns it through the companion setters, which
 * callers can also use directly.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.laboratory.Laboratory
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class MarketChangesTooltipBottomSheet_MembersInjector(private val themer: Provider<Themer>,
        private val laboratory: Provider<Laboratory>) :
        MembersInjector<MarketChangesTooltipBottomSheet> {
    /**
     * Assigns themer before laboratory, so a throwing laboratory provider leaves themer already
     * set.
     */
    override fun injectMembers(instance: MarketChangesTooltipBottomSheet): Unit  {
            injectThemer(instance, themer.get())
        injectLaboratory(instance, laboratory.get())
    }

    public companion object {
        /**
         * Returns a new injector that wraps the two given providers.
         */
        @JvmStatic
        public fun create(themer: Provider<Themer>, laboratory: Provider<Laboratory>):
                MembersInjector<MarketChangesTooltipBottomSheet> =
            MarketChangesTooltipBottomSheet_MembersInjector(themer, laboratory)

        @JvmStatic
        public fun injectThemer(instance: MarketChangesTooltipBottomSheet, themer: Themer): Unit  {
            instance.themer = themer
        }

        @JvmStatic
        public fun injectLaboratory(instance: MarketChangesTooltipBottomSheet,
                laboratory: Laboratory): Unit  {
            instance.laboratory = laboratory
        }
    }
}
