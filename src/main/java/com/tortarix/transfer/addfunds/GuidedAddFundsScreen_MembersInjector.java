/*
 * Populates the dependency fields of a GuidedAddFundsScreen through Dagger's MembersInjector
 * contract. Nineteen providers are given to create or to the constructor and kept for the life of
 * the injector. Each injectMembers call asks every provider once and hands the result to a setter.
 * Eighteen of those setters are static methods in this class that assign a field of the screen
 * directly. The input manager instead goes to the static injectInputManager of
 * AbstractNewAddFundsScreen_MembersInjector.
 */
package com.tortarix.transfer.addfunds;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.repository.Repository;
import com.tortarix.time.Clock;
import com.tortarix.time.EasternTime;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.blocker.NoTortarixAccountBlockerScreenFactory;
import com.tortarix.utils.CustomPortfolioFeatureGateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidedAddFundsScreen_MembersInjector implements
        MembersInjector<GuidedAddFundsScreen> {
  /**
   * Used only to feed AbstractNewAddFundsScreen_MembersInjector.injectInputManager; this class has
   * no setter of its own for the input manager.
   */
  private final Provider<InputMethodManager> inputManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<CustomPortfolioFeatureGateUtil> customPortfolioFeatureGateUtilProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<NoTortarixAccountBlockerScreenFactory> noTortarixAccountBlockerScreenFactoryProvider;

  /**
   * Supplies a GuidedAddFundsValidationDisplayer, even though the field and setter it feeds are
   * named addFundsViewValidationUpdater. The names differ, and the type is what ties them
   * together.
   */
  private final Provider<GuidedAddFundsValidationDisplayer> addFundsViewValidationUpdaterProvider;

  /**
   * Saves the nineteen providers in the order given, with no null checks. Every parameter has its
   * own Provider type, so passing them in the wrong order fails to compile rather than mixing up
   * fields.
   */
  public GuidedAddFundsScreen_MembersInjector(
      Provider<InputMethodManager> inputManagerProvider,
      Provider<Context> contextProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Clock> clockProvider, Provider<Repository> repositoryProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<DefaultApi> apiProvider,
      Provider<LinkingPortal> linkingPortalProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<AuthPortal> authPortalProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<CustomPortfolioFeatureGateUtil> customPortfolioFeatureGateUtilProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<NoTortarixAccountBlockerScreenFactory> noTortarixAccountBlockerScreenFactoryProvider,
      Provider<GuidedAddFundsValidationDisplayer> addFundsViewValidationUpdaterProvider) {
    this.inputManagerProvider = inputManagerProvider;
    this.contextProvider = contextProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.clockProvider = clockProvider;
    this.repositoryProvider = repositoryProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.apiProvider = apiProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.authPortalProvider = authPortalProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.customPortfolioFeatureGateUtilProvider = customPortfolioFeatureGateUtilProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.noTortarixAccountBlockerScreenFactoryProvider = noTortarixAccountBlockerScreenFactoryProvider;
    this.addFundsViewValidationUpdaterProvider = addFundsViewValidationUpdaterProvider;
  }

  /**
   * Static counterpart of the constructor. It returns the injector typed as
   * MembersInjector<GuidedAddFundsScreen>, so callers depend only on that interface and not on
   * this class.
   */
  public static MembersInjector<GuidedAddFundsScreen> create(
      Provider<InputMethodManager> inputManagerProvider,
      Provider<Context> contextProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Clock> clockProvider, Provider<Repository> repositoryProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<DefaultApi> apiProvider,
      Provider<LinkingPortal> linkingPortalProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<AuthPortal> authPortalProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<CustomPortfolioFeatureGateUtil> customPortfolioFeatureGateUtilProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<NoTortarixAccountBlockerScreenFactory> noTortarixAccountBlockerScreenFactoryProvider,
      Provider<GuidedAddFundsValidationDisplayer> addFundsViewValidationUpdaterProvider) {
    return new GuidedAddFundsScreen_MembersInjector(inputManagerProvider, contextProvider,
        toasterProvider, networkErrorToasterProvider, clockProvider, repositoryProvider,
        laboratoryProvider, opsMetricsPublisherProvider, errorReporterProvider, apiProvider,
        linkingPortalProvider, linkLauncherProvider, navigatorWrapperProvider, authPortalProvider,
        toolbarHelperProvider, customPortfolioFeatureGateUtilProvider,
        productMetricsPublisherFactoryProvider, noTortarixAccountBlockerScreenFactoryProvider,
        addFundsViewValidationUpdaterProvider);
  }

  /**
   * Assigns fields in one fixed order, input manager first and validation displayer last, fetching
   * each value right before its setter. A provider that throws stops the pass, leaving earlier
   * fields set and later ones untouched. Each call asks the providers again, so whether two
   * screens share, say, one Repository depends on how that provider is bound, not on this class.
   */
  @Override
  public void injectMembers(GuidedAddFundsScreen instance) {
    // The input manager is set through another injector's static setter, so
    // AbstractNewAddFundsScreen_MembersInjector.injectInputManager must accept this screen.
    // Changing that method's parameter type can break this call.
    AbstractNewAddFundsScreen_MembersInjector.injectInputManager(instance, inputManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    // The Clock fetched here is assigned through the setter below, which carries the @EasternTime
    // qualifier.
    injectClock(instance, clockProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectApi(instance, apiProvider.get());
    injectLinkingPortal(instance, linkingPortalProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectAuthPortal(instance, authPortalProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectCustomPortfolioFeatureGateUtil(instance, customPortfolioFeatureGateUtilProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectNoTortarixAccountBlockerScreenFactory(instance, noTortarixAccountBlockerScreenFactoryProvider.get());
    injectAddFundsViewValidationUpdater(instance, addFundsViewValidationUpdaterProvider.get());
  }

  /**
   * A plain field write with no null check. The screen's context field must be reachable from this
   * package for the assignment to compile.
   */
  public static void injectContext(GuidedAddFundsScreen instance, Context context) {
    instance.context = context;
  }

  public static void injectToaster(GuidedAddFundsScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectNetworkErrorToaster(GuidedAddFundsScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  @EasternTime
  public static void injectClock(GuidedAddFundsScreen instance, Clock clock) {
    instance.clock = clock;
  }

  /**
   * Stores the Repository reference as given; this setter neither copies it nor checks it for
   * null.
   */
  public static void injectRepository(GuidedAddFundsScreen instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLaboratory(GuidedAddFundsScreen instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectOpsMetricsPublisher(GuidedAddFundsScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectErrorReporter(GuidedAddFundsScreen instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  /**
   * Like every setter here, this one touches nothing but its own field. It can be called alone to
   * replace a single field after injectMembers has run.
   */
  public static void injectApi(GuidedAddFundsScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectLinkingPortal(GuidedAddFundsScreen instance,
      LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  public static void injectLinkLauncher(GuidedAddFundsScreen instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectNavigatorWrapper(GuidedAddFundsScreen instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectAuthPortal(GuidedAddFundsScreen instance, AuthPortal authPortal) {
    instance.authPortal = authPortal;
  }

  public static void injectToolbarHelper(GuidedAddFundsScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectCustomPortfolioFeatureGateUtil(GuidedAddFundsScreen instance,
      CustomPortfolioFeatureGateUtil customPortfolioFeatureGateUtil) {
    instance.customPortfolioFeatureGateUtil = customPortfolioFeatureGateUtil;
  }

  public static void injectProductMetricsPublisherFactory(GuidedAddFundsScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  /**
   * Stores only the factory reference; no blocker screen is created during injection.
   */
  public static void injectNoTortarixAccountBlockerScreenFactory(GuidedAddFundsScreen instance,
      NoTortarixAccountBlockerScreenFactory noTortarixAccountBlockerScreenFactory) {
    instance.noTortarixAccountBlockerScreenFactory = noTortarixAccountBlockerScreenFactory;
  }

  /**
   * This is the last setter that injectMembers runs. Its value comes from
   * addFundsViewValidationUpdaterProvider, the provider declared with the
   * GuidedAddFundsValidationDisplayer type.
   */
  public static void injectAddFundsViewValidationUpdater(GuidedAddFundsScreen instance,
      GuidedAddFundsValidationDisplayer addFundsViewValidationUpdater) {
    instance.addFundsViewValidationUpdater = addFundsViewValidationUpdater;
  }
}
