/*
 * Sets a CashBalanceDescriptionView's money formatter and link launcher, fetching each one from
 * its Provider every time injectMembers runs.
 */
package com.tortarix.cash.ui.cash.dashboard;

import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashBalanceDescriptionView_MembersInjector
    implements MembersInjector<CashBalanceDescriptionView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  /**
   * Providers are stored as given; nothing is fetched until injectMembers.
   */
  public CashBalanceDescriptionView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LinkLauncher> linkLauncherProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
  }

  public static MembersInjector<CashBalanceDescriptionView> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LinkLauncher> linkLauncherProvider) {
    return new CashBalanceDescriptionView_MembersInjector(moneyFormatterProvider, linkLauncherProvider);
  }

  /**
   * Formatter first, then link launcher. If the formatter's get() throws, neither field changes.
   * If the launcher's get() throws, only the formatter has been replaced.
   */
  @Override
  public void injectMembers(CashBalanceDescriptionView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
  }

  public static void injectMoneyFormatter(CashBalanceDescriptionView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Overwrites any existing linkLauncher without a null check, so passing null clears it.
   */
  public static void injectLinkLauncher(CashBalanceDescriptionView instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }
}
