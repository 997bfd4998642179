/*
 * Builds BondLadderReinvestingPreferencesStep objects by combining eight injected dependencies
 * with two values known only at call time: the ReinvestmentEntryContext and the onDismiss
 * callback. The constructor only stores the providers. They are read inside get(), so dependencies
 * are resolved when each step is built, not when this factory is made. get() then passes
 * everything to the static newInstance, which calls the step constructor. The Impl class in this
 * package reaches this factory through get().
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.repository.RepositoryManager;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.investment.bondladder.BondLadderReinvestingPreferencesSettingsAnalytics;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class BondLadderReinvestingPreferencesStep_Factory {
  /**
   * Supplies the coroutine scope handed to each step as its parent scope. It is read again on
   * every get() rather than cached here.
   */
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<BondLadderReinvestingPreferencesOnboardingAnalytics> onboardingAnalyticsProvider;

  private final Provider<BondLadderReinvestingPreferencesSettingsAnalytics> settingsAnalyticsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Only assigns fields. No provider is called here, so creating the factory resolves nothing.
   */
  public BondLadderReinvestingPreferencesStep_Factory(
      Provider<CoroutineScope> parentScopeProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<BondLadderReinvestingPreferencesOnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<BondLadderReinvestingPreferencesSettingsAnalytics> settingsAnalyticsProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.settingsAnalyticsProvider = settingsAnalyticsProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Calls every provider once per invocation, in field order, then appends context and onDismiss
   * unchanged. The order must match newInstance, which takes the eight injected values first and
   * the two call-time values last. If a provider throws, no step is built and the exception
   * reaches the caller.
   */
  public BondLadderReinvestingPreferencesStep get(ReinvestmentEntryContext context,
      Function1<? super BondLadderReinvestingPreferencesResult, Unit> onDismiss) {
    return newInstance(parentScopeProvider.get(), suspendApiProvider.get(), onboardingAnalyticsProvider.get(), settingsAnalyticsProvider.get(), toasterProvider.get(), networkErrorToasterProvider.get(), moneyFormatterProvider.get(), repositoryManagerProvider.get(), context, onDismiss);
  }

  /**
   * Static entry point that wraps the eight providers in a new factory. It stores them without
   * reading any of them.
   */
  public static BondLadderReinvestingPreferencesStep_Factory create(
      Provider<CoroutineScope> parentScopeProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<BondLadderReinvestingPreferencesOnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<BondLadderReinvestingPreferencesSettingsAnalytics> settingsAnalyticsProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new BondLadderReinvestingPreferencesStep_Factory(parentScopeProvider, suspendApiProvider, onboardingAnalyticsProvider, settingsAnalyticsProvider, toasterProvider, networkErrorToasterProvider, moneyFormatterProvider, repositoryManagerProvider);
  }

  /**
   * Bypasses providers entirely, so a caller holding concrete objects can construct a step
   * directly. The parameter order mirrors the step constructor, with context and onDismiss last.
   */
  public static BondLadderReinvestingPreferencesStep newInstance(CoroutineScope parentScope,
      SuspendApi suspendApi, BondLadderReinvestingPreferencesOnboardingAnalytics onboardingAnalytics,
      BondLadderReinvestingPreferencesSettingsAnalytics settingsAnalytics, Toaster toaster,
      NetworkErrorToaster networkErrorToaster, MoneyFormatter moneyFormatter,
      RepositoryManager repositoryManager, ReinvestmentEntryContext context,
      Function1<? super BondLadderReinvestingPreferencesResult, Unit> onDismiss) {
    return new BondLadderReinvestingPreferencesStep(parentScope, suspendApi, onboardingAnalytics, settingsAnalytics, toaster, networkErrorToaster, moneyFormatter, repositoryManager, context, onDismiss);
  }
}
