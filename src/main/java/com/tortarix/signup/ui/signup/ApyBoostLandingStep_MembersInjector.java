/*
 * Fills the seven injectable fields of an already constructed ApyBoostLandingStep from providers.
 * injectMembers reads each provider once, in a fixed order, and passes the value to a static
 * per-field setter. The setters assign fields of the instance directly, so those fields must be
 * reachable from this package. The providers are kept from construction and read again on every
 * injectMembers call, so whether two injected instances share objects depends on each provider.
 */
package com.tortarix.signup.ui.signup;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApyBoostLandingStep_MembersInjector implements MembersInjector<ApyBoostLandingStep> {
  private final Provider<SuspendApi> apiProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> metricPublisherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ApyBoostLandingStep_MembersInjector(Provider<SuspendApi> apiProvider,
      Provider<Themer> themerProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> metricPublisherProvider, Provider<Laboratory> laboratoryProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.themerProvider = themerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.metricPublisherProvider = metricPublisherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Static entry point that calls the constructor with the same providers in the same order.
   */
  public static MembersInjector<ApyBoostLandingStep> create(Provider<SuspendApi> apiProvider,
      Provider<Themer> themerProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> metricPublisherProvider, Provider<Laboratory> laboratoryProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new ApyBoostLandingStep_MembersInjector(apiProvider, themerProvider, toolbarHelperProvider, linkLauncherProvider, metricPublisherProvider, laboratoryProvider, productMetricsPublisherFactoryProvider);
  }

  @Override
  public void injectMembers(ApyBoostLandingStep instance) {
    // Fields are set one by one in this order, so a provider that throws leaves the earlier fields
    // assigned and the later ones untouched; e.g. if laboratoryProvider throws, api through
    // metricPublisher are set while laboratory and productMetricsPublisherFactory keep their prior
    // values.
    injectApi(instance, apiProvider.get());
    injectThemer(instance, themerProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMetricPublisher(instance, metricPublisherProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so a null argument is stored as
   * given; the setters can also be called on their own without a provider.
   */
  public static void injectApi(ApyBoostLandingStep instance, SuspendApi api) {
    instance.api = api;
  }

  public static void injectThemer(ApyBoostLandingStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectToolbarHelper(ApyBoostLandingStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectLinkLauncher(ApyBoostLandingStep instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectMetricPublisher(ApyBoostLandingStep instance,
      OpsMetricsPublisher metricPublisher) {
    instance.metricPublisher = metricPublisher;
  }

  public static void injectLaboratory(ApyBoostLandingStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectProductMetricsPublisherFactory(ApyBoostLandingStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
