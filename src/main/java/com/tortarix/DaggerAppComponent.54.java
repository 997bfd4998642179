package com.tortarix;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;
import anvil.component.com.tortarix.appcomponent.EntryComponentA;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideProviderInstallerFactory;
import com.google.android.gms.appset.AppSetIdClient;
import com.squareup.otto.Bus;
import com.tortarix.activityaccess.ActivityAccessImpl;
import com.tortarix.activityaccess.ActivityCollectorImpl;
import com.tortarix.activityaccess.ActivityCollectorImpl_Factory;
import com.tortarix.activityaccess.OnNewIntentCollectorImpl;
import com.tortarix.activityaccess.OnNewIntentCollectorImpl_Factory;
import com.tortarix.api.ApiMetricInterceptor;
import com.tortarix.api.ApiModule_ProvideApiMetricInterceptorFactory;
import com.tortarix.api.ApiModule_ProvideLongTimeoutAllowListInterceptorFactory;
import com.tortarix.api.ApiModule_ProvideRepeatedApiCallsInterceptorFactory;
import com.tortarix.api.ApiModule_ProvideSingleThreadedRetrofitFactory;
import com.tortarix.api.ConcurrentApiCallsAlertMonitor;
import com.tortarix.api.ConcurrentApiCallsAlertMonitor_Factory;
import com.tortarix.api.ConcurrentApiCallsAllowedKeysModule;
import com.tortarix.api.ConcurrentApiCallsAllowedKeysModule_ProvideAllowedKeysFactory;
import com.tortarix.api.MaybeForce503Interceptor;
import com.tortarix.api.MaybeForceCertificatePinningErrorInterceptor;
import com.tortarix.api.OkHttpBuilderModule_ProvideDemoApiWriteInterceptorFactory;
import com.tortarix.api.OkHttpBuilderModule_ProvideOkHttpClientFactory;
import com.tortarix.api.RepeatedApiCallsAlertingMonitor_Factory;
import com.tortarix.api.RepeatedApiCallsAllowedKeysModule;
import com.tortarix.api.RepeatedApiCallsAllowedKeysModule_ProvideAllowedKeysFactory;
import com.tortarix.api.ThrottleApiCallsInterceptor_Factory;
import com.tortarix.apiprovider.rx.SingleThreadedDefaultApiModule_ProvideDefaultApiFactory;
import com.tortarix.auth.AuthPortalImpl;
import com.tortarix.authentication.AuthenticationErrorNotifier;
import com.tortarix.authentication.AuthenticatorImpl;
import com.tortarix.authentication.IsBiometricLockTurnedOnCrashTag;
import com.tortarix.authentication.IsBiometricLockTurnedOnCrashTag_Factory;
import com.tortarix.authentication.IsPinLockTurnedOnCrashTag;
import com.tortarix.authentication.IsPinLockTurnedOnCrashTag_Factory;
import com.tortarix.authentication.LockHelper;
import com.tortarix.dashboard.ui.dashboard.feedbackprompt.DashboardPromptManager;
import com.tortarix.deeplink.ExperimentAwareDeepLinkParser;
import com.tortarix.deeplink.ExperimentAwareDeepLinksModule;
import com.tortarix.deeplink.PendingDeepLinkManagerImpl;
import com.tortarix.deeplink.PendingDeepLinkManagerImpl_Factory;
import com.tortarix.deeplink.RedirectableDeepLinkResolverImpl_Factory;
import com.tortarix.demo.DemoModeCrashTag;
import com.tortarix.demo.DemoModeCrashTag_Factory;
import com.tortarix.dispatchers.DispatchersModule_ProvidesIoDispatcherFactory;
import com.tortarix.e2etest.TestOrchestration;
import com.tortarix.entry.CertificatePinningErrorObserver;
import com.tortarix.entry.MaintenanceModeObserver;
import com.tortarix.entry.RootJourney_Factory;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.ErrorReporter_Factory;
import com.tortarix.error.classify.NetworkErrorClassificationInterceptor;
import com.tortarix.error.classify.NetworkErrorClassificationInterceptor_Factory;
import com.tortarix.error.classify.NetworkErrorClassifier;
import com.tortarix.error.classify.NetworkErrorClassifier_Factory;
import com.tortarix.error.inspector.ViewHierarchyDumper_Factory;
import com.tortarix.error.notifier.DegradedModeNotifier;
import com.tortarix.error.notifier.NetworkErrorNotifier;
import com.tortarix.error.sentry.SentryCrashReporter_Factory;
import com.tortarix.error.sentry.SentryEventInterceptorImpl_Factory;
import com.tortarix.firebase.FirebaseDynamicLinksImpl;
import com.tortarix.firebase.FirebaseDynamicLinksImpl_Factory;
import com.tortarix.firebase.FirebaseDynamicLinksLibraryModule;
import com.tortarix.firebase.FirebaseDynamicLinksLibraryModule_ProvideDynamicLinksLibraryFactory;
import com.tortarix.firebase.FirebaseMessagingLibraryModule;
import com.tortarix.google.GoogleApiAvailabilityCrashTag;
import com.tortarix.google.GoogleApiAvailabilityCrashTag_Factory;
import com.tortarix.google.GoogleApiAvailabilityLibraryModule;
import com.tortarix.http.OkHttpModule_ProvideOkHttpClientFactory;
import com.tortarix.http.ProductionCertificatePinnerProvider;
import com.tortarix.http.ProductionCertificatePinnerProvider_Factory;
import com.tortarix.http.ProductionHostProvider;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.laboratory.ExperimentsMonitor;
import com.tortarix.laboratory.ExperimentsMonitor_Factory;
import com.tortarix.magellan.lifecycle.LifecycleAware;
import com.tortarix.metrics.MetricsLifecycleListener;
import com.tortarix.metrics.MetricsLifecycleListener_Factory;
import com.tortarix.metrics.MetricsModule_ProvideMetricsLoggerFactory;
import com.tortarix.metrics.MetricsModule_ProvideMetricsPreferencesFactory;
import com.tortarix.metrics.MetricsModule_ProvideOpsMetricsPublisherFactory;
import com.tortarix.metrics.ProductEventAllowedKeysModule;
import com.tortarix.metrics.ProductMetricsPublisherFactoryImpl;
import com.tortarix.overlay.OverlayModule_ProvideOverlayFactory;
import com.tortarix.path.PathEventAffordabilityModule;
import com.tortarix.phonecall.PhoneCallerImpl;
import com.tortarix.places.PlacesModule_ProvideGooglePlacesClientFactory;
import com.tortarix.places.PlacesModule_ProvidePlacesClientFactory;
import com.tortarix.places.PlacesModule_ProvidePlacesTokenFactory;
import com.tortarix.random.JavaSecureRandomModule;
import com.tortarix.repository.AddFundsRepository;
import com.tortarix.repository.AddFundsRepository_Factory;
import com.tortarix.securityproviderinstaller.SecurityProviderInstallerImpl_Factory;
import com.tortarix.serialization.ObservableAnnotationIntrospector;
import com.tortarix.serialization.ObservableDeserializationProblemHandler;
import com.tortarix.singular.AdvertisingIdClientWrapper;
import com.tortarix.singular.AdvertisingIdClientWrapper_Factory;
import com.tortarix.singular.AdvertisingIdRetrieverImpl;
import com.tortarix.singular.AdvertisingIdRetrieverImpl_Factory;
import com.tortarix.singular.AppSetIdClientModule_ProvideAppSetIdClientFactory;
import com.tortarix.singular.InstallReferrerModule_ProvideInstallReferrerClientFactory;
import com.tortarix.sms.MfaCodeRetrieverImpl;
import com.tortarix.theme.AppThemeApplier;
import com.tortarix.theme.AppThemeMetricsPublisher;
import com.tortarix.theme.AppThemeMetricsPublisher_Factory;
import com.tortarix.theme.Themer_Factory;
import com.tortarix.ui.PageForceUpgradeConfig;
import com.tortarix.ui.PageForceUpgradeConfig_Factory;
import com.tortarix.ui.investment.stockportfolio.StockPortfolioPropertiesForEventLogging_Factory;
import com.tortarix.ui.passiveplus.TierUpgradeCheckerImpl_Factory;
import com.tortarix.ui.toolkit.highlight.ViewHighlighterModule_ProvideViewHighlighterFactory;
import com.tortarix.withdrawalverification.WithdrawalVerificationErrorStepFactory_Impl;
import com.tortarix.withdrawalverification.WithdrawalVerificationErrorStep_Factory;
import com.tortarix.withdrawalverification.WithdrawalVerificationJourneyFactory_Impl;
import com.tortarix.withdrawalverification.WithdrawalVerificationJourney_Factory;
import com.tortarix.withdrawalverification.WithdrawalVerificationMfaStepFactory_Impl;
import com.tortarix.withdrawalverification.WithdrawalVerificationMfaStep_Factory;
import com.tortarix.withdrawalverification.WithdrawalVerificationPortalImpl_Factory;
import com.tortarix.withdrawalverification.WithdrawalVerificationSetupStepFactory_Impl;
import com.tortarix.withdrawalverification.WithdrawalVerificationSetupStep_Factory;
import com.tortarix.withdrawalverification.WithdrawalVerificationSuccessStepFactory_Impl;
import com.tortarix.withdrawalverification.WithdrawalVerificationSuccessStep_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.hamcrest.Matcher;

