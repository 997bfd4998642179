/*
 * Builds NewAccountHubStep objects from thirteen injected dependencies plus five values known only
 * at the call site: event properties and four click or modal callbacks. Each provider is held as a
 * field and queried on every get call, so a step receives whatever its providers return at that
 * moment rather than values cached at construction. get gathers the provider results and passes
 * them, followed by the caller's arguments, to newInstance, which calls the step's constructor.
 * The static create mirrors the constructor, and newInstance can be called directly when every
 * dependency is already in hand.
 */
package com.tortarix.signup.ui.newaccount;

import android.content.Context;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.authentication.UserInfoManager;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.EventCustomProperties;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.AccountSubtype;
import com.tortarix.model.ManagedPortfolioFlavor;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.theme.Themer;
import com.tortarix.ui.investment.stockportfolio.StockInvestingOnboardingRouter;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NewAccountHubStep_Factory {
  /**
   * Supplies the coroutine scope handed to the step as its parent scope. Like the other providers,
   * it is read fresh on each get.
   */
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * Supplies the factory itself rather than a publisher, and the step receives that factory
   * object.
   */
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<StockInvestingOnboardingRouter> stockInvestingOnboardingRouterProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Only stores the providers and calls none of them, so constructing this factory resolves no
   * dependency.
   */
  public NewAccountHubStep_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<Context> contextProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SuspendApi> suspendApiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<StockInvestingOnboardingRouter> stockInvestingOnboardingRouterProvider,
      Provider<UserInfoManager> userInfoManagerProvider, Provider<Laboratory> laboratoryProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.contextProvider = contextProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.stockInvestingOnboardingRouterProvider = stockInvestingOnboardingRouterProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Trace: one get call makes thirteen provider.get calls in field order, parentScope first and
   * laboratory last, then appends eventCustomProperties and the four callbacks. A second get call
   * repeats all thirteen lookups. Two steps therefore share or differ in each dependency depending
   * on how its provider is bound.
   */
  public NewAccountHubStep get(EventCustomProperties eventCustomProperties,
      Function0<Unit> onAutomatedInvestingClicked,
      Function2<? super List<? extends AccountSubtype>, ? super ManagedPortfolioFlavor, Unit> onManagedPortfolioClicked,
      Function0<Unit> onFundingSelectionClicked,
      Function0<Unit> openSelfManagedPortfolioInvestingModal) {
    return newInstance(parentScopeProvider.get(), toolbarHelperProvider.get(), themerProvider.get(), contextProvider.get(), signUpPortalProvider.get(), opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), suspendApiProvider.get(), networkErrorToasterProvider.get(), navigatorWrapperProvider.get(), stockInvestingOnboardingRouterProvider.get(), userInfoManagerProvider.get(), laboratoryProvider.get(), eventCustomProperties, onAutomatedInvestingClicked, onManagedPortfolioClicked, onFundingSelectionClicked, openSelfManagedPortfolioInvestingModal);
  }

  /**
   * Returns a new factory holding the given providers, just as the constructor would. It does not
   * cache or reuse an earlier factory.
   */
  public static NewAccountHubStep_Factory create(Provider<CoroutineScope> parentScopeProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<Context> contextProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SuspendApi> suspendApiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<StockInvestingOnboardingRouter> stockInvestingOnboardingRouterProvider,
      Provider<UserInfoManager> userInfoManagerProvider, Provider<Laboratory> laboratoryProvider) {
    return new NewAccountHubStep_Factory(parentScopeProvider, toolbarHelperProvider, themerProvider, contextProvider, signUpPortalProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, suspendApiProvider, networkErrorToasterProvider, navigatorWrapperProvider, stockInvestingOnboardingRouterProvider, userInfoManagerProvider, laboratoryProvider);
  }

  /**
   * Argument order must match the NewAccountHubStep constructor exactly: the thirteen
   * dependencies, then the event properties, then onAutomatedInvestingClicked,
   * onManagedPortfolioClicked, onFundingSelectionClicked and
   * openSelfManagedPortfolioInvestingModal. Three callbacks share the type Function0<Unit>, so
   * swapping two of them still compiles but wires the wrong action.
   */
  public static NewAccountHubStep newInstance(CoroutineScope parentScope,
      ToolbarHelper toolbarHelper, Themer themer, Context context, SignUpPortal signUpPortal,
      OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, SuspendApi suspendApi,
      NetworkErrorToaster networkErrorToaster, NavigatorWrapper navigatorWrapper,
      StockInvestingOnboardingRouter stockInvestingOnboardingRouter, UserInfoManager userInfoManager,
      Laboratory laboratory, EventCustomProperties eventCustomProperties,
      Function0<Unit> onAutomatedInvestingClicked,
      Function2<? super List<? extends AccountSubtype>, ? super ManagedPortfolioFlavor, Unit> onManagedPortfolioClicked,
      Function0<Unit> onFundingSelectionClicked,
      Function0<Unit> openSelfManagedPortfolioInvestingModal) {
    // onManagedPortfolioClicked takes a list of account subtypes and a ManagedPortfolioFlavor and
    // returns Unit. It is handed over without being called.
    return new NewAccountHubStep(parentScope, toolbarHelper, themer, context, signUpPortal, opsMetricsPublisher, productMetricsPublisherFactory, suspendApi, networkErrorToaster, navigatorWrapper, stockInvestingOnboardingRouter, userInfoManager, laboratory, eventCustomProperties, onAutomatedInvestingClicked, onManagedPortfolioClicked, onFundingSelectionClicked, openSelfManagedPortfolioInvestingModal);
  }
}
