/*
 * Gives an existing DebitIdentityVerificationMenuView its OpsMetricsPublisher. The provider from
 * the constructor or create is asked on each injectMembers call, and injectOpsMetricsPublisher
 * stores the result in the view's field.
 */
package com.tortarix.cash.debit;

import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitIdentityVerificationMenuView_MembersInjector implements MembersInjector<DebitIdentityVerificationMenuView> {

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public DebitIdentityVerificationMenuView_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  public static MembersInjector<DebitIdentityVerificationMenuView> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new DebitIdentityVerificationMenuView_MembersInjector(opsMetricsPublisherProvider);
  }

  @Override
  public void injectMembers(DebitIdentityVerificationMenuView instance) {
    // get() is called at injection time, not at construction, so the view receives whatever the
    // provider yields when injection runs.
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
  }

  public static void injectOpsMetricsPublisher(DebitIdentityVerificationMenuView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }
}