public final class DaggerAppComponent {
  /**
   * Each field holds one binding's provider. DoubleCheck fields yield one instance per component,
   * SingleCheck fields cache without locking, and bare factories create a new value on every
   * get().
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Application> provideApplicationProvider;

    private Provider<AuthenticationErrorNotifier> provideAuthenticationErrorNotifierProvider;

    private Provider<ObservableDeserializationProblemHandler> observableDeserializationProblemHandlerProvider;

    private Provider<ObservableAnnotationIntrospector> observableAnnotationIntrospectorProvider;

    private Provider<MaintenanceModeObserver> maintenanceModeObserverProvider;

    private Provider<KeyboardHider> keyboardHiderProvider;

    /**
     * This holds the seven lifecycle-aware contributions that the root journey receives.
     */
    private Provider<Set<LifecycleAware>> forScopeSetOfLifecycleAwareProvider;

    private Provider<AdvertisingIdRetrieverImpl> advertisingIdRetrieverImplProvider;

    private Provider<DeadEventReporter> deadEventReporterProvider;

    private Provider<DeserializationProblemHandlerObserver> deserializationProblemHandlerObserverProvider;

    private Provider<MfaCodeRetrieverImpl> mfaCodeRetrieverImplProvider;

    private Provider<OrientationMetrics> orientationMetricsProvider;

