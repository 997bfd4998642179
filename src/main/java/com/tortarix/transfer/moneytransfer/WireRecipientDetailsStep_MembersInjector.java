/*
 * Fills the twelve injected fields of a WireRecipientDetailsStep from Dagger providers. create
 * builds the injector around one provider per field. Each injectMembers call asks every provider
 * for a value and passes it to the matching static inject method, which writes it straight into
 * the target's field. The static methods can also be called one at a time to set a single field
 * without going through any provider.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.basis.ui.input.stores.NumberInputStoreFactory;
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.MinLengthStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the final provider fields, so one injector can fill any number of steps.
 */
public final class WireRecipientDetailsStep_MembersInjector implements MembersInjector<WireRecipientDetailsStep> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks them again. Whether
   * that yields a new object or a shared one depends on each binding, not on this class.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<StringInputStoreFactory> stringInputStoreFactoryProvider;

  private final Provider<NumberInputStoreFactory> numberInputStoreFactoryProvider;

  private final Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider;

  private final Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

  private final Provider<MinLengthStringValidatorFactory> minLengthStringValidatorFactoryProvider;

  /**
   * This provider is bound to SuspendApi, and its value goes into the target's field named api,
   * not one named after the type.
   */
  private final Provider<SuspendApi> apiProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public WireRecipientDetailsStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<NumberInputStoreFactory> numberInputStoreFactoryProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider,
      Provider<MinLengthStringValidatorFactory> minLengthStringValidatorFactoryProvider,
      Provider<SuspendApi> apiProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    // Only stores the providers and calls none of them. A null provider is not caught here and
    // fails later, when injectMembers calls get on it.
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.stringInputStoreFactoryProvider = stringInputStoreFactoryProvider;
    this.numberInputStoreFactoryProvider = numberInputStoreFactoryProvider;
    this.nonBlankStringValidatorFactoryProvider = nonBlankStringValidatorFactoryProvider;
    this.charLimitStringValidatorFactoryProvider = charLimitStringValidatorFactoryProvider;
    this.minLengthStringValidatorFactoryProvider = minLengthStringValidatorFactoryProvider;
    this.apiProvider = apiProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Takes the same twelve providers in the same order as the constructor. Every parameter has a
   * distinct type, so an argument in the wrong position fails to compile instead of landing in the
   * wrong field.
   */
  public static MembersInjector<WireRecipientDetailsStep> create(Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<NumberInputStoreFactory> numberInputStoreFactoryProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider,
      Provider<MinLengthStringValidatorFactory> minLengthStringValidatorFactoryProvider,
      Provider<SuspendApi> apiProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new WireRecipientDetailsStep_MembersInjector(toasterProvider, opsMetricsPublisherProvider, stringInputStoreFactoryProvider, numberInputStoreFactoryProvider, nonBlankStringValidatorFactoryProvider, charLimitStringValidatorFactoryProvider, minLengthStringValidatorFactoryProvider, apiProvider, toolbarHelperProvider, themerProvider, productMetricsPublisherFactoryProvider, laboratoryProvider);
  }

  /**
   * Calls get once per provider, in field order, and finishes each assignment before the next get.
   * If one get throws, the fields before it are already written and the later ones keep their
   * previous values. A null instance throws NullPointerException only after toasterProvider.get
   * has already run, because the argument is evaluated before the first field write.
   */
  @Override
  public void injectMembers(WireRecipientDetailsStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectStringInputStoreFactory(instance, stringInputStoreFactoryProvider.get());
    injectNumberInputStoreFactory(instance, numberInputStoreFactoryProvider.get());
    injectNonBlankStringValidatorFactory(instance, nonBlankStringValidatorFactoryProvider.get());
    injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
    injectMinLengthStringValidatorFactory(instance, minLengthStringValidatorFactoryProvider.get());
    // The SuspendApi value is stored in the field named api.
    injectApi(instance, apiProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Each static inject method is a single field write with no null check, so passing null clears
   * that field. The target's fields must not be private, or these direct writes would not compile.
   */
  public static void injectToaster(WireRecipientDetailsStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(WireRecipientDetailsStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectStringInputStoreFactory(WireRecipientDetailsStep instance,
      StringInputStoreFactory stringInputStoreFactory) {
    instance.stringInputStoreFactory = stringInputStoreFactory;
  }

  public static void injectNumberInputStoreFactory(WireRecipientDetailsStep instance,
      NumberInputStoreFactory numberInputStoreFactory) {
    instance.numberInputStoreFactory = numberInputStoreFactory;
  }

  public static void injectNonBlankStringValidatorFactory(WireRecipientDetailsStep instance,
      NonBlankStringValidatorFactory nonBlankStringValidatorFactory) {
    instance.nonBlankStringValidatorFactory = nonBlankStringValidatorFactory;
  }

  public static void injectCharLimitStringValidatorFactory(WireRecipientDetailsStep instance,
      CharLimitStringValidatorFactory charLimitStringValidatorFactory) {
    instance.charLimitStringValidatorFactory = charLimitStringValidatorFactory;
  }

  public static void injectMinLengthStringValidatorFactory(WireRecipientDetailsStep instance,
      MinLengthStringValidatorFactory minLengthStringValidatorFactory) {
    instance.minLengthStringValidatorFactory = minLengthStringValidatorFactory;
  }

  public static void injectApi(WireRecipientDetailsStep instance, SuspendApi api) {
    instance.api = api;
  }

  public static void injectToolbarHelper(WireRecipientDetailsStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(WireRecipientDetailsStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectProductMetricsPublisherFactory(WireRecipientDetailsStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  /**
   * Laboratory is the last field in the order. A new injected field needs its own provider field,
   * a constructor parameter and a create parameter, a line in injectMembers, and a setter like
   * this one.
   */
  public static void injectLaboratory(WireRecipientDetailsStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
