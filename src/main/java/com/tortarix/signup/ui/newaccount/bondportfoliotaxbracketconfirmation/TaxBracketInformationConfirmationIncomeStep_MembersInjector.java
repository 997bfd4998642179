/*
 * Completes a TaxBracketInformationConfirmationIncomeStep by writing seven services into its
 * fields. These are the toaster, two metrics dependencies, the toolbar helper, the themer, and two
 * input factories: one for money input stores and one for minimum-number validators. The injector
 * only holds Providers; injectMembers resolves each one once per call and hands the write to a
 * static inject method per field. The step's fields are assigned directly, so they must stay
 * non-private and this class must remain in the step's package. Renaming a field in the step means
 * the matching setter here must change too.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation;

import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory;
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the Dagger MembersInjector interface for this one step type, so it can be passed
 * wherever a MembersInjector of that type is expected.
 */
public final class TaxBracketInformationConfirmationIncomeStep_MembersInjector implements MembersInjector<TaxBracketInformationConfirmationIncomeStep> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider;

  private final Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider;

  private final Provider<Themer> themerProvider;

  /**
   * The seven Provider types are all distinct, so passing them in the wrong order shows up as a
   * compile error rather than a miswired field.
   */
  public TaxBracketInformationConfirmationIncomeStep_MembersInjector(
      Provider<Toaster> toasterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider,
      Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider,
      Provider<Themer> themerProvider) {
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.moneyInputStoreFactoryProvider = moneyInputStoreFactoryProvider;
    this.minNumberValidatorFactoryProvider = minNumberValidatorFactoryProvider;
    this.themerProvider = themerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The static setters stay reachable
   * through the class name.
   */
  public static MembersInjector<TaxBracketInformationConfirmationIncomeStep> create(
      Provider<Toaster> toasterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider,
      Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider,
      Provider<Themer> themerProvider) {
    return new TaxBracketInformationConfirmationIncomeStep_MembersInjector(toasterProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, moneyInputStoreFactoryProvider, minNumberValidatorFactoryProvider, themerProvider);
  }

  @Override
  public void injectMembers(TaxBracketInformationConfirmationIncomeStep instance) {
    // Writes follow the order below, toaster first and themer last. An exception from a Provider
    // leaves the remaining fields unassigned by this call.
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectMoneyInputStoreFactory(instance, moneyInputStoreFactoryProvider.get());
    injectMinNumberValidatorFactory(instance, minNumberValidatorFactoryProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectToaster(TaxBracketInformationConfirmationIncomeStep instance,
      Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(
      TaxBracketInformationConfirmationIncomeStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectProductMetricsPublisherFactory(
      TaxBracketInformationConfirmationIncomeStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(TaxBracketInformationConfirmationIncomeStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Assigns the factory reference with no null check, so a null argument leaves the field null.
   */
  public static void injectMoneyInputStoreFactory(
      TaxBracketInformationConfirmationIncomeStep instance,
      MoneyInputStoreFactory moneyInputStoreFactory) {
    instance.moneyInputStoreFactory = moneyInputStoreFactory;
  }

  /**
   * Like the other setters, this can be used alone to replace one factory without touching the
   * other six fields.
   */
  public static void injectMinNumberValidatorFactory(
      TaxBracketInformationConfirmationIncomeStep instance,
      MinNumberValidatorFactory minNumberValidatorFactory) {
    instance.minNumberValidatorFactory = minNumberValidatorFactory;
  }

  public static void injectThemer(TaxBracketInformationConfirmationIncomeStep instance,
      Themer themer) {
    instance.themer = themer;
  }
}
