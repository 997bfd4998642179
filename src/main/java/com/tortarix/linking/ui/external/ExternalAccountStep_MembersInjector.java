/*
 * Fills the twenty-two injected fields of ExternalAccountStep, which cover repositories, the v1
 * APIs, portals, navigation, toasters, formatting, theming, animation, metrics, preferences and a
 * clock. The constructor or create stores one provider per field. Building the injector only
 * stores these providers. Values are obtained when injectMembers runs, which asks every provider
 * once and passes each value to the matching static setter, and that setter assigns the step's
 * field directly. No setter reads another field, so the fixed order of assignment carries no
 * dependency between them.
 */
package com.tortarix.linking.ui.external;

import android.content.SharedPreferences;

import com.squareup.anvil.annotations.optional.ForScope;
import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.deeplink.DeepLinker;
import com.tortarix.di.LoggedInScope;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.Navigator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.navigation.TransferPortal;
import com.tortarix.repository.Repository;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.PathRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalAccountStep_MembersInjector implements
    MembersInjector<ExternalAccountStep> {
  /**
   * Each provider field is final and held for the injector's lifetime; its get is called once per
   * injectMembers call and never at construction.
   */
  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  /**
   * Named api although it supplies a DefaultApi; its setter is injectApi and the target field is
   * api, kept apart from the separate SuspendApi below.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<TransferPortal> transferPortalProvider;

  /**
   * Toaster and NetworkErrorToaster below are separate bindings, each with its own field and
   * setter.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * The step gets its Clock from the graph rather than constructing one.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  /**
   * The Android SharedPreferences instance comes from the graph, so the step uses whatever
   * preferences the binding supplies rather than choosing them itself.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * The step receives ToolbarHelper through this field, in the same way
   * ExternalTortarixAccountScreen does through its own injector.
   */
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  /**
   * Supplies a JavaBlend but is named animator; the setter injectAnimator and the field animator
   * follow that name, as in TransactionListSectionView's injector.
   */
  private final Provider<JavaBlend> animatorProvider;

  /**
   * The step receives the factory itself, not a publisher built from it.
   */
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<DeepLinker> deepLinkerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * All twenty-two parameters have distinct Provider types, so passing them in the wrong order
   * fails to compile rather than crossing two fields. Adding a field means extending this list,
   * create, injectMembers and a setter together.
   */
  public ExternalAccountStep_MembersInjector(Provider<PathRepository> pathRepositoryProvider,
      Provider<Repository> repositoryProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider, Provider<DefaultApi> apiProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<TransferPortal> transferPortalProvider,
      Provider<Toaster> toasterProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Clock> clockProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Laboratory> laboratoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<LinkingPortal> linkingPortalProvider, Provider<JavaBlend> animatorProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<MarkupText> markupTextProvider, Provider<DeepLinker> deepLinkerProvider,
      Provider<Navigator> navigatorProvider) {
    // Only stores the references; no provider is called here, so creating the injector triggers no
    // dependency construction.
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.apiProvider = apiProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.transferPortalProvider = transferPortalProvider;
    this.toasterProvider = toasterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.clockProvider = clockProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.animatorProvider = animatorProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.markupTextProvider = markupTextProvider;
    this.deepLinkerProvider = deepLinkerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static entry that forwards its arguments unchanged, in the same order, to the constructor. It
   * makes no checks, so a null provider is only noticed when injectMembers calls get on it.
   */
  public static MembersInjector<ExternalAccountStep> create(
      Provider<PathRepository> pathRepositoryProvider,
      Provider<Repository> repositoryProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider, Provider<DefaultApi> apiProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<TransferPortal> transferPortalProvider,
      Provider<Toaster> toasterProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Clock> clockProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Laboratory> laboratoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<LinkingPortal> linkingPortalProvider, Provider<JavaBlend> animatorProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<MarkupText> markupTextProvider, Provider<DeepLinker> deepLinkerProvider,
      Provider<Navigator> navigatorProvider) {
    return new ExternalAccountStep_MembersInjector(pathRepositoryProvider, repositoryProvider, linkCoordinatorProvider, apiProvider, suspendApiProvider, transferPortalProvider, toasterProvider, moneyFormatterProvider, clockProvider, opsMetricsPublisherProvider, networkErrorToasterProvider, linkLauncherProvider, sharedPreferencesProvider, laboratoryProvider, toolbarHelperProvider, themerProvider, linkingPortalProvider, animatorProvider, productMetricsPublisherFactoryProvider, markupTextProvider, deepLinkerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ExternalAccountStep instance) {
    // Each line fetches a value and assigns it before the next line runs. If one get throws, the
    // fields before it stay set and the rest keep whatever they already held.
    injectPathRepository(instance, pathRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectLinkCoordinator(instance, linkCoordinatorProvider.get());
    injectApi(instance, apiProvider.get());
    injectSuspendApi(instance, suspendApiProvider.get());
    injectTransferPortal(instance, transferPortalProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectClock(instance, clockProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectLinkingPortal(instance, linkingPortalProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectDeepLinker(instance, deepLinkerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each static setter writes one field with no null check and no side effect, so a caller can set
   * a single dependency on a step without going through the providers.
   */
  public static void injectPathRepository(ExternalAccountStep instance,
      PathRepository pathRepository) {
    instance.pathRepository = pathRepository;
  }

  public static void injectRepository(ExternalAccountStep instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLinkCoordinator(ExternalAccountStep instance,
      LinkCoordinator linkCoordinator) {
    instance.linkCoordinator = linkCoordinator;
  }

  public static void injectApi(ExternalAccountStep instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectSuspendApi(ExternalAccountStep instance, SuspendApi suspendApi) {
    instance.suspendApi = suspendApi;
  }

  public static void injectTransferPortal(ExternalAccountStep instance,
      TransferPortal transferPortal) {
    instance.transferPortal = transferPortal;
  }

  public static void injectToaster(ExternalAccountStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectMoneyFormatter(ExternalAccountStep instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectClock(ExternalAccountStep instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectOpsMetricsPublisher(ExternalAccountStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectNetworkErrorToaster(ExternalAccountStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectLinkLauncher(ExternalAccountStep instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  /**
   * Writes the SharedPreferences reference only; nothing is read from or written to the
   * preferences here.
   */
  public static void injectSharedPreferences(ExternalAccountStep instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectLaboratory(ExternalAccountStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectToolbarHelper(ExternalAccountStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(ExternalAccountStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectLinkingPortal(ExternalAccountStep instance,
      LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  public static void injectAnimator(ExternalAccountStep instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectProductMetricsPublisherFactory(ExternalAccountStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectMarkupText(ExternalAccountStep instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  /**
   * Only this setter is annotated, with ForScope naming LoggedInScope; any change to how
   * DeepLinker is bound needs to keep that annotation in step with it.
   */
  @ForScope(scope = LoggedInScope.class)
  public static void injectDeepLinker(ExternalAccountStep instance, DeepLinker deepLinker) {
    instance.deepLinker = deepLinker;
  }

  /**
   * Last setter in the injectMembers order; like the others, it replaces any Navigator already on
   * the step.
   */
  public static void injectNavigator(ExternalAccountStep instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
