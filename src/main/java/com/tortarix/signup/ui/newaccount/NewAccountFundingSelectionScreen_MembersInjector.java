/*
 * Fills thirteen fields of an already-constructed NewAccountFundingSelectionScreen. They cover
 * toasting, the repository and API, links, navigation, the sign-up and linking portals, error
 * reporting, metrics, the toolbar helper and a Laboratory. The constructor and the static create
 * only keep the providers. injectMembers reads each provider once and hands the value to a
 * matching static inject method, which assigns one field directly. Those methods can also be
 * called alone to set a single field.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountFundingSelectionScreen_MembersInjector implements MembersInjector<NewAccountFundingSelectionScreen> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<NetworkErrorToaster> networkErroToasterProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Parameters come in the same order as the field declarations and the inject calls; all thirteen
   * providers are stored here, and none is resolved.
   */
  public NewAccountFundingSelectionScreen_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<Repository> repositoryProvider, Provider<DefaultApi> apiProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<NetworkErrorToaster> networkErroToasterProvider,
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider, Provider<Laboratory> laboratoryProvider,
      Provider<SignUpPortal> signUpPortalProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.networkErroToasterProvider = networkErroToasterProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Static shortcut for the constructor with the identical thirteen-provider parameter list.
   */
  public static MembersInjector<NewAccountFundingSelectionScreen> create(
      Provider<Toaster> toasterProvider, Provider<Repository> repositoryProvider,
      Provider<DefaultApi> apiProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<NetworkErrorToaster> networkErroToasterProvider,
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider, Provider<Laboratory> laboratoryProvider,
      Provider<SignUpPortal> signUpPortalProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountFundingSelectionScreen_MembersInjector(toasterProvider, repositoryProvider, apiProvider, linkLauncherProvider, networkErroToasterProvider, linkingPortalProvider, opsMetricsPublisherProvider, navigatorWrapperProvider, laboratoryProvider, signUpPortalProvider, errorReporterProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(NewAccountFundingSelectionScreen instance) {
    // Injection runs in field declaration order, toaster first and toolbar helper last. Each
    // provider's get is called once per injectMembers, so injecting two screens reads every
    // provider twice, and whether the screens share a service depends on its binding. If one get
    // throws, the fields before it stay set and the rest keep their prior values.
    injectToaster(instance, toasterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectApi(instance, apiProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectNetworkErroToaster(instance, networkErroToasterProvider.get());
    injectLinkingPortal(instance, linkingPortalProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectSignUpPortal(instance, signUpPortalProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Each inject method is a single direct field write on the screen, so the screen's fields must
   * be reachable from this package and cannot be final.
   */
  public static void injectToaster(NewAccountFundingSelectionScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectRepository(NewAccountFundingSelectionScreen instance,
      Repository repository) {
    instance.repository = repository;
  }

  /**
   * The api field receives whatever the provider returned; nothing here checks for null, so a null
   * value would be stored as is.
   */
  public static void injectApi(NewAccountFundingSelectionScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectLinkLauncher(NewAccountFundingSelectionScreen instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  /**
   * The screen field written here must carry exactly the name networkErroToaster, matching the
   * parameter.
   */
  public static void injectNetworkErroToaster(NewAccountFundingSelectionScreen instance,
      NetworkErrorToaster networkErroToaster) {
    instance.networkErroToaster = networkErroToaster;
  }

  public static void injectLinkingPortal(NewAccountFundingSelectionScreen instance,
      LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  /**
   * The screen gets one OpsMetricsPublisher here and, separately, a ProductMetricsPublisherFactory
   * below; the two are independent fields.
   */
  public static void injectOpsMetricsPublisher(NewAccountFundingSelectionScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectNavigatorWrapper(NewAccountFundingSelectionScreen instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectLaboratory(NewAccountFundingSelectionScreen instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectSignUpPortal(NewAccountFundingSelectionScreen instance,
      SignUpPortal signUpPortal) {
    instance.signUpPortal = signUpPortal;
  }

  public static void injectErrorReporter(NewAccountFundingSelectionScreen instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  /**
   * As with the step factories, the screen gets the product metrics factory itself rather than a
   * publisher.
   */
  public static void injectProductMetricsPublisherFactory(
      NewAccountFundingSelectionScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  /**
   * This is the last write in injectMembers, so when that method returns normally, all thirteen
   * fields have been set.
   */
  public static void injectToolbarHelper(NewAccountFundingSelectionScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
