/*
 * Builds CheckNonEligibleStep objects from five dependencies held in javax.inject providers plus
 * four values the caller supplies at creation time. The constructor and create only store the
 * providers. get() resolves each provider and forwards everything to newInstance, which calls the
 * step's constructor. newInstance can also be called directly when the caller already holds every
 * dependency.
 */
package com.tortarix.transfer;

import com.tortarix.api.OnErrorVerifier;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.magellan.Navigator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.model.CopyItem;
import com.tortarix.navigation.CashPortal;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckNonEligibleStep_Factory {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<OnErrorVerifier> onErrorVerifierProvider;

  private final Provider<CashPortal> cashPortalProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public CheckNonEligibleStep_Factory(Provider<Navigator> navigatorProvider,
      Provider<DefaultApi> apiProvider, Provider<OnErrorVerifier> onErrorVerifierProvider,
      Provider<CashPortal> cashPortalProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    this.navigatorProvider = navigatorProvider;
    this.apiProvider = apiProvider;
    this.onErrorVerifierProvider = onErrorVerifierProvider;
    this.cashPortalProvider = cashPortalProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Java evaluates arguments left to right, so the five providers are asked in field order before
   * the step exists. Each call asks them again, so two steps share a navigator or api only if that
   * provider returns the same object each time.
   */
  public CheckNonEligibleStep get(CheckNonEligibleVariant variant, List<? extends CopyItem> copyList,
      String withdrawalAccountUuid, Function0<Unit> onCompleteOrClose) {
    return newInstance(navigatorProvider.get(), apiProvider.get(), onErrorVerifierProvider.get(), cashPortalProvider.get(), toolbarHelperProvider.get(), variant, copyList, withdrawalAccountUuid, onCompleteOrClose);
  }

  public static CheckNonEligibleStep_Factory create(Provider<Navigator> navigatorProvider,
      Provider<DefaultApi> apiProvider, Provider<OnErrorVerifier> onErrorVerifierProvider,
      Provider<CashPortal> cashPortalProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    return new CheckNonEligibleStep_Factory(navigatorProvider, apiProvider, onErrorVerifierProvider, cashPortalProvider, toolbarHelperProvider);
  }

  /**
   * Argument order must match CheckNonEligibleStep's constructor: the five injected dependencies
   * first, then variant, copyList, withdrawalAccountUuid and onCompleteOrClose. Nothing here
   * checks for null or an empty list.
   */
  public static CheckNonEligibleStep newInstance(Navigator navigator, DefaultApi api,
      OnErrorVerifier onErrorVerifier, CashPortal cashPortal, ToolbarHelper toolbarHelper,
      CheckNonEligibleVariant variant, List<? extends CopyItem> copyList,
      String withdrawalAccountUuid, Function0<Unit> onCompleteOrClose) {
    return new CheckNonEligibleStep(navigator, api, onErrorVerifier, cashPortal, toolbarHelper, variant, copyList, withdrawalAccountUuid, onCompleteOrClose);
  }
}
