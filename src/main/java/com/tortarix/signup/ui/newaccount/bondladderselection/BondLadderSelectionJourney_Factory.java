/*
 * Builds a BondLadderSelectionJourney for one new-account context and its bond-ladder-selection
 * requirement, and fills in eleven collaborators from injected providers. The two per-journey
 * values come from the caller. The step factories for longest-rung guidance, configuration,
 * average yield and investment horizon, along with the toasters, API, sign-up portal, activity
 * access, metrics publisher factory and navigator wrapper, are resolved from providers each time
 * get runs. get feeds everything to newInstance, which alone calls the journey constructor. A
 * change to that constructor's parameters must therefore be carried through newInstance, get, the
 * fields, the constructor and create.
 */
package com.tortarix.signup.ui.newaccount.bondladderselection;

import com.tortarix.activityaccess.ActivityAccess;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.AccountRequestRequirement;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderAverageYieldStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderConfigurationStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderInvestmentHorizonStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLongestRungGuidanceStepFactory;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.newaccount.NewAccountContext;

import javax.inject.Provider;

public final class BondLadderSelectionJourney_Factory {
  /**
   * Providers are stored instead of resolved values, so each journey built by get receives
   * whatever the bindings yield at that moment rather than objects captured when this factory was
   * made.
   */
  private final Provider<BondLadderLongestRungGuidanceStepFactory> bondLadderLongestRungGuidanceStepFactoryProvider;

  private final Provider<BondLadderConfigurationStepFactory> bondLadderConfigurationStepFactoryProvider;

  private final Provider<BondLadderAverageYieldStepFactory> bondLadderAverageYieldStepFactoryProvider;

  private final Provider<BondLadderInvestmentHorizonStepFactory> bondLadderInvestmentHorizonStepFactoryProvider;

  /**
   * For example, if the Toaster binding is unscoped, two calls to get give two journeys that each
   * hold their own Toaster; if it is a singleton, both journeys hold the same one.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<SuspendApi> apiProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<ActivityAccess> activityAccessProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  /**
   * Only stores the eleven providers and resolves none of them, so building this factory creates
   * no collaborator.
   */
  public BondLadderSelectionJourney_Factory(
      Provider<BondLadderLongestRungGuidanceStepFactory> bondLadderLongestRungGuidanceStepFactoryProvider,
      Provider<BondLadderConfigurationStepFactory> bondLadderConfigurationStepFactoryProvider,
      Provider<BondLadderAverageYieldStepFactory> bondLadderAverageYieldStepFactoryProvider,
      Provider<BondLadderInvestmentHorizonStepFactory> bondLadderInvestmentHorizonStepFactoryProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<SuspendApi> apiProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<ActivityAccess> activityAccessProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    this.bondLadderLongestRungGuidanceStepFactoryProvider = bondLadderLongestRungGuidanceStepFactoryProvider;
    this.bondLadderConfigurationStepFactoryProvider = bondLadderConfigurationStepFactoryProvider;
    this.bondLadderAverageYieldStepFactoryProvider = bondLadderAverageYieldStepFactoryProvider;
    this.bondLadderInvestmentHorizonStepFactoryProvider = bondLadderInvestmentHorizonStepFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.apiProvider = apiProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.activityAccessProvider = activityAccessProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
  }

  /**
   * Resolves every provider on each call, left to right in declaration order, and passes the
   * results after the two caller arguments. A provider that throws stops the call before any
   * journey is constructed, and the argument order must match newInstance position by position.
   */
  public BondLadderSelectionJourney get(NewAccountContext newAccountContext,
      AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement requirement) {
    return newInstance(newAccountContext, requirement, bondLadderLongestRungGuidanceStepFactoryProvider.get(), bondLadderConfigurationStepFactoryProvider.get(), bondLadderAverageYieldStepFactoryProvider.get(), bondLadderInvestmentHorizonStepFactoryProvider.get(), toasterProvider.get(), networkErrorToasterProvider.get(), apiProvider.get(), signUpPortalProvider.get(), activityAccessProvider.get(), productMetricsPublisherFactoryProvider.get(), navigatorWrapperProvider.get());
  }

  /**
   * Static equivalent of the constructor that stores the same eleven providers in the same order
   * and resolves none of them.
   */
  public static BondLadderSelectionJourney_Factory create(
      Provider<BondLadderLongestRungGuidanceStepFactory> bondLadderLongestRungGuidanceStepFactoryProvider,
      Provider<BondLadderConfigurationStepFactory> bondLadderConfigurationStepFactoryProvider,
      Provider<BondLadderAverageYieldStepFactory> bondLadderAverageYieldStepFactoryProvider,
      Provider<BondLadderInvestmentHorizonStepFactory> bondLadderInvestmentHorizonStepFactoryProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<SuspendApi> apiProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<ActivityAccess> activityAccessProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    return new BondLadderSelectionJourney_Factory(bondLadderLongestRungGuidanceStepFactoryProvider, bondLadderConfigurationStepFactoryProvider, bondLadderAverageYieldStepFactoryProvider, bondLadderInvestmentHorizonStepFactoryProvider, toasterProvider, networkErrorToasterProvider, apiProvider, signUpPortalProvider, activityAccessProvider, productMetricsPublisherFactoryProvider, navigatorWrapperProvider);
  }

  /**
   * Takes concrete collaborators instead of providers and forwards them unchanged to the
   * BondLadderSelectionJourney constructor. get routes through it so that construction stays in
   * one place.
   */
  public static BondLadderSelectionJourney newInstance(NewAccountContext newAccountContext,
      AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement requirement,
      BondLadderLongestRungGuidanceStepFactory bondLadderLongestRungGuidanceStepFactory,
      BondLadderConfigurationStepFactory bondLadderConfigurationStepFactory,
      BondLadderAverageYieldStepFactory bondLadderAverageYieldStepFactory,
      BondLadderInvestmentHorizonStepFactory bondLadderInvestmentHorizonStepFactory, Toaster toaster,
      NetworkErrorToaster networkErrorToaster, SuspendApi api, SignUpPortal signUpPortal,
      ActivityAccess activityAccess,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      NavigatorWrapper navigatorWrapper) {
    // Passes newAccountContext and requirement first, then the four step factories, then the
    // remaining services, in the order of the journey constructor's parameter list.
    return new BondLadderSelectionJourney(newAccountContext, requirement, bondLadderLongestRungGuidanceStepFactory, bondLadderConfigurationStepFactory, bondLadderAverageYieldStepFactory, bondLadderInvestmentHorizonStepFactory, toaster, networkErrorToaster, api, signUpPortal, activityAccess, productMetricsPublisherFactory, navigatorWrapper);
  }
}
