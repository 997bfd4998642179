/*
 * Gives a StackedBarChartView its Themer: injectMembers pulls one value from the stored provider,
 * and injectThemer assigns it to the view's themer field.
 */
package com.tortarix.ui.investment.chart;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StackedBarChartView_MembersInjector implements MembersInjector<StackedBarChartView> {
  private final Provider<Themer> themerProvider;

  public StackedBarChartView_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<StackedBarChartView> create(Provider<Themer> themerProvider) {
    return new StackedBarChartView_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(StackedBarChartView instance) {
    // The provider is consulted on every call, so repeated injection replaces the themer with the
    // provider's current value.
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(StackedBarChartView instance, Themer themer) {
    instance.themer = themer;
  }
}
