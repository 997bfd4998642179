/*
 * Builds NewAccountIncomeStep objects from six injected dependencies plus a
 * NewAccountPersonJourney supplied by the caller. get asks every provider once per call and passes
 * the results, with the journey last, to newInstance, which calls the step's constructor. create
 * mirrors the constructor, and newInstance serves callers that already hold each dependency.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory;
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountIncomeStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider;

  private final Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Stores the providers without calling them, so dependency lookups happen on each get rather
   * than once here.
   */
  public NewAccountIncomeStep_Factory(Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider,
      Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.moneyInputStoreFactoryProvider = moneyInputStoreFactoryProvider;
    this.minNumberValidatorFactoryProvider = minNumberValidatorFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Trace: a call resolves the metrics publisher, the product metrics publisher factory, the
   * toolbar helper, the money input store factory, the min number validator factory and the
   * laboratory, in that order, then appends the journey. A second call resolves all six again.
   */
  public NewAccountIncomeStep get(NewAccountPersonJourney journey) {
    return newInstance(opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), moneyInputStoreFactoryProvider.get(), minNumberValidatorFactoryProvider.get(), laboratoryProvider.get(), journey);
  }

  /**
   * Returns a new factory on every call and keeps no reference to earlier ones.
   */
  public static NewAccountIncomeStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider,
      Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new NewAccountIncomeStep_Factory(opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, moneyInputStoreFactoryProvider, minNumberValidatorFactoryProvider, laboratoryProvider);
  }

  /**
   * Parameter order must match the NewAccountIncomeStep constructor, with the journey last. The
   * money input store and min number validator dependencies are passed as factories, not as built
   * stores or validators.
   */
  public static NewAccountIncomeStep newInstance(OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, ToolbarHelper toolbarHelper,
      MoneyInputStoreFactory moneyInputStoreFactory,
      MinNumberValidatorFactory minNumberValidatorFactory, Laboratory laboratory,
      NewAccountPersonJourney journey) {
    return new NewAccountIncomeStep(opsMetricsPublisher, productMetricsPublisherFactory, toolbarHelper, moneyInputStoreFactory, minNumberValidatorFactory, laboratory, journey);
  }
}