    private Provider<CoroutineScope> provideAppCoroutineScopeProvider;

    private Provider<NetworkErrorClassifier> networkErrorClassifierProvider;

    private Provider<NetworkErrorClassificationInterceptor> networkErrorClassificationInterceptorProvider;

    private Provider<MaybeForce503Interceptor> maybeForce503InterceptorProvider;

    private Provider<MaybeForceCertificatePinningErrorInterceptor> maybeForceCertificatePinningErrorInterceptorProvider;

    /**
     * This holds the allowed keys for the repeated API calls monitor.
     */
    private Provider<List<Matcher<String>>> provideAllowedKeysProvider2;

    /**
     * This holds the allowed keys for the concurrent API calls monitor.
     */
    private Provider<List<Matcher<String>>> provideAllowedKeysProvider3;

    private Provider<ConcurrentApiCallsAlertMonitor> concurrentApiCallsAlertMonitorProvider;

    private Provider<ApiMetricInterceptor> provideApiMetricInterceptorProvider;

    private Provider<ProductionHostProvider> productionHostProvider;

    private Provider<ProductionCertificatePinnerProvider> productionCertificatePinnerProvider;

    private Provider<AdvertisingIdClientWrapper> advertisingIdClientWrapperProvider;

    private Provider<AppSetIdClient> provideAppSetIdClientProvider;

    private Provider<ActivityCollectorImpl> activityCollectorImplProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<ProcessorJob> processorJobProvider;

    private Provider<LogOutJanitor> logOutJanitorProvider;

    private Provider<DashboardPromptManager> dashboardPromptManagerProvider;

    private Provider<EntryComponentA.SubcomponentFactory> createEntryComponentFactoryProvider;

    private Provider<ExperimentsMonitor> experimentsMonitorProvider;

    private Provider<IsBiometricLockTurnedOnCrashTag> isBiometricLockTurnedOnCrashTagProvider;

    private Provider<IsPinLockTurnedOnCrashTag> isPinLockTurnedOnCrashTagProvider;

    private Provider<DemoModeCrashTag> demoModeCrashTagProvider;

    private Provider<GoogleApiAvailabilityCrashTag> googleApiAvailabilityCrashTagProvider;

    private Provider<BuildVariants> buildVariantsProvider;

    private Provider<ActivityAccessImpl> activityAccessImplProvider;

    private Provider<AddFundsRepository> addFundsRepositoryProvider;

    private Provider<AppThemeApplier> appThemeApplierProvider;

    private Provider<AppThemeMetricsPublisher> appThemeMetricsPublisherProvider;

    private Provider<AuthPortalImpl> authPortalImplProvider;

    private Provider<AuthenticatorImpl> authenticatorImplProvider;

    private Provider<RedirectApi> bindIterableApiProvider;

    private Provider<TestOrchestration> bindTestOrchestrationProvider;

    private Provider<CertificatePinningErrorObserver> certificatePinningErrorObserverProvider;

    private Provider<DegradedModeNotifier> degradedModeNotifierProvider;

    private Provider<ExperimentAwareDeepLinkParser> experimentAwareDeepLinkParserProvider;

    private Provider<FirebaseDynamicLinksImpl> firebaseDynamicLinksImplProvider;

