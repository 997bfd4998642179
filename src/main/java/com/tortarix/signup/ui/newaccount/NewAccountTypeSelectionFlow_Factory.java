/*
 * Supplies NewAccountTypeSelectionFlow instances through Dagger's Factory contract. Sixteen
 * providers are stored once, covering navigation, portals, toasts, global config, metrics,
 * account-request creation, several intro and blocker step factories, a Laboratory and activity
 * access. Each get resolves them all and passes the results positionally to newInstance, which
 * calls the flow's constructor. The public constructor and create are equivalent ways to build
 * this factory. newInstance lets a caller skip providers entirely by handing in finished objects.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.activityaccess.ActivityAccess;
import com.tortarix.api.AppGlobalConfig;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.Navigator;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.CashPortal;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroStepFactory;
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessCashIntroStepFactory;
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessInvestingIntroStepFactory;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory;
import com.tortarix.ui.signup.AccountRequestCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs no caller-supplied argument, so it can implement Factory with a no-argument get. The step
 * factories in this package differ: they take a journey, header or handler when asked for a step.
 */
public final class NewAccountTypeSelectionFlow_Factory implements Factory<NewAccountTypeSelectionFlow> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CashPortal> cashPortalProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<AppGlobalConfig> appGlobalConfigProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<AccountRequestCreator> accountRequestCreatorProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  /**
   * This provider and the next four yield factory objects, not steps or screens. The flow
   * therefore receives the means to build those steps rather than built instances.
   */
  private final Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider;

  private final Provider<JointAccessCashIntroStepFactory> jointAccessCashIntroStepFactoryProvider;

  private final Provider<JointAccessInvestingIntroStepFactory> jointAccessInvestingIntroStepFactoryProvider;

  /**
   * No import is needed for this type because it lives in the same package as this factory.
   */
  private final Provider<LoggedInAccountOwnerSelectScreenFactory> loggedInAccountOwnerSelectScreenFactoryProvider;

  private final Provider<BondLadderIntroStepFactory> bondLadderIntroStepFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ActivityAccess> activityAccessProvider;

  /**
   * Named metricsPublisherFactoryProvider here, while newInstance calls the same value
   * productMetricsPublisherFactory. Only its position as the last argument links the two.
   */
  private final Provider<ProductMetricsPublisherFactory> metricsPublisherFactoryProvider;

  public NewAccountTypeSelectionFlow_Factory(Provider<Navigator> navigatorProvider,
      Provider<CashPortal> cashPortalProvider, Provider<Toaster> toasterProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<AccountRequestCreator> accountRequestCreatorProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider,
      Provider<JointAccessCashIntroStepFactory> jointAccessCashIntroStepFactoryProvider,
      Provider<JointAccessInvestingIntroStepFactory> jointAccessInvestingIntroStepFactoryProvider,
      Provider<LoggedInAccountOwnerSelectScreenFactory> loggedInAccountOwnerSelectScreenFactoryProvider,
      Provider<BondLadderIntroStepFactory> bondLadderIntroStepFactoryProvider,
      Provider<Laboratory> laboratoryProvider, Provider<ActivityAccess> activityAccessProvider,
      Provider<ProductMetricsPublisherFactory> metricsPublisherFactoryProvider) {
    // Only stores the providers and resolves none of them, so building the factory triggers
    // nothing in the providers' targets.
    this.navigatorProvider = navigatorProvider;
    this.cashPortalProvider = cashPortalProvider;
    this.toasterProvider = toasterProvider;
    this.appGlobalConfigProvider = appGlobalConfigProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.accountRequestCreatorProvider = accountRequestCreatorProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.softAppUpgradeBlockerStepFactoryProvider = softAppUpgradeBlockerStepFactoryProvider;
    this.jointAccessCashIntroStepFactoryProvider = jointAccessCashIntroStepFactoryProvider;
    this.jointAccessInvestingIntroStepFactoryProvider = jointAccessInvestingIntroStepFactoryProvider;
    this.loggedInAccountOwnerSelectScreenFactoryProvider = loggedInAccountOwnerSelectScreenFactoryProvider;
    this.bondLadderIntroStepFactoryProvider = bondLadderIntroStepFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.activityAccessProvider = activityAccessProvider;
    this.metricsPublisherFactoryProvider = metricsPublisherFactoryProvider;
  }

  @Override
  public NewAccountTypeSelectionFlow get() {
    // Resolves all sixteen providers on every call, in field order, because Java evaluates
    // arguments left to right. It returns a new flow each time. Whether collaborators are shared
    // across flows depends on each provider's binding. If any get throws, no flow is built and
    // later providers are not asked.
    return newInstance(navigatorProvider.get(), cashPortalProvider.get(), toasterProvider.get(), appGlobalConfigProvider.get(), opsMetricsPublisherProvider.get(), accountRequestCreatorProvider.get(), networkErrorToasterProvider.get(), signUpPortalProvider.get(), softAppUpgradeBlockerStepFactoryProvider.get(), jointAccessCashIntroStepFactoryProvider.get(), jointAccessInvestingIntroStepFactoryProvider.get(), loggedInAccountOwnerSelectScreenFactoryProvider.get(), bondLadderIntroStepFactoryProvider.get(), laboratoryProvider.get(), activityAccessProvider.get(), metricsPublisherFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same sixteen providers in the same order.
   */
  public static NewAccountTypeSelectionFlow_Factory create(Provider<Navigator> navigatorProvider,
      Provider<CashPortal> cashPortalProvider, Provider<Toaster> toasterProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<AccountRequestCreator> accountRequestCreatorProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider,
      Provider<JointAccessCashIntroStepFactory> jointAccessCashIntroStepFactoryProvider,
      Provider<JointAccessInvestingIntroStepFactory> jointAccessInvestingIntroStepFactoryProvider,
      Provider<LoggedInAccountOwnerSelectScreenFactory> loggedInAccountOwnerSelectScreenFactoryProvider,
      Provider<BondLadderIntroStepFactory> bondLadderIntroStepFactoryProvider,
      Provider<Laboratory> laboratoryProvider, Provider<ActivityAccess> activityAccessProvider,
      Provider<ProductMetricsPublisherFactory> metricsPublisherFactoryProvider) {
    return new NewAccountTypeSelectionFlow_Factory(navigatorProvider, cashPortalProvider, toasterProvider, appGlobalConfigProvider, opsMetricsPublisherProvider, accountRequestCreatorProvider, networkErrorToasterProvider, signUpPortalProvider, softAppUpgradeBlockerStepFactoryProvider, jointAccessCashIntroStepFactoryProvider, jointAccessInvestingIntroStepFactoryProvider, loggedInAccountOwnerSelectScreenFactoryProvider, bondLadderIntroStepFactoryProvider, laboratoryProvider, activityAccessProvider, metricsPublisherFactoryProvider);
  }

  /**
   * Parameters follow the flow constructor's order exactly. Because the call is positional, adding
   * or reordering a constructor parameter means changing this list, get, create and the
   * constructor of this factory together.
   */
  public static NewAccountTypeSelectionFlow newInstance(Navigator navigator, CashPortal cashPortal,
      Toaster toaster, AppGlobalConfig appGlobalConfig, OpsMetricsPublisher opsMetricsPublisher,
      AccountRequestCreator accountRequestCreator, NetworkErrorToaster networkErrorToaster,
      SignUpPortal signUpPortal,
      SoftAppUpgradeBlockerStepFactory softAppUpgradeBlockerStepFactory,
      JointAccessCashIntroStepFactory jointAccessCashIntroStepFactory,
      JointAccessInvestingIntroStepFactory jointAccessInvestingIntroStepFactory,
      LoggedInAccountOwnerSelectScreenFactory loggedInAccountOwnerSelectScreenFactory,
      BondLadderIntroStepFactory bondLadderIntroStepFactory, Laboratory laboratory,
      ActivityAccess activityAccess,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    // A fresh flow is constructed on every call; nothing is cached here.
    return new NewAccountTypeSelectionFlow(navigator, cashPortal, toaster, appGlobalConfig, opsMetricsPublisher, accountRequestCreator, networkErrorToaster, signUpPortal, softAppUpgradeBlockerStepFactory, jointAccessCashIntroStepFactory, jointAccessInvestingIntroStepFactory, loggedInAccountOwnerSelectScreenFactory, bondLadderIntroStepFactory, laboratory, activityAccess, productMetricsPublisherFactory);
  }
}
