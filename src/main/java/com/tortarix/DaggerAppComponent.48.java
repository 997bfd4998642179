package com.tortarix;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.squareup.otto.Bus;
import com.tortarix.activityaccess.ActivityAccessImpl;
import com.tortarix.activityaccess.ActivityAccessImpl_Factory;
import com.tortarix.admin.Admin;
import com.tortarix.admin.AdminModule_ProvideAdminFactory;
import com.tortarix.api.ApiModule_ProvideAuthenticationInterceptorFactory;
import com.tortarix.api.ApiModule_ProvideClassifiedExceptionTransformerFactory;
import com.tortarix.api.ApiModule_ProvideRetrofitFactory;
import com.tortarix.api.ApiModule_ProvideRetrofitForSuspendApiFactory;
import com.tortarix.api.ApiModule_ProvideUnauthorizedRequestInterceptorFactory;
import com.tortarix.api.AuthenticationInterceptor;
import com.tortarix.api.ConcurrentApiCallsAllowedKeysModule;
import com.tortarix.api.EndpointInfoProvider;
import com.tortarix.api.EndpointInfoProvider_Factory;
import com.tortarix.api.MaybeForce503Interceptor;
import com.tortarix.api.MaybeForce503Interceptor_Factory;
import com.tortarix.api.MaybeForceCertificatePinningErrorInterceptor;
import com.tortarix.api.MaybeForceCertificatePinningErrorInterceptor_Factory;
import com.tortarix.api.RepeatedApiCallsAllowedKeysModule;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.apiprovider.coroutine.SuspendApiModule_ProvideSuspendApiFactory;
import com.tortarix.apiprovider.rx.DefaultApiModule_ProvideDefaultApiFactory;
import com.tortarix.auth.AuthPortalImpl;
import com.tortarix.auth.ui.lock.AuthenticateBiometricScreenFactory;
import com.tortarix.auth.ui.lock.AuthenticateBiometricScreenFactory_Impl;
import com.tortarix.auth.ui.lock.AuthenticateBiometricScreen_Factory;
import com.tortarix.auth.ui.lock.AuthenticateJourneyFactory;
import com.tortarix.auth.ui.lock.AuthenticateJourneyFactory_Impl;
import com.tortarix.auth.ui.lock.AuthenticateJourney_Factory;
import com.tortarix.auth.ui.lock.AuthenticatePinScreenFactory;
import com.tortarix.auth.ui.lock.AuthenticatePinScreenFactory_Impl;
import com.tortarix.auth.ui.lock.AuthenticatePinScreen_Factory;
import com.tortarix.auth.ui.lock.ConfirmBiometricScreenFactory;
import com.tortarix.auth.ui.lock.ConfirmBiometricScreenFactory_Impl;
import com.tortarix.auth.ui.lock.ConfirmBiometricScreen_Factory;
import com.tortarix.auth.ui.lock.ConfirmJourneyFactory;
import com.tortarix.auth.ui.lock.ConfirmJourneyFactory_Impl;
import com.tortarix.auth.ui.lock.ConfirmJourney_Factory;
import com.tortarix.auth.ui.lock.ConfirmPinScreenFactory;
import com.tortarix.auth.ui.lock.ConfirmPinScreenFactory_Impl;
import com.tortarix.auth.ui.lock.ConfirmPinScreen_Factory;
import com.tortarix.auth.ui.lock.EnablePinConfirmationScreenFactory;
import com.tortarix.auth.ui.lock.EnablePinConfirmationScreenFactory_Impl;
import com.tortarix.auth.ui.lock.EnablePinConfirmationScreen_Factory;
import com.tortarix.auth.ui.lock.EnablePinJourneyFactory;
import com.tortarix.auth.ui.lock.EnablePinJourneyFactory_Impl;
import com.tortarix.auth.ui.lock.EnablePinJourney_Factory;
import com.tortarix.auth.ui.lock.EnablePinScreenFactory;
import com.tortarix.auth.ui.lock.EnablePinScreenFactory_Impl;
import com.tortarix.auth.ui.lock.EnablePinScreen_Factory;
import com.tortarix.auth.ui.lock.SecurityPromotionJourneyFactory_Impl;
import com.tortarix.auth.ui.lock.SecurityPromotionJourney_Factory;
import com.tortarix.auth.ui.lock.SecurityPromotionManager_Factory;
import com.tortarix.auth.ui.lock.SecurityPromotionStepFactory_Impl;
import com.tortarix.auth.ui.lock.SecurityPromotionStep_Factory;
import com.tortarix.authentication.AccessTokenRepository;
import com.tortarix.authentication.AccessTokenRepository_Factory;
import com.tortarix.authentication.AccessTokenSaver;
import com.tortarix.authentication.AccessTokenSaver_Factory;
import com.tortarix.authentication.AesGcmCryptographyHelper;
import com.tortarix.authentication.AuthenticationErrorNotifier;
import com.tortarix.authentication.AuthenticationHelper;
import com.tortarix.authentication.AuthenticatorImpl;
import com.tortarix.authentication.AuthenticatorImpl_Factory;
import com.tortarix.authentication.BiometricCapabilitiesHelper;
import com.tortarix.authentication.BiometricCapabilitiesHelper_Factory;
import com.tortarix.authentication.BiometricManagerWrapperImpl;
import com.tortarix.authentication.BiometricManagerWrapperImpl_Factory;
import com.tortarix.authentication.BiometricPromptFactoryImpl;
import com.tortarix.authentication.BiometricPromptFactoryImpl_Factory;
import com.tortarix.authentication.CryptographyCore;
import com.tortarix.authentication.CryptographyCore_Factory;
import com.tortarix.authentication.DeviceIdModule_ProvideDeviceIdFactory;
import com.tortarix.authentication.DeviceIdRepositoryImpl;
import com.tortarix.authentication.DeviceIdRepositoryImpl_Factory;
import com.tortarix.authentication.LockHelper;
import com.tortarix.authentication.LockHelper_Factory;
import com.tortarix.authentication.ReadAuthenticatorImpl_Factory;
import com.tortarix.authentication.RobotDetectorImpl_Factory;
import com.tortarix.authentication.RobotDetectorModule_ProvideSafetyNetFactory;
import com.tortarix.authentication.UserInfoManagerImpl_Factory;
import com.tortarix.authentication.WriteAuthenticatorImpl_Factory;
import com.tortarix.deeplink.ExperimentAwareDeepLinksModule;
import com.tortarix.demo.DemoModeErrorNotifier;
import com.tortarix.dispatchers.DispatchersModule_ProvidesMainDispatcherFactory;
import com.tortarix.error.ErrorFormatter;
import com.tortarix.error.ErrorFormatter_Factory;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.error.classify.NetworkErrorClassifier;
import com.tortarix.error.notifier.DegradedModeNotifier;
import com.tortarix.error.notifier.DegradedModeNotifier_Factory;
import com.tortarix.error.notifier.NetworkErrorNotifier;
import com.tortarix.error.notifier.NetworkErrorNotifier_Factory;
import com.tortarix.error.sentry.SentryLoggerFactory_Impl;
import com.tortarix.error.sentry.SentryLogger_Factory;
import com.tortarix.error.sentry.SentryRateLimiter_Factory;
import com.tortarix.error.sentry.SentryWrapper_Factory;
import com.tortarix.firebase.FirebaseDynamicLinksLibraryModule;
import com.tortarix.firebase.FirebaseMessagingLibraryModule;
import com.tortarix.google.GoogleApiAvailabilityLibraryModule;
import com.tortarix.http.ProductionHostProvider;
import com.tortarix.http.ProductionHostProvider_Factory;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.laboratory.BuildVariants_Factory;
import com.tortarix.laboratory.ExperimentsModule_ProvideExperimentsFactory;
import com.tortarix.laboratory.TrialWhitelistModule_ProvideTrialWhitelistFactory;
import com.tortarix.laboratory.TrialWhitelistProvider_Factory;
import com.tortarix.linking.ui.property.AssetAndDebtLinker;
import com.tortarix.linking.ui.property.AssetAndDebtLinker_Factory;
import com.tortarix.links.LinkLauncherImpl;
import com.tortarix.links.LinkLauncherImpl_Factory;
import com.tortarix.metrics.MetricsModule_ProvideEventClientFactory;
import com.tortarix.metrics.ProductEventAlertingMonitor;
import com.tortarix.metrics.ProductEventAlertingMonitor_Factory;
import com.tortarix.metrics.ProductEventAllowedKeysModule;
import com.tortarix.metrics.ProductEventAllowedKeysModule_ProvideAllowedKeysFactory;
import com.tortarix.metrics.ProductEventClient;
import com.tortarix.metrics.ProductPayloadFactoryImpl;
import com.tortarix.metrics.ProductPayloadFactoryImpl_Factory;
import com.tortarix.metrics.RudderstackModule_ProvideRudderClientFactory;
import com.tortarix.path.PathEventAffordabilityModule;
import com.tortarix.random.JavaSecureRandomModule;
import com.tortarix.random.JavaSecureRandomModule_ProvideJavaSecureRandomFactory;
import com.tortarix.random.SecureRandom_Factory;
import com.tortarix.repository.LinkingModule_ProvideLinkCoordinatorFactory;
import com.tortarix.serialization.ObjectMapperModule_ProvideObjectMapperFactory;
import com.tortarix.serialization.ObservableAnnotationIntrospector;
import com.tortarix.serialization.ObservableAnnotationIntrospector_Factory;
import com.tortarix.serialization.ObservableDeserializationProblemHandler;
import com.tortarix.serialization.ObservableDeserializationProblemHandler_Factory;
import com.tortarix.singular.AdvertisingIdRetrieverImpl;
import com.tortarix.theme.Themer_Factory;
import com.tortarix.time.RealClock_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.hamcrest.Matcher;

