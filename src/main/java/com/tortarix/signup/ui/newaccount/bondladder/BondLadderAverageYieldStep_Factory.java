/*
 * Builds BondLadderAverageYieldStep from three caller values (the selection journey, the chosen
 * ladder and the fee waiver notice) plus three injected services: a money formatter, the average
 * yield analytics and a link launcher. The providers stay unresolved until get, which fetches each
 * one on every call. Unlike the tax bracket factory, the per-call values come first in both get
 * and newInstance, followed by the services.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.links.LinkLauncher;
import com.tortarix.model.BondLadderFeeWavierNotice;
import com.tortarix.model.SupportedBondLadder;
import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourney;
import com.tortarix.text.MoneyFormatter;

import javax.inject.Provider;

public final class BondLadderAverageYieldStep_Factory {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<BondLadderAverageYieldAnalytics> bondLadderAverageYieldAnalyticsProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  public BondLadderAverageYieldStep_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BondLadderAverageYieldAnalytics> bondLadderAverageYieldAnalyticsProvider,
      Provider<LinkLauncher> linkLauncherProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.bondLadderAverageYieldAnalyticsProvider = bondLadderAverageYieldAnalyticsProvider;
    this.linkLauncherProvider = linkLauncherProvider;
  }

  /**
   * Each call asks all three providers again, so two steps built in a row receive whatever the
   * providers return each time, whether shared or fresh.
   */
  public BondLadderAverageYieldStep get(BondLadderSelectionJourney bondladderSelectionJourney,
      SupportedBondLadder selectedBondLadder, BondLadderFeeWavierNotice bondLadderFeeWavierNotice) {
    return newInstance(bondladderSelectionJourney, selectedBondLadder, bondLadderFeeWavierNotice, moneyFormatterProvider.get(), bondLadderAverageYieldAnalyticsProvider.get(), linkLauncherProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor.
   */
  public static BondLadderAverageYieldStep_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BondLadderAverageYieldAnalytics> bondLadderAverageYieldAnalyticsProvider,
      Provider<LinkLauncher> linkLauncherProvider) {
    return new BondLadderAverageYieldStep_Factory(moneyFormatterProvider, bondLadderAverageYieldAnalyticsProvider, linkLauncherProvider);
  }

  /**
   * The argument order mirrors the BondLadderAverageYieldStep constructor exactly: journey,
   * ladder, notice, then formatter, analytics, launcher.
   */
  public static BondLadderAverageYieldStep newInstance(
      BondLadderSelectionJourney bondladderSelectionJourney, SupportedBondLadder selectedBondLadder,
      BondLadderFeeWavierNotice bondLadderFeeWavierNotice, MoneyFormatter moneyFormatter,
      BondLadderAverageYieldAnalytics bondLadderAverageYieldAnalytics,
      LinkLauncher linkLauncher) {
    return new BondLadderAverageYieldStep(bondladderSelectionJourney, selectedBondLadder, bondLadderFeeWavierNotice, moneyFormatter, bondLadderAverageYieldAnalytics, linkLauncher);
  }
}
