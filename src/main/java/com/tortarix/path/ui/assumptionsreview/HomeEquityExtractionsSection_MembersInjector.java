/*
 * Injects four collaborators into a HomeEquityExtractionsSection: a network error toaster, an ops
 * metrics publisher, a linking portal and a toolbar helper. The constructor and create only hold
 * the providers. injectMembers later resolves each one in that fixed order and passes the value to
 * a static setter that writes the matching field. The ops metrics publisher is assigned by this
 * class's own setter, not through BaseAssumptionsStep_MembersInjector.
 */
package com.tortarix.path.ui.assumptionsreview;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.LinkingPortal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeEquityExtractionsSection_MembersInjector implements MembersInjector<HomeEquityExtractionsSection> {
  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public HomeEquityExtractionsSection_MembersInjector(
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Static factory with the same effect as the constructor. Arguments are matched by position, and
   * because their Provider types differ, a misordered call does not compile.
   */
  public static MembersInjector<HomeEquityExtractionsSection> create(
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new HomeEquityExtractionsSection_MembersInjector(networkErrorToasterProvider, opsMetricsPublisherProvider, linkingPortalProvider, toolbarHelperProvider);
  }

  /**
   * Resolving the providers here rather than in the constructor means no dependency is created
   * until an instance is injected.
   */
  @Override
  public void injectMembers(HomeEquityExtractionsSection instance) {
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLinkingPortal(instance, linkingPortalProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Each setter is a plain field write with no checks and can be used alone to replace one
   * dependency, so the target fields cannot be private.
   */
  public static void injectNetworkErrorToaster(HomeEquityExtractionsSection instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOpsMetricsPublisher(HomeEquityExtractionsSection instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLinkingPortal(HomeEquityExtractionsSection instance,
      LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  public static void injectToolbarHelper(HomeEquityExtractionsSection instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
