package com.tortarix;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Vibrator;
import android.view.inputmethod.InputMethodManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tortarix.api.EnforceReadAndAllowListedOnlyForDemoModeInterceptor;
import com.tortarix.api.LongTimeoutAllowListInterceptor;
import com.tortarix.api.RepeatedApiCallsAlertingMonitor;
import com.tortarix.api.RepeatedApiCallsInterceptor;
import com.tortarix.api.UnauthorizedRequestInterceptor;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.auth.SessionEscalationKeyManager;
import com.tortarix.auth.ui.lock.SecurityPromotionJourneyFactory;
import com.tortarix.auth.ui.lock.SecurityPromotionJourney_Factory;
import com.tortarix.auth.ui.lock.SecurityPromotionManager;
import com.tortarix.auth.ui.lock.SecurityPromotionStepFactory;
import com.tortarix.auth.ui.lock.SecurityPromotionStep_Factory;
import com.tortarix.auth.ui.login.RequiresMfaBlockerScreenFactory;
import com.tortarix.auth.ui.login.RequiresMfaBlockerScreen_Factory;
import com.tortarix.authentication.AesGcmCryptographyHelper;
import com.tortarix.authentication.HardwareEvaluator;
import com.tortarix.authentication.KeystoreRepository;
import com.tortarix.authentication.ReadAuthenticatorImpl;
import com.tortarix.authentication.RobotDetectorImpl;
import com.tortarix.banner.GlobalBanner;
import com.tortarix.basis.ui.input.stores.SocialSecurityNumberInputStoreFactory;
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory;
import com.tortarix.basis.ui.input.validators.SocialSecurityNumberValidator;
import com.tortarix.biometric.TortarixBiometricPrompt;
import com.tortarix.coroutines.Processor;
import com.tortarix.crash.CrashTag;
import com.tortarix.deeplink.RedirectableDeepLinkResolverImpl;
import com.tortarix.demo.DemoModeErrorNotifier;
import com.tortarix.demo.DemoModeRandomizer;
import com.tortarix.demo.DemoModeSettings;
import com.tortarix.demo.DemoShaker;
import com.tortarix.email.EmailSender;
import com.tortarix.entry.RootJourney;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.error.RepositoryErrorActionFactory;
import com.tortarix.error.RepositoryErrorAction_Factory;
import com.tortarix.error.sentry.SentryCrashReporter;
import com.tortarix.error.sentry.SentryEventInterceptorImpl;
import com.tortarix.error.sentry.SentryLoggerFactory;
import com.tortarix.error.sentry.SentryLogger_Factory;
import com.tortarix.error.sentry.SentryRateLimiter;
import com.tortarix.error.sentry.SentryWrapper;
import com.tortarix.investment.ui.account.taxleveloverride.TaxLevelOverrideStepFactory;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.laboratory.TrialWhitelist;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.magellan.LegacyJourney;
import com.tortarix.magellan.Navigator;
import com.tortarix.magellan.navigation.NavigationOverrideProvider;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.MetricsLogger;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductEventClient;
import com.tortarix.metrics.RudderWrapper;
import com.tortarix.metrics.RudderstackMetricsPublisherFactory;
import com.tortarix.metrics.RudderstackMetricsPublisher_Factory;
import com.tortarix.model.SessionType;
import com.tortarix.notification.NotificationHelper;
import com.tortarix.notification.NotificationManagerCompatWrapper;
import com.tortarix.orientation.OrientationModifier;
import com.tortarix.overlay.Overlay;
import com.tortarix.places.PlacesApi;
import com.tortarix.prefunded.SatisfactionSurveySectionFactory;
import com.tortarix.prefunded.SatisfactionSurveySection_Factory;
import com.tortarix.pushnotificationsupsell.PushNotificationsUpsellComponent;
import com.tortarix.pushnotificationsupsell.PushNotificationsUpsellPortalImpl;
import com.tortarix.random.RandomImpl;
import com.tortarix.repository.Repository;
import com.tortarix.repository.internal.RepositoryManagerImpl;
import com.tortarix.rewards.CardContentAdapter;
import com.tortarix.rewards.CardContentAdapter_TargetDateTimeViewHolder_Factory;
import com.tortarix.rewards.RewardsHubClient;
import com.tortarix.rewards.RewardsHubJourneyFactory;
import com.tortarix.rewards.RewardsHubJourney_Factory;
import com.tortarix.rewards.RewardsHubStepFactory;
import com.tortarix.rewards.RewardsHubStep_Factory;
import com.tortarix.rewards.RewardsHubTabJourneyFactory;
import com.tortarix.rewards.RewardsHubTabJourney_Factory;
import com.tortarix.rewards.RewardsPortalImpl;
import com.tortarix.rewards.RewardsStatusStepFactory;
import com.tortarix.rewards.RewardsStatusStep_Factory;
import com.tortarix.securityproviderinstaller.SecurityProviderInstallerImpl;
import com.tortarix.shake.ShakeDetector;
import com.tortarix.shortcuts.Shortcutter;
import com.tortarix.signup.SignUpPortalImpl;
import com.tortarix.signup.ui.newaccount.ssn.SsnAnalyticsFactory;
import com.tortarix.signup.ui.newaccount.ssn.SsnAnalytics_Factory;
import com.tortarix.signup.ui.signup.SignUpBirthdateScreenFactory;
import com.tortarix.signup.ui.signup.SignUpBirthdateScreen_Factory;
import com.tortarix.signup.ui.signup.SignUpFlowFactory;
import com.tortarix.signup.ui.signup.SignUpFlow_Factory;
import com.tortarix.signup.ui.signup.SignUpForkScreenFactory;
import com.tortarix.signup.ui.signup.SignUpForkScreen_Factory;
import com.tortarix.signup.ui.signup.SignUpIncomeScreenFactory;
import com.tortarix.signup.ui.signup.SignUpIncomeScreen_Factory;
import com.tortarix.signup.ui.signup.SignUpIntentScreenFactory;
import com.tortarix.signup.ui.signup.SignUpIntentScreen_Factory;
import com.tortarix.signup.ui.signup.SignUpJourneyFactory;
import com.tortarix.signup.ui.signup.SignUpJourney_Factory;
import com.tortarix.signup.ui.signup.SignUpLoginScreenFactory;
import com.tortarix.signup.ui.signup.SignUpLoginScreen_Factory;
import com.tortarix.signup.ui.signup.SignUpMaritalStatusScreenFactory;
import com.tortarix.signup.ui.signup.SignUpMaritalStatusScreen_Factory;
import com.tortarix.signup.ui.signup.SignUpPreferredAndLegalNameScreenFactory;
import com.tortarix.signup.ui.signup.SignUpPreferredAndLegalNameScreen_Factory;
import com.tortarix.signup.ui.signup.SignUpRouterFactory;
import com.tortarix.signup.ui.signup.SignUpRouter_Factory;
import com.tortarix.stockinvesting.StockInvestingPortalImpl;
import com.tortarix.time.RealClock;
import com.tortarix.toaster.Toaster;
import com.tortarix.transfer.accounttransfer.SellDetailsScreenFactory;
import com.tortarix.transfer.accounttransfer.SellDetailsScreen_Factory;
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory;
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStep_Factory;
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory;
import com.tortarix.ui.disclosure.StaticDisclosureStep_Factory;
import com.tortarix.ui.investment.stockportfolio.StockInvestingOnboardingRouter;
import com.tortarix.ui.investment.stockportfolio.StockPortfolioPropertiesForEventLogging;
import com.tortarix.ui.merchandisingframework.StepMerchandisingSectionFactory;
import com.tortarix.ui.merchandisingframework.StepMerchandisingSection_Factory;
import com.tortarix.ui.path.SignUpRepository;
import com.tortarix.ui.toolkit.highlight.ViewHighlighter;
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayerImpl;
import com.tortarix.userprofile.ui.SettingsJourneyFactory;
import com.tortarix.userprofile.ui.SettingsJourney_Factory;
import com.tortarix.userprofile.ui.SettingsStepFactory;
import com.tortarix.userprofile.ui.SettingsStep_Factory;

