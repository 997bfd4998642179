/*
 * Fills three fields of an already-constructed DebitAccountSelectStep from providers: a toolbar
 * helper, a metrics publisher and a disclosure section factory. injectMembers reads each provider
 * once per call and passes the value to the matching static setter, in the order toolbar, metrics,
 * disclosure. The setters assign the fields directly, so those fields must stay visible to this
 * package, and they are set only after the step's constructor has run.
 */
package com.tortarix.cash.debit;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.ui.disclosure.GreenDotDisclosureSectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitAccountSelectStep_MembersInjector implements MembersInjector<DebitAccountSelectStep> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<GreenDotDisclosureSectionFactory> disclosureSectionFactoryProvider;

  public DebitAccountSelectStep_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<GreenDotDisclosureSectionFactory> disclosureSectionFactoryProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.disclosureSectionFactoryProvider = disclosureSectionFactoryProvider;
  }

  /**
   * Returns a new injector on each call. The providers are held but not read until injectMembers
   * runs.
   */
  public static MembersInjector<DebitAccountSelectStep> create(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<GreenDotDisclosureSectionFactory> disclosureSectionFactoryProvider) {
    return new DebitAccountSelectStep_MembersInjector(toolbarHelperProvider, opsMetricsPublisherProvider, disclosureSectionFactoryProvider);
  }

  @Override
  public void injectMembers(DebitAccountSelectStep instance) {
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectDisclosureSectionFactory(instance, disclosureSectionFactoryProvider.get());
  }

  /**
   * Each static setter works on its own, setting one field and leaving the other two unchanged.
   */
  public static void injectToolbarHelper(DebitAccountSelectStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectOpsMetricsPublisher(DebitAccountSelectStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectDisclosureSectionFactory(DebitAccountSelectStep instance,
      GreenDotDisclosureSectionFactory disclosureSectionFactory) {
    instance.disclosureSectionFactory = disclosureSectionFactory;
  }
}
