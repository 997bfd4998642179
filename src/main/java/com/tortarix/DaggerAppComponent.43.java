package com.tortarix;
import com.tortarix.auth.AuthComponent;
import com.tortarix.auth.ui.links.MetricsWebViewClientDecoratorFactory;
import com.tortarix.auth.ui.links.MetricsWebViewClientDecorator_Factory;
import com.tortarix.autopilot.onboarding.AutopilotIntervalSelectionScreen;
import com.tortarix.autopilot.onboarding.AutopilotIntervalSelectionScreen_MembersInjector;
import com.tortarix.autopilot.onboarding.AutopilotOnboardingJourney;
import com.tortarix.autopilot.onboarding.AutopilotOnboardingJourney_MembersInjector;
import com.tortarix.autopilot.onboarding.AutopilotPlanConfirmationScreen;
import com.tortarix.autopilot.onboarding.AutopilotPlanConfirmationScreen_MembersInjector;
import com.tortarix.autopilot.onboarding.CashCategoryAutopilotEducationStep;
import com.tortarix.autopilot.onboarding.CashCategoryAutopilotEducationStep_MembersInjector;
import com.tortarix.autopilot.onboarding.CategoryCreationConfirmationScreen;
import com.tortarix.autopilot.onboarding.CategoryCreationConfirmationScreen_MembersInjector;
import com.tortarix.autopilot.onboarding.DestinationsOnboardingSelectionScreen;
import com.tortarix.autopilot.onboarding.DestinationsOnboardingSelectionScreen_MembersInjector;
import com.tortarix.autopilot.settings.AutopilotPlanStep;
import com.tortarix.autopilot.settings.AutopilotPlanStep_MembersInjector;
import com.tortarix.autopilot.settings.AutopilotPlanView;
import com.tortarix.autopilot.settings.AutopilotPlanView_MembersInjector;
import com.tortarix.autopilot.settings.DestinationSettingsStep;
import com.tortarix.autopilot.settings.DestinationSettingsStep_MembersInjector;
import com.tortarix.autopilot.settings.DestinationSettingsView;
import com.tortarix.autopilot.settings.DestinationSettingsView_MembersInjector;
import com.tortarix.autopilot.settings.SourceSettingsStep;
import com.tortarix.autopilot.settings.SourceSettingsStep_MembersInjector;
import com.tortarix.autopilot.settings.SourceSettingsView;
import com.tortarix.autopilot.settings.SourceSettingsView_MembersInjector;
import com.tortarix.autopilot.steadystate.ActivitiesHistoryStep;
import com.tortarix.autopilot.steadystate.ActivitiesHistoryStep_MembersInjector;
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateJourney;
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateJourney_MembersInjector;
import com.tortarix.autopilot.steadystate.RecurringTransferDetailsStep;
import com.tortarix.autopilot.steadystate.RecurringTransferDetailsStep_MembersInjector;
import com.tortarix.autopilot.steadystate.RecurringTransferDetailsView;
import com.tortarix.autopilot.steadystate.RecurringTransferDetailsView_MembersInjector;
import com.tortarix.autopilot.steadystate.TransferDetailsStep;
import com.tortarix.autopilot.steadystate.TransferDetailsStep_MembersInjector;
import com.tortarix.autopilot.steadystate.TransferDetailsView;
import com.tortarix.autopilot.steadystate.TransferDetailsView_MembersInjector;
import com.tortarix.autopilot.views.MonitoringBreakdownView;
import com.tortarix.autopilot.views.MonitoringBreakdownView_MembersInjector;
import com.tortarix.autopilot.views.TransferStatusView;
import com.tortarix.autopilot.views.TransferStatusView_MembersInjector;
import com.tortarix.theme.Themer;
import com.tortarix.views.input.validators.EmailLegacyValidator;

import javax.inject.Provider;

/**
 * The nested component types are private, so outside this class they are reached only through the
 * component interfaces they implement.
 */
public final class DaggerAppComponent {