import java.security.SecureRandom;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the app's object graph. The component type itself, AppComponentImpl, is private
 * to this class, so nothing else can construct it directly.
 */
public final class DaggerAppComponent {
  /**
   * Holds one Provider per binding the AppComponent graph needs. None of these fields is final, so
   * each has to be assigned before anything reads it; a read before that sees null and fails on
   * the first get().
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<EnforceReadAndAllowListedOnlyForDemoModeInterceptor> provideDemoApiWriteInterceptorProvider;

    private Provider<DemoModeErrorNotifier> provideDemoModeErrorNotifierProvider;

    private Provider<DemoModeRandomizer> provideDemoModeRandomizerProvider;

    private Provider<DemoModeSettings> provideDemoModeSettingsProvider;

    private Provider<DemoShaker> provideDemoShakerProvider;

    /**
     * This is a bare String binding. Any other String in the graph has to carry a distinct
     * qualifier, or the two bindings would collide.
     */
    private Provider<String> provideDeviceIdProvider;

    private Provider<FirebaseDynamicLinks> provideDynamicLinksLibraryProvider;

    private Provider<EmailSender> provideEmailSenderProvider;

    private Provider<ProductEventClient> provideEventClientProvider;

    private Provider<AesGcmCryptographyHelper> provideGcmCryptographyHelperProvider;

