package com.tortarix;

import com.tortarix.admin.AdminModule;
import com.tortarix.api.ApiModule;
import com.tortarix.api.ConcurrentApiCallsAllowedKeysModule;
import com.tortarix.api.OkHttpBuilderModule;
import com.tortarix.api.PollingConfigurationModule;
import com.tortarix.api.RepeatedApiCallsAllowedKeysModule;
import com.tortarix.apiprovider.coroutine.SuspendApiModule;
import com.tortarix.apiprovider.rx.DefaultApiModule;
import com.tortarix.apiprovider.rx.SingleThreadedDefaultApiModule;
import com.tortarix.authentication.DeviceIdModule;
import com.tortarix.authentication.SessionTypeModule;
import com.tortarix.cash.CashComponent;
import com.tortarix.cash.category.CategoryDeleteStep;
import com.tortarix.cash.category.CategoryDeleteStep_MembersInjector;
import com.tortarix.cash.debit.DebitActivationJourney;
import com.tortarix.cash.debit.DebitActivationJourney_MembersInjector;
import com.tortarix.cash.debit.DebitBlockerStep;
import com.tortarix.cash.debit.DebitBlockerStep_MembersInjector;
import com.tortarix.cash.debit.DebitPhotoConfirmationView;
import com.tortarix.cash.debit.DebitPhotoInstructionsView;
import com.tortarix.cash.ui.cash.dashboard.CashDashboardSimpleHeaderStep;
import com.tortarix.cash.ui.cash.dashboard.CashDashboardSimpleHeaderStep_MembersInjector;
import com.tortarix.cash.ui.cash.dashboard.CashDashboardSimpleHeaderView;
import com.tortarix.cash.ui.cash.dashboard.CashDashboardSimpleHeaderView_MembersInjector;
import com.tortarix.cash.ui.cash.interest.FullCashInterestsExplainStep;
import com.tortarix.cash.ui.cash.interest.FullCashInterestsExplainStep_MembersInjector;
import com.tortarix.cash.ui.cash.manage.FindATMScreen;
import com.tortarix.cash.ui.cash.manage.debitcard.ActivateVirtualDebitCardStep;
import com.tortarix.cash.ui.cash.manage.debitcard.ActivateVirtualDebitCardStep_MembersInjector;
import com.tortarix.cash.ui.cash.manage.moneymarketfunds.MoneyMarketFundView;
import com.tortarix.cash.ui.category.CategoryManageStep;
import com.tortarix.cash.ui.category.CategoryManageStep_MembersInjector;
import com.tortarix.cash.ui.category.CategoryManageView;
import com.tortarix.cash.ui.category.CategoryManageView_MembersInjector;
import com.tortarix.deeplink.ExperimentAwareDeepLinksModule;
import com.tortarix.dispatchers.DispatchersModule;
import com.tortarix.firebase.FirebaseDynamicLinksLibraryModule;
import com.tortarix.firebase.FirebaseMessagingLibraryModule;
import com.tortarix.google.GoogleApiAvailabilityLibraryModule;
import com.tortarix.http.OkHttpModule;
import com.tortarix.laboratory.ExperimentsModule;
import com.tortarix.laboratory.TrialWhitelistModule;
import com.tortarix.metrics.ProductEventAllowedKeysModule;
import com.tortarix.metrics.RudderstackModule;
import com.tortarix.notification.NotificationHelperModule;
import com.tortarix.notification.NotificationModule;
import com.tortarix.overlay.OverlayModule;
import com.tortarix.path.PathEventAffordabilityModule;
import com.tortarix.places.PlacesModule;
import com.tortarix.random.JavaRandomModule;
import com.tortarix.random.JavaSecureRandomModule;
import com.tortarix.repository.LinkingModule;
import com.tortarix.rx.SchedulersModule;
import com.tortarix.serialization.ObjectMapperModule;
import com.tortarix.singular.AppSetIdClientModule;
import com.tortarix.singular.InstallReferrerModule;
import com.tortarix.theme.Themer;
import com.tortarix.ui.toolkit.highlight.ViewHighlighterModule;
import dagger.internal.Preconditions;

