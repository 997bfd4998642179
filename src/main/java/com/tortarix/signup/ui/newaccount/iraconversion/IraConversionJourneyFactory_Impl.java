/*
 * Implements IraConversionJourneyFactory by forwarding createIraConversionJourney to an
 * IraConversionJourney_Factory, passing the account details and exit callback through unchanged.
 * The static create wraps one instance in a Dagger InstanceFactory, so every get on that Provider
 * returns the same object.
 */
package com.tortarix.signup.ui.newaccount.iraconversion;

import com.tortarix.model.AbstractAccountDetails;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IraConversionJourneyFactory_Impl implements IraConversionJourneyFactory {
  private final IraConversionJourney_Factory delegateFactory;

  IraConversionJourneyFactory_Impl(IraConversionJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IraConversionJourney createIraConversionJourney(
      AbstractAccountDetails.InvestmentAccountDetails accountDetails,
      Function0<Unit> exitJourney) {
    return delegateFactory.get(accountDetails, exitJourney);
  }

  public static Provider<IraConversionJourneyFactory> create(
      IraConversionJourney_Factory delegateFactory) {
    return InstanceFactory.create(new IraConversionJourneyFactory_Impl(delegateFactory));
  }
}
