/*
 * Sets the repository, opsMetricsPublisher and linkingPortal fields of a LinkAccountsSection. The
 * providers are held from construction, and each injectMembers call asks all three for a value in
 * that order before handing each value to its static setter.
 */
package com.tortarix.path.ui.balancesheet;

import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkAccountsSection_MembersInjector implements MembersInjector<LinkAccountsSection> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  /**
   * Only stores the providers; none is called here, so a null provider fails later, inside
   * injectMembers.
   */
  public LinkAccountsSection_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkingPortal> linkingPortalProvider) {
    this.repositoryProvider = repositoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkingPortalProvider = linkingPortalProvider;
  }

  public static MembersInjector<LinkAccountsSection> create(
      Provider<Repository> repositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkingPortal> linkingPortalProvider) {
    return new LinkAccountsSection_MembersInjector(repositoryProvider, opsMetricsPublisherProvider, linkingPortalProvider);
  }

  @Override
  public void injectMembers(LinkAccountsSection instance) {
    // Each value is written as soon as it is fetched, so a failure in a later get() leaves the
    // earlier fields already assigned.
    injectRepository(instance, repositoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLinkingPortal(instance, linkingPortalProvider.get());
  }

  public static void injectRepository(LinkAccountsSection instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectOpsMetricsPublisher(LinkAccountsSection instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  /**
   * No null checks: a null linkingPortal is stored as given.
   */
  public static void injectLinkingPortal(LinkAccountsSection instance,
      LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }
}
