/*
 * Adapts TaxBracketInformationConfirmationAddressStepFactory onto
 * TaxBracketInformationConfirmationAddressStep_Factory. Callers pass the four per-step values to
 * create, which forwards them unchanged to the delegate's get, where the injected services are
 * added.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation;

import com.tortarix.metrics.EventCustomProperties;
import com.tortarix.model.PersonRequirement;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TaxBracketInformationConfirmationAddressStepFactory_Impl implements TaxBracketInformationConfirmationAddressStepFactory {
  private final TaxBracketInformationConfirmationAddressStep_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an instance through the static create
   * below.
   */
  TaxBracketInformationConfirmationAddressStepFactory_Impl(
      TaxBracketInformationConfirmationAddressStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaxBracketInformationConfirmationAddressStep create(
      TaxBracketInformationConfirmationJourney taxBracketInformationConfirmationJourney,
      TaxInputsConfirmationAccountType taxInputsConfirmationAccountType,
      PersonRequirement.HomeAddressPersonRequirement requirement, EventCustomProperties eventCustomProperties) {
    // Nothing is checked or cached here. Each call builds a new step through the delegate, because
    // its get ends in a constructor call.
    return delegateFactory.get(taxBracketInformationConfirmationJourney, taxInputsConfirmationAccountType, requirement, eventCustomProperties);
  }

  public static Provider<TaxBracketInformationConfirmationAddressStepFactory> create(
      TaxBracketInformationConfirmationAddressStep_Factory delegateFactory) {
    // InstanceFactory hands back this one Impl object from every get, so every consumer of the
    // returned Provider shares a single delegate.
    return InstanceFactory.create(new TaxBracketInformationConfirmationAddressStepFactory_Impl(delegateFactory));
  }
}