/**
 * Holds the application-wide object graph behind AppComponent.
 */
public final class DaggerAppComponent {

  /**
   * All fields are assigned in initialize. A field read before its assignment is null, which is
   * why the order there matters.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AccessTokenRepository> accessTokenRepositoryProvider;

    private Provider<AccessTokenSaver> accessTokenSaverProvider;

    private Provider<ActivityAccessImpl> activityAccessImplProvider;

    private Provider<AdvertisingIdRetrieverImpl> advertisingIdRetrieverImplProvider;

    private Provider<AssetAndDebtLinker> assetAndDebtLinkerProvider;

    private Provider<AuthPortalImpl> authPortalImplProvider;

    private Provider<AuthenticateBiometricScreenFactory> authenticateBiometricScreenFactoryProvider;

    /**
     * These fields hold unscoped _Factory objects rather than cached Provider wrappers. Every
     * get() builds a new screen or journey.
     */
    private AuthenticateBiometricScreen_Factory authenticateBiometricScreenProvider;

    private Provider<AuthenticateJourneyFactory> authenticateJourneyFactoryProvider;

    private AuthenticateJourney_Factory authenticateJourneyProvider;

    private Provider<AuthenticatePinScreenFactory> authenticatePinScreenFactoryProvider;

    private AuthenticatePinScreen_Factory authenticatePinScreenProvider;