    private Provider<GlobalBanner> provideGlobalBannerProvider;

    private Provider<GoogleApiAvailability> provideGoogleApiAvailabilityLibraryProvider;

    private Provider<PlacesClient> provideGooglePlacesClientProvider;

    private Provider<Handler> provideHandlerProvider;

    private Provider<HardwareEvaluator> provideHardwareEvaluatorProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    private Provider<InstallReferrerClient> provideInstallReferrerClientProvider;

    /**
     * This is java.security.SecureRandom, as imported above. It is a different type from
     * com.tortarix.random.SecureRandom held by secureRandomProvider, and the two are not
     * interchangeable.
     */
    private Provider<SecureRandom> provideJavaSecureRandomProvider;

    private Provider<KeyguardManager> provideKeyguardManagerProvider;

    private Provider<KeystoreRepository> provideKeystoreWrapperProvider;

    private Provider<Laboratory> provideLaboratoryProvider;

    private Provider<OrientationModifier> provideLandscapeOrientationModifierProvider;

    private Provider<LinkCoordinator> provideLinkCoordinatorProvider;

    private Provider<LongTimeoutAllowListInterceptor> provideLongTimeoutAllowListInterceptorProvider;

    private Provider<FirebaseMessaging> provideMessagingLibraryProvider;

    private Provider<MetricsLogger> provideMetricsLoggerProvider;

    /**
     * This is the first of three SharedPreferences bindings, along with notification preferences
     * and providePrefsProvider. They share one type, so only the binding behind each field tells
     * them apart; swapping fields would point a caller at the wrong preferences store.
     */
    private Provider<SharedPreferences> provideMetricsPreferencesProvider;

    private Provider<NavigationOverrideProvider> provideNavigationOverrideProvider;

    private Provider<NetworkErrorToaster> provideNetworkErrorToasterProvider;

    private Provider<NotificationHelper> provideNotificationHelperProvider;

    private Provider<NotificationManagerCompatWrapper> provideNotificationManagerCompatProvider;

    private Provider<NotificationManager> provideNotificationManagerProvider;

    /**
     * This is the same SharedPreferences type as provideMetricsPreferencesProvider and
     * providePrefsProvider; keep each caller on the field it already uses.
     */
    private Provider<SharedPreferences> provideNotificationPreferencesProvider;

    private Provider<ObjectMapper> provideObjectMapperProvider;

    /**
     * This provides the finished OkHttpClient. The Builder binding sits in
     * provideOkHttpClientProvider2; the trailing 2 is the only difference in the names, but the
     * types differ.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * This holds an OkHttpClient.Builder, not a client. It can still be configured before build(),
     * unlike the value from provideOkHttpClientProvider.
     */
    private Provider<OkHttpClient.Builder> provideOkHttpClientProvider2;

    private Provider<OpsMetricsPublisher> provideOpsMetricsPublisherProvider;

