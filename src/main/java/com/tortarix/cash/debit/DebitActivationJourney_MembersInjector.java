/*
 * Fills the eleven injectable fields of a DebitActivationJourney that already exists, through
 * Dagger's MembersInjector contract. The constructor or the static create factory stores one
 * javax.inject Provider per dependency. injectMembers then asks each provider for a value and
 * hands it to the matching static inject method, which writes it straight into the target's field.
 * These writes are plain field accesses from another class in the same package, so every target
 * field must be non-private. Nothing is kept between calls except the stored providers, so one
 * injector can serve many journey instances one after another.
 */
package com.tortarix.cash.debit;

import com.tortarix.account.AccountOverviewNavigator;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.navigation.CashPortal;
import com.tortarix.navigation.MfaSetupPortal;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitActivationJourney_MembersInjector implements MembersInjector<DebitActivationJourney> {

  /**
   * Providers are held instead of values. get() runs again on every injectMembers call, so whether
   * two journeys share one DefaultApi depends on how the provider was bound, not on this class.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider;

  private final Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider;

  private final Provider<DebitSuccessScreenViewModelFactory> debitSuccessScreenViewModelFactoryProvider;

  private final Provider<CashPortal> cashPortalProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<MfaSetupPortal> mfaSetupPortalProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Stores the eleven providers without calling them or checking them for null. A null provider
   * fails only later, with a NullPointerException when injectMembers reaches its get() call.
   */
  public DebitActivationJourney_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider,
      Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider,
      Provider<DebitSuccessScreenViewModelFactory> debitSuccessScreenViewModelFactoryProvider,
      Provider<CashPortal> cashPortalProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<MfaSetupPortal> mfaSetupPortalProvider, Provider<Laboratory> laboratoryProvider) {
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.accountOverviewNavigatorProvider = accountOverviewNavigatorProvider;
    this.softAppUpgradeBlockerStepFactoryProvider = softAppUpgradeBlockerStepFactoryProvider;
    this.debitSuccessScreenViewModelFactoryProvider = debitSuccessScreenViewModelFactoryProvider;
    this.cashPortalProvider = cashPortalProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.mfaSetupPortalProvider = mfaSetupPortalProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Forwards its arguments to the constructor unchanged and in the same order. Every parameter has
   * a distinct type, so passing an argument in the wrong slot fails to compile instead of
   * injecting the wrong object.
   */
  public static MembersInjector<DebitActivationJourney> create(
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider,
      Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider,
      Provider<DebitSuccessScreenViewModelFactory> debitSuccessScreenViewModelFactoryProvider,
      Provider<CashPortal> cashPortalProvider, Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<MfaSetupPortal> mfaSetupPortalProvider, Provider<Laboratory> laboratoryProvider) {
    return new DebitActivationJourney_MembersInjector(apiProvider, toasterProvider,
        networkErrorToasterProvider, errorReporterProvider, accountOverviewNavigatorProvider,
        softAppUpgradeBlockerStepFactoryProvider, debitSuccessScreenViewModelFactoryProvider,
        cashPortalProvider, navigatorWrapperProvider, mfaSetupPortalProvider, laboratoryProvider);
  }

  /**
   * Resolves and assigns one dependency at a time, in the order listed. Each get() runs just
   * before its own write, so if a provider throws, the fields assigned earlier stay set and the
   * later ones keep their previous values, which is null on a fresh object. A null instance still
   * triggers apiProvider.get() before the first write throws a NullPointerException.
   */
  @Override
  public void injectMembers(DebitActivationJourney instance) {
    injectApi(instance, apiProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectAccountOverviewNavigator(instance, accountOverviewNavigatorProvider.get());
    injectSoftAppUpgradeBlockerStepFactory(instance, softAppUpgradeBlockerStepFactoryProvider.get());
    injectDebitSuccessScreenViewModelFactory(instance, debitSuccessScreenViewModelFactoryProvider.get());
    injectCashPortal(instance, cashPortalProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectMfaSetupPortal(instance, mfaSetupPortalProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Each static inject method does a single field write with no check. A test can therefore set
   * one dependency without building the injector, and passing null simply stores null.
   */
  public static void injectApi(DebitActivationJourney instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectToaster(DebitActivationJourney instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectNetworkErrorToaster(DebitActivationJourney instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectErrorReporter(DebitActivationJourney instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectAccountOverviewNavigator(DebitActivationJourney instance,
      AccountOverviewNavigator accountOverviewNavigator) {
    instance.accountOverviewNavigator = accountOverviewNavigator;
  }

  /**
   * A factory object is injected rather than a built step, so the journey decides when to create
   * the blocker step.
   */
  public static void injectSoftAppUpgradeBlockerStepFactory(DebitActivationJourney instance,
      SoftAppUpgradeBlockerStepFactory softAppUpgradeBlockerStepFactory) {
    instance.softAppUpgradeBlockerStepFactory = softAppUpgradeBlockerStepFactory;
  }

  public static void injectDebitSuccessScreenViewModelFactory(DebitActivationJourney instance,
      DebitSuccessScreenViewModelFactory debitSuccessScreenViewModelFactory) {
    instance.debitSuccessScreenViewModelFactory = debitSuccessScreenViewModelFactory;
  }

  public static void injectCashPortal(DebitActivationJourney instance, CashPortal cashPortal) {
    instance.cashPortal = cashPortal;
  }

  public static void injectNavigatorWrapper(DebitActivationJourney instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectMfaSetupPortal(DebitActivationJourney instance,
      MfaSetupPortal mfaSetupPortal) {
    instance.mfaSetupPortal = mfaSetupPortal;
  }

  /**
   * Last write of injectMembers, so laboratory is the final field that a throwing provider earlier
   * in the sequence would leave unset.
   */
  public static void injectLaboratory(DebitActivationJourney instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