  /**
   * Bound to one app component and holding no other state, so each component it creates shares
   * that app component.
   */
  private static final class AutopilotComponentFactory implements AutopilotComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutopilotComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AutopilotComponent create() {
      // Every create() builds a new AutopilotComponentImpl. Only the shared appComponentImpl
      // carries state across them, so anything held by the autopilot component itself lasts only
      // as long as that instance.
      return new AutopilotComponentImpl(appComponentImpl);
    }
  }

  /**
   * Injects autopilot screens, steps and views. App-wide dependencies come from appComponentImpl,
   * while the autopilot repository comes from this component's autopilotRepository().
   */
  private static final class AutopilotComponentImpl implements AutopilotComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Each inject method sets fields on the given instance and returns that same object, so a
     * caller can inject and use the result in one expression.
     */
    private TransferStatusView injectTransferStatusView(TransferStatusView instance) {
      // get() is called at injection time and the result is not kept here. Whether two targets
      // share one formatter therefore depends on how the app component scopes that binding.
      TransferStatusView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // A new Themer is built for every injected object, so no two targets share one. The same
      // holds in every inject method in this class.
      TransferStatusView_MembersInjector.injectThemer(instance, new Themer());
      // provideBlend() is called once per target, and this class does not cache its result.
      TransferStatusView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    /**
     * Dependencies are set one after another with no check between them. If a provider throws
     * partway, the instance is left with only the earlier fields injected.
     */
    private TransferDetailsStep injectTransferDetailsStep(TransferDetailsStep instance) {
      TransferDetailsStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TransferDetailsStep_MembersInjector.injectThemer(instance, new Themer());
      TransferDetailsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TransferDetailsStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      TransferDetailsStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // errorReporter() and defaultApi() are method calls on the app component rather than
      // provider lookups, so they run again for each injected target.
      TransferDetailsStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      // Taken from this component's own autopilotRepository(), not from appComponentImpl like the
      // other dependencies of this step.
      TransferDetailsStep_MembersInjector.injectAutopilotRepository(instance, autopilotRepository());
      TransferDetailsStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      TransferDetailsStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      TransferDetailsStep_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      TransferDetailsStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      TransferDetailsStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      return instance;
    }

    private TransferDetailsView injectTransferDetailsView(TransferDetailsView instance) {
      TransferDetailsView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      TransferDetailsView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private MonitoringBreakdownView injectMonitoringBreakdownView(MonitoringBreakdownView instance) {
      MonitoringBreakdownView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      MonitoringBreakdownView_MembersInjector.injectThemer(instance, new Themer());
      MonitoringBreakdownView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    private RecurringTransferDetailsStep injectRecurringTransferDetailsStep(
        RecurringTransferDetailsStep instance) {
      RecurringTransferDetailsStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      RecurringTransferDetailsStep_MembersInjector.injectThemer(instance, new Themer());
      RecurringTransferDetailsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RecurringTransferDetailsStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      RecurringTransferDetailsStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      RecurringTransferDetailsStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      RecurringTransferDetailsStep_MembersInjector.injectAutopilotRepository(instance, autopilotRepository());
      RecurringTransferDetailsStep_MembersInjector.injectTransferPortal(instance, appComponentImpl.transferPortalImplProvider.get());
      RecurringTransferDetailsStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      RecurringTransferDetailsStep_MembersInjector.injectBuildVariants(instance, appComponentImpl.buildVariantsProvider.get());
      RecurringTransferDetailsStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private RecurringTransferDetailsView injectRecurringTransferDetailsView(
        RecurringTransferDetailsView instance) {
      // Only the animator is injected here. Unlike TransferDetailsView, no money formatter is set
      // on this view.
      RecurringTransferDetailsView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    private AutopilotIntervalSelectionScreen injectAutopilotIntervalSelectionScreen(
        AutopilotIntervalSelectionScreen instance) {
      AutopilotIntervalSelectionScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AutopilotIntervalSelectionScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      AutopilotIntervalSelectionScreen_MembersInjector.injectThemer(instance, new Themer());
      // Here the repository comes from appComponentImpl.repositoryProvider, not from
      // autopilotRepository(). These are separate bindings, and a target gets only the one its
      // injector names.
      AutopilotIntervalSelectionScreen_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      AutopilotIntervalSelectionScreen_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      AutopilotIntervalSelectionScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private AutopilotPlanStep injectAutopilotPlanStep(AutopilotPlanStep instance) {
      AutopilotPlanStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AutopilotPlanStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      AutopilotPlanStep_MembersInjector.injectThemer(instance, new Themer());
      AutopilotPlanStep_MembersInjector.injectAutopilotRepository(instance, autopilotRepository());
      AutopilotPlanStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      AutopilotPlanStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      AutopilotPlanStep_MembersInjector.injectDashboardPortal(instance, appComponentImpl.dashboardPortalImplProvider.get());
      AutopilotPlanStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      AutopilotPlanStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AutopilotPlanStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AutopilotPlanStep_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      AutopilotPlanStep_MembersInjector.injectAuthPortal(instance, appComponentImpl.authPortalImplProvider.get());
      AutopilotPlanStep_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      AutopilotPlanStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AutopilotPlanStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      AutopilotPlanStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      return instance;
    }

    private AutopilotPlanView injectAutopilotPlanView(AutopilotPlanView instance) {
      AutopilotPlanView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      AutopilotPlanView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AutopilotPlanView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AutopilotPlanView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private SourceSettingsStep injectSourceSettingsStep(SourceSettingsStep instance) {
      SourceSettingsStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      SourceSettingsStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      SourceSettingsStep_MembersInjector.injectThemer(instance, new Themer());
      SourceSettingsStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      SourceSettingsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      SourceSettingsStep_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      SourceSettingsStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      SourceSettingsStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      return instance;
    }

    private SourceSettingsView injectSourceSettingsView(SourceSettingsView instance) {
      SourceSettingsView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      SourceSettingsView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private DestinationSettingsStep injectDestinationSettingsStep(DestinationSettingsStep instance) {
      DestinationSettingsStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      DestinationSettingsStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      DestinationSettingsStep_MembersInjector.injectThemer(instance, new Themer());
      DestinationSettingsStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      DestinationSettingsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      DestinationSettingsStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      return instance;
    }

    private DestinationSettingsView injectDestinationSettingsView(DestinationSettingsView instance) {
      DestinationSettingsView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      DestinationSettingsView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      DestinationSettingsView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      DestinationSettingsView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }

    private DestinationsOnboardingSelectionScreen injectDestinationsOnboardingSelectionScreen(
        DestinationsOnboardingSelectionScreen instance) {
      DestinationsOnboardingSelectionScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      DestinationsOnboardingSelectionScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      DestinationsOnboardingSelectionScreen_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      DestinationsOnboardingSelectionScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      DestinationsOnboardingSelectionScreen_MembersInjector.injectThemer(instance, new Themer());
      DestinationsOnboardingSelectionScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      DestinationsOnboardingSelectionScreen_MembersInjector.injectCashPortal(instance, appComponentImpl.cashPortalImplProvider.get());
      DestinationsOnboardingSelectionScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      DestinationsOnboardingSelectionScreen_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private CashCategoryAutopilotEducationStep injectCashCategoryAutopilotEducationStep(
        CashCategoryAutopilotEducationStep instance) {
      CashCategoryAutopilotEducationStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      CashCategoryAutopilotEducationStep_MembersInjector.injectThemer(instance, new Themer());
      CashCategoryAutopilotEducationStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    private ActivitiesHistoryStep injectActivitiesHistoryStep(ActivitiesHistoryStep instance) {
      ActivitiesHistoryStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      ActivitiesHistoryStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      ActivitiesHistoryStep_MembersInjector.injectThemer(instance, new Themer());
      ActivitiesHistoryStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      ActivitiesHistoryStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }

    private CategoryCreationConfirmationScreen injectCategoryCreationConfirmationScreen(
        CategoryCreationConfirmationScreen instance) {
      CategoryCreationConfirmationScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      CategoryCreationConfirmationScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      CategoryCreationConfirmationScreen_MembersInjector.injectThemer(instance, new Themer());
      CategoryCreationConfirmationScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    private AutopilotPlanConfirmationScreen injectAutopilotPlanConfirmationScreen(
        AutopilotPlanConfirmationScreen instance) {
      AutopilotPlanConfirmationScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AutopilotPlanConfirmationScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      AutopilotPlanConfirmationScreen_MembersInjector.injectThemer(instance, new Themer());
      AutopilotPlanConfirmationScreen_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      AutopilotPlanConfirmationScreen_MembersInjector.injectCashPortal(instance, appComponentImpl.cashPortalImplProvider.get());
      AutopilotPlanConfirmationScreen_MembersInjector.injectAutopilotRepository(instance, autopilotRepository());
      AutopilotPlanConfirmationScreen_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      AutopilotPlanConfirmationScreen_MembersInjector.injectAdmin(instance, appComponentImpl.provideAdminProvider.get());
      AutopilotPlanConfirmationScreen_MembersInjector.injectDemoModeConfig(instance, appComponentImpl.provideDemoModeSettingsProvider.get());
      AutopilotPlanConfirmationScreen_MembersInjector.injectDefaultApi(instance, appComponentImpl.defaultApi());
      AutopilotPlanConfirmationScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AutopilotPlanConfirmationScreen_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AutopilotPlanConfirmationScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * Journeys receive only portals. Their steps and screens are injected separately through the
     * methods above.
     */
    private AutopilotSteadyStateJourney injectAutopilotSteadyStateJourney(
        AutopilotSteadyStateJourney instance) {
      AutopilotSteadyStateJourney_MembersInjector.injectTransferPortal(instance, appComponentImpl.transferPortalImplProvider.get());
      AutopilotSteadyStateJourney_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      return instance;
    }

    private AutopilotOnboardingJourney injectAutopilotOnboardingJourney(
        AutopilotOnboardingJourney instance) {
      AutopilotOnboardingJourney_MembersInjector.injectCashPortal(instance, appComponentImpl.cashPortalImplProvider.get());
      AutopilotOnboardingJourney_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      return instance;
    }
  }

  /**
   * Auth component that reads app-wide dependencies through appComponentImpl and keeps its own
   * provider fields.
   */
  private static final class AuthComponentImpl implements AuthComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() is called and can be handed to anything built there.
     */
    private final AuthComponentImpl authComponentImpl = this;

    /**
     * Not final and not set at declaration, so it is null until assigned.
     */
    private Provider<EmailLegacyValidator> emailLegacyValidatorProvider;

    /**
     * Declared with the concrete factory type, unlike the neighbouring fields that are typed as
     * Provider.
     */
    private MetricsWebViewClientDecorator_Factory metricsWebViewClientDecoratorProvider;

    private Provider<MetricsWebViewClientDecoratorFactory> metricsWebViewClientDecoratorFactoryProvider;

    private AuthComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      // Keep this call last. appComponentImpl is assigned just above, and the provider fields stay
      // null until assigned, so any use of them before initialize() returns would see null.
      initialize();

    }
  }
}
