/*
 * Fills the moneyFormatter field of AccountActivityTradeInfoItem from a provider, either per
 * instance through injectMembers or directly through the static setter.
 */
package com.tortarix

import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Holds only the provider, so one injector can serve many views.
 */
public class AccountActivityTradeInfoItem_MembersInjector(
    private val moneyFormatter: Provider<MoneyFormatter>
) : MembersInjector<AccountActivityTradeInfoItem> {
    /**
     * Calls the provider once per injected view and writes the result into the lateinit field.
     */
    public override fun injectMembers(instance: AccountActivityTradeInfoItem) {
        injectMoneyFormatter(instance, moneyFormatter.get())
    }

    public companion object {
        @JvmStatic
        public fun create(moneyFormatter: Provider<MoneyFormatter>):
            MembersInjector<AccountActivityTradeInfoItem> =
            AccountActivityTradeInfoItem_MembersInjector(moneyFormatter)

        @JvmStatic
        public fun injectMoneyFormatter(instance: AccountActivityTradeInfoItem,
                moneyFormatter: MoneyFormatter) {
            // A plain assignment, so calling it again replaces a formatter already set.
            instance.moneyFormatter = moneyFormatter
        }
    }
}
