/*
 * Sets the moneyFormatter field of a BondLadderInterestEarnedBottomSheet from a Provider. Each
 * injectMembers call asks the Provider for an instance. create wraps a Provider in a new injector.
 * The static injectMoneyFormatter writes the lateinit field directly and needs no injector
 * instance.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class BondLadderInterestEarnedBottomSheet_MembersInjector(
    private val moneyFormatter: Provider<MoneyFormatter>
) : MembersInjector<BondLadderInterestEarnedBottomSheet> {

    override fun injectMembers(instance: BondLadderInterestEarnedBottomSheet) {
        injectMoneyFormatter(instance, moneyFormatter.get())
    }

    companion object {
        @JvmStatic
        fun create(
            moneyFormatter: Provider<MoneyFormatter>
        ): MembersInjector<BondLadderInterestEarnedBottomSheet> =
            BondLadderInterestEarnedBottomSheet_MembersInjector(moneyFormatter)

        @JvmStatic
        fun injectMoneyFormatter(
            instance: BondLadderInterestEarnedBottomSheet,
            moneyFormatter: MoneyFormatter
        ) {
            instance.moneyFormatter = moneyFormatter
        }
    }
}
