/*
 * Implements BondPortfolioTaxInputsSummaryJourneyFactory by forwarding each create call to a
 * BondPortfolioTaxInputsSummaryJourney_Factory, which adds the injected services. The static
 * create wraps one instance of this class in a Dagger InstanceFactory so it can be handed out as a
 * Provider.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary;

import com.tortarix.model.AccountRequestRequirement;
import com.tortarix.ui.newaccount.NewAccountContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BondPortfolioTaxInputsSummaryJourneyFactory_Impl implements BondPortfolioTaxInputsSummaryJourneyFactory {
  private final BondPortfolioTaxInputsSummaryJourney_Factory delegateFactory;

  BondPortfolioTaxInputsSummaryJourneyFactory_Impl(
      BondPortfolioTaxInputsSummaryJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes the three caller-supplied values through unchanged and in the same order; the delegate
   * adds the provider-backed services.
   */
  @Override
  public BondPortfolioTaxInputsSummaryJourney create(NewAccountContext newAccountContext,
      AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement requirement,
      Function0<Unit> exitFunc) {
    return delegateFactory.get(newAccountContext, requirement, exitFunc);
  }

  /**
   * Every get on the returned Provider yields this same wrapper object, built once here around the
   * given delegate.
   */
  public static Provider<BondPortfolioTaxInputsSummaryJourneyFactory> create(
      BondPortfolioTaxInputsSummaryJourney_Factory delegateFactory) {
    return InstanceFactory.create(new BondPortfolioTaxInputsSummaryJourneyFactory_Impl(delegateFactory));
  }
}
