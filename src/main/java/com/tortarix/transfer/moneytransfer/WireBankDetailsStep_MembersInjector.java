/*
 * Assigns thirteen collaborators to the fields of an existing WireBankDetailsStep under Dagger's
 * MembersInjector contract. These are a toaster, an input store factory, two metrics publishers,
 * several string and bank-number validators or validator factories, a SuspendApi, toolbar and
 * theme helpers, and a Laboratory. The constructor and create only store providers. injectMembers
 * is the one place where each provider is read, once per call, and its value is written through
 * the matching static setter. Because the setters are public and static, any single field can also
 * be set without building an injector.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory;
import com.tortarix.basis.ui.input.validators.AccountNumberValidatorFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.RoutingNumberValidator;
import com.tortarix.basis.ui.input.validators.SameStringContentValidatorFactory;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector holds only providers and keeps no reference to any step, so one injector can fill
 * many WireBankDetailsStep instances, reading the providers again for each.
 */
public final class WireBankDetailsStep_MembersInjector implements MembersInjector<WireBankDetailsStep> {
  /**
   * The provider fields map one-to-one onto the step's injected fields. They share one order with
   * the constructor parameters, the create parameters and the calls in injectMembers, and keeping
   * these four lists aligned is what routes each value to the right field.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<StringInputStoreFactory> stringInputStoreFactoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider;

  private final Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

  private final Provider<SameStringContentValidatorFactory> sameStringContentValidatorFactoryProvider;

  private final Provider<RoutingNumberValidator> routingNumberValidatorProvider;

  private final Provider<AccountNumberValidatorFactory> accountNumberValidatorFactoryProvider;

  private final Provider<SuspendApi> apiProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Stores the providers without calling them, so no collaborator is produced until injectMembers
   * runs.
   */
  public WireBankDetailsStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider,
      Provider<SameStringContentValidatorFactory> sameStringContentValidatorFactoryProvider,
      Provider<RoutingNumberValidator> routingNumberValidatorProvider,
      Provider<AccountNumberValidatorFactory> accountNumberValidatorFactoryProvider,
      Provider<SuspendApi> apiProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.toasterProvider = toasterProvider;
    this.stringInputStoreFactoryProvider = stringInputStoreFactoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.nonBlankStringValidatorFactoryProvider = nonBlankStringValidatorFactoryProvider;
    this.charLimitStringValidatorFactoryProvider = charLimitStringValidatorFactoryProvider;
    this.sameStringContentValidatorFactoryProvider = sameStringContentValidatorFactoryProvider;
    this.routingNumberValidatorProvider = routingNumberValidatorProvider;
    this.accountNumberValidatorFactoryProvider = accountNumberValidatorFactoryProvider;
    this.apiProvider = apiProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor. The result is returned
   * as the MembersInjector interface, so callers rely only on injectMembers.
   */
  public static MembersInjector<WireBankDetailsStep> create(
      Provider<Toaster> toasterProvider, Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider,
      Provider<SameStringContentValidatorFactory> sameStringContentValidatorFactoryProvider,
      Provider<RoutingNumberValidator> routingNumberValidatorProvider,
      Provider<AccountNumberValidatorFactory> accountNumberValidatorFactoryProvider,
      Provider<SuspendApi> apiProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new WireBankDetailsStep_MembersInjector(toasterProvider, stringInputStoreFactoryProvider, opsMetricsPublisherProvider, nonBlankStringValidatorFactoryProvider, charLimitStringValidatorFactoryProvider, sameStringContentValidatorFactoryProvider, routingNumberValidatorProvider, accountNumberValidatorFactoryProvider, apiProvider, toolbarHelperProvider, themerProvider, productMetricsPublisherFactoryProvider, laboratoryProvider);
  }

  /**
   * Writes the fields in a fixed order, toaster first and laboratory last. If a provider's get
   * throws partway through, the fields set before it keep their new values and the later ones stay
   * as they were.
   */
  @Override
  public void injectMembers(WireBankDetailsStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectStringInputStoreFactory(instance, stringInputStoreFactoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    // The validators split two ways. Routing numbers get a ready RoutingNumberValidator. The
    // non-blank, char-limit, same-content and account-number checks arrive as factories, which the
    // step can use to build validators of its own.
    injectNonBlankStringValidatorFactory(instance, nonBlankStringValidatorFactoryProvider.get());
    injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
    injectSameStringContentValidatorFactory(instance, sameStringContentValidatorFactoryProvider.get());
    injectRoutingNumberValidator(instance, routingNumberValidatorProvider.get());
    injectAccountNumberValidatorFactory(instance, accountNumberValidatorFactoryProvider.get());
    // The SuspendApi value lands in the step field named api.
    injectApi(instance, apiProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Each setter writes one field and does nothing else, with no null check, so passing null leaves
   * that field null on the step.
   */
  public static void injectToaster(WireBankDetailsStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectStringInputStoreFactory(WireBankDetailsStep instance,
      StringInputStoreFactory stringInputStoreFactory) {
    instance.stringInputStoreFactory = stringInputStoreFactory;
  }

  public static void injectOpsMetricsPublisher(WireBankDetailsStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectNonBlankStringValidatorFactory(WireBankDetailsStep instance,
      NonBlankStringValidatorFactory nonBlankStringValidatorFactory) {
    instance.nonBlankStringValidatorFactory = nonBlankStringValidatorFactory;
  }

  public static void injectCharLimitStringValidatorFactory(WireBankDetailsStep instance,
      CharLimitStringValidatorFactory charLimitStringValidatorFactory) {
    instance.charLimitStringValidatorFactory = charLimitStringValidatorFactory;
  }

  public static void injectSameStringContentValidatorFactory(WireBankDetailsStep instance,
      SameStringContentValidatorFactory sameStringContentValidatorFactory) {
    instance.sameStringContentValidatorFactory = sameStringContentValidatorFactory;
  }

  /**
   * Unlike the neighbouring validator setters, this one takes a validator object rather than a
   * factory, so the step holds the routing validator itself.
   */
  public static void injectRoutingNumberValidator(WireBankDetailsStep instance,
      RoutingNumberValidator routingNumberValidator) {
    instance.routingNumberValidator = routingNumberValidator;
  }

  public static void injectAccountNumberValidatorFactory(WireBankDetailsStep instance,
      AccountNumberValidatorFactory accountNumberValidatorFactory) {
    instance.accountNumberValidatorFactory = accountNumberValidatorFactory;
  }

  /**
   * Writes the field named api, which is typed SuspendApi. The step reaches its API client through
   * this field.
   */
  public static void injectApi(WireBankDetailsStep instance, SuspendApi api) {
    instance.api = api;
  }

  public static void injectToolbarHelper(WireBankDetailsStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(WireBankDetailsStep instance, Themer themer) {
    instance.themer = themer;
  }

  /**
   * The step receives the publisher factory rather than a publisher, while the ops metrics
   * publisher above is injected as a ready instance.
   */
  public static void injectProductMetricsPublisherFactory(WireBankDetailsStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  /**
   * This is the last setter that injectMembers calls. When it returns, all thirteen fields of the
   * instance have been assigned by this injector.
   */
  public static void injectLaboratory(WireBankDetailsStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
