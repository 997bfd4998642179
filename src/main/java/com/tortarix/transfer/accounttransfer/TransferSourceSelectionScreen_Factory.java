/*
 * Builds TransferSourceSelectionScreen objects by joining seven injected services with two values
 * given per call, an AccountTransferContext and an AccountTransferJourney. The providers are kept
 * from construction and resolved only inside get. get then passes all nine values to newInstance,
 * which calls the screen constructor. create is a static route to the constructor. newInstance
 * lets a caller that already holds the services skip the providers entirely.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.link.LinkCoordinator;
import com.tortarix.magellan.Navigator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.repository.Repository;

import javax.inject.Provider;

public final class TransferSourceSelectionScreen_Factory {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Stores the providers without resolving them, so building this factory creates none of the
   * services. The parameter order matches create and the field assignments.
   */
  public TransferSourceSelectionScreen_Factory(Provider<Repository> repositoryProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Navigator> navigatorProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the seven providers are resolved in the order
   * written, from repository through productMetricsPublisherFactory. Only then are context and
   * journey appended last. Neither per-call value is checked here, so a null is passed straight to
   * the screen constructor.
   */
  public TransferSourceSelectionScreen get(AccountTransferContext context,
      AccountTransferJourney journey) {
    return newInstance(repositoryProvider.get(), linkCoordinatorProvider.get(), opsMetricsPublisherProvider.get(), linkingPortalProvider.get(), toolbarHelperProvider.get(), navigatorProvider.get(), productMetricsPublisherFactoryProvider.get(), context, journey);
  }

  /**
   * Has the same parameters in the same order as the public constructor and adds nothing beyond
   * calling it.
   */
  public static TransferSourceSelectionScreen_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Navigator> navigatorProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new TransferSourceSelectionScreen_Factory(repositoryProvider, linkCoordinatorProvider, opsMetricsPublisherProvider, linkingPortalProvider, toolbarHelperProvider, navigatorProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Creates a new screen on every call with no caching. The nine arguments go to the
   * TransferSourceSelectionScreen constructor in exactly this order, with the services first and
   * context and journey last.
   */
  public static TransferSourceSelectionScreen newInstance(Repository repository,
      LinkCoordinator linkCoordinator, OpsMetricsPublisher opsMetricsPublisher,
      LinkingPortal linkingPortal, ToolbarHelper toolbarHelper, Navigator navigator,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      AccountTransferContext context, AccountTransferJourney journey) {
    return new TransferSourceSelectionScreen(repository, linkCoordinator, opsMetricsPublisher, linkingPortal, toolbarHelper, navigator, productMetricsPublisherFactory, context, journey);
  }
}
