/*
 * Builds SecondaryPersonEmailStep objects from three container-held dependencies combined with
 * three values the caller supplies at creation. The held dependencies are a parent CoroutineScope,
 * a metrics publisher factory and a SuspendApi. SecondaryPersonEmailStepFactory_Impl forwards to
 * get, which resolves the providers afresh on each call. get then passes everything to newInstance
 * in constructor order.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.AbstractAccountOwnerPersonFields;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SecondaryPersonEmailStep_Factory {
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<SuspendApi> apiProvider;

  public SecondaryPersonEmailStep_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SuspendApi> apiProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * The completion handler is a Kotlin two-argument function that takes the step and its
   * SecondaryPersonEmailResult and returns Unit. It is passed through here without being invoked.
   */
  public SecondaryPersonEmailStep get(String addEmailHeader,
      AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields secondaryAccountOwnerPersonFields,
      Function2<? super SecondaryPersonEmailStep, ? super SecondaryPersonEmailResult, Unit> completionHandler) {
    // The parent scope is taken from its provider for each step, so steps share one scope only if
    // that provider returns a shared instance.
    return newInstance(parentScopeProvider.get(), productMetricsPublisherFactoryProvider.get(), apiProvider.get(), addEmailHeader, secondaryAccountOwnerPersonFields, completionHandler);
  }

  public static SecondaryPersonEmailStep_Factory create(Provider<CoroutineScope> parentScopeProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SuspendApi> apiProvider) {
    return new SecondaryPersonEmailStep_Factory(parentScopeProvider, productMetricsPublisherFactoryProvider, apiProvider);
  }

  /**
   * Caller-supplied values come after the injected ones here, matching the step constructor's
   * parameter order.
   */
  public static SecondaryPersonEmailStep newInstance(CoroutineScope parentScope,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, SuspendApi api,
      String addEmailHeader,
      AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields secondaryAccountOwnerPersonFields,
      Function2<? super SecondaryPersonEmailStep, ? super SecondaryPersonEmailResult, Unit> completionHandler) {
    return new SecondaryPersonEmailStep(parentScope, productMetricsPublisherFactory, api, addEmailHeader, secondaryAccountOwnerPersonFields, completionHandler);
  }
}
