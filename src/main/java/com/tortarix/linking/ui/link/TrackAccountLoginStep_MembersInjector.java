/*
 * Fills the ten dependency fields of a TrackAccountLoginStep after the object already exists,
 * under Dagger's MembersInjector contract. The ten providers arrive once, through the constructor
 * or create, and are held for the injector's lifetime. Each injectMembers call pulls one value
 * from every provider and hands it to a matching static setter, which writes straight into a field
 * of the step. Because the setters assign the fields directly, those fields in
 * TrackAccountLoginStep must stay visible within this package and keep their names, or the setters
 * have to change with them.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.error.ErrorReporter;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.magellan.Navigator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAccountLoginStep_MembersInjector
    implements MembersInjector<TrackAccountLoginStep> {
  /**
   * Providers are stored without any null check. A null one only fails, with a
   * NullPointerException, when injectMembers reaches its get call.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<TrackAccountCredentialStore> credentialStoreProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The parameter order is the order in which injectMembers later reads the providers. Every
   * provider type here is different, so passing two of them in swapped positions is rejected at
   * compile time rather than wiring the wrong object.
   */
  public TrackAccountLoginStep_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Repository> repositoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<TrackAccountCredentialStore> credentialStoreProvider,
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.toasterProvider = toasterProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * This static factory only calls the constructor with the same ten providers in the same order.
   * It returns the interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<TrackAccountLoginStep> create(
      Provider<Toaster> toasterProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Repository> repositoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<TrackAccountCredentialStore> credentialStoreProvider,
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new TrackAccountLoginStep_MembersInjector(
        toasterProvider,
        linkCoordinatorProvider,
        opsMetricsPublisherProvider,
        repositoryProvider,
        errorReporterProvider,
        credentialStoreProvider,
        linkingPortalProvider,
        toolbarHelperProvider,
        productMetricsPublisherFactoryProvider,
        navigatorProvider);
  }

  /**
   * Every provider is read exactly once per call, in field order, and each result is written at
   * once, so a second call re-reads all ten and overwrites what the first set. If a get call
   * throws, say the fifth one for ErrorReporter, the first four fields are already set and the
   * last six keep their old values, leaving the step partly filled. A null instance gets past the
   * first get and then fails on the first assignment.
   */
  @Override
  public void injectMembers(TrackAccountLoginStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectLinkCoordinator(instance, linkCoordinatorProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectCredentialStore(instance, credentialStoreProvider.get());
    injectLinkingPortal(instance, linkingPortalProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each static setter assigns one field and nothing else, with no null check, so it can set a
   * single dependency by hand without any provider.
   */
  public static void injectToaster(TrackAccountLoginStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLinkCoordinator(
      TrackAccountLoginStep instance, LinkCoordinator linkCoordinator) {
    instance.linkCoordinator = linkCoordinator;
  }

  public static void injectOpsMetricsPublisher(
      TrackAccountLoginStep instance, OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectRepository(TrackAccountLoginStep instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectErrorReporter(
      TrackAccountLoginStep instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectCredentialStore(
      TrackAccountLoginStep instance, TrackAccountCredentialStore credentialStore) {
    instance.credentialStore = credentialStore;
  }

  public static void injectLinkingPortal(
      TrackAccountLoginStep instance, LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  public static void injectToolbarHelper(
      TrackAccountLoginStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectProductMetricsPublisherFactory(
      TrackAccountLoginStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectNavigator(TrackAccountLoginStep instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