    private Provider<AuthenticationHelper> authenticationHelperProvider;

    private Provider<AuthenticatorImpl> authenticatorImplProvider;

    private Provider<BiometricCapabilitiesHelper> biometricCapabilitiesHelperProvider;

    private Provider<BiometricManagerWrapperImpl> biometricManagerWrapperImplProvider;

    private Provider<BiometricPromptFactoryImpl> biometricPromptFactoryImplProvider;

    private Provider<BuildVariants> buildVariantsProvider;

    private Provider<ConfirmBiometricScreenFactory> confirmBiometricScreenFactoryProvider;

    private ConfirmBiometricScreen_Factory confirmBiometricScreenProvider;

    private Provider<ConfirmJourneyFactory> confirmJourneyFactoryProvider;

    private ConfirmJourney_Factory confirmJourneyProvider;

    private Provider<ConfirmPinScreenFactory> confirmPinScreenFactoryProvider;

    private ConfirmPinScreen_Factory confirmPinScreenProvider;

    private Provider<CryptographyCore> cryptographyCoreProvider;

    private Provider<DegradedModeNotifier> degradedModeNotifierProvider;

    private Provider<DeviceIdRepositoryImpl> deviceIdRepositoryImplProvider;

    private Provider<EnablePinConfirmationScreenFactory> enablePinConfirmationScreenFactoryProvider;

    private EnablePinConfirmationScreen_Factory enablePinConfirmationScreenProvider;

    private Provider<EnablePinJourneyFactory> enablePinJourneyFactoryProvider;

    private EnablePinJourney_Factory enablePinJourneyProvider;

    private Provider<EnablePinScreenFactory> enablePinScreenFactoryProvider;

    private EnablePinScreen_Factory enablePinScreenProvider;

    private Provider<EndpointInfoProvider> endpointInfoProvider;

    private Provider<ErrorFormatter> errorFormatterProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<LinkLauncherImpl> linkLauncherImplProvider;

    private Provider<LockHelper> lockHelperProvider;

    private Provider<MaybeForce503Interceptor> maybeForce503InterceptorProvider;

    private Provider<MaybeForceCertificatePinningErrorInterceptor> maybeForceCertificatePinningErrorInterceptorProvider;

    private Provider<NetworkErrorClassifier> networkErrorClassifierProvider;

    private Provider<NetworkErrorNotifier> networkErrorNotifierProvider;

    private Provider<ObservableAnnotationIntrospector> observableAnnotationIntrospectorProvider;

    private Provider<ObservableDeserializationProblemHandler> observableDeserializationProblemHandlerProvider;

    private Provider<ProductEventAlertingMonitor> productEventAlertingMonitorProvider;

    private Provider<ProductPayloadFactoryImpl> productPayloadFactoryImplProvider;

    private Provider<ProductionHostProvider> productionHostProvider;

    private Provider<Admin> provideAdminProvider;

    private Provider<List<Matcher<String>>> provideAllowedKeysProvider;

    private Provider<CoroutineScope> provideAppCoroutineScopeProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<AuthenticationErrorNotifier> provideAuthenticationErrorNotifierProvider;

    private Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<ClassifiedExceptionTransformer> provideClassifiedExceptionTransformerProvider;

    private Provider<DefaultApi> provideDefaultApiProvider;

    private Provider<DemoModeErrorNotifier> provideDemoModeErrorNotifierProvider;

    private Provider<String> provideDeviceIdProvider;

    private Provider<ProductEventClient> provideEventClientProvider;

