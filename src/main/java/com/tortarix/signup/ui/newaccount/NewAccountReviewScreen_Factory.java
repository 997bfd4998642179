/*
 * Builds NewAccountReviewScreen instances from 13 stored dependency providers plus two values
 * supplied per call: the NewAccountContext and the review requirement. The constructor and create
 * only store providers. get resolves every provider once per call and hands the results, followed
 * by the two per-call values, to newInstance, which calls the screen's constructor.
 * NewAccountReviewScreenFactory_Impl wraps this class so callers see a two-argument create.
 */
package com.tortarix.signup.ui.newaccount;

import android.content.SharedPreferences;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.AccountRequestRequirement;
import com.tortarix.navigation.CashPortal;
import com.tortarix.navigation.InvestmentPortal;
import com.tortarix.navigation.PreFundedPortal;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.newaccount.NewAccountContext;

import javax.inject.Provider;

public final class NewAccountReviewScreen_Factory {
  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Both this DefaultApi and the SuspendApi below are injected, and they are passed as separate
   * arguments, second and seventh.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  /**
   * The three portal providers are resolved consecutively and passed in the order pre-funded,
   * investment, cash.
   */
  private final Provider<PreFundedPortal> prefundedPortalProvider;

  private final Provider<InvestmentPortal> investmentPortalProvider;

  private final Provider<CashPortal> cashPortalProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  /**
   * The only step factory among these providers, and the last injected value before the per-call
   * arguments.
   */
  private final Provider<BondPortfolioReferralStepFactory> bondPortfolioReferralStepFactoryProvider;

  /**
   * Only stores the 13 providers. None is resolved or checked for null until get runs, where a
   * null provider throws NullPointerException.
   */
  public NewAccountReviewScreen_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SuspendApi> suspendApiProvider,
      Provider<PreFundedPortal> prefundedPortalProvider,
      Provider<InvestmentPortal> investmentPortalProvider,
      Provider<CashPortal> cashPortalProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<BondPortfolioReferralStepFactory> bondPortfolioReferralStepFactoryProvider) {
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.prefundedPortalProvider = prefundedPortalProvider;
    this.investmentPortalProvider = investmentPortalProvider;
    this.cashPortalProvider = cashPortalProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.bondPortfolioReferralStepFactoryProvider = bondPortfolioReferralStepFactoryProvider;
  }

  /**
   * Each call queries all 13 providers in field order, left to right, then appends
   * newAccountContext and reviewRequest. If a provider throws, no screen is built. Whether two
   * screens share, for example, one SharedPreferences depends on how its provider is bound.
   */
  public NewAccountReviewScreen get(
      NewAccountContext newAccountContext,
      AccountRequestRequirement.ReviewAccountRequestRequirement reviewRequest) {
    return newInstance(prefsProvider.get(), apiProvider.get(), toasterProvider.get(), opsMetricsPublisherProvider.get(), navigatorWrapperProvider.get(), productMetricsPublisherFactoryProvider.get(), suspendApiProvider.get(), prefundedPortalProvider.get(), investmentPortalProvider.get(), cashPortalProvider.get(), toolbarHelperProvider.get(), themerProvider.get(), bondPortfolioReferralStepFactoryProvider.get(), newAccountContext, reviewRequest);
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static NewAccountReviewScreen_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SuspendApi> suspendApiProvider,
      Provider<PreFundedPortal> prefundedPortalProvider,
      Provider<InvestmentPortal> investmentPortalProvider,
      Provider<CashPortal> cashPortalProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<BondPortfolioReferralStepFactory> bondPortfolioReferralStepFactoryProvider) {
    return new NewAccountReviewScreen_Factory(prefsProvider, apiProvider, toasterProvider, opsMetricsPublisherProvider, navigatorWrapperProvider, productMetricsPublisherFactoryProvider, suspendApiProvider, prefundedPortalProvider, investmentPortalProvider, cashPortalProvider, toolbarHelperProvider, themerProvider, bondPortfolioReferralStepFactoryProvider);
  }

  /**
   * Constructs a screen directly from resolved objects, skipping providers. Unlike the journey
   * factory, here the two per-call values come last, after every injected dependency.
   */
  public static NewAccountReviewScreen newInstance(SharedPreferences prefs, DefaultApi api,
      Toaster toaster, OpsMetricsPublisher opsMetricsPublisher, NavigatorWrapper navigatorWrapper,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, SuspendApi suspendApi,
      PreFundedPortal prefundedPortal, InvestmentPortal investmentPortal, CashPortal cashPortal,
      ToolbarHelper toolbarHelper, Themer themer,
      BondPortfolioReferralStepFactory bondPortfolioReferralStepFactory,
      NewAccountContext newAccountContext,
      AccountRequestRequirement.ReviewAccountRequestRequirement reviewRequest) {
    // A positional call of 15 arguments, so the screen constructor's parameter order must match
    // this list.
    return new NewAccountReviewScreen(prefs, api, toaster, opsMetricsPublisher, navigatorWrapper, productMetricsPublisherFactory, suspendApi, prefundedPortal, investmentPortal, cashPortal, toolbarHelper, themer, bondPortfolioReferralStepFactory, newAccountContext, reviewRequest);
  }
}
