/*
 * Builds DebitActivationJourney objects that need both runtime values and injected services. The
 * three runtime values (a loading-state displayer, a navigation handle and a Function0 callback)
 * go to the constructor through newInstance. The eleven services are then read from providers and
 * set one by one through DebitActivationJourney_MembersInjector. The factory holds only providers,
 * so one instance can serve many journeys, and DebitActivationJourneyFactory_Impl exposes get
 * behind the factory interface.
 */
package com.tortarix.cash.debit;

import com.tortarix.account.AccountOverviewNavigator;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.magellan.navigation.NavigableCompat;
import com.tortarix.navigation.CashPortal;
import com.tortarix.navigation.MfaSetupPortal;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory;
import com.tortarix.views.LoadingStateDisplayer;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebitActivationJourney_Factory {
  /**
   * Each provider is read once per get call. Whether that gives a shared or a fresh service
   * depends on how the provider was bound, not on this class.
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
   * Providers are stored without being read, so building the factory creates none of the services.
   */
  public DebitActivationJourney_Factory(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider,
      Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider,
      Provider<DebitSuccessScreenViewModelFactory> debitSuccessScreenViewModelFactoryProvider,
      Provider<CashPortal> cashPortalProvider, Provider<NavigatorWrapper> navigatorWrapperProvider,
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
   * Runtime arguments go to the constructor and services arrive only afterwards. So
   * DebitActivationJourney's constructor and initializers run before any injected field is set and
   * cannot use those fields.
   */
  public DebitActivationJourney get(LoadingStateDisplayer loadingStateDisplayer,
      NavigableCompat navigation, Function0<Unit> onJourneyEnded) {
    DebitActivationJourney instance = newInstance(loadingStateDisplayer, navigation, onJourneyEnded);
    // Injection follows the order of the fields above, and each line reads its provider at that
    // moment. If a provider throws, the remaining fields are not set and the partly filled
    // instance is not returned.
    DebitActivationJourney_MembersInjector.injectApi(instance, apiProvider.get());
    DebitActivationJourney_MembersInjector.injectToaster(instance, toasterProvider.get());
    DebitActivationJourney_MembersInjector.injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    DebitActivationJourney_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
    DebitActivationJourney_MembersInjector.injectAccountOverviewNavigator(instance, accountOverviewNavigatorProvider.get());
    DebitActivationJourney_MembersInjector.injectSoftAppUpgradeBlockerStepFactory(instance, softAppUpgradeBlockerStepFactoryProvider.get());
    DebitActivationJourney_MembersInjector.injectDebitSuccessScreenViewModelFactory(instance, debitSuccessScreenViewModelFactoryProvider.get());
    DebitActivationJourney_MembersInjector.injectCashPortal(instance, cashPortalProvider.get());
    DebitActivationJourney_MembersInjector.injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    DebitActivationJourney_MembersInjector.injectMfaSetupPortal(instance, mfaSetupPortalProvider.get());
    DebitActivationJourney_MembersInjector.injectLaboratory(instance, laboratoryProvider.get());
    // By this point all eleven injected fields have been assigned from their providers.
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and returns a new factory on each
   * call.
   */
  public static DebitActivationJourney_Factory create(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider,
      Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider,
      Provider<DebitSuccessScreenViewModelFactory> debitSuccessScreenViewModelFactoryProvider,
      Provider<CashPortal> cashPortalProvider, Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<MfaSetupPortal> mfaSetupPortalProvider, Provider<Laboratory> laboratoryProvider) {
    return new DebitActivationJourney_Factory(apiProvider, toasterProvider, networkErrorToasterProvider, errorReporterProvider, accountOverviewNavigatorProvider, softAppUpgradeBlockerStepFactoryProvider, debitSuccessScreenViewModelFactoryProvider, cashPortalProvider, navigatorWrapperProvider, mfaSetupPortalProvider, laboratoryProvider);
  }

  /**
   * Builds a journey from only its three runtime values. None of the injected fields are set; get
   * is the path that fills them.
   */
  public static DebitActivationJourney newInstance(LoadingStateDisplayer loadingStateDisplayer,
      NavigableCompat navigation, Function0<Unit> onJourneyEnded) {
    return new DebitActivationJourney(loadingStateDisplayer, navigation, onJourneyEnded);
  }
}
