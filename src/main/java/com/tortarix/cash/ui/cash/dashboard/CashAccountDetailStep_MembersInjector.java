/*
 * Fills the nineteen injected fields of a CashAccountDetailStep after the step already exists,
 * using Dagger members injection. A caller builds the injector through create or the constructor,
 * giving one Provider per dependency. Each injectMembers call then asks every provider for a
 * value, in field declaration order, and hands it to a matching static inject method that writes
 * one field on the step. The injector keeps only the providers and no per-step state, so one
 * injector can fill any number of steps, and the static methods can also set a single field on
 * their own.
 */
package com.tortarix.cash.ui.cash.dashboard;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.cash.debit.CashTransactionRepository;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.CashMerchandisingPortal;
import com.tortarix.navigation.TransferPortal;
import com.tortarix.navigation.UserProfilePortal;
import com.tortarix.repository.CalloutsRepository;
import com.tortarix.repository.MerchandisingRepository;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.merchandisingframework.StepMerchandisingSectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the MembersInjector contract for CashAccountDetailStep. The step is constructed
 * elsewhere and passed in, so this class only sets fields on it and never creates one.
 */
public final class CashAccountDetailStep_MembersInjector
    implements MembersInjector<CashAccountDetailStep> {
  /**
   * Each provider field is final and set once in the constructor. Keeping the provider rather than
   * a value means every injectMembers call performs a fresh get(). Whether that returns a shared
   * object or a new one depends on the binding behind the provider.
   */
  private final Provider<CashTransactionRepository> cashTransactionRepositoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<SuspendApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<TransferPortal> transferPortalProvider;

  private final Provider<UserProfilePortal> userProfilePortalProvider;

  private final Provider<CashMerchandisingPortal> cashMerchandisingPortalProvider;

  private final Provider<CalloutsRepository> calloutsRepositoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<MerchandisingRepository> merchandisingRepositoryProvider;

  private final Provider<StepMerchandisingSectionFactory> stepMerchandisingSectionFactoryProvider;

  /**
   * Stores the providers without checking them. A null provider is not caught here; it only fails
   * with a NullPointerException when injectMembers calls get() on it. All nineteen parameter types
   * differ, so passing the arguments in the wrong order fails to compile instead of mixing up
   * fields.
   */
  public CashAccountDetailStep_MembersInjector(
      Provider<CashTransactionRepository> cashTransactionRepositoryProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<SuspendApi> apiProvider,
      Provider<Toaster> toasterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<TransferPortal> transferPortalProvider,
      Provider<UserProfilePortal> userProfilePortalProvider,
      Provider<CashMerchandisingPortal> cashMerchandisingPortalProvider,
      Provider<CalloutsRepository> calloutsRepositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<MerchandisingRepository> merchandisingRepositoryProvider,
      Provider<StepMerchandisingSectionFactory> stepMerchandisingSectionFactoryProvider) {
    this.cashTransactionRepositoryProvider = cashTransactionRepositoryProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.transferPortalProvider = transferPortalProvider;
    this.userProfilePortalProvider = userProfilePortalProvider;
    this.cashMerchandisingPortalProvider = cashMerchandisingPortalProvider;
    this.calloutsRepositoryProvider = calloutsRepositoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.merchandisingRepositoryProvider = merchandisingRepositoryProvider;
    this.stepMerchandisingSectionFactoryProvider = stepMerchandisingSectionFactoryProvider;
  }

  /**
   * Static factory that takes the same parameters in the same order as the constructor. It returns
   * the interface type, so callers depend on MembersInjector rather than on this class.
   */
  public static MembersInjector<CashAccountDetailStep> create(
      Provider<CashTransactionRepository> cashTransactionRepositoryProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<SuspendApi> apiProvider,
      Provider<Toaster> toasterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<TransferPortal> transferPortalProvider,
      Provider<UserProfilePortal> userProfilePortalProvider,
      Provider<CashMerchandisingPortal> cashMerchandisingPortalProvider,
      Provider<CalloutsRepository> calloutsRepositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<MerchandisingRepository> merchandisingRepositoryProvider,
      Provider<StepMerchandisingSectionFactory> stepMerchandisingSectionFactoryProvider) {
    return new CashAccountDetailStep_MembersInjector(
        cashTransactionRepositoryProvider,
        laboratoryProvider,
        apiProvider,
        toasterProvider,
        linkLauncherProvider,
        opsMetricsPublisherProvider,
        networkErrorToasterProvider,
        errorReporterProvider,
        classifiedExceptionTransformerProvider,
        transferPortalProvider,
        userProfilePortalProvider,
        cashMerchandisingPortalProvider,
        calloutsRepositoryProvider,
        toolbarHelperProvider,
        themerProvider,
        navigatorWrapperProvider,
        productMetricsPublisherFactoryProvider,
        merchandisingRepositoryProvider,
        stepMerchandisingSectionFactoryProvider);
  }

  /**
   * Fills every injectable field of the given step in the order the fields are declared. Each
   * provider's get() is evaluated before its inject method runs. With a null instance, the first
   * provider's get() is therefore still called, and the NullPointerException comes from the first
   * field assignment. If any get() throws midway, fields from earlier steps stay set and later
   * fields keep their previous values, leaving the step partly injected.
   */
  @Override
  public void injectMembers(CashAccountDetailStep instance) {
    // The repository is fetched from its provider at this point, not at construction. A binding
    // therefore only has to be ready by the time injectMembers runs.
    injectCashTransactionRepository(instance, cashTransactionRepositoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    // The target field is named api, and each inject method is named after the field it writes.
    // Renaming a field on the step therefore breaks the assignment in its matching inject method.
    injectApi(instance, apiProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectClassifiedExceptionTransformer(instance, classifiedExceptionTransformerProvider.get());
    injectTransferPortal(instance, transferPortalProvider.get());
    injectUserProfilePortal(instance, userProfilePortalProvider.get());
    injectCashMerchandisingPortal(instance, cashMerchandisingPortalProvider.get());
    injectCalloutsRepository(instance, calloutsRepositoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectMerchandisingRepository(instance, merchandisingRepositoryProvider.get());
    // Last step. Once this returns without an exception, all nineteen fields hold values taken
    // from their providers during this call.
    injectStepMerchandisingSectionFactory(instance, stepMerchandisingSectionFactoryProvider.get());
  }

  /**
   * Writes straight to the field, so the field on CashAccountDetailStep must be reachable from
   * this package, which means it cannot be private. This method and the other static inject
   * methods can be called on their own to set one dependency, and they do no null check on either
   * argument.
   */
  public static void injectCashTransactionRepository(CashAccountDetailStep instance,
      CashTransactionRepository cashTransactionRepository) {
    instance.cashTransactionRepository = cashTransactionRepository;
  }

  public static void injectLaboratory(CashAccountDetailStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectApi(CashAccountDetailStep instance, SuspendApi api) {
    instance.api = api;
  }

  public static void injectToaster(CashAccountDetailStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLinkLauncher(CashAccountDetailStep instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectOpsMetricsPublisher(CashAccountDetailStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectNetworkErrorToaster(CashAccountDetailStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectErrorReporter(CashAccountDetailStep instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  /**
   * Like every setter here, this overwrites any value already in the field. Calling injectMembers
   * twice on the same step replaces each field with the result of a new get().
   */
  public static void injectClassifiedExceptionTransformer(CashAccountDetailStep instance,
      ClassifiedExceptionTransformer classifiedExceptionTransformer) {
    instance.classifiedExceptionTransformer = classifiedExceptionTransformer;
  }

  public static void injectTransferPortal(CashAccountDetailStep instance,
      TransferPortal transferPortal) {
    instance.transferPortal = transferPortal;
  }

  public static void injectUserProfilePortal(CashAccountDetailStep instance,
      UserProfilePortal userProfilePortal) {
    instance.userProfilePortal = userProfilePortal;
  }

  public static void injectCashMerchandisingPortal(CashAccountDetailStep instance,
      CashMerchandisingPortal cashMerchandisingPortal) {
    instance.cashMerchandisingPortal = cashMerchandisingPortal;
  }

  public static void injectCalloutsRepository(CashAccountDetailStep instance,
      CalloutsRepository calloutsRepository) {
    instance.calloutsRepository = calloutsRepository;
  }

  public static void injectToolbarHelper(CashAccountDetailStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(CashAccountDetailStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectNavigatorWrapper(CashAccountDetailStep instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectProductMetricsPublisherFactory(CashAccountDetailStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectMerchandisingRepository(CashAccountDetailStep instance,
      MerchandisingRepository merchandisingRepository) {
    instance.merchandisingRepository = merchandisingRepository;
  }

  /**
   * Final setter, matching the last injectMembers step. Adding a dependency to the step needs a
   * new provider field, a constructor parameter and a create parameter in the same position, a
   * call in injectMembers, and a setter like this one.
   */
  public static void injectStepMerchandisingSectionFactory(CashAccountDetailStep instance,
      StepMerchandisingSectionFactory stepMerchandisingSectionFactory) {
    instance.stepMerchandisingSectionFactory = stepMerchandisingSectionFactory;
  }
}
