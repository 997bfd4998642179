/*
 * Builds BondPortfolioTaxInputsSummaryJourney objects by combining six services drawn from
 * providers with three values the caller supplies for one journey. get resolves the providers at
 * call time and hands everything to newInstance, which calls the journey constructor with the
 * services first and the caller values last. The static create builds the factory from providers.
 * newInstance can also be called directly with ready objects, which bypasses the providers
 * entirely.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.model.AccountRequestRequirement;
import com.tortarix.navigation.InvestmentPortal;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.newaccount.NewAccountContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BondPortfolioTaxInputsSummaryJourney_Factory {
  /**
   * Providers are held rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> errorToasterProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<InvestmentPortal> investmentPortalProvider;

  public BondPortfolioTaxInputsSummaryJourney_Factory(Provider<SuspendApi> suspendApiProvider,
      Provider<SignUpPortal> signUpPortalProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> errorToasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<InvestmentPortal> investmentPortalProvider) {
    this.suspendApiProvider = suspendApiProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.toasterProvider = toasterProvider;
    this.errorToasterProvider = errorToasterProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.investmentPortalProvider = investmentPortalProvider;
  }

  /**
   * Each call asks all six providers again, and whether that yields new or shared service objects
   * depends on how each provider is bound. The context, requirement and exit callback are passed
   * through exactly as given, with no null check here, so a null reaches the journey constructor.
   */
  public BondPortfolioTaxInputsSummaryJourney get(NewAccountContext newAccountContext,
      AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement requirement,
      Function0<Unit> exitFunc) {
    return newInstance(suspendApiProvider.get(), signUpPortalProvider.get(), toasterProvider.get(), errorToasterProvider.get(), navigatorWrapperProvider.get(), investmentPortalProvider.get(), newAccountContext, requirement, exitFunc);
  }

  public static BondPortfolioTaxInputsSummaryJourney_Factory create(
      Provider<SuspendApi> suspendApiProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> errorToasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<InvestmentPortal> investmentPortalProvider) {
    return new BondPortfolioTaxInputsSummaryJourney_Factory(suspendApiProvider, signUpPortalProvider, toasterProvider, errorToasterProvider, navigatorWrapperProvider, investmentPortalProvider);
  }

  /**
   * Argument order must match the journey constructor: the six services, then the context, the
   * requirement and the exit callback.
   */
  public static BondPortfolioTaxInputsSummaryJourney newInstance(SuspendApi suspendApi,
      SignUpPortal signUpPortal, Toaster toaster, NetworkErrorToaster errorToaster,
      NavigatorWrapper navigatorWrapper, InvestmentPortal investmentPortal,
      NewAccountContext newAccountContext,
      AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement requirement,
      Function0<Unit> exitFunc) {
    return new BondPortfolioTaxInputsSummaryJourney(suspendApi, signUpPortal, toaster, errorToaster, navigatorWrapper, investmentPortal, newAccountContext, requirement, exitFunc);
  }
}