/**
 * Entry point for the app's object graph. Members are resolved through AppComponentImpl, and cash
 * screens get theirs through CashComponentImpl, which reads every binding from that parent.
 */
public final class DaggerAppComponent {
  /**
   * Every create() call returns a new CashComponentImpl, but all of them share the one
   * AppComponentImpl passed in here. Anything the parent keeps as a single instance is therefore
   * the same across every cash component made from this factory.
   */
  private static final class CashComponentFactory implements CashComponent.Factory {
    /**
     * This is the parent that every child component built here resolves its bindings against. It
     * is set once and never replaced.
     */
    private final AppComponentImpl appComponentImpl;

    private CashComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CashComponent create() {
      return new CashComponentImpl(appComponentImpl);
    }
  }

  /**
   * This component holds no state of its own beyond the parent reference. Each dependency is
   * looked up on appComponentImpl at injection time, so two instances of this class hand out the
   * same objects wherever the parent does.
   */
  private static final class CashComponentImpl implements CashComponent {
    private final AppComponentImpl appComponentImpl;

    private CashComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * These views have no members to fill in, so this call leaves the instance exactly as it was
     * passed in.
     */
    @Override
    public void inject(FindATMScreen findATMScreen) {
    }

    @Override
    public void inject(MoneyMarketFundView moneyMarketFundView) {
    }

    @Override
    public void inject(DebitPhotoInstructionsView debitPhotoInstructionsView) {
    }

    @Override
    public void inject(DebitPhotoConfirmationView debitPhotoConfirmationView) {
    }

