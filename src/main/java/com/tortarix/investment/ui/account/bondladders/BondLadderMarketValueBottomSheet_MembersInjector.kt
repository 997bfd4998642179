/*
 * Sets the themer and moneyFormatter fields of a BondLadderMarketValueBottomSheet from two
 * Providers. injectMembers fetches themer first, then moneyFormatter, asking each Provider for an
 * instance on every call. create takes the Providers in the same order as the constructor. The two
 * static inject methods write the lateinit fields directly, one field each.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class BondLadderMarketValueBottomSheet_MembersInjector(
    private val themer: Provider<Themer>,
    private val moneyFormatter: Provider<MoneyFormatter>
) : MembersInjector<BondLadderMarketValueBottomSheet> {

    /**
     * The sheet reads neither field before its own init block finishes, so the order of these two
     * assignments does not change what setupView sees.
     */
    override fun injectMembers(instance: BondLadderMarketValueBottomSheet) {
        injectThemer(instance, themer.get())
        injectMoneyFormatter(instance, moneyFormatter.get())
    }

    companion object {
        @JvmStatic
        fun create(
            themer: Provider<Themer>,
            moneyFormatter: Provider<MoneyFormatter>
        ): MembersInjector<BondLadderMarketValueBottomSheet> =
            BondLadderMarketValueBottomSheet_MembersInjector(themer, moneyFormatter)

        @JvmStatic
        fun injectThemer(instance: BondLadderMarketValueBottomSheet, themer: Themer) {
            instance.themer = themer
        }

        @JvmStatic
        fun injectMoneyFormatter(
            instance: BondLadderMarketValueBottomSheet,
            moneyFormatter: MoneyFormatter
        ) {
            instance.moneyFormatter = moneyFormatter
        }
    }
}