    private Provider<Overlay> provideOverlayProvider;

    private Provider<PlacesApi> providePlacesClientProvider;

    private Provider<AutocompleteSessionToken> providePlacesTokenProvider;

    /**
     * This is the fully qualified android.content.SharedPreferences, the same type as the imported
     * SharedPreferences. The longer spelling does not make it a separate type.
     */
    private Provider<android.content.SharedPreferences> providePrefsProvider;

    private Provider<RepeatedApiCallsInterceptor> provideRepeatedApiCallsInterceptorProvider;

    /**
     * This is one of three Retrofit bindings, along with provideRetrofitProvider and
     * provideSingleThreadedRetrofitProvider. SuspendApi is provided separately by
     * provideSuspendApiProvider, so a change here only reaches code that reads this field.
     */
    private Provider<Retrofit> provideRetrofitForSuspendApiProvider;

    /**
     * This is the plain Retrofit binding. It shares a type with the suspend-API and
     * single-threaded variants, so always pick the field by name.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * This is typed as LegacyJourney with a wildcard. RootJourney has its own binding in
     * rootJourneyProvider, so the two fields are separate entries in the graph.
     */
    private Provider<LegacyJourney<?>> provideRootJourneyProvider;

    private Provider<Navigator> provideRootNavigatorProvider;

    private Provider<RudderWrapper> provideRudderClientProvider;

    private Provider<SafetyNetClient> provideSafetyNetProvider;

    private Provider<SensorManager> provideSensorManagerProvider;

    private Provider<SessionType> provideSessionTypeProvider;

    private Provider<Shortcutter> provideShortcutterProvider;

    /**
     * This is the third Retrofit binding. Its field name marks it as the single-threaded one; code
     * that reads provideRetrofitProvider does not get it.
     */
    private Provider<Retrofit> provideSingleThreadedRetrofitProvider;

    private Provider<SmsRetrieverClient> provideSmsRetrieverClientProvider;

    private Provider<SuspendApi> provideSuspendApiProvider;

    /**
     * The provider yields a boxed Long, whose name marks it as milliseconds. If get() ever
     * returned null, unboxing it to long would throw a NullPointerException.
     */
    private Provider<Long> provideTimeToLiveMsProvider;

    private Provider<Toaster> provideToasterProvider;

    private Provider<ToolbarHelper> provideToolbarHelperProvider;

    private Provider<TrialWhitelist> provideTrialWhitelistProvider;

    private Provider<UnauthorizedRequestInterceptor> provideUnauthorizedRequestInterceptorProvider;

    private Provider<Vibrator> provideVibratorProvider;

    private Provider<ViewHighlighter> provideViewHighlighterProvider;

    /**
     * The dollar-sign suffix is part of the provider method's name as it stands. Java code that
     * refers to that method has to spell it out in full.
     */
    private Provider<TortarixBiometricPrompt> provideTortarixBiometricPrompt$authentication_productionReleaseProvider;

    private Provider<SessionEscalationKeyManager> provideTortarixKeyerProvider;

    private Provider<PushNotificationsUpsellComponent.Factory> pushNotificationsUpsellComponentFactoryProvider;

    private Provider<PushNotificationsUpsellPortalImpl> pushNotificationsUpsellPortalImplProvider;

    private Provider<RandomImpl> randomImplProvider;

    private Provider<ReadAuthenticatorImpl> readAuthenticatorImplProvider;

    private Provider<RealClock> realClockProvider;

    /**
     * RedirectApiImpl, ReferralProgramCtaDetailRenderer, ReferrerCrashTag and
     * RootJourneyPortalImpl have no import. They resolve from the package com.tortarix itself.
     */
    private Provider<RedirectApiImpl> redirectApiImplProvider;

    private Provider<RedirectableDeepLinkResolverImpl> redirectableDeepLinkResolverImplProvider;

    private Provider<ReferralProgramCtaDetailRenderer> referralProgramCtaDetailRendererProvider;

    private Provider<ReferrerCrashTag> referrerCrashTagProvider;

    private Provider<RepeatedApiCallsAlertingMonitor> repeatedApiCallsAlertingMonitorProvider;

