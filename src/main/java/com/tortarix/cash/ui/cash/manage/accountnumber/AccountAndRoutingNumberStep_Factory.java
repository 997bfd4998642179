/*
 * Builds AccountAndRoutingNumberStep objects by combining five injected services, held as
 * providers, with three values the caller passes on each call: the accent color and the two flow
 * callbacks. get resolves every provider and forwards to newInstance, which calls the step
 * constructor. create only wraps the providers, so nothing is resolved until get runs.
 */
package com.tortarix.cash.ui.cash.manage.accountnumber;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.cash.ui.cash.manage.accountnumber.metrics.AccountAndRoutingNumberAnalyticsFactory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MarkupText;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class AccountAndRoutingNumberStep_Factory {
  /**
   * Providers are stored instead of values, so building the factory resolves nothing; each
   * dependency is resolved inside every get call.
   */
  private final Provider<AccountAndRoutingNumberAnalyticsFactory> accountAndRoutingNumberAnalyticsFactoryProvider;

  private final Provider<SuspendApi> apiProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<CoroutineScope> parentScopeProvider;

  public AccountAndRoutingNumberStep_Factory(
      Provider<AccountAndRoutingNumberAnalyticsFactory> accountAndRoutingNumberAnalyticsFactoryProvider,
      Provider<SuspendApi> apiProvider, Provider<MarkupText> markupTextProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<CoroutineScope> parentScopeProvider) {
    this.accountAndRoutingNumberAnalyticsFactoryProvider = accountAndRoutingNumberAnalyticsFactoryProvider;
    this.apiProvider = apiProvider;
    this.markupTextProvider = markupTextProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.parentScopeProvider = parentScopeProvider;
  }

  public AccountAndRoutingNumberStep get(String accentColor, Function0<Unit> onFlowDone,
      Function1<? super AccountAndRoutingNumberResult, Unit> onFlowResult) {
    // Provider values are read left to right in constructor order and then followed by the
    // caller's three values; if a provider throws, no step is built.
    return newInstance(accountAndRoutingNumberAnalyticsFactoryProvider.get(), apiProvider.get(), markupTextProvider.get(), linkLauncherProvider.get(), parentScopeProvider.get(), accentColor, onFlowDone, onFlowResult);
  }

  public static AccountAndRoutingNumberStep_Factory create(
      Provider<AccountAndRoutingNumberAnalyticsFactory> accountAndRoutingNumberAnalyticsFactoryProvider,
      Provider<SuspendApi> apiProvider, Provider<MarkupText> markupTextProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<CoroutineScope> parentScopeProvider) {
    return new AccountAndRoutingNumberStep_Factory(accountAndRoutingNumberAnalyticsFactoryProvider, apiProvider, markupTextProvider, linkLauncherProvider, parentScopeProvider);
  }

  /**
   * Static, so a caller that already holds every value can build a step without a factory
   * instance; the parameter order here must match the step constructor exactly.
   */
  public static AccountAndRoutingNumberStep newInstance(
      AccountAndRoutingNumberAnalyticsFactory accountAndRoutingNumberAnalyticsFactory,
      SuspendApi api, MarkupText markupText, LinkLauncher linkLauncher, CoroutineScope parentScope,
      String accentColor, Function0<Unit> onFlowDone,
      Function1<? super AccountAndRoutingNumberResult, Unit> onFlowResult) {
    return new AccountAndRoutingNumberStep(accountAndRoutingNumberAnalyticsFactory, api, markupText, linkLauncher, parentScope, accentColor, onFlowDone, onFlowResult);
  }
}
