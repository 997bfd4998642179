/*
 * Sets the three injected fields of the bottom sheet from Dagger providers. create only stores the
 * providers, so nothing is resolved then; injectMembers later pulls one value from each provider
 * and assigns it through the static helpers, which write the lateinit properties directly.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import dagger.MembersInjector
import javax.inject.Provider

class BondLadderAccountActivityBottomSheet_MembersInjector(
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val clock: Provider<Clock>,
  private val themer: Provider<Themer>,
) : MembersInjector<BondLadderAccountActivityBottomSheet> {

  /**
   * Each get() runs at injection time, in the order moneyFormatter, clock, themer.
   */
  override fun injectMembers(instance: BondLadderAccountActivityBottomSheet) {
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectClock(instance, clock.get())
    injectThemer(instance, themer.get())
  }

  companion object {

    @JvmStatic
    fun create(
      moneyFormatter: Provider<MoneyFormatter>,
      clock: Provider<Clock>,
      themer: Provider<Themer>,
    ): MembersInjector<BondLadderAccountActivityBottomSheet> =
      BondLadderAccountActivityBottomSheet_MembersInjector(moneyFormatter, clock, themer)

    /**
     * These static setters let a caller set a single field without building the whole injector.
     */
    @JvmStatic
    fun injectMoneyFormatter(
      instance: BondLadderAccountActivityBottomSheet,
      moneyFormatter: MoneyFormatter,
    ) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectClock(instance: BondLadderAccountActivityBottomSheet, clock: Clock) {
      instance.clock = clock
    }

    @JvmStatic
    fun injectThemer(instance: BondLadderAccountActivityBottomSheet, themer: Themer) {
      instance.themer = themer
    }
  }
}
