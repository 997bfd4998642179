/*
 * Sets the moneyFormatter and themer fields of a PathSeekBarView through Dagger's MembersInjector
 * contract. injectMembers pulls one value from each stored provider and passes it to the matching
 * public static setter, which assigns the field directly. The seek bar reads both fields when it
 * formats the dragged amount and when it tints its icons and thumb, so both must be filled before
 * those calls run.
 */
package com.tortarix.path.ui;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PathSeekBarView_MembersInjector implements MembersInjector<PathSeekBarView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  public PathSeekBarView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<PathSeekBarView> create(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Themer> themerProvider) {
    return new PathSeekBarView_MembersInjector(moneyFormatterProvider, themerProvider);
  }

  @Override
  public void injectMembers(PathSeekBarView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectMoneyFormatter(PathSeekBarView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(PathSeekBarView instance, Themer themer) {
    instance.themer = themer;
  }
}
