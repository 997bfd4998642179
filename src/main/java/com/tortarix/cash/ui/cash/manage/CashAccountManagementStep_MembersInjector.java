/*
 * Fills the fields of an already constructed CashAccountManagementStep with fourteen dependencies.
 * These cover metrics publishing, link launching, both API clients, toasters, error reporting and
 * verification, toolbar and theming helpers, the input method manager and the joint-access step
 * factory. injectMembers resolves each Provider in turn and hands the result to a static method
 * that writes one field. Any of those static methods can also be called alone to set a single
 * field. Because the fields are assigned from outside the class, the step's matching fields must
 * stay non-private and visible from this package.
 */
package com.tortarix.cash.ui.cash.manage;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.api.OnErrorVerifier;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.account.AccountManagementJointAccessStepFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashAccountManagementStep_MembersInjector implements MembersInjector<CashAccountManagementStep> {
  /**
   * Every dependency is kept as a Provider, so each injectMembers call asks the provider again
   * instead of reusing a value stored here.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<OnErrorVerifier> onErrorVerifierProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<InputMethodManager> inputManagerProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<AccountManagementJointAccessStepFactory> accountManagementJointAccessStepFactoryProvider;

  /**
   * Only records the fourteen providers; none is resolved until injectMembers runs.
   */
  public CashAccountManagementStep_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Laboratory> laboratoryProvider,
      Provider<DefaultApi> apiProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OnErrorVerifier> onErrorVerifierProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<AccountManagementJointAccessStepFactory> accountManagementJointAccessStepFactoryProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.apiProvider = apiProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.onErrorVerifierProvider = onErrorVerifierProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.inputManagerProvider = inputManagerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.accountManagementJointAccessStepFactoryProvider = accountManagementJointAccessStepFactoryProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface, so callers rely only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<CashAccountManagementStep> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Laboratory> laboratoryProvider,
      Provider<DefaultApi> apiProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OnErrorVerifier> onErrorVerifierProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<AccountManagementJointAccessStepFactory> accountManagementJointAccessStepFactoryProvider) {
    return new CashAccountManagementStep_MembersInjector(opsMetricsPublisherProvider, linkLauncherProvider, laboratoryProvider, apiProvider, suspendApiProvider, toasterProvider, networkErrorToasterProvider, errorReporterProvider, onErrorVerifierProvider, toolbarHelperProvider, themerProvider, inputManagerProvider, productMetricsPublisherFactoryProvider, accountManagementJointAccessStepFactoryProvider);
  }

  /**
   * Works on a step that already exists and never creates one. The writes happen one after
   * another, so if a provider's get throws partway through, the fields before it stay set and the
   * rest keep whatever they held. Calling this twice on one instance overwrites every field with
   * what the providers return the second time.
   */
  @Override
  public void injectMembers(CashAccountManagementStep instance) {
    // Each inject call writes only its own field. The order matters only for which fields end up
    // set when a later get throws.
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectApi(instance, apiProvider.get());
    injectSuspendApi(instance, suspendApiProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectOnErrorVerifier(instance, onErrorVerifierProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectInputManager(instance, inputManagerProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectAccountManagementJointAccessStepFactory(instance, accountManagementJointAccessStepFactoryProvider.get());
  }

  /**
   * Plain field write with no null check; passing null leaves the field null without any error
   * here.
   */
  public static void injectOpsMetricsPublisher(CashAccountManagementStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLinkLauncher(CashAccountManagementStep instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectLaboratory(CashAccountManagementStep instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  /**
   * The DefaultApi and SuspendApi clients go into separate fields from separate providers; setting
   * one never changes the other.
   */
  public static void injectApi(CashAccountManagementStep instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectSuspendApi(CashAccountManagementStep instance, SuspendApi suspendApi) {
    instance.suspendApi = suspendApi;
  }

  public static void injectToaster(CashAccountManagementStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectNetworkErrorToaster(CashAccountManagementStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectErrorReporter(CashAccountManagementStep instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectOnErrorVerifier(CashAccountManagementStep instance,
      OnErrorVerifier onErrorVerifier) {
    instance.onErrorVerifier = onErrorVerifier;
  }

  public static void injectToolbarHelper(CashAccountManagementStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(CashAccountManagementStep instance, Themer themer) {
    instance.themer = themer;
  }

  /**
   * Stores whatever InputMethodManager the provider returned; the step does not look one up
   * itself.
   */
  public static void injectInputManager(CashAccountManagementStep instance,
      InputMethodManager inputManager) {
    instance.inputManager = inputManager;
  }

  public static void injectProductMetricsPublisherFactory(CashAccountManagementStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  /**
   * Same single-field pattern as the others; it can set the joint-access step factory alone,
   * leaving every other field as it was.
   */
  public static void injectAccountManagementJointAccessStepFactory(
      CashAccountManagementStep instance,
      AccountManagementJointAccessStepFactory accountManagementJointAccessStepFactory) {
    instance.accountManagementJointAccessStepFactory = accountManagementJointAccessStepFactory;
  }
}
