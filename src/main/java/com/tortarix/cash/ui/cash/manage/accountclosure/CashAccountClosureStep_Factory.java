/*
 * Creates CashAccountClosureStep objects by combining five injected services, among them a parent
 * coroutine scope and a dispatcher, with six values the caller supplies on each call. The services
 * come from providers that are resolved inside get(), while the per-call values pass straight
 * through. newInstance does the actual construction and can also be called directly with values
 * that are already resolved.
 */
package com.tortarix.cash.ui.cash.manage.accountclosure;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.AccountSubtype;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CashAccountClosureStep_Factory {
  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  /**
   * Resolved anew on every get(), so each step receives whatever scope and dispatcher the bindings
   * hand out at that moment.
   */
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CashAccountClosureStep_Factory(Provider<SuspendApi> suspendApiProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<CoroutineScope> parentScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.suspendApiProvider = suspendApiProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.parentScopeProvider = parentScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Injected services come first and caller values after, matching newInstance. The four Function0
   * callbacks share one type, so the compiler would not catch them being swapped here.
   */
  public CashAccountClosureStep get(String screenName, AccountSubtype accountSubtype,
      Function0<Unit> isChallenged, Function0<Unit> isFinished, Function0<Unit> onAction,
      Function0<Unit> onDismiss) {
    return newInstance(suspendApiProvider.get(), productMetricsPublisherFactoryProvider.get(), linkLauncherProvider.get(), parentScopeProvider.get(), dispatcherProvider.get(), screenName, accountSubtype, isChallenged, isFinished, onAction, onDismiss);
  }

  public static CashAccountClosureStep_Factory create(Provider<SuspendApi> suspendApiProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<CoroutineScope> parentScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CashAccountClosureStep_Factory(suspendApiProvider, productMetricsPublisherFactoryProvider, linkLauncherProvider, parentScopeProvider, dispatcherProvider);
  }

  /**
   * Pure forwarding to the constructor with no checks, so a null screenName or accountSubtype
   * reaches CashAccountClosureStep unchanged.
   */
  public static CashAccountClosureStep newInstance(SuspendApi suspendApi,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, LinkLauncher linkLauncher,
      CoroutineScope parentScope, CoroutineDispatcher dispatcher, String screenName,
      AccountSubtype accountSubtype, Function0<Unit> isChallenged, Function0<Unit> isFinished,
      Function0<Unit> onAction, Function0<Unit> onDismiss) {
    return new CashAccountClosureStep(suspendApi, productMetricsPublisherFactory, linkLauncher, parentScope, dispatcher, screenName, accountSubtype, isChallenged, isFinished, onAction, onDismiss);
  }
}
