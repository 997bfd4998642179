/*
 * Supplies a NetWorthReviewView with a money formatter and a themer. Both are kept as providers
 * until injectMembers resolves each one once and writes it into the view.
 */
package com.tortarix.path.ui.assumptionsreview;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetWorthReviewView_MembersInjector implements MembersInjector<NetWorthReviewView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  public NetWorthReviewView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<NetWorthReviewView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    return new NetWorthReviewView_MembersInjector(moneyFormatterProvider, themerProvider);
  }

  /**
   * The money formatter is assigned before the themer. The two setters are independent, so the
   * order matters only if a provider's get() throws, which leaves the themer unset.
   */
  @Override
  public void injectMembers(NetWorthReviewView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectMoneyFormatter(NetWorthReviewView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(NetWorthReviewView instance, Themer themer) {
    instance.themer = themer;
  }
}
