/*
 * Sets the metrics publisher field of the target account view from a Dagger provider. create wraps
 * the provider, and injectMembers passes the provider's value to a static helper that assigns the
 * field directly.
 */
package com.tortarix.transfer.withdrawal;

import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawFundsSelectTargetAccountView_MembersInjector implements MembersInjector<WithdrawFundsSelectTargetAccountView> {
  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  public WithdrawFundsSelectTargetAccountView_MembersInjector(
      Provider<OpsMetricsPublisher> metricsPublisherProvider) {
    this.metricsPublisherProvider = metricsPublisherProvider;
  }

  public static MembersInjector<WithdrawFundsSelectTargetAccountView> create(
      Provider<OpsMetricsPublisher> metricsPublisherProvider) {
    return new WithdrawFundsSelectTargetAccountView_MembersInjector(metricsPublisherProvider);
  }

  @Override
  public void injectMembers(WithdrawFundsSelectTargetAccountView instance) {
    // Asks the provider for a value on each injection call.
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
  }

  public static void injectMetricsPublisher(WithdrawFundsSelectTargetAccountView instance,
      OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }
}
