/*
 * Dagger members injector that fills InterestProjectionChartView's moneyFormatter field.
 * injectMembers takes a formatter from the stored Provider and passes it to the static
 * injectMoneyFormatter, which assigns the field directly. create builds the injector around that
 * provider.
 */
package com.tortarix.promos.views

import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider

class InterestProjectionChartView_MembersInjector : MembersInjector<InterestProjectionChartView> {
    private val moneyFormatter: Provider<MoneyFormatter>
    constructor(moneyFormatter: Provider<MoneyFormatter>) {
        this.moneyFormatter = moneyFormatter
    }

    override fun injectMembers(instance: InterestProjectionChartView) {
        // The provider is asked on every injection, so each view gets whatever instance its
        // binding supplies at that moment.
        injectMoneyFormatter(instance, moneyFormatter.get())
    }

    companion object {
        @JvmStatic
        fun create(moneyFormatter: Provider<MoneyFormatter>): MembersInjector<InterestProjectionChartView>
             = InterestProjectionChartView_MembersInjector(moneyFormatter)

        @JvmStatic
        fun injectMoneyFormatter(instance: InterestProjectionChartView, moneyFormatter: MoneyFormatter) {
            instance.moneyFormatter = moneyFormatter
        }
    }
}
