/*
 * Fills PathMoneySeekBar's moneyFormatter and themer fields for Dagger. create keeps both
 * providers, and injectMembers takes one value from each and assigns moneyFormatter first, then
 * themer. Each static inject method assigns a single given value without a provider.
 */
package com.tortarix.views;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of PathMoneySeekBar.
 */
public final class PathMoneySeekBar_MembersInjector implements MembersInjector<PathMoneySeekBar> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;
  private final Provider<Themer> themerProvider;

  public PathMoneySeekBar_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<PathMoneySeekBar> create(Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    return new PathMoneySeekBar_MembersInjector(moneyFormatterProvider, themerProvider);
  }

  @Override
  public void injectMembers(PathMoneySeekBar instance) {
    // Each call draws new values from the providers. Whether those values are shared depends on
    // the providers' bindings.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectMoneyFormatter(PathMoneySeekBar instance, MoneyFormatter moneyFormatter) {
    // The fields are assigned directly from this class, so they must be visible within the package
    // and cannot be private.
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(PathMoneySeekBar instance, Themer themer) {
    instance.themer = themer;
  }
}
