/*
 * Fills three fields of a TransactionLabelingOnboardingScreen: its metrics publisher, its themer
 * and its toolbar helper. The constructor and create only keep the three providers. injectMembers
 * then fetches and assigns each value in a fixed order through static setters, and those setters
 * can also be called on their own with values already in hand.
 */
package com.tortarix.linking.ui.transactionlabeling;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionLabelingOnboardingScreen_MembersInjector implements MembersInjector<TransactionLabelingOnboardingScreen> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Nothing is resolved here, so a provider that would fail only does so later, when injectMembers
   * calls it.
   */
  public TransactionLabelingOnboardingScreen_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Themer> themerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.themerProvider = themerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<TransactionLabelingOnboardingScreen> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Themer> themerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new TransactionLabelingOnboardingScreen_MembersInjector(opsMetricsPublisherProvider, themerProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(TransactionLabelingOnboardingScreen instance) {
    // Each value is fetched just before it is written. If, for example, themerProvider.get()
    // throws, the publisher is already set while the themer and toolbar helper keep their previous
    // values.
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectThemer(instance, themerProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Each static setter below performs one plain assignment, accepts null and replaces whatever the
   * field held before.
   */
  public static void injectOpsMetricsPublisher(TransactionLabelingOnboardingScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectThemer(TransactionLabelingOnboardingScreen instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectToolbarHelper(TransactionLabelingOnboardingScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
