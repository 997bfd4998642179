package com.tortarix;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import anvil.component.com.tortarix.appcomponent.BmlParserComponentA;
import anvil.component.com.tortarix.appcomponent.EntryComponentA;
import anvil.component.com.tortarix.appcomponent.MfaSetupComponentA;
import com.tortarix.assetdetail.AssetDetailComponent;
import com.tortarix.auth.AuthComponent;
import com.tortarix.cash.CashComponent;
import com.tortarix.check.CheckComponent;
import com.tortarix.dashboard.DashboardComponent;
import com.tortarix.entry.NewIntentHandler;
import com.tortarix.entry.NewIntentHandler_Factory;
import com.tortarix.entry.ToolbarActivityIntegration;
import com.tortarix.entry.ToolbarActivityIntegration_Factory;
import com.tortarix.error.sentry.SentryCrashReporter;
import com.tortarix.error.sentry.custom.SentryActivityIntegration;
import com.tortarix.error.sentry.custom.SentryActivityIntegration_Factory;
import com.tortarix.explore.ExploreComponent;
import com.tortarix.identityverification.IdentityVerificationComponent;
import com.tortarix.jointaccess.JointAccessComponent;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.linking.LinkingComponent;
import com.tortarix.loan.LoanComponent;
import com.tortarix.magellan.navigation.NavigationOverrideProvider;
import com.tortarix.notification.NotificationHelper;
import com.tortarix.passiveplus.PassivePlusComponent;
import com.tortarix.path.PathComponent;
import com.tortarix.prefunded.PreFundedComponent;
import com.tortarix.promos.PromosComponent;
import com.tortarix.signup.SignUpComponent;
import com.tortarix.singular.AdvertisingIdRetrieverImpl;
import com.tortarix.stockinvesting.StockInvestingComponent;
import com.tortarix.transfer.TransferComponent;
import com.tortarix.userprofile.UserProfileComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;
import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger wiring for the app: AppComponentImpl holds the app-level providers, and
 * ActivityComponentImpl adds providers that live as long as one activity.
 */
