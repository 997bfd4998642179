package com.tortarix;
import com.tortarix.autopilot.onboarding.AutopilotIntervalSelectionScreen;
import com.tortarix.autopilot.onboarding.AutopilotOnboardingJourney;
import com.tortarix.autopilot.onboarding.AutopilotOnboardingScreen;
import com.tortarix.autopilot.onboarding.AutopilotOnboardingScreen_MembersInjector;
import com.tortarix.autopilot.onboarding.AutopilotPlanConfirmationScreen;
import com.tortarix.autopilot.onboarding.CashCategoryAutopilotEducationStep;
import com.tortarix.autopilot.onboarding.CashTargetSelectionScreen;
import com.tortarix.autopilot.onboarding.CashTargetSelectionScreen_MembersInjector;
import com.tortarix.autopilot.onboarding.CategoryCreationConfirmationScreen;
import com.tortarix.autopilot.onboarding.ConfirmAccountNumberScreen;
import com.tortarix.autopilot.onboarding.ConfirmAccountNumberScreen_MembersInjector;
import com.tortarix.autopilot.onboarding.DestinationsOnboardingSelectionScreen;
import com.tortarix.autopilot.onboarding.SourceAccountSelectionScreen;
import com.tortarix.autopilot.onboarding.SourceAccountSelectionScreen_MembersInjector;
import com.tortarix.autopilot.onboarding.TargetAccountSelectionScreen;
import com.tortarix.autopilot.onboarding.TargetAccountSelectionScreen_MembersInjector;
import com.tortarix.autopilot.settings.AutopilotPlanStep;
import com.tortarix.autopilot.settings.AutopilotPlanView;
import com.tortarix.autopilot.settings.DestinationSettingsStep;
import com.tortarix.autopilot.settings.DestinationSettingsView;
import com.tortarix.autopilot.settings.SourceSettingsStep;
import com.tortarix.autopilot.settings.SourceSettingsView;
import com.tortarix.autopilot.steadystate.ActivitiesHistoryStep;
import com.tortarix.autopilot.steadystate.ActivitiesList;
import com.tortarix.autopilot.steadystate.ActivitiesList_MembersInjector;
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateJourney;
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateScreen;
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateScreen_MembersInjector;
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateView;
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateView_MembersInjector;
import com.tortarix.autopilot.steadystate.RecurringTransferDetailsStep;
import com.tortarix.autopilot.steadystate.RecurringTransferDetailsView;
import com.tortarix.autopilot.steadystate.TransferDetailsStep;
import com.tortarix.autopilot.steadystate.TransferDetailsView;
import com.tortarix.autopilot.views.AutopilotActionView;
import com.tortarix.autopilot.views.AutopilotActionView_MembersInjector;
import com.tortarix.autopilot.views.BulletListBottomSheetView;
import com.tortarix.autopilot.views.BulletListBottomSheetView_MembersInjector;
import com.tortarix.autopilot.views.ExcessCashView;
import com.tortarix.autopilot.views.ExcessCashView_MembersInjector;
import com.tortarix.autopilot.views.MonitoringBreakdownView;
import com.tortarix.autopilot.views.TransferStatusView;
import com.tortarix.autopilot.views.UnstableLinkBottomSheetView;
import com.tortarix.autopilot.views.UnstableLinkBottomSheetView_MembersInjector;
import com.tortarix.theme.Themer;
import com.tortarix.ui.autopilot.AutopilotRepository;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator_Factory;
import com.tortarix.views.input.validators.RoutingNumberLegacyValidator;
import com.tortarix.views.input.validators.RoutingNumberLegacyValidator_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Wires Autopilot screens, steps, views and journeys to their dependencies. Every nested component
 * keeps a reference to the same AppComponentImpl, so all provider lookups below go through that
 * one object.
 */
public final class DaggerAppComponent {

