/*
 * Wires the fifteen collaborators an IdentityVerificationFlow reads from its fields. They include
 * navigation (portals, Navigator, NavigatorWrapper and the account overview navigator), the API
 * client and Authenticator, error toasting and reporting, metrics, money formatting, an Android
 * Context and a DebitSuccessScreenViewModelFactory. The constructor only stores the providers.
 * Nothing is fetched until injectMembers, which calls get() on each provider once and passes the
 * result to that field's static setter. Each setter is a plain field write, so the flow's fields
 * must be visible within this package.
 */
package com.tortarix.cash.debit;

import android.content.Context;

import com.tortarix.account.AccountOverviewNavigator;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.authentication.Authenticator;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.Navigator;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.CashPortal;
import com.tortarix.navigation.DashboardPortal;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityVerificationFlow_MembersInjector implements MembersInjector<IdentityVerificationFlow> {
  private final Provider<CashPortal> cashPortalProvider;

  private final Provider<Context> contextProvider;

  /**
   * Navigator and NavigatorWrapper are separate bindings with separate providers. Injecting one
   * does not set the other, and each has its own field.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider;

  private final Provider<DashboardPortal> dashboardPortalProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * If the provider passed here is DebitSuccessScreenViewModelFactory_Factory, each injection
   * receives a newly built factory, because that class constructs one on every get().
   */
  private final Provider<DebitSuccessScreenViewModelFactory> debitSuccessScreenViewModelFactoryProvider;

  /**
   * With fifteen parameters, all of distinct Provider types, a reordering by the caller fails to
   * compile instead of storing a provider in the wrong field.
   */
  public IdentityVerificationFlow_MembersInjector(Provider<CashPortal> cashPortalProvider,
      Provider<Context> contextProvider, Provider<Navigator> navigatorProvider,
      Provider<Toaster> toasterProvider, Provider<Laboratory> laboratoryProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<DefaultApi> apiProvider,
      Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider,
      Provider<DashboardPortal> dashboardPortalProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DebitSuccessScreenViewModelFactory> debitSuccessScreenViewModelFactoryProvider) {
    // Only references are kept. No provider is called here, so building the injector cannot fail
    // because a dependency value is unavailable.
    this.cashPortalProvider = cashPortalProvider;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.toasterProvider = toasterProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.apiProvider = apiProvider;
    this.accountOverviewNavigatorProvider = accountOverviewNavigatorProvider;
    this.dashboardPortalProvider = dashboardPortalProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.debitSuccessScreenViewModelFactoryProvider = debitSuccessScreenViewModelFactoryProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and forwards them unchanged,
   * performing no lookups.
   */
  public static MembersInjector<IdentityVerificationFlow> create(
      Provider<CashPortal> cashPortalProvider, Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider, Provider<Toaster> toasterProvider,
      Provider<Laboratory> laboratoryProvider, Provider<Authenticator> authenticatorProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<DefaultApi> apiProvider,
      Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider,
      Provider<DashboardPortal> dashboardPortalProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DebitSuccessScreenViewModelFactory> debitSuccessScreenViewModelFactoryProvider) {
    return new IdentityVerificationFlow_MembersInjector(cashPortalProvider, contextProvider, navigatorProvider, toasterProvider, laboratoryProvider, authenticatorProvider, navigatorWrapperProvider, networkErrorToasterProvider, errorReporterProvider, apiProvider, accountOverviewNavigatorProvider, dashboardPortalProvider, opsMetricsPublisherProvider, moneyFormatterProvider, debitSuccessScreenViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IdentityVerificationFlow instance) {
    // Fields are filled strictly in this order, and a provider that throws stops the sequence. The
    // fields above it stay set and those below keep their prior values. Providers are asked again
    // on each call, so injecting the same flow twice replaces every field with the values returned
    // that time. A null result is stored without a check.
    injectCashPortal(instance, cashPortalProvider.get());
    injectContext(instance, contextProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectApi(instance, apiProvider.get());
    injectAccountOverviewNavigator(instance, accountOverviewNavigatorProvider.get());
    injectDashboardPortal(instance, dashboardPortalProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    // The view model factory is fetched last, after the money formatter, even though that factory
    // also takes a formatter through its own provider. The two are obtained independently, so they
    // are the same object only if the formatter binding hands out one shared instance.
    injectDebitSuccessScreenViewModelFactory(instance, debitSuccessScreenViewModelFactoryProvider.get());
  }

  /**
   * Setters like this one let a caller that already holds a value set one field without building
   * the whole injector.
   */
  public static void injectCashPortal(IdentityVerificationFlow instance, CashPortal cashPortal) {
    instance.cashPortal = cashPortal;
  }

  /**
   * Stores the Context exactly as given. The setter neither converts it nor checks it for null.
   */
  public static void injectContext(IdentityVerificationFlow instance, Context context) {
    instance.context = context;
  }

  public static void injectNavigator(IdentityVerificationFlow instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectToaster(IdentityVerificationFlow instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLaboratory(IdentityVerificationFlow instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectAuthenticator(IdentityVerificationFlow instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectNavigatorWrapper(IdentityVerificationFlow instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectNetworkErrorToaster(IdentityVerificationFlow instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectErrorReporter(IdentityVerificationFlow instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectApi(IdentityVerificationFlow instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectAccountOverviewNavigator(IdentityVerificationFlow instance,
      AccountOverviewNavigator accountOverviewNavigator) {
    instance.accountOverviewNavigator = accountOverviewNavigator;
  }

  public static void injectDashboardPortal(IdentityVerificationFlow instance,
      DashboardPortal dashboardPortal) {
    instance.dashboardPortal = dashboardPortal;
  }

  public static void injectOpsMetricsPublisher(IdentityVerificationFlow instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectMoneyFormatter(IdentityVerificationFlow instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectDebitSuccessScreenViewModelFactory(IdentityVerificationFlow instance,
      DebitSuccessScreenViewModelFactory debitSuccessScreenViewModelFactory) {
    instance.debitSuccessScreenViewModelFactory = debitSuccessScreenViewModelFactory;
  }
}
