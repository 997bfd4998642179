/*
 * Assigns the themer to a BondPortfolioDividendHistoryMonthView; injectMembers takes one value
 * from the provider per call and passes it to the static injectThemer, which sets the field
 * directly.
 */
package com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart

import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class BondPortfolioDividendHistoryMonthView_MembersInjector(
  private val themer: Provider<Themer>,
) : MembersInjector<BondPortfolioDividendHistoryMonthView> {
  override public fun injectMembers(instance: BondPortfolioDividendHistoryMonthView) {
    // One get() per injection, so the view receives whatever instance the provider supplies at
    // that moment.
    injectThemer(instance, themer.get())
  }

  public companion object {
    @JvmStatic
    public fun create(themer: Provider<Themer>):
        MembersInjector<BondPortfolioDividendHistoryMonthView> =
        BondPortfolioDividendHistoryMonthView_MembersInjector(themer)

    @JvmStatic
    public fun injectThemer(instance: BondPortfolioDividendHistoryMonthView, themer: Themer) {
      instance.themer = themer
    }
  }
}
