/*
 * Builds NewAccountBondLadderIntroStep objects, which take a product id and a completion callback
 * instead of a journey. The two injected dependencies, a parent CoroutineScope and a
 * ProductMetricsPublisherFactory, come from providers that are resolved on each get. The per-call
 * values follow them into newInstance and then into the step constructor.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class NewAccountBondLadderIntroStep_Factory {
  /**
   * This class asks the provider for a scope anew for every step, so whether each step sees the
   * same scope depends on how the provider is bound.
   */
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public NewAccountBondLadderIntroStep_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public NewAccountBondLadderIntroStep get(String productId,
      Function1<? super NewAccountBondLadderIntroResult, Unit> completedCallback) {
    return newInstance(parentScopeProvider.get(), productMetricsPublisherFactoryProvider.get(), productId, completedCallback);
  }

  public static NewAccountBondLadderIntroStep_Factory create(
      Provider<CoroutineScope> parentScopeProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new NewAccountBondLadderIntroStep_Factory(parentScopeProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Parameter order matches the step constructor: scope, metrics factory, product id, callback.
   */
  public static NewAccountBondLadderIntroStep newInstance(CoroutineScope parentScope,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, String productId,
      Function1<? super NewAccountBondLadderIntroResult, Unit> completedCallback) {
    return new NewAccountBondLadderIntroStep(parentScope, productMetricsPublisherFactory, productId, completedCallback);
  }
}
