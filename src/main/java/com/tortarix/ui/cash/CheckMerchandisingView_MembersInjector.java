/*
 * Dagger members injector for the check merchandising view, holding one provider per dependency.
 * injectMembers asks each provider for a value and writes it into the view's package-visible
 * field, the link launcher first and the metrics publisher second. The static inject methods let
 * other code set a single field without going through a provider.
 */
package com.tortarix.ui.cash;

import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckMerchandisingView_MembersInjector implements MembersInjector<CheckMerchandisingView> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public CheckMerchandisingView_MembersInjector(Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  public static MembersInjector<CheckMerchandisingView> create(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new CheckMerchandisingView_MembersInjector(linkLauncherProvider, opsMetricsPublisherProvider);
  }

  @Override
  public void injectMembers(CheckMerchandisingView instance) {
    // Each get() runs once per injectMembers call, so the provider's binding decides whether the
    // view receives a shared or a fresh instance.
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
  }

  public static void injectLinkLauncher(CheckMerchandisingView instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectOpsMetricsPublisher(CheckMerchandisingView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }
}
