/*
 * Builds TransferFundsMenuScreen objects from seventeen provider-held dependencies plus a
 * TransferFundsContext that is known only when a screen is requested. The constructor and create
 * only store the providers, so nothing is resolved until get() runs. get() asks each provider
 * once, in declaration order, and passes the results and the context to newInstance, which calls
 * the screen's constructor. Because get() takes an argument, callers reach it through
 * TransferFundsMenuScreenFactory_Impl, whose create(TransferFundsContext) forwards here.
 */
package com.tortarix.transfer;

import com.tortarix.api.AppGlobalConfig;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.AutopilotPortal;
import com.tortarix.navigation.CheckPortal;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.repository.CalloutsRepository;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;
import com.tortarix.transfer.accounttransfer.AccountTransferJourneyFactory;
import com.tortarix.transfer.withdrawal.WithdrawFundsFlowStarter;
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory;
import com.tortarix.ui.transfer.TransferFundsContext;

import javax.inject.Provider;

public final class TransferFundsMenuScreen_Factory {
  /**
   * Each field holds a provider rather than a value, so each dependency is resolved per get()
   * call. The same order of seventeen dependencies appears in the constructor, create, get and
   * newInstance, so a change to one must be made in all four.
   */
  private final Provider<WithdrawFundsFlowStarter> withdrawFundsFlowStarterProvider;

  private final Provider<CalloutsRepository> calloutsRepositoryProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<CheckPortal> checkPortalProvider;

  private final Provider<AppGlobalConfig> appGlobalConfigProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<AutopilotPortal> autopilotPortalProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * This field and the next two provide factory objects rather than finished steps or journeys.
   * CheckNonEligibleStepFactory is a different type from CheckNonEligibleStep_Factory in this
   * package, whose get() also needs a variant, a copy list, an account id and a callback.
   */
  private final Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider;

  private final Provider<CheckNonEligibleStepFactory> checkNonEligibleStepFactoryProvider;

  private final Provider<AccountTransferJourneyFactory> accountTransferJourneyFactoryProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Stores the providers without calling any of them, so building this factory does not depend on
   * any dependency being available. A null provider would only fail, with a NullPointerException,
   * when get() dereferences it.
   */
  public TransferFundsMenuScreen_Factory(
      Provider<WithdrawFundsFlowStarter> withdrawFundsFlowStarterProvider,
      Provider<CalloutsRepository> calloutsRepositoryProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Toaster> toasterProvider,
      Provider<SignUpPortal> signUpPortalProvider, Provider<CheckPortal> checkPortalProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider, Provider<Themer> themerProvider,
      Provider<AutopilotPortal> autopilotPortalProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider,
      Provider<CheckNonEligibleStepFactory> checkNonEligibleStepFactoryProvider,
      Provider<AccountTransferJourneyFactory> accountTransferJourneyFactoryProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    this.withdrawFundsFlowStarterProvider = withdrawFundsFlowStarterProvider;
    this.calloutsRepositoryProvider = calloutsRepositoryProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.checkPortalProvider = checkPortalProvider;
    this.appGlobalConfigProvider = appGlobalConfigProvider;
    this.themerProvider = themerProvider;
    this.autopilotPortalProvider = autopilotPortalProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.softAppUpgradeBlockerStepFactoryProvider = softAppUpgradeBlockerStepFactoryProvider;
    this.checkNonEligibleStepFactoryProvider = checkNonEligibleStepFactoryProvider;
    this.accountTransferJourneyFactoryProvider = accountTransferJourneyFactoryProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in field order and the
   * context is passed last. If any provider throws, the screen is not built and the later
   * providers are not asked. Two calls with the same context produce two separate screens, which
   * share a dependency only if its provider returns the same object each time.
   */
  public TransferFundsMenuScreen get(TransferFundsContext transferFundsContext) {
    return newInstance(withdrawFundsFlowStarterProvider.get(), calloutsRepositoryProvider.get(), linkLauncherProvider.get(), opsMetricsPublisherProvider.get(), toasterProvider.get(), signUpPortalProvider.get(), checkPortalProvider.get(), appGlobalConfigProvider.get(), themerProvider.get(), autopilotPortalProvider.get(), navigatorWrapperProvider.get(), productMetricsPublisherFactoryProvider.get(), softAppUpgradeBlockerStepFactoryProvider.get(), checkNonEligibleStepFactoryProvider.get(), accountTransferJourneyFactoryProvider.get(), suspendApiProvider.get(), toolbarHelperProvider.get(), transferFundsContext);
  }

  /**
   * Static equivalent of the constructor, taking the same seventeen providers. Each parameter has
   * a distinct Provider type, so passing them in the wrong order is caught at compile time.
   */
  public static TransferFundsMenuScreen_Factory create(
      Provider<WithdrawFundsFlowStarter> withdrawFundsFlowStarterProvider,
      Provider<CalloutsRepository> calloutsRepositoryProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Toaster> toasterProvider,
      Provider<SignUpPortal> signUpPortalProvider, Provider<CheckPortal> checkPortalProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider, Provider<Themer> themerProvider,
      Provider<AutopilotPortal> autopilotPortalProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider,
      Provider<CheckNonEligibleStepFactory> checkNonEligibleStepFactoryProvider,
      Provider<AccountTransferJourneyFactory> accountTransferJourneyFactoryProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    return new TransferFundsMenuScreen_Factory(withdrawFundsFlowStarterProvider, calloutsRepositoryProvider, linkLauncherProvider, opsMetricsPublisherProvider, toasterProvider, signUpPortalProvider, checkPortalProvider, appGlobalConfigProvider, themerProvider, autopilotPortalProvider, navigatorWrapperProvider, productMetricsPublisherFactoryProvider, softAppUpgradeBlockerStepFactoryProvider, checkNonEligibleStepFactoryProvider, accountTransferJourneyFactoryProvider, suspendApiProvider, toolbarHelperProvider);
  }

  /**
   * Builds a screen directly from resolved values, bypassing the providers, for callers that
   * already hold each dependency. The order must match TransferFundsMenuScreen's constructor. No
   * argument, including transferFundsContext, is checked for null before being passed on.
   */
  public static TransferFundsMenuScreen newInstance(
      WithdrawFundsFlowStarter withdrawFundsFlowStarter, CalloutsRepository calloutsRepository,
      LinkLauncher linkLauncher, OpsMetricsPublisher opsMetricsPublisher, Toaster toaster,
      SignUpPortal signUpPortal, CheckPortal checkPortal, AppGlobalConfig appGlobalConfig,
      Themer themer, AutopilotPortal autopilotPortal, NavigatorWrapper navigatorWrapper,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      SoftAppUpgradeBlockerStepFactory softAppUpgradeBlockerStepFactory,
      CheckNonEligibleStepFactory checkNonEligibleStepFactory,
      AccountTransferJourneyFactory accountTransferJourneyFactory, SuspendApi suspendApi,
      ToolbarHelper toolbarHelper, TransferFundsContext transferFundsContext) {
    return new TransferFundsMenuScreen(withdrawFundsFlowStarter, calloutsRepository, linkLauncher, opsMetricsPublisher, toaster, signUpPortal, checkPortal, appGlobalConfig, themer, autopilotPortal, navigatorWrapper, productMetricsPublisherFactory, softAppUpgradeBlockerStepFactory, checkNonEligibleStepFactory, accountTransferJourneyFactory, suspendApi, toolbarHelper, transferFundsContext);
  }
}
