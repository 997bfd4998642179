/*
 * Dagger members injector that sets three fields on an existing AssetAllocationMethodologyView: a
 * link launcher, an ops metrics publisher and a markup text helper. injectMembers reads each
 * provider once per call and hands the value to a matching static setter.
 */
package com.tortarix.ui.signup;

import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetAllocationMethodologyView_MembersInjector implements MembersInjector<
    AssetAllocationMethodologyView> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<MarkupText> markupTextProvider;

  public AssetAllocationMethodologyView_MembersInjector(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MarkupText> markupTextProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<AssetAllocationMethodologyView> create(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MarkupText> markupTextProvider) {
    return new AssetAllocationMethodologyView_MembersInjector(linkLauncherProvider, opsMetricsPublisherProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(AssetAllocationMethodologyView instance) {
    // Fields are set in this order, link launcher, ops publisher, markup text; each setter only
    // assigns, so the order does not change the final state.
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Each static setter assigns one field directly, replacing whatever value the view held before;
   * they can also be called alone to set a single dependency.
   */
  public static void injectLinkLauncher(AssetAllocationMethodologyView instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectOpsMetricsPublisher(AssetAllocationMethodologyView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectMarkupText(AssetAllocationMethodologyView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
