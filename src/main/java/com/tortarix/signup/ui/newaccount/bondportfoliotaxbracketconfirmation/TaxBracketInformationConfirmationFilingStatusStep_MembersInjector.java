/*
 * Supplies a TaxBracketInformationConfirmationFilingStatusStep with five services after
 * construction: the toaster, toolbar helper, themer, operations metrics publisher and product
 * metrics publisher factory. injectMembers calls each Provider once and passes the result to a
 * static inject method. That method writes the step's field of the same name, so those fields must
 * be visible within the package.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxBracketInformationConfirmationFilingStatusStep_MembersInjector implements MembersInjector<TaxBracketInformationConfirmationFilingStatusStep> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Only keeps the five Providers; no Provider is called until injectMembers runs.
   */
  public TaxBracketInformationConfirmationFilingStatusStep_MembersInjector(
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Convenience entry that forwards to the constructor with the arguments in identical order.
   */
  public static MembersInjector<TaxBracketInformationConfirmationFilingStatusStep> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new TaxBracketInformationConfirmationFilingStatusStep_MembersInjector(toasterProvider, toolbarHelperProvider, themerProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider);
  }

  @Override
  public void injectMembers(TaxBracketInformationConfirmationFilingStatusStep instance) {
    // The toaster is set first and the product metrics factory last. A failure from one Provider
    // stops the sequence and leaves the fields after it untouched. Each run asks the Providers
    // again, so repeat injection can swap in different objects when a Provider returns a new one
    // per call.
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Each static setter assigns without checks and can be called on its own to set one field.
   */
  public static void injectToaster(TaxBracketInformationConfirmationFilingStatusStep instance,
      Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(
      TaxBracketInformationConfirmationFilingStatusStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(TaxBracketInformationConfirmationFilingStatusStep instance,
      Themer themer) {
    instance.themer = themer;
  }

  /**
   * Takes the publisher itself, not its Provider, so the caller decides exactly which instance the
   * step receives.
   */
  public static void injectOpsMetricsPublisher(
      TaxBracketInformationConfirmationFilingStatusStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectProductMetricsPublisherFactory(
      TaxBracketInformationConfirmationFilingStatusStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