public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    private Provider<NavigationOverrideProvider>
        provideNavigationOverrideProvider;

    private Provider<Laboratory>
        provideLaboratoryProvider;

    private Provider<BuildVariants>
        buildVariantsProvider;

    private Provider<NotificationHelper> provideNotificationHelperProvider;

    private Provider<SentryCrashReporter> sentryCrashReporterProvider;

    private Provider<AdvertisingIdRetrieverImpl> advertisingIdRetrieverImplProvider;

    /**
     * This parent reference goes to every child factory, so each subcomponent reads the same
     * app-level providers instead of building its own.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The provider fields read in injectTortarixApp must already be assigned when this runs, or
     * their get() calls throw NullPointerException.
     */
    @Override
    public void inject(TortarixApp app) {
      injectTortarixApp(app);
    }

    /**
     * Each getter returns a new, stateless factory that holds only the parent reference, so
     * repeated calls are cheap and share the same app-level state.
     */
    @Override
    public ActivityComponent.Factory getActivityComponentFactory() {
      return new ActivityComponentFactory(appComponentImpl);
    }

    @Override
    public BaseComponent.Factory getBaseComponentFactory() {
      return new BaseComponentFactory(appComponentImpl);
    }

    @Override
    public DashboardComponent.Factory getDashboardComponentFactory() {
      return new DashboardComponentFactory(appComponentImpl);
    }

    @Override
    public NotificationComponent.Factory getNotificationComponentFactory() {
      return new NotificationComponentFactory(appComponentImpl);
    }

    @Override
    public UserProfileComponent.Factory getUserProfileComponentFactory() {
      return new UserProfileComponentFactory(appComponentImpl);
    }

    @Override
    public UiToolkitComponent.Factory getUiToolkitComponentFactory() {
      return new UiToolkitComponentFactory(appComponentImpl);
    }

    @Override
    public BasisComponent.Factory getBasisComponentFactory() {
      return new BasisComponentFactory(appComponentImpl);
    }

    @Override
    public GalleryComponent.Factory getGalleryComponentFactory() {
      return new GalleryComponentFactory(appComponentImpl);
    }

    @Override
    public CashComponent.Factory getCashComponentFactory() {
      return new CashComponentFactory(appComponentImpl);
    }

    @Override
    public PathComponent.Factory getPathComponentFactory() {
      return new PathComponentFactory(appComponentImpl);
    }

    @Override
    public CommonComponent.Factory getCommonComponentFactory() {
      return new CommonComponentFactory(appComponentImpl);
    }

    @Override
    public SignUpComponent.Factory getSignUpComponentFactory() {
      return new SignUpComponentFactory(appComponentImpl);
    }

    @Override
    public AuthComponent.Factory getAuthComponentFactory() {
      return new AuthComponentFactory(appComponentImpl);
    }

    @Override
    public LinkingComponent.Factory getLinkingComponentFactory() {
      return new LinkingComponentFactory(appComponentImpl);
    }

    @Override
    public InvestmentComponent.Factory getInvestmentComponentFactory() {
      return new InvestmentComponentFactory(appComponentImpl);
    }

    @Override
    public TransferComponent.Factory getTransferComponentFactory() {
      return new TransferComponentFactory(appComponentImpl);
    }

    @Override
    public PreFundedComponent.Factory getPreFundedComponentFactory() {
      return new PreFundedComponentFactory(appComponentImpl);
    }

    @Override
    public PromosComponent.Factory getPromosComponentFactory() {
      return new PromosComponentFactory(appComponentImpl);
    }

    @Override
    public CheckComponent.Factory getCheckComponentFactory() {
      return new CheckComponentFactory(appComponentImpl);
    }

    @Override
    public IdentityVerificationComponent.Factory getIdentityVerificationComponentFactory() {
      return new IdentityVerificationComponentFactory(appComponentImpl);
    }

    @Override
    public AutopilotComponent.Factory getAutopilotComponentFactory() {
      return new AutopilotComponentFactory(appComponentImpl);
    }

    @Override
    public TradeInfoComponent.Factory getTradeInfoComponentFactory() {
      return new TradeInfoComponentFactory(appComponentImpl);
    }

    @Override
    public CashTransactionsComponent.Factory getCashTransactionsComponentFactory() {
      return new CashTransactionsComponentFactory(appComponentImpl);
    }

    @Override
    public CashMerchandisingComponent.Factory getCashMerchandisingComponentFactory() {
      return new CashMerchandisingComponentFactory(appComponentImpl);
    }

    @Override
    public ParallelLinkingComponent.Factory getParallelLinkingComponentFactory() {
      return new ParallelLinkingComponentFactory(appComponentImpl);
    }

    @Override
    public ContactUsComponent.Factory getContactUsComponentFactory() {
      return new ContactUsComponentFactory(appComponentImpl);
    }

    @Override
    public LoanComponent.Factory getLoanComponentFactory() {
      return new LoanComponentFactory(appComponentImpl);
    }

    @Override
    public PassivePlusComponent.Factory getPassivePlusComponentFactory() {
      return new PassivePlusComponentFactory(appComponentImpl);
    }

    @Override
    public ExploreComponent.Factory getExploreComponentFactory() {
      return new ExploreComponentFactory(appComponentImpl);
    }

    @Override
    public AssetDetailComponent.Factory getAssetDetailComponentFactory() {
      return new AssetDetailComponentFactory(appComponentImpl);
    }

    @Override
    public StockInvestingComponent.Factory getStockInvestingComponentFactory() {
      return new StockInvestingComponentFactory(appComponentImpl);
    }

    @Override
    public JointAccessComponent.Factory getJointAccessComponentFactory() {
      return new JointAccessComponentFactory(appComponentImpl);
    }

    @Override
    public EntryComponentA.SubcomponentFactory createEntryComponentFactory() {
      return new EntryComponentAFactory(appComponentImpl);
    }

    @Override
    public MfaSetupComponentA.SubcomponentFactory createMfaSetupComponentFactory() {
      return new MfaSetupComponentAFactory(appComponentImpl);
    }

    @Override
    public BmlParserComponentA.SubcomponentFactory createBmlParserComponentFactory() {
      return new BmlParserComponentAFactory(appComponentImpl);
    }

    /**
     * Every get() here builds or fetches its dependency at injection time, in this order. The
     * crash reporter is the exception.
     */
    private TortarixApp injectTortarixApp(TortarixApp instance) {
      TortarixApp_MembersInjector.injectAdvertisingIdRetriever(instance, advertisingIdRetrieverImplProvider.get());
      TortarixApp_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      // The crash reporter is passed as a Provider rather than an instance, so the app resolves it
      // when it needs it rather than here. The raw cast bridges the provider's declared type to
      // the parameter type.
      TortarixApp_MembersInjector.injectCrashReporter(instance, (Provider) sentryCrashReporterProvider);
      TortarixApp_MembersInjector.injectLaboratory(instance, provideLaboratoryProvider.get());
      TortarixApp_MembersInjector.injectAppThemeApplier(instance, appThemeApplier());
      TortarixApp_MembersInjector.injectBuildVariants(instance, buildVariantsProvider.get());
      TortarixApp_MembersInjector.injectNavigationRequestHandler(instance, provideNavigationOverrideProvider.get());
      TortarixApp_MembersInjector.injectInstallables(instance, setOfInstallable());
      return instance;
    }
  }

  /**
   * Each instance is bound to one activity, so its cached providers yield one object per activity
   * component, never shared between activities.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private Provider<ToolbarActivityIntegration> toolbarActivityIntegrationProvider;

    private Provider<NewIntentHandler> newIntentHandlerProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<AppEntryOverhaulMainActivityDelegate> appEntryOverhaulMainActivityDelegateProvider;

    private Provider<AccessibilityMetrics> accessibilityMetricsProvider;

    private Provider<WindowSecurityFlags> windowSecurityFlagsProvider;

    private Provider<SentryActivityIntegration> sentryActivityIntegrationProvider;

    /**
     * The parent must be stored before initialize runs, because initialize reads the parent's
     * provider fields.
     */
    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        AppCompatActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(activityParam);
    }

    /**
     * Providers are passed to each factory by their current field value.
     * toolbarActivityIntegrationProvider, newIntentHandlerProvider and activityProvider must be
     * assigned before the delegate's factory is created, or it captures null. activityProvider
     * must also come before the last three lines.
     */
    private void initialize(final AppCompatActivity activityParam) {
      // SingleCheck caches the first result without locking, so concurrent first calls may build
      // more than one instance. That is acceptable for these integrations.
      this.toolbarActivityIntegrationProvider = SingleCheck.provider(ToolbarActivityIntegration_Factory.create(appComponentImpl.provideToolbarHelperProvider, (Provider) appComponentImpl.sentryCrashReporterProvider, appComponentImpl.provideRootNavigatorProvider, appComponentImpl.provideOpsMetricsPublisherProvider, (Provider) appComponentImpl.linkLauncherImplProvider));
      this.newIntentHandlerProvider = SingleCheck.provider(NewIntentHandler_Factory.create((Provider) appComponentImpl.sentryCrashReporterProvider, appComponentImpl.provideOpsMetricsPublisherProvider, (Provider) appComponentImpl.experimentAwareDeepLinkParserProvider));
      // InstanceFactory rejects null. The activity was already checked in createActivityComponent,
      // so this cannot fail here.
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck gives exactly one delegate per activity component, even under concurrent first
      // access. It takes 25 dependencies, the activity last.
      this.appEntryOverhaulMainActivityDelegateProvider = DoubleCheck.provider(AppEntryOverhaulMainActivityDelegate_Factory.create(appComponentImpl.rootJourneyProvider, EnvironmentModule_ProvideApplicationEnvironmentFactory.create(), appComponentImpl.provideToolbarHelperProvider, toolbarActivityIntegrationProvider, newIntentHandlerProvider, appComponentImpl.provideDemoShakerProvider, appComponentImpl.provideShortcutterProvider, appComponentImpl.provideGlobalBannerProvider, appComponentImpl.provideOverlayProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideAdminProvider, appComponentImpl.biometricCapabilitiesHelperProvider, appComponentImpl.provideOpsMetricsPublisherProvider, (Provider) appComponentImpl.sentryCrashReporterProvider, appComponentImpl.logOutJanitorProvider, appComponentImpl.provideHardwareEvaluatorProvider, (Provider) appComponentImpl.mfaCodeRetrieverImplProvider, appComponentImpl.permissionObtainerProvider, appComponentImpl.provideEventClientProvider, (Provider) appComponentImpl.documentPickerV2ImplProvider, appComponentImpl.provideLinkCoordinatorProvider, (Provider) appComponentImpl.repositoryManagerImplProvider, appComponentImpl.calloutsRepositoryProvider, (Provider) appComponentImpl.launchTimeImplProvider, activityProvider));
      this.accessibilityMetricsProvider = SingleCheck.provider(AccessibilityMetrics_Factory.create(activityProvider, appComponentImpl.provideAccessibilityManagerProvider, appComponentImpl.provideOpsMetricsPublisherProvider));
      this.windowSecurityFlagsProvider = SingleCheck.provider(WindowSecurityFlags_Factory.create(activityProvider, appComponentImpl.lockHelperProvider));
      // Like the delegate, this is built at most once per component under a lock.
      this.sentryActivityIntegrationProvider = DoubleCheck.provider(SentryActivityIntegration_Factory.create(activityProvider, (Provider) appComponentImpl.sentryCrashReporterProvider));
    }

    /**
     * Returns the same delegate on every call for this component.
     */
    @Override
    public MainActivityDelegate getMainActivityDelegate() {
      return appEntryOverhaulMainActivityDelegateProvider.get();
    }

    /**
     * A new Set is built on each call, but the three per-activity observers are cached, so the
     * same instances come back. The four app-level observers come from the parent's providers.
     */
    @Override
    public Set<LifecycleObserver> getLifecycleObservers() {
      // The capacity of 7 matches the seven add calls. Adding or removing an observer means
      // updating this number too.
      return SetBuilder.<LifecycleObserver>newSetBuilder(7).add(appComponentImpl.activityAccessImplProvider.get()).add(appComponentImpl.activityCollectorImplProvider.get()).add(appComponentImpl.onNewIntentCollectorImplProvider.get()).add(appComponentImpl.pendingDeepLinkManagerImplProvider.get()).add(accessibilityMetricsProvider.get()).add(windowSecurityFlagsProvider.get()).add(sentryActivityIntegrationProvider.get()).build();
    }
  }

  /**
   * Stateless apart from the parent reference. Each createActivityComponent call yields a fresh
   * component with its own per-activity caches.
   */
  private static final class ActivityComponentFactory implements ActivityComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityComponent createActivityComponent(AppCompatActivity activity) {
      // A null activity fails here with NullPointerException before any provider is created.
      Preconditions.checkNotNull(activity);
      return new ActivityComponentImpl(appComponentImpl, activity);
    }
  }
}