    private Provider<RepositoryErrorActionFactory> repositoryErrorActionFactoryProvider;

    /**
     * This pattern repeats through the rest of the fields. Each public XFactory is held behind a
     * Provider, while its matching X_Factory is held as the concrete type with no Provider
     * wrapper. Keep each pair in step when a constructor's dependencies change.
     */
    private RepositoryErrorAction_Factory repositoryErrorActionProvider;

    private Provider<RepositoryManagerImpl> repositoryManagerImplProvider;

    private Provider<Repository> repositoryProvider;

    private Provider<RequiresMfaBlockerScreenFactory> requiresMfaBlockerScreenFactoryProvider;

    private RequiresMfaBlockerScreen_Factory requiresMfaBlockerScreenProvider;

    private Provider<RewardsHubClient> rewardsHubClientProvider;

    private Provider<RewardsHubJourneyFactory> rewardsHubJourneyFactoryProvider;

    private RewardsHubJourney_Factory rewardsHubJourneyProvider;

    private Provider<RewardsHubStepFactory> rewardsHubStepFactoryProvider;

    private RewardsHubStep_Factory rewardsHubStepProvider;

    private Provider<RewardsHubTabJourneyFactory> rewardsHubTabJourneyFactoryProvider;

    private RewardsHubTabJourney_Factory rewardsHubTabJourneyProvider;

    private Provider<RewardsPortalImpl> rewardsPortalImplProvider;

    private Provider<RewardsStatusStepFactory> rewardsStatusStepFactoryProvider;

    private RewardsStatusStep_Factory rewardsStatusStepProvider;

    private Provider<RobotDetectorImpl> robotDetectorImplProvider;

    private Provider<RootJourneyPortalImpl> rootJourneyPortalImplProvider;

    /**
     * This is distinct from provideRootJourneyProvider, which is typed as LegacyJourney. Injecting
     * RootJourney resolves here, not there.
     */
    private Provider<RootJourney> rootJourneyProvider;

    private Provider<RudderstackMetricsPublisherFactory> rudderstackMetricsPublisherFactoryProvider;

    private RudderstackMetricsPublisher_Factory rudderstackMetricsPublisherProvider;

    private Provider<SatisfactionSurveySectionFactory> satisfactionSurveySectionFactoryProvider;

    private SatisfactionSurveySection_Factory satisfactionSurveySectionProvider;

    /**
     * This is the app's own SecureRandom type, written out in full because the java.security class
     * of the same simple name is imported. It is a different binding from
     * provideJavaSecureRandomProvider.
     */
    private Provider<com.tortarix.random.SecureRandom> secureRandomProvider;

    private Provider<SecurityPromotionJourneyFactory> securityPromotionJourneyFactoryProvider;

    private SecurityPromotionJourney_Factory securityPromotionJourneyProvider;

    private Provider<SecurityPromotionManager> securityPromotionManagerProvider;

    private Provider<SecurityPromotionStepFactory> securityPromotionStepFactoryProvider;

    private SecurityPromotionStep_Factory securityPromotionStepProvider;

    private Provider<SecurityProviderInstallerImpl> securityProviderInstallerImplProvider;

    private Provider<SellDetailsScreenFactory> sellDetailsScreenFactoryProvider;

    private SellDetailsScreen_Factory sellDetailsScreenProvider;

    private Provider<SentryCrashReporter> sentryCrashReporterProvider;

    private Provider<SentryEventInterceptorImpl> sentryEventInterceptorImplProvider;

    private Provider<SentryLoggerFactory> sentryLoggerFactoryProvider;

    private SentryLogger_Factory sentryLoggerProvider;

    private Provider<SentryRateLimiter> sentryRateLimiterProvider;

    private Provider<SentryWrapper> sentryWrapperProvider;

    /**
     * This is a Set of CrashTag, so it collects every CrashTag contribution in the graph.
     * Contributions that are equal to each other appear only once, and an empty Set is a valid
     * result.
     */
    private Provider<Set<CrashTag>> setOfCrashTagProvider;

