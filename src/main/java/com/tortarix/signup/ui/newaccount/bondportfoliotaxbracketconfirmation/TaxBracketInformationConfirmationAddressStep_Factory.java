/*
 * Builds TaxBracketInformationConfirmationAddressStep objects by combining three services pulled
 * from Providers with four values the caller supplies for each step. The instance method get
 * fetches the services and hands everything to the static newInstance, which runs the step
 * constructor. The static create is a shortcut for the constructor. The Impl class in this package
 * is the caller shown, passing the journey, account type, home-address requirement and event
 * properties straight through.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.EventCustomProperties;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.PersonRequirement;
import com.tortarix.theme.Themer;

import javax.inject.Provider;

public final class TaxBracketInformationConfirmationAddressStep_Factory {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public TaxBracketInformationConfirmationAddressStep_Factory(
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public TaxBracketInformationConfirmationAddressStep get(
      TaxBracketInformationConfirmationJourney journey,
      TaxInputsConfirmationAccountType taxInputsConfirmationAccountType,
      PersonRequirement.HomeAddressPersonRequirement requirement, EventCustomProperties eventCustomProperties) {
    // Each call asks every Provider again, so whether the toolbar helper, themer and metrics
    // factory are shared across steps depends on how those Providers are bound. A new step object
    // is returned every time.
    return newInstance(toolbarHelperProvider.get(), themerProvider.get(), productMetricsPublisherFactoryProvider.get(), journey, taxInputsConfirmationAccountType, requirement, eventCustomProperties);
  }

  public static TaxBracketInformationConfirmationAddressStep_Factory create(
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new TaxBracketInformationConfirmationAddressStep_Factory(toolbarHelperProvider, themerProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Takes the three services before the four per-step values, matching the order the step
   * constructor expects. Code that already holds the services can call this directly without any
   * Provider fields.
   */
  public static TaxBracketInformationConfirmationAddressStep newInstance(
      ToolbarHelper toolbarHelper, Themer themer,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      TaxBracketInformationConfirmationJourney journey,
      TaxInputsConfirmationAccountType taxInputsConfirmationAccountType,
      PersonRequirement.HomeAddressPersonRequirement requirement, EventCustomProperties eventCustomProperties) {
    return new TaxBracketInformationConfirmationAddressStep(toolbarHelper, themer, productMetricsPublisherFactory, journey, taxInputsConfirmationAccountType, requirement, eventCustomProperties);
  }
}
