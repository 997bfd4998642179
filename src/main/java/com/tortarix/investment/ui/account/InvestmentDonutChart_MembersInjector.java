/*
 * Dagger members injector that sets the package-visible themer field of an InvestmentDonutChart,
 * taking one value from its Provider on each injectMembers call.
 */
package com.tortarix.investment.ui.account;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestmentDonutChart_MembersInjector implements MembersInjector<InvestmentDonutChart> {
  private final Provider<Themer> themerProvider;

  public InvestmentDonutChart_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<InvestmentDonutChart> create(Provider<Themer> themerProvider) {
    return new InvestmentDonutChart_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(InvestmentDonutChart instance) {
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Static, so a Themer already in hand can be assigned without a provider.
   */
  public static void injectThemer(InvestmentDonutChart instance, Themer themer) {
    instance.themer = themer;
  }
}
