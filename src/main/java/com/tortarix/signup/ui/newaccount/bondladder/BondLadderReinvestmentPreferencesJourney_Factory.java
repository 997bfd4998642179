/*
 * Builds BondLadderReinvestmentPreferencesJourney objects from eleven injected providers plus the
 * ReinvestmentEntryContext and onResult callback given by the caller. Three of the providers
 * supply step factories, including the BondLadderReinvestingPreferencesStepFactory implemented in
 * this package. The journey receives those factory objects as constructor arguments, not finished
 * steps. Providers are stored as they are and read inside get(), once each per call. newInstance
 * fixes the constructor argument order, which differs from the field order because the two
 * call-time values sit right after the parent scope.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate;
import com.tortarix.navigation.GlobalBackNavigator;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.investment.bondladder.BondLadderSelectDepositAccountSettingsAnalytics;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class BondLadderReinvestmentPreferencesJourney_Factory {
  /**
   * Parent coroutine scope for the journey. The reinvesting-preferences step factory resolves its
   * own parent scope through a separate provider in its own _Factory.
   */
  private final Provider<CoroutineScope> parentScopeProvider;

  /**
   * The journey receives the factory object itself, not a step. So no reinvesting-preferences step
   * is built when the journey is built.
   */
  private final Provider<BondLadderReinvestingPreferencesStepFactory> bondLadderReinvestingPreferencesStepFactoryProvider;

  /**
   * Like the field above, this yields a factory. Building a select-deposit-account step is left to
   * whoever later calls its create method with a context, account list and callback.
   */
  private final Provider<BondLadderSelectDepositAccountStepFactory> bondLadderSelectDepositAccountStepFactoryProvider;

  /**
   * Third step factory handed to the journey. It is resolved on every get() whether or not the
   * journey ends up using it.
   */
  private final Provider<BondLadderNoEligibleDepositAccountsStepFactory> bondLadderNoEligibleDepositAccountsStepFactoryProvider;

  /**
   * Both the onboarding and the settings variants of the select-deposit-account analytics are
   * resolved on every get() and passed to the journey together.
   */
  private final Provider<BondLadderSelectDepositAccountOnboardingAnalytics> selectDepositAccountOnboardingAnalyticsProvider;

  private final Provider<BondLadderSelectDepositAccountSettingsAnalytics> selectDepositAccountSettingsAnalyticsProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<GlobalBackNavigator> globalBackNavigatorProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  public BondLadderReinvestmentPreferencesJourney_Factory(
      Provider<CoroutineScope> parentScopeProvider,
      Provider<BondLadderReinvestingPreferencesStepFactory> bondLadderReinvestingPreferencesStepFactoryProvider,
      Provider<BondLadderSelectDepositAccountStepFactory> bondLadderSelectDepositAccountStepFactoryProvider,
      Provider<BondLadderNoEligibleDepositAccountsStepFactory> bondLadderNoEligibleDepositAccountsStepFactoryProvider,
      Provider<BondLadderSelectDepositAccountOnboardingAnalytics> selectDepositAccountOnboardingAnalyticsProvider,
      Provider<BondLadderSelectDepositAccountSettingsAnalytics> selectDepositAccountSettingsAnalyticsProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<GlobalBackNavigator> globalBackNavigatorProvider,
      Provider<SignUpPortal> signUpPortalProvider) {
    // The constructor only assigns fields. No provider is called, so making the factory triggers
    // no dependency resolution.
    this.parentScopeProvider = parentScopeProvider;
    this.bondLadderReinvestingPreferencesStepFactoryProvider = bondLadderReinvestingPreferencesStepFactoryProvider;
    this.bondLadderSelectDepositAccountStepFactoryProvider = bondLadderSelectDepositAccountStepFactoryProvider;
    this.bondLadderNoEligibleDepositAccountsStepFactoryProvider = bondLadderNoEligibleDepositAccountsStepFactoryProvider;
    this.selectDepositAccountOnboardingAnalyticsProvider = selectDepositAccountOnboardingAnalyticsProvider;
    this.selectDepositAccountSettingsAnalyticsProvider = selectDepositAccountSettingsAnalyticsProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.globalBackNavigatorProvider = globalBackNavigatorProvider;
    this.signUpPortalProvider = signUpPortalProvider;
  }

  /**
   * Reads each of the eleven providers once per call. It slots the two caller values into the
   * second and third positions, after the parent scope, to match the journey constructor. A
   * provider that throws stops the build before any journey exists.
   */
  public BondLadderReinvestmentPreferencesJourney get(ReinvestmentEntryContext context,
      Function1<? super AbstractBondLadderReinvestmentPreferencesUpdate, Unit> onResult) {
    return newInstance(parentScopeProvider.get(), context, onResult, bondLadderReinvestingPreferencesStepFactoryProvider.get(), bondLadderSelectDepositAccountStepFactoryProvider.get(), bondLadderNoEligibleDepositAccountsStepFactoryProvider.get(), selectDepositAccountOnboardingAnalyticsProvider.get(), selectDepositAccountSettingsAnalyticsProvider.get(), suspendApiProvider.get(), toasterProvider.get(), networkErrorToasterProvider.get(), globalBackNavigatorProvider.get(), signUpPortalProvider.get());
  }

  /**
   * Static entry point that only stores the providers. Nothing is resolved until get().
   */
  public static BondLadderReinvestmentPreferencesJourney_Factory create(
      Provider<CoroutineScope> parentScopeProvider,
      Provider<BondLadderReinvestingPreferencesStepFactory> bondLadderReinvestingPreferencesStepFactoryProvider,
      Provider<BondLadderSelectDepositAccountStepFactory> bondLadderSelectDepositAccountStepFactoryProvider,
      Provider<BondLadderNoEligibleDepositAccountsStepFactory> bondLadderNoEligibleDepositAccountsStepFactoryProvider,
      Provider<BondLadderSelectDepositAccountOnboardingAnalytics> selectDepositAccountOnboardingAnalyticsProvider,
      Provider<BondLadderSelectDepositAccountSettingsAnalytics> selectDepositAccountSettingsAnalyticsProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<GlobalBackNavigator> globalBackNavigatorProvider,
      Provider<SignUpPortal> signUpPortalProvider) {
    return new BondLadderReinvestmentPreferencesJourney_Factory(parentScopeProvider, bondLadderReinvestingPreferencesStepFactoryProvider, bondLadderSelectDepositAccountStepFactoryProvider, bondLadderNoEligibleDepositAccountsStepFactoryProvider, selectDepositAccountOnboardingAnalyticsProvider, selectDepositAccountSettingsAnalyticsProvider, suspendApiProvider, toasterProvider, networkErrorToasterProvider, globalBackNavigatorProvider, signUpPortalProvider);
  }

  /**
   * Constructor argument order is: scope, context, onResult, the three step factories, the two
   * analytics, then the API, the two toasters, the back navigator and the sign-up portal. Callers
   * holding concrete objects can build a journey here without any provider.
   */
  public static BondLadderReinvestmentPreferencesJourney newInstance(CoroutineScope parentScope,
      ReinvestmentEntryContext context,
      Function1<? super AbstractBondLadderReinvestmentPreferencesUpdate, Unit> onResult,
      BondLadderReinvestingPreferencesStepFactory bondLadderReinvestingPreferencesStepFactory,
      BondLadderSelectDepositAccountStepFactory bondLadderSelectDepositAccountStepFactory,
      BondLadderNoEligibleDepositAccountsStepFactory bondLadderNoEligibleDepositAccountsStepFactory,
      BondLadderSelectDepositAccountOnboardingAnalytics selectDepositAccountOnboardingAnalytics,
      BondLadderSelectDepositAccountSettingsAnalytics selectDepositAccountSettingsAnalytics,
      SuspendApi suspendApi, Toaster toaster, NetworkErrorToaster networkErrorToaster,
      GlobalBackNavigator globalBackNavigator, SignUpPortal signUpPortal) {
    return new BondLadderReinvestmentPreferencesJourney(parentScope, context, onResult, bondLadderReinvestingPreferencesStepFactory, bondLadderSelectDepositAccountStepFactory, bondLadderNoEligibleDepositAccountsStepFactory, selectDepositAccountOnboardingAnalytics, selectDepositAccountSettingsAnalytics, suspendApi, toaster, networkErrorToaster, globalBackNavigator, signUpPortal);
  }
}
