/*
 * Combines three injected services with three per-call values to construct
 * TaxBracketHomeAddressStep. The providers are stored without being resolved, so each get call
 * asks every provider for its current object. newInstance is the single construction point, and it
 * can also be called directly with objects that are already built.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.PersonRequirement;
import com.tortarix.theme.Themer;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaxBracketHomeAddressStep_Factory  {
  private final Provider<ProductMetricsPublisherFactory> metricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  public TaxBracketHomeAddressStep_Factory(
      Provider<ProductMetricsPublisherFactory> metricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    this.metricsPublisherFactoryProvider = metricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
  }

  /**
   * Each call resolves the metrics, toolbar and theme providers afresh. It passes them ahead of
   * the caller's callback, requirement and configuration, matching the constructor's parameter
   * order.
   */
  public TaxBracketHomeAddressStep get(
      Function1<? super TaxBracketHomeAddressResult, Unit> onComplete,
      PersonRequirement.HomeAddressPersonRequirement homeAddressPersonRequirement,
      TaxBracketHomeAddressConfiguration requiredFields) {
    return newInstance(metricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), themerProvider.get(), onComplete, homeAddressPersonRequirement, requiredFields);
  }

  public static TaxBracketHomeAddressStep_Factory create(
      Provider<ProductMetricsPublisherFactory> metricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    return new TaxBracketHomeAddressStep_Factory(metricsPublisherFactoryProvider, toolbarHelperProvider, themerProvider);
  }

  /**
   * Skips the providers entirely and takes objects that are already built. The order mirrors the
   * TaxBracketHomeAddressStep constructor: the three services first, then the three per-call
   * values.
   */
  public static TaxBracketHomeAddressStep newInstance(
      ProductMetricsPublisherFactory metricsPublisherFactory, ToolbarHelper toolbarHelper,
      Themer themer, Function1<? super TaxBracketHomeAddressResult, Unit> onComplete,
      PersonRequirement.HomeAddressPersonRequirement homeAddressPersonRequirement,
      TaxBracketHomeAddressConfiguration requiredFields) {
    return new TaxBracketHomeAddressStep(metricsPublisherFactory, toolbarHelper, themer, onComplete, homeAddressPersonRequirement, requiredFields);
  }
}
