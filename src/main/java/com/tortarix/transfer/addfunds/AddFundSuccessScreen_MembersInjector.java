/*
 * Fills five fields of an existing AddFundSuccessScreen through Dagger's MembersInjector contract:
 * the product metrics publisher factory, the merchandising repository, the laboratory, the toolbar
 * helper and the step merchandising section factory. The providers are stored at construction.
 * injectMembers resolves each one and passes the value to its own static setter, which assigns the
 * screen's field directly. Because the setters are public and static, a caller that already holds
 * a value can set one field alone without the providers.
 */
package com.tortarix.transfer.addfunds;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.repository.MerchandisingRepository;
import com.tortarix.ui.merchandisingframework.StepMerchandisingSectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFundSuccessScreen_MembersInjector implements
    MembersInjector<AddFundSuccessScreen> {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<MerchandisingRepository> merchRepositoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<StepMerchandisingSectionFactory> stepMerchandisingSectionFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AddFundSuccessScreen_MembersInjector(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<MerchandisingRepository> merchRepositoryProvider,
      Provider<Laboratory> laboratoryProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<StepMerchandisingSectionFactory> stepMerchandisingSectionFactoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.merchRepositoryProvider = merchRepositoryProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.stepMerchandisingSectionFactoryProvider = stepMerchandisingSectionFactoryProvider;
  }

  public static MembersInjector<AddFundSuccessScreen> create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<MerchandisingRepository> merchRepositoryProvider,
      Provider<Laboratory> laboratoryProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<StepMerchandisingSectionFactory> stepMerchandisingSectionFactoryProvider) {
    return new AddFundSuccessScreen_MembersInjector(productMetricsPublisherFactoryProvider, merchRepositoryProvider, laboratoryProvider, toolbarHelperProvider, stepMerchandisingSectionFactoryProvider);
  }

  /**
   * Resolves the providers in field order, one value each, and overwrites all five fields, so
   * injecting the same screen twice replaces them with what the providers yield on the second
   * call. The screen must be non-null and already constructed, since only its fields are written.
   */
  @Override
  public void injectMembers(AddFundSuccessScreen instance) {
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectMerchRepository(instance, merchRepositoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectStepMerchandisingSectionFactory(instance, stepMerchandisingSectionFactoryProvider.get());
  }

  public static void injectProductMetricsPublisherFactory(AddFundSuccessScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectMerchRepository(AddFundSuccessScreen instance,
      MerchandisingRepository merchRepository) {
    instance.merchRepository = merchRepository;
  }

  public static void injectLaboratory(AddFundSuccessScreen instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectToolbarHelper(AddFundSuccessScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Each setter writes one field and touches nothing else, so calling them in any order leaves the
   * same result.
   */
  public static void injectStepMerchandisingSectionFactory(AddFundSuccessScreen instance,
      StepMerchandisingSectionFactory stepMerchandisingSectionFactory) {
    instance.stepMerchandisingSectionFactory = stepMerchandisingSectionFactory;
  }
}
