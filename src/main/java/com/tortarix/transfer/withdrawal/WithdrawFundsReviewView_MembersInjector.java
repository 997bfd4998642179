/*
 * Fills the three dependency fields of WithdrawFundsReviewView from one Provider each. create or
 * the constructor stores the providers. injectMembers then takes one value from each provider and
 * assigns it through a static setter.
 */
package com.tortarix.transfer.withdrawal;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawFundsReviewView_MembersInjector implements MembersInjector<WithdrawFundsReviewView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public WithdrawFundsReviewView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<WithdrawFundsReviewView> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new WithdrawFundsReviewView_MembersInjector(moneyFormatterProvider, metricsPublisherProvider, laboratoryProvider);
  }

  /**
   * get() is called once per provider on every injection, in the order formatter, metrics
   * publisher, laboratory. Whether each call returns a shared or a new object depends on the
   * provider.
   */
  @Override
  public void injectMembers(WithdrawFundsReviewView instance) {
    WithdrawFundsReviewView_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
    WithdrawFundsReviewView_MembersInjector.injectMetricsPublisher(instance, metricsPublisherProvider.get());
    WithdrawFundsReviewView_MembersInjector.injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * The static setters write package-private fields directly, so this class must live in the
   * view's package. Each setter can also be called on its own to set a single field.
   */
  public static void injectMoneyFormatter(WithdrawFundsReviewView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMetricsPublisher(WithdrawFundsReviewView instance,
      OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectLaboratory(WithdrawFundsReviewView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