    private Provider<LockHelper> lockHelperProvider;

    private Provider<MetricsLifecycleListener> metricsLifecycleListenerProvider;

    private Provider<NetworkErrorNotifier> networkErrorNotifierProvider;

    private Provider<OnNewIntentCollectorImpl> onNewIntentCollectorImplProvider;

    private Provider<PageForceUpgradeConfig> pageForceUpgradeConfigProvider;

    private Provider<PendingDeepLinkManagerImpl> pendingDeepLinkManagerImplProvider;

    private Provider<PhoneCallerImpl> phoneCallerImplProvider;

    private Provider<ProductMetricsPublisherFactoryImpl> productMetricsPublisherFactoryImplProvider;

    private Provider<AccessibilityManager> provideAccessibilityManagerProvider;

    private Provider<Bus> provideBusProvider;

    // Wires crash tags, API interceptors, metrics publishers and withdrawal verification providers.
    private void initialize7(AppCoroutineScopeModule appCoroutineScopeModule, AppModule appModule,
        ApplicationModule applicationModule, JavaSecureRandomModule javaSecureRandomModule,
        ProductEventAllowedKeysModule productEventAllowedKeysModule,
        ExperimentAwareDeepLinksModule experimentAwareDeepLinksModule,
        ConcurrentApiCallsAllowedKeysModule concurrentApiCallsAllowedKeysModule,
        RepeatedApiCallsAllowedKeysModule repeatedApiCallsAllowedKeysModule,
        GoogleApiAvailabilityLibraryModule googleApiAvailabilityLibraryModule,
        FirebaseDynamicLinksLibraryModule firebaseDynamicLinksLibraryModule,
        FirebaseMessagingLibraryModule firebaseMessagingLibraryModule,
        TestOrchestrationModule testOrchestrationModule,
        PathEventAffordabilityModule pathEventAffordabilityModule) {
      provideLandscapeOrientationModifierProvider = DoubleCheck.provider(ToolsModule_ProvideLandscapeOrientationModifierFactory.create());
      // provideOpsMetricsPublisherProvider has no target yet at this point. The listener may only
      // call get() on it after the delegate is set further down.
      metricsLifecycleListenerProvider = DoubleCheck.provider(MetricsLifecycleListener_Factory.create(provideOpsMetricsPublisherProvider,
          (Provider) realClockProvider));
      // SingleCheck caches the first value but does not lock. Concurrent first calls may construct
      // more than one KeyboardHider, so it must tolerate being created twice. The same applies to
      // every SingleCheck below.
      keyboardHiderProvider = SingleCheck.provider(KeyboardHider_Factory.create(provideInputMethodManagerProvider));
      // The first argument, 7, is the number of individual providers added, and the second, 0,
      // means no collection providers. Update both numbers when a contribution is added or
      // removed. The Sentry crash reporter is added here while it is still an unset delegate, so
      // this set must not be read before that delegate is assigned.
      SetFactory lifecycleAwareSet = (SetFactory) (forScopeSetOfLifecycleAwareProvider = SetFactory.builder(7, 0)
          .addProvider(certificatePinningErrorObserverProvider).addProvider(maintenanceModeObserverProvider)
          .addProvider(provideLandscapeOrientationModifierProvider).addProvider(provideToolbarHelperProvider)
          .addProvider(metricsLifecycleListenerProvider).addProvider(keyboardHiderProvider)
          .addProvider(sentryCrashReporterProvider).build());
      // The root journey receives the lifecycle-aware set as a provider, not as a built set.
      Provider rootJourney = rootJourneyProvider = DoubleCheck.provider(RootJourney_Factory.create(provideAppCoroutineScopeProvider,
          logOutJanitorProvider, (Provider) readAuthenticatorImplProvider, lockHelperProvider,
          (Provider) authPortalImplProvider, (Provider) mfaCodeRetrieverImplProvider,
          dashboardPromptManagerProvider, (Provider) createEntryComponentFactoryProvider, lifecycleAwareSet));
      // The root journey provider was referenced before this point and is filled in here. It must
      // come before the Sentry event interceptor is built, because the interceptor takes
      // provideRootJourneyProvider and the two sides of the cycle only connect through it.
      DelegateFactory.setDelegate(provideRootJourneyProvider,
          DoubleCheck.provider(AppModule_ProvideRootJourneyFactory.create(rootJourney)));
      viewHierarchyDumperProvider = SingleCheck.provider(ViewHierarchyDumper_Factory.create(EnvironmentModule_ProvideApplicationEnvironmentFactory.create()));
      onNewIntentCollectorImplProvider = DoubleCheck.provider(OnNewIntentCollectorImpl_Factory.create());
      // One cached ActivityCollectorImpl is shared by the referrer crash tag, the orientation
      // metrics and the processor set.
      Provider activityCollector = activityCollectorImplProvider = DoubleCheck.provider(ActivityCollectorImpl_Factory.create());
      referrerCrashTagProvider = DoubleCheck.provider(ReferrerCrashTag_Factory.create((Provider) activityAccessImplProvider,
          (Provider) onNewIntentCollectorImplProvider, activityCollector));
      demoModeCrashTagProvider = SingleCheck.provider(DemoModeCrashTag_Factory.create(provideDemoModeSettingsProvider));
      isBiometricLockTurnedOnCrashTagProvider = SingleCheck.provider(IsBiometricLockTurnedOnCrashTag_Factory.create(lockHelperProvider));
      isPinLockTurnedOnCrashTagProvider = SingleCheck.provider(IsPinLockTurnedOnCrashTag_Factory.create(lockHelperProvider));
      googleApiAvailabilityCrashTagProvider = SingleCheck.provider(GoogleApiAvailabilityCrashTag_Factory.create((Provider) testOrchestratingGoogleApiAvailabilityProvider));
      // Size 5 matches the five crash tags added. referrerCrashTagProvider is the same DoubleCheck
      // instance that goes into the processor set below, so one ReferrerCrashTag object serves
      // both roles.
      SetFactory crashTagSet = (SetFactory) (setOfCrashTagProvider = SetFactory.builder(5, 0)
          .addProvider(referrerCrashTagProvider).addProvider(demoModeCrashTagProvider)
          .addProvider(isBiometricLockTurnedOnCrashTagProvider).addProvider(isPinLockTurnedOnCrashTagProvider)
          .addProvider(googleApiAvailabilityCrashTagProvider).build());
      // The event interceptor receives the crash tag set, so every crash tag provider must be
      // assigned before this line.
      Provider sentryEventInterceptor = sentryEventInterceptorImplProvider = SingleCheck.provider(SentryEventInterceptorImpl_Factory.create(provideRootJourneyProvider,
          (Provider) realClockProvider, viewHierarchyDumperProvider, provideLaboratoryProvider, crashTagSet,
          provideOpsMetricsPublisherProvider));
      // Sentry crash reporter and root journey form a loop. The reporter is in the lifecycle-aware
      // set that RootJourney takes, and the reporter's event interceptor takes the root journey.
      // The reporter provider is captured before this line, so its delegate can be set only here,
      // after the interceptor exists.
      DelegateFactory.setDelegate(sentryCrashReporterProvider,
          DoubleCheck.provider(SentryCrashReporter_Factory.create(sentryWrapperProvider,
              sentryRateLimiterProvider, (Provider) readAuthenticatorImplProvider, (Provider) realClockProvider,
              providePrefsProvider, buildVariantsProvider, sentryLoggerFactoryProvider, sentryEventInterceptor)));
      // ErrorReporter is not wrapped in DoubleCheck or SingleCheck. Each get() builds a new
      // reporter, though the crash reporter and toaster it receives are cached. The classifier,
      // throttle and monitors below all need this delegate to be set first.
      DelegateFactory.setDelegate(errorReporterProvider,
          ErrorReporter_Factory.create(buildVariantsProvider, (Provider) sentryCrashReporterProvider,
              provideToasterProvider));
      // The network error classifier is also a delegate, because the classification interceptor
      // and Retrofit capture it. It has to come after the error reporter delegate it depends on.
      DelegateFactory.setDelegate(networkErrorClassifierProvider,
          SingleCheck.provider(NetworkErrorClassifier_Factory.create((Provider) provideApplicationProvider,
              errorReporterProvider, provideObjectMapperProvider)));
      networkErrorClassificationInterceptorProvider = SingleCheck.provider(NetworkErrorClassificationInterceptor_Factory.create((Provider) readAuthenticatorImplProvider,
          (Provider) realClockProvider, networkErrorNotifierProvider, degradedModeNotifierProvider,
          provideAuthenticationErrorNotifierProvider, provideDemoModeErrorNotifierProvider,
          networkErrorClassifierProvider, provideOpsMetricsPublisherProvider, provideHandlerProvider));
      provideDemoApiWriteInterceptorProvider = DoubleCheck.provider(OkHttpBuilderModule_ProvideDemoApiWriteInterceptorFactory.create(provideDemoModeSettingsProvider));
      throttleApiCallsInterceptorProvider = DoubleCheck.provider(ThrottleApiCallsInterceptor_Factory.create((Provider) realClockProvider,
          errorReporterProvider));
      // These keys feed the repeated-call monitor, and the module instance passed to initialize7
      // supplies them.
      Provider repeatedAllowedKeys = provideAllowedKeysProvider2 = SingleCheck.provider(RepeatedApiCallsAllowedKeysModule_ProvideAllowedKeysFactory.create(repeatedApiCallsAllowedKeysModule));
      repeatedApiCallsAlertingMonitorProvider = DoubleCheck.provider(RepeatedApiCallsAlertingMonitor_Factory.create(errorReporterProvider,
          (Provider) realClockProvider, repeatedAllowedKeys));
      // These keys feed the concurrent-call monitor, kept separate from the repeated-call keys
      // above.
      Provider concurrentAllowedKeys = provideAllowedKeysProvider3 = SingleCheck.provider(ConcurrentApiCallsAllowedKeysModule_ProvideAllowedKeysFactory.create(concurrentApiCallsAllowedKeysModule));
      Provider concurrentMonitor = concurrentApiCallsAlertMonitorProvider = DoubleCheck.provider(ConcurrentApiCallsAlertMonitor_Factory.create(errorReporterProvider,
          (Provider) realClockProvider, concurrentAllowedKeys));
      // Both call monitors are passed in so a single interceptor can report repeated and
      // concurrent calls.
      provideRepeatedApiCallsInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideRepeatedApiCallsInterceptorFactory.create(repeatedApiCallsAlertingMonitorProvider,
          concurrentMonitor, provideLaboratoryProvider));
      provideApiMetricInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideApiMetricInterceptorFactory.create(provideOpsMetricsPublisherProvider,
          provideLaboratoryProvider, errorReporterProvider, (Provider) sentryCrashReporterProvider,
          (Provider) realClockProvider));
      productionCertificatePinnerProvider = SingleCheck.provider(ProductionCertificatePinnerProvider_Factory.create((Provider) productionHostProvider));
      Provider longTimeoutInterceptor = provideLongTimeoutAllowListInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideLongTimeoutAllowListInterceptorFactory.create());
      // All interceptors passed here are cached, so the one client shares a single instance of
      // each with any other holder of these providers.
      Provider okHttpClient = provideOkHttpClientProvider2 = DoubleCheck.provider(OkHttpBuilderModule_ProvideOkHttpClientFactory.create(buildVariantsProvider,
          provideAuthenticationInterceptorProvider, provideUnauthorizedRequestInterceptorProvider,
          maybeForce503InterceptorProvider, maybeForceCertificatePinningErrorInterceptorProvider,
          networkErrorClassificationInterceptorProvider, provideDemoApiWriteInterceptorProvider,
          throttleApiCallsInterceptorProvider, provideRepeatedApiCallsInterceptorProvider,
          provideApiMetricInterceptorProvider, (Provider) productionCertificatePinnerProvider, longTimeoutInterceptor));
      // Callers that captured provideOkHttpClientProvider earlier get the client built above
      // through this delegate. The single-threaded Retrofit below must be created after this line,
      // since it reads provideOkHttpClientProvider.
      DelegateFactory.setDelegate(provideOkHttpClientProvider,
          DoubleCheck.provider(OkHttpModule_ProvideOkHttpClientFactory.create(okHttpClient)));
      // The default API factory has no caching, so each get() produces a new API object. All of
      // these sit on the one Retrofit cached by SingleCheck.
      provideDefaultApiProvider2 = SingleThreadedDefaultApiModule_ProvideDefaultApiFactory.create(provideSingleThreadedRetrofitProvider = SingleCheck.provider(ApiModule_ProvideSingleThreadedRetrofitFactory.create(provideOkHttpClientProvider,
          provideObjectMapperProvider, provideOpsMetricsPublisherProvider, networkErrorClassifierProvider,
          errorReporterProvider, (Provider) productionHostProvider)));
      provideMetricsPreferencesProvider = DoubleCheck.provider(MetricsModule_ProvideMetricsPreferencesFactory.create((Provider) provideApplicationProvider));
      provideMetricsLoggerProvider = DoubleCheck.provider(MetricsModule_ProvideMetricsLoggerFactory.create());
      Provider overlay = provideOverlayProvider = DoubleCheck.provider(OverlayModule_ProvideOverlayFactory.create());
      // This closes a dependency loop: the ops metrics publisher needs the default API, which
      // needs the OkHttp client, whose classification interceptor needs the ops metrics publisher
      // again. Every provider built above captured provideOpsMetricsPublisherProvider before it
      // had a target. So none of them may have get() called until this line has run.
      DelegateFactory.setDelegate(provideOpsMetricsPublisherProvider,
          DoubleCheck.provider(MetricsModule_ProvideOpsMetricsPublisherFactory.create(provideDefaultApiProvider2,
              errorReporterProvider, provideObjectMapperProvider, (Provider) realClockProvider,
              (Provider) readAuthenticatorImplProvider, provideMetricsPreferencesProvider,
              provideClassifiedExceptionTransformerProvider, provideDeviceIdProvider,
              (Provider) advertisingIdRetrieverImplProvider, provideMetricsLoggerProvider, overlay,
              buildVariantsProvider)));
      advertisingIdClientWrapperProvider = SingleCheck.provider(AdvertisingIdClientWrapper_Factory.create((Provider) provideApplicationProvider));
      // The AppSetIdClient factory is unscoped, so each get() asks the application module for a
      // new client.
      AppSetIdClientModule_ProvideAppSetIdClientFactory appSetIdClient = (AppSetIdClientModule_ProvideAppSetIdClientFactory) (provideAppSetIdClientProvider = AppSetIdClientModule_ProvideAppSetIdClientFactory.create((Provider) provideApplicationProvider));
      // The ops metrics publisher above already holds advertisingIdRetrieverImplProvider, and this
      // retriever needs the publisher back. The delegate is set last, and it takes the one
      // AppSetIdClient factory created on the line before.
      DelegateFactory.setDelegate(advertisingIdRetrieverImplProvider,
          SingleCheck.provider(AdvertisingIdRetrieverImpl_Factory.create(provideOpsMetricsPublisherProvider,
              advertisingIdClientWrapperProvider, providePrefsProvider, (Provider) provideApplicationProvider,
              appSetIdClient)));
      // pageForceUpgradeConfigProvider is assigned inline, so the navigation override and any
      // other reader share one cached config.
      provideNavigationOverrideProvider = DoubleCheck.provider(AppModule_ProvideNavigationOverrideProviderFactory.create(pageForceUpgradeConfigProvider = DoubleCheck.provider(PageForceUpgradeConfig_Factory.create(provideSuspendApiProvider,
          updateRequiredScreenFactoryProvider))));
      deadEventReporterProvider = DoubleCheck.provider(DeadEventReporter_Factory.create(provideBusProvider,
          provideOpsMetricsPublisherProvider, (Provider) sentryCrashReporterProvider));
      deserializationProblemHandlerObserverProvider = DoubleCheck.provider(DeserializationProblemHandlerObserver_Factory.create(observableDeserializationProblemHandlerProvider,
          observableAnnotationIntrospectorProvider, provideOpsMetricsPublisherProvider));
      orientationMetricsProvider = DoubleCheck.provider(OrientationMetrics_Factory.create((Provider) activityCollectorImplProvider,
          (Provider) sentryCrashReporterProvider));
      // Size 4 matches the four processors. The referrer crash tag, activity collector and
      // new-intent collector are the same cached providers used elsewhere. This means the
      // processor job and the crash tags observe the same objects.
      SetFactory processorSet = (SetFactory) (setOfProcessorProvider = SetFactory.builder(4, 0)
          .addProvider(orientationMetricsProvider).addProvider(referrerCrashTagProvider)
          .addProvider(activityCollectorImplProvider).addProvider(onNewIntentCollectorImplProvider).build());
      // The processor job runs in the app coroutine scope with the four processors above.
      processorJobProvider = DoubleCheck.provider(ProcessorJob_Factory.create(provideAppCoroutineScopeProvider,
          processorSet));
      experimentsMonitorProvider = DoubleCheck.provider(ExperimentsMonitor_Factory.create(provideAppCoroutineScopeProvider,
          provideEventClientProvider, provideLaboratoryProvider));
      securityProviderInstallerImplProvider = SingleCheck.provider(SecurityProviderInstallerImpl_Factory.create((Provider) provideApplicationProvider,
          (Provider) activityAccessImplProvider,
          AppComponentAnvilModule_Companion_ProvideProviderInstallerFactory.create(),
          provideGoogleApiAvailabilityLibraryProvider, provideOpsMetricsPublisherProvider,
          DispatchersModule_ProvidesIoDispatcherFactory.create()));
      // The install referrer client is unscoped, so every get() creates a new one.
      provideInstallReferrerClientProvider = InstallReferrerModule_ProvideInstallReferrerClientFactory.create((Provider) provideApplicationProvider);
      FirebaseDynamicLinksLibraryModule_ProvideDynamicLinksLibraryFactory dynamicLinksLibrary = (FirebaseDynamicLinksLibraryModule_ProvideDynamicLinksLibraryFactory) (provideDynamicLinksLibraryProvider = FirebaseDynamicLinksLibraryModule_ProvideDynamicLinksLibraryFactory.create(firebaseDynamicLinksLibraryModule));
      firebaseDynamicLinksImplProvider = SingleCheck.provider(FirebaseDynamicLinksImpl_Factory.create(bindTestOrchestrationProvider,
          dynamicLinksLibrary));
      // The same RedirectApiImpl cached by SingleCheck is also exposed as RedirectApi through an
      // outer DoubleCheck. This fixes the value seen through the RedirectApi binding after its
      // first get().
      redirectableDeepLinkResolverImplProvider = SingleCheck.provider(RedirectableDeepLinkResolverImpl_Factory.create(bindIterableApiProvider = DoubleCheck.provider(redirectApiImplProvider = SingleCheck.provider(RedirectApiImpl_Factory.create(buildVariantsProvider))),
          errorReporterProvider, DispatchersModule_ProvidesIoDispatcherFactory.create()));
      pendingDeepLinkManagerImplProvider = DoubleCheck.provider(PendingDeepLinkManagerImpl_Factory.create((Provider) experimentAwareDeepLinkParserProvider,
          provideOpsMetricsPublisherProvider));
      appThemeMetricsPublisherProvider = DoubleCheck.provider(AppThemeMetricsPublisher_Factory.create(provideOpsMetricsPublisherProvider,
          (Provider) authenticatorImplProvider, Themer_Factory.create(), appThemeApplierProvider));
      // The accessibility manager is not cached, so it is looked up again on each get().
      provideAccessibilityManagerProvider = AccessibilityManagerModule_ProvideAccessibilityManagerFactory.create(provideApplicationProvider);
      provideViewHighlighterProvider = DoubleCheck.provider(ViewHighlighterModule_ProvideViewHighlighterFactory.create());
      tierUpgradeCheckerImplProvider = SingleCheck.provider(TierUpgradeCheckerImpl_Factory.create());
      provideGooglePlacesClientProvider = DoubleCheck.provider(PlacesModule_ProvideGooglePlacesClientFactory.create((Provider) provideApplicationProvider));
      Provider placesToken = providePlacesTokenProvider = DoubleCheck.provider(PlacesModule_ProvidePlacesTokenFactory.create());
      providePlacesClientProvider = DoubleCheck.provider(PlacesModule_ProvidePlacesClientFactory.create((Provider) provideApplicationProvider,
          provideGooglePlacesClientProvider, placesToken, bindTestOrchestrationProvider));
      // The step and journey factories are assisted factories without caching, so each create call
      // builds a new step or journey. Only the portal below is cached.
      withdrawalVerificationSetupStepFactoryProvider = WithdrawalVerificationSetupStepFactory_Impl.create(withdrawalVerificationSetupStepProvider = WithdrawalVerificationSetupStep_Factory.create(provideSuspendApiProvider,
          (Provider) productMetricsPublisherFactoryImplProvider,
          DispatchersModule_ProvidesIoDispatcherFactory.create()));
      withdrawalVerificationMfaStepFactoryProvider = WithdrawalVerificationMfaStepFactory_Impl.create(withdrawalVerificationMfaStepProvider = WithdrawalVerificationMfaStep_Factory.create(provideAppCoroutineScopeProvider,
          provideSuspendApiProvider, provideToasterProvider, (Provider) snackbarDisplayerImplProvider,
          (Provider) mfaCodeRetrieverImplProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      withdrawalVerificationSuccessStepFactoryProvider = WithdrawalVerificationSuccessStepFactory_Impl.create(withdrawalVerificationSuccessStepProvider = WithdrawalVerificationSuccessStep_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      Provider errorStepFactory = withdrawalVerificationErrorStepFactoryProvider = WithdrawalVerificationErrorStepFactory_Impl.create(withdrawalVerificationErrorStepProvider = WithdrawalVerificationErrorStep_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      // The portal holds the one journey factory, which gets the four step factories plus the
      // phone caller.
      withdrawalVerificationPortalImplProvider = DoubleCheck.provider(WithdrawalVerificationPortalImpl_Factory.create(withdrawalVerificationJourneyFactoryProvider = WithdrawalVerificationJourneyFactory_Impl.create(withdrawalVerificationJourneyProvider = WithdrawalVerificationJourney_Factory.create(withdrawalVerificationSetupStepFactoryProvider,
          withdrawalVerificationMfaStepFactoryProvider, withdrawalVerificationSuccessStepFactoryProvider,
          errorStepFactory, (Provider) phoneCallerImplProvider))));
      // This takes provideDefaultApiProvider, not the single-threaded provideDefaultApiProvider2
      // built above.
      addFundsRepositoryProvider = DoubleCheck.provider(AddFundsRepository_Factory.create(provideDefaultApiProvider,
          provideLaboratoryProvider));
      stockPortfolioPropertiesForEventLoggingProvider = DoubleCheck.provider(StockPortfolioPropertiesForEventLogging_Factory.create());
    }
  }
}