    /**
     * This collects every Processor contribution into one Set. Equal elements collapse to a single
     * entry, and code reading it must handle an empty Set.
     */
    private Provider<Set<Processor>> setOfProcessorProvider;

    private Provider<SettingsJourneyFactory> settingsJourneyFactoryProvider;

    private SettingsJourney_Factory settingsJourneyProvider;

    private Provider<SettingsStepFactory> settingsStepFactoryProvider;

    private SettingsStep_Factory settingsStepProvider;

    private Provider<ShakeDetector> shakeDetectorProvider;

    private Provider<SignUpBirthdateScreenFactory> signUpBirthdateScreenFactoryProvider;

    private SignUpBirthdateScreen_Factory signUpBirthdateScreenProvider;

    private Provider<SignUpFlowFactory> signUpFlowFactoryProvider;

    private SignUpFlow_Factory signUpFlowProvider;

    private Provider<SignUpForkScreenFactory> signUpForkScreenFactoryProvider;

    private SignUpForkScreen_Factory signUpForkScreenProvider;

    private Provider<SignUpIncomeScreenFactory> signUpIncomeScreenFactoryProvider;

    private SignUpIncomeScreen_Factory signUpIncomeScreenProvider;

    private Provider<SignUpIntentScreenFactory> signUpIntentScreenFactoryProvider;

    private SignUpIntentScreen_Factory signUpIntentScreenProvider;

    private Provider<SignUpJourneyFactory> signUpJourneyFactoryProvider;

    private SignUpJourney_Factory signUpJourneyProvider;

    private Provider<SignUpLoginScreenFactory> signUpLoginScreenFactoryProvider;

    private SignUpLoginScreen_Factory signUpLoginScreenProvider;

    private Provider<SignUpMaritalStatusScreenFactory> signUpMaritalStatusScreenFactoryProvider;

    private SignUpMaritalStatusScreen_Factory signUpMaritalStatusScreenProvider;

    private Provider<SignUpPortalImpl> signUpPortalImplProvider;

    private Provider<SignUpPreferredAndLegalNameScreenFactory> signUpPreferredAndLegalNameScreenFactoryProvider;

    private SignUpPreferredAndLegalNameScreen_Factory signUpPreferredAndLegalNameScreenProvider;

    private Provider<SignUpRepository> signUpRepositoryProvider;

    private Provider<SignUpRouterFactory> signUpRouterFactoryProvider;

    private SignUpRouter_Factory signUpRouterProvider;

    private Provider<SnackbarDisplayerImpl> snackbarDisplayerImplProvider;

    private Provider<SocialSecurityNumberInputStoreFactory> socialSecurityNumberInputStoreFactoryProvider;

    private Provider<SocialSecurityNumberValidator> socialSecurityNumberValidatorProvider;

    private Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider;

    private SoftAppUpgradeBlockerStep_Factory softAppUpgradeBlockerStepProvider;

    private Provider<SsnAnalyticsFactory> ssnAnalyticsFactoryProvider;

    private SsnAnalytics_Factory ssnAnalyticsProvider;

    private Provider<StaticDisclosureStepFactory> staticDisclosureStepFactoryProvider;

    private StaticDisclosureStep_Factory staticDisclosureStepProvider;

    private Provider<StepMerchandisingSectionFactory> stepMerchandisingSectionFactoryProvider;

    private StepMerchandisingSection_Factory stepMerchandisingSectionProvider;

    private Provider<StockInvestingOnboardingRouter> stockInvestingOnboardingRouterProvider;

    private Provider<StockInvestingPortalImpl> stockInvestingPortalImplProvider;

    private Provider<StockPortfolioPropertiesForEventLogging> stockPortfolioPropertiesForEventLoggingProvider;

    private Provider<StringInputStoreFactory> stringInputStoreFactoryProvider;

    private Provider<CardContentAdapter.TargetDateTimeViewHolderFactory> targetDateTimeViewHolderFactoryProvider;

    private CardContentAdapter_TargetDateTimeViewHolder_Factory targetDateTimeViewHolderProvider;

    private Provider<TaxLevelOverrideStepFactory> taxLevelOverrideStepFactoryProvider;
  }
}
