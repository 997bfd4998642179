/*
 * Writes an OpsMetricsPublisher, a LinkLauncher and an EventsGrouper into the fields of an
 * existing BlogsView. The constructor and create only store the three providers. Nothing is
 * resolved until injectMembers, which calls get on each provider once per call and assigns the
 * result directly. Each static inject method sets one field from a value the caller supplies and
 * performs no null check.
 */
package com.tortarix.userprofile.ui.blog;

import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.ui.transactions.EventsGrouper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogsView_MembersInjector implements MembersInjector<BlogsView> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;
  private final Provider<LinkLauncher> linkLauncherProvider;
  private final Provider<EventsGrouper> eventsGrouperProvider;

  public BlogsView_MembersInjector(Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<EventsGrouper> eventsGrouperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.eventsGrouperProvider = eventsGrouperProvider;
  }

  public static MembersInjector<BlogsView> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<EventsGrouper> eventsGrouperProvider) {
    return new BlogsView_MembersInjector(opsMetricsPublisherProvider, linkLauncherProvider, eventsGrouperProvider);
  }

  /**
   * Order is metrics publisher, link launcher, then events grouper. A provider that throws leaves
   * the later fields unset, and calling this again on the same view overwrites all three.
   */
  @Override
  public void injectMembers(BlogsView instance) {
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectEventsGrouper(instance, eventsGrouperProvider.get());
  }

  public static void injectOpsMetricsPublisher(BlogsView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLinkLauncher(BlogsView instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectEventsGrouper(BlogsView instance, EventsGrouper eventsGrouper) {
    instance.eventsGrouper = eventsGrouper;
  }
}