  /**
   * Each create() call builds a new BasisComponentImpl. Nothing is cached here, so a caller that
   * wants one shared component must keep the instance itself.
   */
  private static final class BasisComponentFactory implements BasisComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BasisComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BasisComponent create() {
      return new BasisComponentImpl(appComponentImpl);
    }
  }

  /**
   * Holds nothing but the shared app component reference.
   */
  private static final class BaseComponentImpl implements BaseComponent {
    private final BaseComponentImpl baseComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BaseComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  /**
   * Each create() call returns a new BaseComponentImpl bound to the same app component.
   */
  private static final class BaseComponentFactory implements BaseComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BaseComponent create() {
      return new BaseComponentImpl(appComponentImpl);
    }
  }

  /**
   * Field-injects Autopilot targets through the typed MembersInjector helpers. The two validators
   * are memoized per instance of this class, so two AutopilotComponentImpl objects each build
   * their own pair.
   */
  private static final class AutopilotComponentImpl implements AutopilotComponent {
    private final AutopilotComponentImpl autopilotComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Assigned in initialize(). It stays null until the constructor has run that method.
     */
    private Provider<RoutingNumberLegacyValidator> routingNumberLegacyValidatorProvider;

    private Provider<NonBlankStringLegacyValidator> nonBlankStringLegacyValidatorProvider;

    private AutopilotComponentImpl(AppComponentImpl appComponentImpl) {
      // This must be assigned before initialize(), which reads provideApplicationProvider from it.
      // Swapping the two statements would throw a NullPointerException during construction.
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    /**
     * Builds a new AutopilotRepository on every call. Each injected screen gets its own
     * repository, while its four collaborators come from the app component.
     */
    private AutopilotRepository autopilotRepository() {
      return new AutopilotRepository(
          appComponentImpl.defaultApi(), 
          appComponentImpl.repositoryProvider.get(), 
          appComponentImpl.calloutsRepositoryProvider.get(), 
          appComponentImpl.onErrorVerifierProvider.get());
    }

    /**
     * The suppression covers the raw Provider casts below, which hand the application provider to
     * the factories without its type argument.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      // SingleCheck keeps the first value it gets, and later get() calls return that cached
      // validator. It does not lock, so two threads racing on the first call may each build one.
      this.routingNumberLegacyValidatorProvider = SingleCheck.provider(RoutingNumberLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));

      // Memoized the same way, from the same application provider.
      this.nonBlankStringLegacyValidatorProvider = SingleCheck.provider(NonBlankStringLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));

    }

    /**
     * Each inject overload only forwards to its private helper. Java picks the overload from the
     * argument's static type, so a subtype passed through a supertype reference gets the
     * supertype's injection.
     */
    @Override
    public void inject(AutopilotOnboardingScreen screen) {
      injectAutopilotOnboardingScreen(screen);
    }

    @Override
    public void inject(SourceAccountSelectionScreen screen) {
      injectSourceAccountSelectionScreen(screen);
    }

    @Override
    public void inject(CashTargetSelectionScreen screen) {
      injectCashTargetSelectionScreen(screen);
    }

    @Override
    public void inject(TargetAccountSelectionScreen screen) {
      injectTargetAccountSelectionScreen(screen);
    }

    @Override
    public void inject(AutopilotActionView view) {
      injectAutopilotActionView(view);
    }

    @Override
    public void inject(UnstableLinkBottomSheetView view) {
      injectUnstableLinkBottomSheetView(view);
    }

    @Override
    public void inject(BulletListBottomSheetView view) {
      injectBulletListBottomSheetView(view);
    }

    @Override
    public void inject(ConfirmAccountNumberScreen screen) {
      injectConfirmAccountNumberScreen(screen);
    }

    @Override
    public void inject(AutopilotSteadyStateScreen screen) {
      injectAutopilotSteadyStateScreen(screen);
    }

    @Override
    public void inject(AutopilotSteadyStateView view) {
      injectAutopilotSteadyStateView(view);
    }

    @Override
    public void inject(ActivitiesList list) {
      injectActivitiesList(list);
    }

    @Override
    public void inject(ExcessCashView view) {
      injectExcessCashView(view);
    }

    @Override
    public void inject(TransferStatusView view) {
      injectTransferStatusView(view);
    }

    @Override
    public void inject(TransferDetailsStep step) {
      injectTransferDetailsStep(step);
    }

    @Override
    public void inject(TransferDetailsView view) {
      injectTransferDetailsView(view);
    }

    @Override
    public void inject(MonitoringBreakdownView view) {
      injectMonitoringBreakdownView(view);
    }

    @Override
    public void inject(RecurringTransferDetailsStep step) {
      injectRecurringTransferDetailsStep(step);
    }

    @Override
    public void inject(RecurringTransferDetailsView view) {
      injectRecurringTransferDetailsView(view);
    }

    @Override
    public void inject(AutopilotIntervalSelectionScreen screen) {
      injectAutopilotIntervalSelectionScreen(screen);
    }

    @Override
    public void inject(AutopilotPlanStep step) {
      injectAutopilotPlanStep(step);
    }

    @Override
    public void inject(AutopilotPlanView view) {
      injectAutopilotPlanView(view);
    }

    @Override
    public void inject(SourceSettingsStep step) {
      injectSourceSettingsStep(step);
    }

    @Override
    public void inject(SourceSettingsView view) {
      injectSourceSettingsView(view);
    }

    @Override
    public void inject(DestinationSettingsStep step) {
      injectDestinationSettingsStep(step);
    }

    @Override
    public void inject(DestinationSettingsView view) {
      injectDestinationSettingsView(view);
    }

    @Override
    public void inject(DestinationsOnboardingSelectionScreen screen) {
      injectDestinationsOnboardingSelectionScreen(screen);
    }

    @Override
    public void inject(CashCategoryAutopilotEducationStep step) {
      injectCashCategoryAutopilotEducationStep(step);
    }

    @Override
    public void inject(ActivitiesHistoryStep step) {
      injectActivitiesHistoryStep(step);
    }

    @Override
    public void inject(CategoryCreationConfirmationScreen screen) {
      injectCategoryCreationConfirmationScreen(screen);
    }

    @Override
    public void inject(AutopilotPlanConfirmationScreen screen) {
      injectAutopilotPlanConfirmationScreen(screen);
    }

    @Override
    public void inject(AutopilotSteadyStateJourney journey) {
      injectAutopilotSteadyStateJourney(journey);
    }

    @Override
    public void inject(AutopilotOnboardingJourney journey) {
      injectAutopilotOnboardingJourney(journey);
    }

    /**
     * Sets members on a screen that already exists and returns the same object. Fields are unset
     * until this runs. Themer is constructed fresh for every injection, so no two targets share
     * one.
     */
    private AutopilotOnboardingScreen injectAutopilotOnboardingScreen(
        AutopilotOnboardingScreen instance) {
      AutopilotOnboardingScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AutopilotOnboardingScreen_MembersInjector.injectThemer(instance, new Themer());
      AutopilotOnboardingScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AutopilotOnboardingScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      AutopilotOnboardingScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * defaultApi() and errorReporter() are method calls on the app component, evaluated on each
     * injection. The remaining members come from its providers' get().
     */
    private SourceAccountSelectionScreen injectSourceAccountSelectionScreen(
        SourceAccountSelectionScreen instance) {
      SourceAccountSelectionScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      SourceAccountSelectionScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      SourceAccountSelectionScreen_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      SourceAccountSelectionScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      SourceAccountSelectionScreen_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      SourceAccountSelectionScreen_MembersInjector.injectThemer(instance, new Themer());
      SourceAccountSelectionScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      SourceAccountSelectionScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      SourceAccountSelectionScreen_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      SourceAccountSelectionScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      SourceAccountSelectionScreen_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      SourceAccountSelectionScreen_MembersInjector.injectAuthPortal(instance, appComponentImpl.authPortalImplProvider.get());
      return instance;
    }

    /**
     * The animator comes from a direct static module call made on each injection, not from a
     * shared provider.
     */
    private CashTargetSelectionScreen injectCashTargetSelectionScreen(
        CashTargetSelectionScreen instance) {
      CashTargetSelectionScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      CashTargetSelectionScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      CashTargetSelectionScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CashTargetSelectionScreen_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      CashTargetSelectionScreen_MembersInjector.injectThemer(instance, new Themer());
      CashTargetSelectionScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      CashTargetSelectionScreen_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      CashTargetSelectionScreen_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      CashTargetSelectionScreen_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    private TargetAccountSelectionScreen injectTargetAccountSelectionScreen(
        TargetAccountSelectionScreen instance) {
      TargetAccountSelectionScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TargetAccountSelectionScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TargetAccountSelectionScreen_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      TargetAccountSelectionScreen_MembersInjector.injectThemer(instance, new Themer());
      TargetAccountSelectionScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      TargetAccountSelectionScreen_MembersInjector.injectCashPortal(instance, appComponentImpl.cashPortalImplProvider.get());
      TargetAccountSelectionScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * The Themer is the only member this view receives from this component.
     */
    private AutopilotActionView injectAutopilotActionView(
        AutopilotActionView instance) {
      AutopilotActionView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * MarkupText comes from the app-level provider. The Themer is new per view.
     */
    private UnstableLinkBottomSheetView injectUnstableLinkBottomSheetView(
        UnstableLinkBottomSheetView instance) {
      UnstableLinkBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
      UnstableLinkBottomSheetView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private BulletListBottomSheetView injectBulletListBottomSheetView(
        BulletListBottomSheetView instance) {
      BulletListBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
      BulletListBottomSheetView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    /**
     * Both validators come from this component's memoized providers. Every
     * ConfirmAccountNumberScreen injected through one component instance therefore normally
     * receives the same validator objects.
     */
    private ConfirmAccountNumberScreen injectConfirmAccountNumberScreen(
        ConfirmAccountNumberScreen instance) {
      ConfirmAccountNumberScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      ConfirmAccountNumberScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      ConfirmAccountNumberScreen_MembersInjector.injectThemer(instance, new Themer());
      ConfirmAccountNumberScreen_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      ConfirmAccountNumberScreen_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      ConfirmAccountNumberScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      ConfirmAccountNumberScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      ConfirmAccountNumberScreen_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      ConfirmAccountNumberScreen_MembersInjector.injectRoutingNumberValidator(instance, routingNumberLegacyValidatorProvider.get());
      ConfirmAccountNumberScreen_MembersInjector.injectNonBlankStringValidator(instance, nonBlankStringLegacyValidatorProvider.get());
      // inputMethodManager() is a method call on the app component, not a provider get().
      ConfirmAccountNumberScreen_MembersInjector.injectInputMethodManger(instance, appComponentImpl.inputMethodManager());
      return instance;
    }

    /**
     * This screen has the widest member set in the component. Only the repository is built
     * locally; everything else is read from the app component.
     */
    private AutopilotSteadyStateScreen injectAutopilotSteadyStateScreen(
        AutopilotSteadyStateScreen instance) {
      AutopilotSteadyStateScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AutopilotSteadyStateScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      AutopilotSteadyStateScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // The repository is built fresh here through autopilotRepository(), unlike the
      // provider-backed members around it.
      AutopilotSteadyStateScreen_MembersInjector.injectAutopilotRepository(instance, autopilotRepository());
      AutopilotSteadyStateScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      AutopilotSteadyStateScreen_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      AutopilotSteadyStateScreen_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      AutopilotSteadyStateScreen_MembersInjector.injectEmailSender(instance, appComponentImpl.provideEmailSenderProvider.get());
      AutopilotSteadyStateScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AutopilotSteadyStateScreen_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AutopilotSteadyStateScreen_MembersInjector.injectAdmin(instance, appComponentImpl.provideAdminProvider.get());
      AutopilotSteadyStateScreen_MembersInjector.injectDemoModeConfig(instance, appComponentImpl.provideDemoModeSettingsProvider.get());
      AutopilotSteadyStateScreen_MembersInjector.injectTransferPortal(instance, appComponentImpl.transferPortalImplProvider.get());
      AutopilotSteadyStateScreen_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      AutopilotSteadyStateScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      AutopilotSteadyStateScreen_MembersInjector.injectThemer(instance, new Themer());
      AutopilotSteadyStateScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AutopilotSteadyStateScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private AutopilotSteadyStateView injectAutopilotSteadyStateView(
        AutopilotSteadyStateView instance) {
      // This animator comes from javaBlendProvider, while the other views in this component call
      // BlendModule_ProvideBlendFactory.provideBlend() directly. Changing one source does not
      // change the other.
      AutopilotSteadyStateView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      AutopilotSteadyStateView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AutopilotSteadyStateView_MembersInjector.injectBuildVariants(instance, appComponentImpl.buildVariantsProvider.get());
      AutopilotSteadyStateView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      AutopilotSteadyStateView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * Receives no Themer, unlike the screens and views above.
     */
    private ActivitiesList injectActivitiesList(ActivitiesList instance) {
      ActivitiesList_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      ActivitiesList_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      ActivitiesList_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      ActivitiesList_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      // The context is the application object from the application module, not the hosting screen.
      ActivitiesList_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));
      ActivitiesList_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * The animator comes from the direct static module call, as in the cash target screen. The
     * Themer is new per view.
     */
    private ExcessCashView injectExcessCashView(ExcessCashView instance) {
      ExcessCashView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      ExcessCashView_MembersInjector.injectThemer(instance, new Themer());
      ExcessCashView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }
  }
}
