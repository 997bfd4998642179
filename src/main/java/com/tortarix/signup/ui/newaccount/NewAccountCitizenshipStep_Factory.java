/*
 * Builds NewAccountCitizenshipStep objects from four injected services and a journey plus
 * citizenship content given per call; among the services is a LinkLauncher that the other step
 * factories here do not take. The providers are stored at construction and resolved in field order
 * on each get. The results, then the journey and the content, go to newInstance, which calls the
 * step constructor.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountCitizenshipStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public NewAccountCitizenshipStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Two steps built by separate calls get their services from separate provider lookups, so any
   * sharing between them depends only on how the providers are bound.
   */
  public NewAccountCitizenshipStep get(NewAccountAbstractPersonJourney journey,
      NewAccountCitizenshipContent content) {
    return newInstance(opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), linkLauncherProvider.get(), productMetricsPublisherFactoryProvider.get(), journey, content);
  }

  public static NewAccountCitizenshipStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new NewAccountCitizenshipStep_Factory(opsMetricsPublisherProvider, toolbarHelperProvider, linkLauncherProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Here the toolbar helper and the link launcher come before the product metrics factory, unlike
   * the birthday and combo factories, which put the product metrics factory second. This order
   * matches this step's constructor.
   */
  public static NewAccountCitizenshipStep newInstance(OpsMetricsPublisher opsMetricsPublisher,
      ToolbarHelper toolbarHelper, LinkLauncher linkLauncher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      NewAccountAbstractPersonJourney journey, NewAccountCitizenshipContent content) {
    return new NewAccountCitizenshipStep(opsMetricsPublisher, toolbarHelper, linkLauncher, productMetricsPublisherFactory, journey, content);
  }
}
