/*
 * Sets the ops metrics publisher and toolbar helper fields of the Tortarix account selection
 * screen from Dagger providers. create wraps both providers. injectMembers asks each for a value
 * and assigns them, in that order, through static helpers that write the screen's fields directly.
 */
package com.tortarix.transfer.withdrawal;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawFundsSelectTortarixAccountScreen_MembersInjector implements MembersInjector<WithdrawFundsSelectTortarixAccountScreen> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public WithdrawFundsSelectTortarixAccountScreen_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<WithdrawFundsSelectTortarixAccountScreen> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new WithdrawFundsSelectTortarixAccountScreen_MembersInjector(opsMetricsPublisherProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(WithdrawFundsSelectTortarixAccountScreen instance) {
    // Both fields are assigned on every call, so injecting the same screen twice overwrites both
    // values.
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectOpsMetricsPublisher(WithdrawFundsSelectTortarixAccountScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    // A direct field write, which requires the screen's field to be visible from this package.
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectToolbarHelper(WithdrawFundsSelectTortarixAccountScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