    /**
     * Fills every injectable member of the step in turn and returns the same instance it was
     * given. Each provider .get() runs once per call, so injecting a second step asks the
     * providers again rather than copying values from the first.
     */
    private CategoryDeleteStep injectCategoryDeleteStep(CategoryDeleteStep instance) {
      CategoryDeleteStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      // A fresh Themer is built on every injection, so no two steps share one. Changing this to a
      // shared instance would also change how the other steps here get theirs.
      CategoryDeleteStep_MembersInjector.injectThemer(instance, new Themer());
      CategoryDeleteStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // defaultApi() is a method on the parent, not a provider field. It is called again on each
      // injection.
      CategoryDeleteStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      CategoryDeleteStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      CategoryDeleteStep_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      CategoryDeleteStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      CategoryDeleteStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // The context supplied here is the application from the parent's applicationModule, not an
      // activity. Anything that needs an activity context cannot take it from this member.
      CategoryDeleteStep_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));
      CategoryDeleteStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      return instance;
    }

    /**
     * Only the toolbar helper is injected into this step. Its other dependencies, if any, must
     * come from elsewhere.
     */
    private DebitBlockerStep injectDebitBlockerStep(DebitBlockerStep instance) {
      DebitBlockerStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Uses the same parent bindings as injectCategoryDeleteStep, but in a different member order
     * and with a link launcher in place of the navigator, clock and context. Each member is set
     * exactly once.
     */
    private CategoryManageStep injectCategoryManageStep(CategoryManageStep instance) {
      CategoryManageStep_MembersInjector.injectThemer(instance, new Themer());
      CategoryManageStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      CategoryManageStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      CategoryManageStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      CategoryManageStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      CategoryManageStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      CategoryManageStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      CategoryManageStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private CategoryManageView injectCategoryManageView(CategoryManageView instance) {
      // The animator comes from a static provideBlend() call that needs no BlendModule instance.
      // This is why the blendModule setter on the Builder can drop its argument without changing
      // what this view receives.
      CategoryManageView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      CategoryManageView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      CategoryManageView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * Wires formatting, ops and product metrics, and the laboratory into the header view. Nothing
     * here touches the network API.
     */
    private CashDashboardSimpleHeaderView injectCashDashboardSimpleHeaderView(
        CashDashboardSimpleHeaderView instance) {
      CashDashboardSimpleHeaderView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      CashDashboardSimpleHeaderView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CashDashboardSimpleHeaderView_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      CashDashboardSimpleHeaderView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * The header step gets a link launcher and a transfer portal in addition to formatting. It
     * receives no toaster or toolbar helper.
     */
    private CashDashboardSimpleHeaderStep injectCashDashboardSimpleHeaderStep(
        CashDashboardSimpleHeaderStep instance) {
      CashDashboardSimpleHeaderStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      CashDashboardSimpleHeaderStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      CashDashboardSimpleHeaderStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      CashDashboardSimpleHeaderStep_MembersInjector.injectTransferPortal(instance, appComponentImpl.transferPortalImplProvider.get());
      return instance;
    }

    /**
     * This step is the only one here that receives the suspend-based API, taken from the parent's
     * suspendApi(). The other steps get defaultApi() instead.
     */
    private FullCashInterestsExplainStep injectFullCashInterestsExplainStep(
        FullCashInterestsExplainStep instance) {
      FullCashInterestsExplainStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      FullCashInterestsExplainStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      FullCashInterestsExplainStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      FullCashInterestsExplainStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      FullCashInterestsExplainStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      FullCashInterestsExplainStep_MembersInjector.injectThemer(instance, new Themer());
      FullCashInterestsExplainStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      FullCashInterestsExplainStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      FullCashInterestsExplainStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    /**
     * Only a link launcher and metrics are injected into this step.
     */
    private ActivateVirtualDebitCardStep injectActivateVirtualDebitCardStep(
        ActivateVirtualDebitCardStep instance) {
      ActivateVirtualDebitCardStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      ActivateVirtualDebitCardStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    /**
     * The activation journey pulls the widest set of parent bindings in this component, including
     * the error reporter and several portals and factories. Every one is requested again each time
     * a journey is injected.
     */
    private DebitActivationJourney injectDebitActivationJourney(DebitActivationJourney instance) {
      DebitActivationJourney_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      DebitActivationJourney_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      DebitActivationJourney_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      // errorReporter() is a method on the parent, called on each injection rather than read from
      // a provider field.
      DebitActivationJourney_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      DebitActivationJourney_MembersInjector.injectAccountOverviewNavigator(instance, appComponentImpl.accountOverviewNavigatorImplProvider.get());
      DebitActivationJourney_MembersInjector.injectSoftAppUpgradeBlockerStepFactory(instance, appComponentImpl.softAppUpgradeBlockerStepFactoryProvider.get());
      DebitActivationJourney_MembersInjector.injectDebitSuccessScreenViewModelFactory(instance, appComponentImpl.debitSuccessScreenViewModelFactoryProvider.get());
      DebitActivationJourney_MembersInjector.injectCashPortal(instance, appComponentImpl.cashPortalImplProvider.get());
      DebitActivationJourney_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      DebitActivationJourney_MembersInjector.injectMfaSetupPortal(instance, appComponentImpl.mfaSetupPortalImplProvider.get());
      DebitActivationJourney_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }
  }

  /**
   * Collects module instances before the component is built. Only the fields below are kept, and
   * setting one twice keeps the later value. The constructor is private, so a Builder can only be
   * made from within DaggerAppComponent.
   */
  public static final class Builder {
    private AppCoroutineScopeModule appCoroutineScopeModule;

    private AppModule appModule;

    private ApplicationModule applicationModule;

    private JavaSecureRandomModule javaSecureRandomModule;

    private ProductEventAllowedKeysModule productEventAllowedKeysModule;

    private ExperimentAwareDeepLinksModule experimentAwareDeepLinksModule;

    private ConcurrentApiCallsAllowedKeysModule concurrentApiCallsAllowedKeysModule;

    private RepeatedApiCallsAllowedKeysModule repeatedApiCallsAllowedKeysModule;

    private GoogleApiAvailabilityLibraryModule googleApiAvailabilityLibraryModule;

    private FirebaseDynamicLinksLibraryModule firebaseDynamicLinksLibraryModule;

    private FirebaseMessagingLibraryModule firebaseMessagingLibraryModule;

    private TestOrchestrationModule testOrchestrationModule;

    private PathEventAffordabilityModule pathEventAffordabilityModule;

    private Builder() {
    }

    /**
     * Deprecated setters like this one still reject null by throwing. Apart from that, the module
     * passed in is discarded and never stored, so a customised instance has no effect on what gets
     * injected.
     */
    @Deprecated
    public Builder androidGroupModule(AndroidGroupModule androidGroupModule) {
      Preconditions.checkNotNull(androidGroupModule);
      return this;
    }

    @Deprecated
    public Builder mainLooperModule(MainLooperModule mainLooperModule) {
      Preconditions.checkNotNull(mainLooperModule);
      return this;
    }

    @Deprecated
    public Builder handlerModule(HandlerModule handlerModule) {
      Preconditions.checkNotNull(handlerModule);
      return this;
    }

    @Deprecated
    public Builder defaultVibratorModule(DefaultVibratorModule defaultVibratorModule) {
      Preconditions.checkNotNull(defaultVibratorModule);
      return this;
    }

    @Deprecated
    public Builder sensorManagerModule(SensorManagerModule sensorManagerModule) {
      Preconditions.checkNotNull(sensorManagerModule);
      return this;
    }

    @Deprecated
    public Builder inputMethodManagerModule(InputMethodManagerModule inputMethodManagerModule) {
      Preconditions.checkNotNull(inputMethodManagerModule);
      return this;
    }

    @Deprecated
    public Builder keyguardManagerModule(KeyguardManagerModule keyguardManagerModule) {
      Preconditions.checkNotNull(keyguardManagerModule);
      return this;
    }

    @Deprecated
    public Builder clipboardManagerModule(ClipboardManagerModule clipboardManagerModule) {
      Preconditions.checkNotNull(clipboardManagerModule);
      return this;
    }

    @Deprecated
    public Builder notificationManagerModule(
        NotificationManagerModule notificationManagerModule) {
      Preconditions.checkNotNull(notificationManagerModule);
      return this;
    }

    @Deprecated
    public Builder accessibilityManagerModule(
        AccessibilityManagerModule accessibilityManagerModule) {
      Preconditions.checkNotNull(accessibilityManagerModule);
      return this;
    }

    @Deprecated
    public Builder resourcesModule(ResourcesModule resourcesModule) {
      Preconditions.checkNotNull(resourcesModule);
      return this;
    }

    @Deprecated
    public Builder ottoModule(OttoModule ottoModule) {
      Preconditions.checkNotNull(ottoModule);
      return this;
    }

    /**
     * BlendModule is dropped like the other deprecated modules. CategoryManageView gets its
     * animator through the static provideBlend() call instead.
     */
    @Deprecated
    public Builder blendModule(BlendModule blendModule) {
      Preconditions.checkNotNull(blendModule);
      return this;
    }

    @Deprecated
    public Builder listModule(ListModule listModule) {
      Preconditions.checkNotNull(listModule);
      return this;
    }

    @Deprecated
    public Builder adminModule(AdminModule adminModule) {
      Preconditions.checkNotNull(adminModule);
      return this;
    }

    @Deprecated
    public Builder javaRandomModule(JavaRandomModule javaRandomModule) {
      Preconditions.checkNotNull(javaRandomModule);
      return this;
    }

    @Deprecated
    public Builder deviceIdModule(DeviceIdModule deviceIdModule) {
      Preconditions.checkNotNull(deviceIdModule);
      return this;
    }

    @Deprecated
    public Builder okHttpModule(OkHttpModule okHttpModule) {
      Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    @Deprecated
    public Builder experimentsModule(ExperimentsModule experimentsModule) {
      Preconditions.checkNotNull(experimentsModule);
      return this;
    }

    @Deprecated
    public Builder trialWhitelistModule(TrialWhitelistModule trialWhitelistModule) {
      Preconditions.checkNotNull(trialWhitelistModule);
      return this;
    }

    @Deprecated
    public Builder pollingConfigurationModule(
        PollingConfigurationModule pollingConfigurationModule) {
      Preconditions.checkNotNull(pollingConfigurationModule);
      return this;
    }

    @Deprecated
    public Builder objectMapperModule(ObjectMapperModule objectMapperModule) {
      Preconditions.checkNotNull(objectMapperModule);
      return this;
    }

    @Deprecated
    public Builder defaultApiModule(DefaultApiModule defaultApiModule) {
      Preconditions.checkNotNull(defaultApiModule);
      return this;
    }

    @Deprecated
    public Builder singleThreadedDefaultApiModule(
        SingleThreadedDefaultApiModule singleThreadedDefaultApiModule) {
      Preconditions.checkNotNull(singleThreadedDefaultApiModule);
      return this;
    }

    @Deprecated
    public Builder suspendApiModule(SuspendApiModule suspendApiModule) {
      Preconditions.checkNotNull(suspendApiModule);
      return this;
    }

    @Deprecated
    public Builder viewHighlighterModule(ViewHighlighterModule viewHighlighterModule) {
      Preconditions.checkNotNull(viewHighlighterModule);
      return this;
    }

    @Deprecated
    public Builder toolbarHelperModule(ToolbarHelperModule toolbarHelperModule) {
      Preconditions.checkNotNull(toolbarHelperModule);
      return this;
    }

    @Deprecated
    public Builder schedulersModule(SchedulersModule schedulersModule) {
      Preconditions.checkNotNull(schedulersModule);
      return this;
    }

    @Deprecated
    public Builder okHttpBuilderModule(OkHttpBuilderModule okHttpBuilderModule) {
      Preconditions.checkNotNull(okHttpBuilderModule);
      return this;
    }

    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Deprecated
    public Builder dispatchersModule(DispatchersModule dispatchersModule) {
      Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    @Deprecated
    public Builder linkingModule(LinkingModule linkingModule) {
      Preconditions.checkNotNull(linkingModule);
      return this;
    }

    @Deprecated
    public Builder sessionTypeModule(SessionTypeModule sessionTypeModule) {
      Preconditions.checkNotNull(sessionTypeModule);
      return this;
    }

    @Deprecated
    public Builder securityModule(SecurityModule securityModule) {
      Preconditions.checkNotNull(securityModule);
      return this;
    }

    @Deprecated
    public Builder demoModule(DemoModule demoModule) {
      Preconditions.checkNotNull(demoModule);
      return this;
    }

    @Deprecated
    public Builder laboratoryModule(LaboratoryModule laboratoryModule) {
      Preconditions.checkNotNull(laboratoryModule);
      return this;
    }

    @Deprecated
    public Builder environmentModule(EnvironmentModule environmentModule) {
      Preconditions.checkNotNull(environmentModule);
      return this;
    }

    @Deprecated
    public Builder placesModule(PlacesModule placesModule) {
      Preconditions.checkNotNull(placesModule);
      return this;
    }

    @Deprecated
    public Builder rudderstackModule(RudderstackModule rudderstackModule) {
      Preconditions.checkNotNull(rudderstackModule);
      return this;
    }

    @Deprecated
    public Builder notificationModule(NotificationModule notificationModule) {
      Preconditions.checkNotNull(notificationModule);
      return this;
    }

    @Deprecated
    public Builder notificationHelperModule(
        NotificationHelperModule notificationHelperModule) {
      Preconditions.checkNotNull(notificationHelperModule);
      return this;
    }

    @Deprecated
    public Builder overlayModule(OverlayModule overlayModule) {
      Preconditions.checkNotNull(overlayModule);
      return this;
    }

    @Deprecated
    public Builder toasterModule(ToasterModule toasterModule) {
      Preconditions.checkNotNull(toasterModule);
      return this;
    }

    @Deprecated
    public Builder installReferrerModule(InstallReferrerModule installReferrerModule) {
      Preconditions.checkNotNull(installReferrerModule);
      return this;
    }

    @Deprecated
    public Builder appSetIdClientModule(AppSetIdClientModule appSetIdClientModule) {
      Preconditions.checkNotNull(appSetIdClientModule);
      return this;
    }

    /**
     * Sets the value of the {@code appCoroutineScopeModule} module.
     */
    public Builder appCoroutineScopeModule(AppCoroutineScopeModule appCoroutineScopeModule) {
      // Preconditions.checkNotNull throws a NullPointerException before the field is assigned. A
      // null argument therefore leaves any earlier value in place, while a non-null one replaces
      // it.
      this.appCoroutineScopeModule = Preconditions.checkNotNull(appCoroutineScopeModule);
      return this;
    }

    /**
     * Sets the value of the {@code appModule} module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Sets the value of the {@code applicationModule} module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      // This module backs the application Context that injectCategoryDeleteStep reads through
      // appComponentImpl.applicationModule.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Sets the value of the {@code javaSecureRandomModule} module.
     */
    public Builder javaSecureRandomModule(JavaSecureRandomModule javaSecureRandomModule) {
      // Only the secure-random module is kept on the Builder. The plain javaRandomModule setter
      // above discards its argument.
      this.javaSecureRandomModule = Preconditions.checkNotNull(javaSecureRandomModule);
      return this;
    }

    /**
     * Sets the value of the {@code productEventAllowedKeysModule} module.
     */
    public Builder productEventAllowedKeysModule(
        ProductEventAllowedKeysModule productEventAllowedKeysModule) {
      this.productEventAllowedKeysModule = Preconditions.checkNotNull(productEventAllowedKeysModule);
      return this;
    }

    /**
     * Sets the value of the {@code experimentAwareDeepLinksModule} module.
     */
    public Builder experimentAwareDeepLinksModule(
        ExperimentAwareDeepLinksModule experimentAwareDeepLinksModule) {
      this.experimentAwareDeepLinksModule = Preconditions.checkNotNull(experimentAwareDeepLinksModule);
      return this;
    }

    /**
     * Sets the value of the {@code concurrentApiCallsAllowedKeysModule} module.
     */
    public Builder concurrentApiCallsAllowedKeysModule(
        ConcurrentApiCallsAllowedKeysModule concurrentApiCallsAllowedKeysModule) {
      this.concurrentApiCallsAllowedKeysModule = Preconditions.checkNotNull(concurrentApiCallsAllowedKeysModule);
      return this;
    }

    /**
     * Sets the value of the {@code repeatedApiCallsAllowedKeysModule} module.
     */
    public Builder repeatedApiCallsAllowedKeysModule(
        RepeatedApiCallsAllowedKeysModule repeatedApiCallsAllowedKeysModule) {
      this.repeatedApiCallsAllowedKeysModule = Preconditions.checkNotNull(repeatedApiCallsAllowedKeysModule);
      return this;
    }

    /**
     * Sets the value of the {@code googleApiAvailabilityLibraryModule} module.
     */
    public Builder googleApiAvailabilityLibraryModule(
        GoogleApiAvailabilityLibraryModule googleApiAvailabilityLibraryModule) {
      this.googleApiAvailabilityLibraryModule = Preconditions.checkNotNull(googleApiAvailabilityLibraryModule);
      return this;
    }

    /**
     * Sets the value of the {@code firebaseDynamicLinksLibraryModule} module.
     */
    public Builder firebaseDynamicLinksLibraryModule(
        FirebaseDynamicLinksLibraryModule firebaseDynamicLinksLibraryModule) {
      this.firebaseDynamicLinksLibraryModule = Preconditions.checkNotNull(firebaseDynamicLinksLibraryModule);
      return this;
    }

    /**
     * Sets the value of the {@code firebaseMessagingLibraryModule} module.
     */
    public Builder firebaseMessagingLibraryModule(
        FirebaseMessagingLibraryModule firebaseMessagingLibraryModule) {
      this.firebaseMessagingLibraryModule = Preconditions.checkNotNull(firebaseMessagingLibraryModule);
      return this;
    }

    /**
     * Sets the value of the {@code testOrchestrationModule} module.
     */
    public Builder testOrchestrationModule(TestOrchestrationModule testOrchestrationModule) {
      // Like every kept module, a repeated call overwrites the previous instance, and a null call
      // throws without changing it.
      this.testOrchestrationModule = Preconditions.checkNotNull(testOrchestrationModule);
      return this;
    }

    /**
     * Sets the value of the {@code pathEventAffordabilityModule} module.
     */
    public Builder pathEventAffordabilityModule(
        PathEventAffordabilityModule pathEventAffordabilityModule) {
      this.pathEventAffordabilityModule = Preconditions.checkNotNull(pathEventAffordabilityModule);
      return this;
    }

  }
}
