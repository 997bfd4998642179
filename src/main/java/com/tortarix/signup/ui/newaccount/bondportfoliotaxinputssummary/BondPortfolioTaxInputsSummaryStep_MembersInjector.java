/*
 * Sets four service fields on an already constructed BondPortfolioTaxInputsSummaryStep from Dagger
 * providers. injectMembers reads each provider once per call and assigns the results through the
 * static inject methods in a fixed order. Those static methods can also be called alone to set a
 * single field. The fields are written directly, so they must be visible to this package in the
 * step class.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BondPortfolioTaxInputsSummaryStep_MembersInjector implements MembersInjector<BondPortfolioTaxInputsSummaryStep> {
  /**
   * Held as providers so that values are fetched only when injectMembers runs, once per call.
   */
  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public BondPortfolioTaxInputsSummaryStep_MembersInjector(Provider<SuspendApi> suspendApiProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.suspendApiProvider = suspendApiProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<BondPortfolioTaxInputsSummaryStep> create(
      Provider<SuspendApi> suspendApiProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new BondPortfolioTaxInputsSummaryStep_MembersInjector(suspendApiProvider, moneyFormatterProvider, productMetricsPublisherFactoryProvider, laboratoryProvider);
  }

  /**
   * Until this runs on a step, its four fields keep whatever value they had; calling it again
   * replaces them with fresh provider results. If a provider throws partway through, the fields
   * set before it stay assigned.
   */
  @Override
  public void injectMembers(BondPortfolioTaxInputsSummaryStep instance) {
    injectSuspendApi(instance, suspendApiProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Plain assignment with no null check; a null argument is stored as is.
   */
  public static void injectSuspendApi(BondPortfolioTaxInputsSummaryStep instance,
      SuspendApi suspendApi) {
    instance.suspendApi = suspendApi;
  }

  public static void injectMoneyFormatter(BondPortfolioTaxInputsSummaryStep instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectProductMetricsPublisherFactory(
      BondPortfolioTaxInputsSummaryStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectLaboratory(BondPortfolioTaxInputsSummaryStep instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
