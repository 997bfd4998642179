/*
 * Builds NewAccountNetworthStep objects from six injected dependencies and a
 * NewAccountPersonJourney given by the caller. The dependencies include a money input store
 * factory, a minimum number validator factory and a Laboratory. The providers are held from
 * construction, and get resolves all six and hands them, with the journey, to newInstance, which
 * calls the step's constructor. NewAccountNetworthStepFactory_Impl obtains new steps through get.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory;
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountNetworthStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider;

  private final Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * No provider is resolved here, so a provider that fails shows it only when get is first called.
   */
  public NewAccountNetworthStep_Factory(Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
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
   * Resolves the providers in field order on every call, so each step gets whatever the bindings
   * yield at that moment. The journey is the last constructor argument.
   */
  public NewAccountNetworthStep get(NewAccountPersonJourney journey) {
    return newInstance(opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), moneyInputStoreFactoryProvider.get(), minNumberValidatorFactoryProvider.get(), laboratoryProvider.get(), journey);
  }

  /**
   * Static entry that builds the factory from the same six providers, in the same order as the
   * public constructor.
   */
  public static NewAccountNetworthStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider,
      Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new NewAccountNetworthStep_Factory(opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, moneyInputStoreFactoryProvider, minNumberValidatorFactoryProvider, laboratoryProvider);
  }

  /**
   * Passes the values straight to the constructor in the order shown, with no checks of its own,
   * so a null argument reaches the step unchanged.
   */
  public static NewAccountNetworthStep newInstance(OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, ToolbarHelper toolbarHelper,
      MoneyInputStoreFactory moneyInputStoreFactory,
      MinNumberValidatorFactory minNumberValidatorFactory, Laboratory laboratory,
      NewAccountPersonJourney journey) {
    return new NewAccountNetworthStep(opsMetricsPublisher, productMetricsPublisherFactory, toolbarHelper, moneyInputStoreFactory, minNumberValidatorFactory, laboratory, journey);
  }
}