    private Provider<AesGcmCryptographyHelper> provideGcmCryptographyHelperProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    /**
     * Builds every binding in dependency order. Each create() call keeps the provider it is
     * handed, so a field must already hold its final provider when it is passed. Reversing two
     * assignments would hand null to the later factory and fail only on first use. Bindings needed
     * before their own graph exists start as DelegateFactory placeholders instead. The raw
     * (Provider) casts pass a provider of an implementation type where a provider of its interface
     * is expected, which Java's invariant generics would otherwise reject.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(AppCoroutineScopeModule appCoroutineScopeModule, AppModule appModule,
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
      // SingleCheck keeps one instance after the first successful get(), but without a lock. Use
      // it only where an extra instance built by a race is harmless. Bindings that must be unique
      // use DoubleCheck.
      this.buildVariantsProvider = SingleCheck.provider(BuildVariants_Factory.create());
      // This is unscoped. Every get() calls back into the applicationModule passed to initialize,
      // and that module decides which Application comes back.
      this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModule);
      // Preferences feed the token repository, the authenticators, cryptography, the lock helper
      // and the event client below. So this must be assigned before all of them, and DoubleCheck
      // keeps it to one instance even under concurrent first access.
      this.providePrefsProvider =
          DoubleCheck.provider(
              AppModule_ProvidePrefsFactory.create(appModule, provideApplicationProvider));
      this.realClockProvider = SingleCheck.provider(RealClock_Factory.create());
      // This must follow the prefs assignment. The factory reads providePrefsProvider at this
      // call, and a not-yet-assigned field would be passed as null.
      this.accessTokenRepositoryProvider =
          DoubleCheck.provider(AccessTokenRepository_Factory.create(providePrefsProvider));
      // The clock and token repository are passed raw-cast. The read authenticator is shared by
      // the interceptors, the link launcher and the payload factory through this one SingleCheck
      // provider.
      this.readAuthenticatorImplProvider =
          SingleCheck.provider(
              ReadAuthenticatorImpl_Factory.create(
                  providePrefsProvider, (Provider) realClockProvider, (Provider) accessTokenRepositoryProvider));
      this.deviceIdRepositoryImplProvider =
          SingleCheck.provider(DeviceIdRepositoryImpl_Factory.create((Provider) provideApplicationProvider));
      // This is not cached. Each get() asks the module again, reading through the single
      // DeviceIdRepositoryImpl above.
      this.provideDeviceIdProvider =
          DeviceIdModule_ProvideDeviceIdFactory.create(deviceIdRepositoryImplProvider);
      // The environment factory is created inline and kept in no field. Every use below builds its
      // own unscoped copy.
      this.provideAuthenticationInterceptorProvider =
          DoubleCheck.provider(
              ApiModule_ProvideAuthenticationInterceptorFactory.create(
                  (Provider) provideApplicationProvider,
                  (Provider) readAuthenticatorImplProvider,
                  provideDeviceIdProvider,
                  EnvironmentModule_ProvideApplicationEnvironmentFactory.create(),
                  buildVariantsProvider,
                  (Provider) realClockProvider));
      // This placeholder is captured below by the unauthorized-request interceptor, the Sentry
      // logger, both Retrofit builders, the lock helper, the toaster and many screens, all before
      // it has a delegate. A get() on a DelegateFactory without a delegate throws
      // IllegalStateException, so nothing may resolve it inside this method.
      this.provideOpsMetricsPublisherProvider = new DelegateFactory<>();
      this.endpointInfoProvider = DoubleCheck.provider(EndpointInfoProvider_Factory.create());
      this.provideUnauthorizedRequestInterceptorProvider =
          DoubleCheck.provider(
              ApiModule_ProvideUnauthorizedRequestInterceptorFactory.create(
                  (Provider) readAuthenticatorImplProvider,
                  provideOpsMetricsPublisherProvider,
                  (Provider) endpointInfoProvider,
                  (Provider) realClockProvider));
      this.maybeForce503InterceptorProvider =
          DoubleCheck.provider(
              MaybeForce503Interceptor_Factory.create(buildVariantsProvider, providePrefsProvider));
      this.maybeForceCertificatePinningErrorInterceptorProvider =
          DoubleCheck.provider(
              MaybeForceCertificatePinningErrorInterceptor_Factory.create(
                  buildVariantsProvider, providePrefsProvider));
      this.networkErrorNotifierProvider = DoubleCheck.provider(NetworkErrorNotifier_Factory.create());
      this.degradedModeNotifierProvider = DoubleCheck.provider(DegradedModeNotifier_Factory.create());
      this.provideBusProvider = DoubleCheck.provider(OttoModule_ProvideBusFactory.create());
      this.provideAuthenticationErrorNotifierProvider =
          DoubleCheck.provider(
              AuthenticationModule_ProvideAuthenticationErrorNotifierFactory.create(
                  (Provider) provideApplicationProvider, (Provider) provideBusProvider));
      this.provideDemoModeErrorNotifierProvider =
          DoubleCheck.provider(DemoModule_ProvideDemoModeErrorNotifierFactory.create());
      this.sentryWrapperProvider = SingleCheck.provider(SentryWrapper_Factory.create());
      // DoubleCheck gives all loggers one rate limiter. Two limiters would each count separately.
      this.sentryRateLimiterProvider =
          DoubleCheck.provider(SentryRateLimiter_Factory.create((Provider) realClockProvider));
      // This is unscoped. The logger factory built on the next line creates a new logger for every
      // call, each holding the ops metrics placeholder.
      this.sentryLoggerProvider = SentryLogger_Factory.create(provideOpsMetricsPublisherProvider);
      this.sentryLoggerFactoryProvider = SentryLoggerFactory_Impl.create(sentryLoggerProvider);
      this.provideAppCoroutineScopeProvider =
          DoubleCheck.provider(
              AppCoroutineScopeModule_ProvideAppCoroutineScopeFactory.create(
                  appCoroutineScopeModule, DispatchersModule_ProvidesMainDispatcherFactory.create()));
      // Same placeholder rule as the ops metrics publisher. The keystore wrapper, lock helper,
      // toolbar helper and link launcher capture it before it has a delegate.
      this.sentryCrashReporterProvider = new DelegateFactory<>();
      // Both Retrofit builders capture this placeholder. Either one fails if its first get() comes
      // before the client's delegate is set.
      this.provideOkHttpClientProvider = new DelegateFactory<>();
      this.observableDeserializationProblemHandlerProvider =
          DoubleCheck.provider(ObservableDeserializationProblemHandler_Factory.create());
      this.observableAnnotationIntrospectorProvider =
          DoubleCheck.provider(ObservableAnnotationIntrospector_Factory.create());
      // This is not wrapped in a scope. Each get() calls the module again, so the Retrofit
      // builders and the toaster are not promised one shared mapper. The problem handler and
      // introspector passed in are DoubleCheck instances, so those are shared.
      this.provideObjectMapperProvider =
          ObjectMapperModule_ProvideObjectMapperFactory.create(
              observableDeserializationProblemHandlerProvider,
              (Provider) observableAnnotationIntrospectorProvider);
      // The classifier and the error reporter on the next line are placeholders too. The error
      // reporter is handed to more than a dozen bindings here, so it has the same no-early-get()
      // rule.
      this.networkErrorClassifierProvider = new DelegateFactory<>();
      this.errorReporterProvider = new DelegateFactory<>();
      this.productionHostProvider = SingleCheck.provider(ProductionHostProvider_Factory.create());
      // SingleCheck caches without locking. Two threads racing on the first get() can each build a
      // Retrofit, and then each gets a different one.
      this.provideRetrofitProvider =
          SingleCheck.provider(
              ApiModule_ProvideRetrofitFactory.create(
                  provideOkHttpClientProvider,
                  provideObjectMapperProvider,
                  provideOpsMetricsPublisherProvider,
                  networkErrorClassifierProvider,
                  errorReporterProvider,
                  (Provider) productionHostProvider));
      // This is not cached. Every get() asks the module again on top of the cached Retrofit, so
      // two consumers are not promised the same DefaultApi object.
      this.provideDefaultApiProvider = DefaultApiModule_ProvideDefaultApiFactory.create(provideRetrofitProvider);
      this.userInfoManagerImplProvider =
          DoubleCheck.provider(
              UserInfoManagerImpl_Factory.create(provideDefaultApiProvider, providePrefsProvider));
      // This is a separate Retrofit from provideRetrofitProvider. It takes the same six providers,
      // but in a different order: host, classifier, reporter, publisher rather than publisher,
      // classifier, reporter, host. Matching the two calls by position would swap arguments.
      this.provideRetrofitForSuspendApiProvider =
          SingleCheck.provider(
              ApiModule_ProvideRetrofitForSuspendApiFactory.create(
                  provideOkHttpClientProvider,
                  provideObjectMapperProvider,
                  (Provider) productionHostProvider,
                  networkErrorClassifierProvider,
                  errorReporterProvider,
                  provideOpsMetricsPublisherProvider));
      this.provideSuspendApiProvider =
          SuspendApiModule_ProvideSuspendApiFactory.create(provideRetrofitForSuspendApiProvider);
      this.provideKeyguardManagerProvider =
          KeyguardManagerModule_ProvideKeyguardManagerFactory.create((Provider) provideApplicationProvider);
      this.provideJavaSecureRandomProvider =
          JavaSecureRandomModule_ProvideJavaSecureRandomFactory.create(javaSecureRandomModule);
      this.secureRandomProvider = SecureRandom_Factory.create(provideJavaSecureRandomProvider);
      this.cryptographyCoreProvider =
          SingleCheck.provider(
              CryptographyCore_Factory.create(providePrefsProvider, (Provider) secureRandomProvider));
      // The keystore wrapper captures the error reporter and crash reporter placeholders. Its
      // first get() therefore has to wait until both have delegates.
      this.provideKeystoreWrapperProvider =
          DoubleCheck.provider(
              SecurityModule_ProvideKeystoreWrapperFactory.create(
                  errorReporterProvider, (Provider) sentryCrashReporterProvider));
      // The security chain is ordered: prefs, then cryptography core, keystore wrapper, GCM
      // helper, token saver, lock helper, write authenticator, and finally the combined
      // authenticator. Each step reads the field set by an earlier one, so moving a step above its
      // inputs passes null.
      this.provideGcmCryptographyHelperProvider =
          SingleCheck.provider(
              SecurityModule_ProvideGcmCryptographyHelperFactory.create(
                  providePrefsProvider, cryptographyCoreProvider, (Provider) provideKeystoreWrapperProvider));
      this.accessTokenSaverProvider =
          SingleCheck.provider(
              AccessTokenSaver_Factory.create(
                  providePrefsProvider,
                  cryptographyCoreProvider,
                  (Provider) provideGcmCryptographyHelperProvider));
      // DoubleCheck gives every screen, journey and biometric prompt below the same lock helper,
      // even when they are first asked for from different threads.
      this.lockHelperProvider =
          DoubleCheck.provider(
              LockHelper_Factory.create(
                  cryptographyCoreProvider,
                  provideGcmCryptographyHelperProvider,
                  (Provider) accessTokenSaverProvider,
                  buildVariantsProvider,
                  providePrefsProvider,
                  (Provider) sentryCrashReporterProvider,
                  provideOpsMetricsPublisherProvider,
                  accessTokenRepositoryProvider,
                  errorReporterProvider));
      this.writeAuthenticatorImplProvider =
          SingleCheck.provider(
              WriteAuthenticatorImpl_Factory.create(providePrefsProvider, (Provider) lockHelperProvider));
      // The combined authenticator is built from the read and write halves. Both must be assigned
      // first.
      this.authenticatorImplProvider =
          SingleCheck.provider(
              AuthenticatorImpl_Factory.create(
                  (Provider) readAuthenticatorImplProvider, (Provider) writeAuthenticatorImplProvider));
      // This placeholder is captured by the biometric prompt and by AuthenticateJourney before it
      // has a delegate.
      this.authenticationHelperProvider = new DelegateFactory<>();
      this.activityAccessImplProvider = DoubleCheck.provider(ActivityAccessImpl_Factory.create());
      this.provideToasterProvider =
          DoubleCheck.provider(
              ToasterModule_ProvideToasterFactory.create(
                  (Provider) provideApplicationProvider,
                  errorReporterProvider,
                  provideOpsMetricsPublisherProvider,
                  provideObjectMapperProvider,
                  (Provider) activityAccessImplProvider));
      this.errorFormatterProvider =
          SingleCheck.provider(
              ErrorFormatter_Factory.create(buildVariantsProvider, (Provider) provideApplicationProvider));
      this.biometricPromptFactoryImplProvider = SingleCheck.provider(BiometricPromptFactoryImpl_Factory.create());
      // This is unscoped. Every screen or step that asks for a biometric prompt gets a new one,
      // built from the shared lock helper, toaster and error formatter.
      this.provideTortarixBiometricPrompt$authentication_productionReleaseProvider =
          BiometricModule_Companion_ProvideTortarixBiometricPrompt$authentication_productionReleaseFactory.create(
              (Provider) provideApplicationProvider,
              provideToasterProvider,
              lockHelperProvider,
              errorFormatterProvider,
              provideOpsMetricsPublisherProvider,
              authenticationHelperProvider,
              providePrefsProvider,
              (Provider) biometricPromptFactoryImplProvider);
      // The screen and journey _Factory fields are unscoped, so each request builds a new object.
      // Each _Impl created right after wraps the factory assigned just before it, so the pair must
      // stay in that order.
      this.authenticateBiometricScreenProvider =
          AuthenticateBiometricScreen_Factory.create(
              lockHelperProvider,
              provideOpsMetricsPublisherProvider,
              provideTortarixBiometricPrompt$authentication_productionReleaseProvider);
      this.authenticateBiometricScreenFactoryProvider =
          AuthenticateBiometricScreenFactory_Impl.create(authenticateBiometricScreenProvider);
      // DoubleCheck: every PIN, biometric and promotion screen below shares one toolbar helper. It
      // captures the crash reporter placeholder.
      this.provideToolbarHelperProvider =
          DoubleCheck.provider(
              ToolbarHelperModule_ProvideToolbarHelperFactory.create(
                  Themer_Factory.create(),
                  BlendModule_ProvideBlendFactory.create(),
                  AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.create(),
                  (Provider) sentryCrashReporterProvider));
      this.authenticatePinScreenProvider =
          AuthenticatePinScreen_Factory.create(
              lockHelperProvider, (Provider) provideToolbarHelperProvider, provideOpsMetricsPublisherProvider);
      this.authenticatePinScreenFactoryProvider =
          AuthenticatePinScreenFactory_Impl.create(authenticatePinScreenProvider);
      // Both screen factories must be assigned above this line. The coroutine scope it receives is
      // the single DoubleCheck instance.
      this.authenticateJourneyProvider =
          AuthenticateJourney_Factory.create(
              provideAppCoroutineScopeProvider,
              lockHelperProvider,
              authenticationHelperProvider,
              authenticateBiometricScreenFactoryProvider,
              (Provider) authenticatePinScreenFactoryProvider);
      this.authenticateJourneyFactoryProvider =
          AuthenticateJourneyFactory_Impl.create(authenticateJourneyProvider);
      this.confirmPinScreenProvider =
          ConfirmPinScreen_Factory.create(
              lockHelperProvider, provideToolbarHelperProvider, provideOpsMetricsPublisherProvider);
      this.confirmPinScreenFactoryProvider = ConfirmPinScreenFactory_Impl.create(confirmPinScreenProvider);
      this.confirmBiometricScreenProvider =
          ConfirmBiometricScreen_Factory.create(
              lockHelperProvider,
              provideOpsMetricsPublisherProvider,
              provideTortarixBiometricPrompt$authentication_productionReleaseProvider,
              provideToolbarHelperProvider);
      this.confirmBiometricScreenFactoryProvider =
          ConfirmBiometricScreenFactory_Impl.create(confirmBiometricScreenProvider);
      // The confirm journey needs both confirm screen factories assigned first. The biometric one
      // is raw-cast to the interface type.
      this.confirmJourneyProvider =
          ConfirmJourney_Factory.create(
              lockHelperProvider, confirmPinScreenFactoryProvider, (Provider) confirmBiometricScreenFactoryProvider);
      this.confirmJourneyFactoryProvider = ConfirmJourneyFactory_Impl.create(confirmJourneyProvider);
      this.enablePinScreenProvider =
          EnablePinScreen_Factory.create(
              lockHelperProvider, provideToolbarHelperProvider, provideOpsMetricsPublisherProvider);
      this.enablePinScreenFactoryProvider = EnablePinScreenFactory_Impl.create(enablePinScreenProvider);
      this.enablePinConfirmationScreenProvider =
          EnablePinConfirmationScreen_Factory.create(
              lockHelperProvider, provideToolbarHelperProvider, provideOpsMetricsPublisherProvider);
      this.enablePinConfirmationScreenFactoryProvider =
          EnablePinConfirmationScreenFactory_Impl.create(enablePinConfirmationScreenProvider);
      // The enable-PIN journey needs both enable screen factories. The security promotion journey
      // below needs this journey's factory in turn.
      this.enablePinJourneyProvider =
          EnablePinJourney_Factory.create(
              enablePinScreenFactoryProvider, (Provider) enablePinConfirmationScreenFactoryProvider);
      this.enablePinJourneyFactoryProvider = EnablePinJourneyFactory_Impl.create(enablePinJourneyProvider);
      this.biometricManagerWrapperImplProvider =
          SingleCheck.provider(BiometricManagerWrapperImpl_Factory.create((Provider) provideApplicationProvider));
      this.biometricCapabilitiesHelperProvider =
          SingleCheck.provider(
              BiometricCapabilitiesHelper_Factory.create(
                  (Provider) provideApplicationProvider,
                  providePrefsProvider,
                  (Provider) biometricManagerWrapperImplProvider));
      // The keyguard manager provider passed here is unscoped. Only the promotion manager itself
      // is cached.
      this.securityPromotionManagerProvider =
          SingleCheck.provider(
              SecurityPromotionManager_Factory.create(
                  lockHelperProvider, provideKeyguardManagerProvider, providePrefsProvider));
      this.securityPromotionStepProvider =
          SecurityPromotionStep_Factory.create(
              lockHelperProvider,
              biometricCapabilitiesHelperProvider,
              provideTortarixBiometricPrompt$authentication_productionReleaseProvider,
              provideToolbarHelperProvider,
              provideOpsMetricsPublisherProvider,
              (Provider) securityPromotionManagerProvider);
      this.securityPromotionStepFactoryProvider =
          SecurityPromotionStepFactory_Impl.create(securityPromotionStepProvider);
      // This journey depends on the step factory and the enable-PIN journey factory. Both must
      // already be assigned.
      this.securityPromotionJourneyProvider =
          SecurityPromotionJourney_Factory.create(
              securityPromotionStepFactoryProvider, enablePinJourneyFactoryProvider);
      this.securityPromotionJourneyFactoryProvider =
          SecurityPromotionJourneyFactory_Impl.create(securityPromotionJourneyProvider);
      // DoubleCheck: the robot detector and anything else asking for it share one SafetyNet
      // client.
      this.provideSafetyNetProvider =
          DoubleCheck.provider(
              RobotDetectorModule_ProvideSafetyNetFactory.create((Provider) provideApplicationProvider));
      this.robotDetectorImplProvider =
          SingleCheck.provider(
              RobotDetectorImpl_Factory.create(provideSafetyNetProvider, provideOpsMetricsPublisherProvider));
      this.provideInputMethodManagerProvider =
          InputMethodManagerModule_ProvideInputMethodManagerFactory.create(provideApplicationProvider);
      this.provideAdminProvider = SingleCheck.provider(AdminModule_ProvideAdminFactory.create());
      this.provideRootJourneyProvider = new DelegateFactory<>();
      // Creating the navigator here only captures the root journey placeholder. Resolving the
      // navigator before the journey has a delegate throws.
      this.provideRootNavigatorProvider = AppModule_ProvideRootNavigatorFactory.create(provideRootJourneyProvider);
      // This placeholder is captured by the link launcher before it has a delegate.
      this.authPortalImplProvider = new DelegateFactory<>();
      // The link launcher captures the root navigator, the root journey, the auth portal and the
      // crash reporter. Three of these are placeholders, so its first get() must follow their
      // delegates.
      this.linkLauncherImplProvider =
          SingleCheck.provider(
              LinkLauncherImpl_Factory.create(
                  (Provider) provideApplicationProvider,
                  provideToasterProvider,
                  (Provider) readAuthenticatorImplProvider,
                  provideOpsMetricsPublisherProvider,
                  provideRootNavigatorProvider,
                  errorReporterProvider,
                  (Provider) authPortalImplProvider,
                  provideRootJourneyProvider,
                  (Provider) sentryCrashReporterProvider));
      this.provideClassifiedExceptionTransformerProvider =
          SingleCheck.provider(ApiModule_ProvideClassifiedExceptionTransformerFactory.create());
      // This placeholder is captured by the link coordinator before it has a delegate.
      this.provideNetworkErrorToasterProvider = new DelegateFactory<>();
      this.provideLinkCoordinatorProvider =
          DoubleCheck.provider(
              LinkingModule_ProvideLinkCoordinatorFactory.create(
                  provideDefaultApiProvider,
                  errorReporterProvider,
                  provideClassifiedExceptionTransformerProvider,
                  (Provider) provideNetworkErrorToasterProvider));
      this.assetAndDebtLinkerProvider =
          SingleCheck.provider(AssetAndDebtLinker_Factory.create(provideDefaultApiProvider));
      this.trialWhitelistProvider =
          SingleCheck.provider(
              TrialWhitelistProvider_Factory.create(
                  ExperimentsModule_ProvideExperimentsFactory.create(),
                  buildVariantsProvider,
                  EnvironmentModule_ProvideApplicationEnvironmentFactory.create()));
      this.provideTrialWhitelistProvider =
          TrialWhitelistModule_ProvideTrialWhitelistFactory.create(trialWhitelistProvider);
      // This placeholder is captured by the event client before it has a delegate.
      this.provideLaboratoryProvider = new DelegateFactory<>();
      // SingleCheck: the list of matchers is built once from the module passed to initialize. The
      // alerting monitor then reads that same list.
      this.provideAllowedKeysProvider =
          SingleCheck.provider(
              ProductEventAllowedKeysModule_ProvideAllowedKeysFactory.create(productEventAllowedKeysModule));
      // DoubleCheck: the Rudder client and any other consumer share one monitor.
      this.productEventAlertingMonitorProvider =
          DoubleCheck.provider(
              ProductEventAlertingMonitor_Factory.create(
                  errorReporterProvider, (Provider) realClockProvider, (Provider) provideAllowedKeysProvider));
      this.provideRudderClientProvider =
          DoubleCheck.provider(
              RudderstackModule_ProvideRudderClientFactory.create(
                  (Provider) provideApplicationProvider, (Provider) productEventAlertingMonitorProvider));
      // The event client captures the laboratory, error reporter and ops metrics placeholders. It
      // is DoubleCheck, so its first get() builds the one shared client and must come after those
      // delegates.
      this.provideEventClientProvider =
          DoubleCheck.provider(
              MetricsModule_ProvideEventClientFactory.create(
                  (Provider) realClockProvider,
                  provideLaboratoryProvider,
                  (Provider) provideRudderClientProvider,
                  EnvironmentModule_ProvideApplicationEnvironmentFactory.create(),
                  errorReporterProvider,
                  provideOpsMetricsPublisherProvider,
                  providePrefsProvider,
                  buildVariantsProvider));
      // This placeholder is captured by the product payload factory before it has a delegate.
      this.advertisingIdRetrieverImplProvider = new DelegateFactory<>();
      // The device id provider passed here is unscoped. Each payload build reads it fresh through
      // the cached repository.
      this.productPayloadFactoryImplProvider =
          SingleCheck.provider(
              ProductPayloadFactoryImpl_Factory.create(
                  (Provider) readAuthenticatorImplProvider,
                  provideDeviceIdProvider,
                  (Provider) advertisingIdRetrieverImplProvider));
    }
  }
}
