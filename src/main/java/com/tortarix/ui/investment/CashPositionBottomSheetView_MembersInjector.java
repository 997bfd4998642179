/*
 * Supplies CashPositionBottomSheetView with its LinkLauncher and MoneyFormatter. It keeps a
 * provider for each, and injectMembers takes one value from each provider and writes it into the
 * matching field.
 */
package com.tortarix.ui.investment;

import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of CashPositionBottomSheetView.
 */
public final class CashPositionBottomSheetView_MembersInjector implements MembersInjector<CashPositionBottomSheetView> {
  private final Provider<LinkLauncher> linkLauncherProvider;
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * The providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public CashPositionBottomSheetView_MembersInjector(Provider<LinkLauncher> linkLauncherProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<CashPositionBottomSheetView> create(Provider<LinkLauncher> linkLauncherProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    return new CashPositionBottomSheetView_MembersInjector(linkLauncherProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(CashPositionBottomSheetView instance) {
    // Each call asks the provider again, so a provider that returns new objects gives every
    // injected view its own.
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * The static setters can also be called directly to set one field without a provider.
   */
  public static void injectLinkLauncher(CashPositionBottomSheetView instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectMoneyFormatter(CashPositionBottomSheetView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
