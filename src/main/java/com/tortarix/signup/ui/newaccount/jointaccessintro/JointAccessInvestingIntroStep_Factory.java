/*
 * Builds JointAccessInvestingIntroStep objects from a provided coroutine scope and metrics
 * publisher factory, plus the account type and callback given by the caller. get resolves both
 * providers on each call and passes everything to newInstance, which calls the constructor. create
 * only stores the providers for later use.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro;

import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class JointAccessInvestingIntroStep_Factory {
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public JointAccessInvestingIntroStep_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * The parent scope and metrics factory are read afresh for each step, so whether steps share
   * them depends on how those providers hand out values.
   */
  public JointAccessInvestingIntroStep get(SupportedJointInvestingIntroAccountType accountType,
      Function1<? super JointAccessInvestingIntroResult, Unit> onResult) {
    return newInstance(parentScopeProvider.get(), productMetricsPublisherFactoryProvider.get(), accountType, onResult);
  }

  public static JointAccessInvestingIntroStep_Factory create(
      Provider<CoroutineScope> parentScopeProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new JointAccessInvestingIntroStep_Factory(parentScopeProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Argument order follows the constructor: the two provided dependencies come first, then
   * accountType and onResult exactly as the caller passed them.
   */
  public static JointAccessInvestingIntroStep newInstance(CoroutineScope parentScope,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      SupportedJointInvestingIntroAccountType accountType,
      Function1<? super JointAccessInvestingIntroResult, Unit> onResult) {
    return new JointAccessInvestingIntroStep(parentScope, productMetricsPublisherFactory, accountType, onResult);
  }
}
