/*
 * Fills the themer and moneyFormatter fields of a ToolkitSectionHeaderView from two Providers.
 * injectMembers reads each provider once per call and assigns themer first, then moneyFormatter.
 * The two static setters let a caller assign either field on its own, using a value it already
 * has.
 */
package com.tortarix.ui.toolkit.text;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolkitSectionHeaderView_MembersInjector implements MembersInjector<ToolkitSectionHeaderView> {
  private final Provider<Themer> themerProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public ToolkitSectionHeaderView_MembersInjector(Provider<Themer> themerProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.themerProvider = themerProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<ToolkitSectionHeaderView> create(Provider<Themer> themerProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new ToolkitSectionHeaderView_MembersInjector(themerProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(ToolkitSectionHeaderView instance) {
    // Each provider is asked for a value on every injection, so whether header views share a
    // Themer or a MoneyFormatter depends on what those providers return.
    injectThemer(instance, themerProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectThemer(ToolkitSectionHeaderView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectMoneyFormatter(ToolkitSectionHeaderView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
