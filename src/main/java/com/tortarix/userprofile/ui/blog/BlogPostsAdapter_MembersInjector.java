/*
 * Supplies the linkLauncher and metricsPublisher fields of an existing BlogPostsAdapter, assigning
 * them straight into the adapter's package-visible fields. injectMembers reads both stored
 * providers, the link launcher first. The static methods each set one field from a value the
 * caller holds.
 */
package com.tortarix.userprofile.ui.blog;

import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogPostsAdapter_MembersInjector implements MembersInjector<BlogPostsAdapter> {
  private final Provider<LinkLauncher> linkLauncherProvider;
  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  public BlogPostsAdapter_MembersInjector(Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
  }

  public static MembersInjector<BlogPostsAdapter> create(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider) {
    return new BlogPostsAdapter_MembersInjector(linkLauncherProvider, metricsPublisherProvider);
  }

  /**
   * The adapter's click handler uses both fields, so they need to be set before any row is
   * clicked. Calling this again replaces the earlier values.
   */
  @Override
  public void injectMembers(BlogPostsAdapter instance) {
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
  }

  public static void injectLinkLauncher(BlogPostsAdapter instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectMetricsPublisher(BlogPostsAdapter instance,
      OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }
}
