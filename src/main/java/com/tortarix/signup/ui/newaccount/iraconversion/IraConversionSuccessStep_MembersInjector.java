/*
 * Sets the one operations metrics publisher field on an existing IraConversionSuccessStep. The
 * value is read from the stored provider each time injectMembers runs and written through the
 * static setter.
 */
package com.tortarix.signup.ui.newaccount.iraconversion;

import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IraConversionSuccessStep_MembersInjector implements MembersInjector<IraConversionSuccessStep> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public IraConversionSuccessStep_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  public static MembersInjector<IraConversionSuccessStep> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new IraConversionSuccessStep_MembersInjector(opsMetricsPublisherProvider);
  }

  @Override
  public void injectMembers(IraConversionSuccessStep instance) {
    // If the provider throws, the assignment never runs and the field keeps whatever value it held
    // before.
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
  }

  public static void injectOpsMetricsPublisher(IraConversionSuccessStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }
}
