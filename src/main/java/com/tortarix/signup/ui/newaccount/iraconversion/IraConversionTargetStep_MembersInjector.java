/*
 * Sets the operations metrics publisher and toolbar helper fields on an existing
 * IraConversionTargetStep. The constructor or create stores one provider per field. injectMembers
 * then reads both providers and passes the values to the static setters, which assign the fields
 * directly and can also be called on their own.
 */
package com.tortarix.signup.ui.newaccount.iraconversion;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IraConversionTargetStep_MembersInjector implements MembersInjector<IraConversionTargetStep> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public IraConversionTargetStep_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<IraConversionTargetStep> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new IraConversionTargetStep_MembersInjector(opsMetricsPublisherProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(IraConversionTargetStep instance) {
    // The publisher is written before the toolbar helper. If reading the toolbar helper provider
    // throws, the step is left with the new publisher and its old toolbar helper.
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectOpsMetricsPublisher(IraConversionTargetStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectToolbarHelper(IraConversionTargetStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
