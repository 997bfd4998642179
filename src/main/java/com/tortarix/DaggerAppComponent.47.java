package com.tortarix;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.inputmethod.InputMethodManager;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortarix.accountquiz.ThinkingAnimationStepFactory;
import com.tortarix.accountquiz.ThinkingAnimationStep_Factory;
import com.tortarix.api.ConcurrentApiCallsAllowedKeysModule;
import com.tortarix.api.OnErrorVerifier;
import com.tortarix.api.RepeatedApiCallsAllowedKeysModule;
import com.tortarix.api.ThrottleApiCallsInterceptor;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.apiprovider.coroutine.SuspendApiModule_ProvideSuspendApiFactory;
import com.tortarix.apiprovider.rx.DefaultApiModule_ProvideDefaultApiFactory;
import com.tortarix.authentication.AuthenticationHelper;
import com.tortarix.authentication.BiometricPromptFactoryImpl;
import com.tortarix.authentication.DeviceIdModule_ProvideDeviceIdFactory;
import com.tortarix.authentication.DeviceIdRepositoryImpl;
import com.tortarix.authentication.LockHelper;
import com.tortarix.authentication.UserInfoManagerImpl;
import com.tortarix.authentication.WriteAuthenticatorImpl;
import com.tortarix.biometric.TortarixBiometricPrompt;
import com.tortarix.composeui.toolbar.ToolbarStateFactory;
import com.tortarix.dashboard.ui.activity.UserActivityStepFactory;
import com.tortarix.dashboard.ui.activity.UserActivityStep_Factory;
import com.tortarix.deeplink.ExperimentAwareDeepLinksModule;
import com.tortarix.error.ErrorFormatter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.error.inspector.ViewHierarchyDumper;
import com.tortarix.error.sentry.SentryCrashReporter;
import com.tortarix.firebase.FirebaseDynamicLinksLibraryModule;
import com.tortarix.firebase.FirebaseMessagingLibraryModule;
import com.tortarix.google.GoogleApiAvailabilityLibraryModule;
import com.tortarix.google.TestOrchestratingGoogleApiAvailability;
import com.tortarix.investment.ui.account.taxleveloverride.TaxLevelOverrideStep_Factory;
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryJourneyFactory;
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryJourney_Factory;
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryStepFactory;
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryStep_Factory;
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourneyFactory;
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourney_Factory;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.laboratory.ExperimentsMonitor;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.laboratory.TrialWhitelistProvider;
import com.tortarix.linking.ui.link.TrackAccountEntryRouter;
import com.tortarix.linking.ui.link.TrackAccountFlow;
import com.tortarix.linking.ui.link.TrackAccountRouter;
import com.tortarix.links.LinkLauncherImpl;
import com.tortarix.magellan.LegacyJourney;
import com.tortarix.magellan.Navigator;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductEventAllowedKeysModule;
import com.tortarix.path.PathEventAffordabilityModule;
import com.tortarix.random.JavaSecureRandomModule;
import com.tortarix.rewards.CardAdapter;
import com.tortarix.rewards.CardAdapter_ViewHolder_Factory;
import com.tortarix.serialization.ObjectMapperModule_ProvideObjectMapperFactory;
import com.tortarix.serialization.ObservableAnnotationIntrospector;
import com.tortarix.serialization.ObservableDeserializationProblemHandler;
import com.tortarix.text.MarkupText;
import com.tortarix.theme.AppCompatDelegateWrapper;
import com.tortarix.theme.AppThemeApplier;
import com.tortarix.time.RealClock;
import com.tortarix.toaster.Toaster;
import com.tortarix.transfer.TransferFundsMenuScreenFactory;
import com.tortarix.transfer.TransferFundsMenuScreen_Factory;
import com.tortarix.transfer.TransferPortalImpl;
import com.tortarix.transfer.accounttransfer.TransferBreakdownSummaryScreenFactory;
import com.tortarix.transfer.accounttransfer.TransferBreakdownSummaryScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferPartialEditScreenFactory;
import com.tortarix.transfer.accounttransfer.TransferPartialEditScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferPlanScreenFactory;
import com.tortarix.transfer.accounttransfer.TransferPlanScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferReviewScreenFactory;
import com.tortarix.transfer.accounttransfer.TransferReviewScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferSourceSelectionScreenFactory;
import com.tortarix.transfer.accounttransfer.TransferSourceSelectionScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferSourceTypeScreenFactory;
import com.tortarix.transfer.accounttransfer.TransferSourceTypeScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferStrategyBlockerScreenFactory;
import com.tortarix.transfer.accounttransfer.TransferStrategyBlockerScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferSuccessScreenFactory;
import com.tortarix.transfer.accounttransfer.TransferSuccessScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferTargetSelectionScreenFactory;
import com.tortarix.transfer.accounttransfer.TransferTargetSelectionScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferWarningsScreenFactory;
import com.tortarix.transfer.accounttransfer.TransferWarningsScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferYouShouldKnowScreenFactory;
import com.tortarix.transfer.accounttransfer.TransferYouShouldKnowScreen_Factory;
import com.tortarix.transfer.withdrawal.WithdrawFundsFlowStarterImpl;
import com.tortarix.ui.UpdateRequiredScreenFactory;
import com.tortarix.ui.UpdateRequiredScreen_Factory;
import com.tortarix.ui.authentication.UserLoginDisabledStepFactory;
import com.tortarix.ui.authentication.UserLoginDisabledStep_Factory;
import com.tortarix.ui.investment.stockportfolio.StockInvestingOnboardingRouter;
import com.tortarix.ui.merchandisingframework.ToolbarMerchandisingSectionFactory;
import com.tortarix.ui.merchandisingframework.ToolbarMerchandisingSection_Factory;
import com.tortarix.ui.passiveplus.TierUpgradeCheckerImpl;
import com.tortarix.ui.path.PathRepository;
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter;
import com.tortarix.ui.referrals.AppChooserReceiver;
import com.tortarix.ui.signup.AccountRequestCreator;
import com.tortarix.ui.transactions.EventsGrouper;
import com.tortarix.userprofile.UserProfilePortalImpl;
import com.tortarix.withdrawalverification.WithdrawalVerificationErrorStepFactory;
import com.tortarix.withdrawalverification.WithdrawalVerificationErrorStep_Factory;
import com.tortarix.withdrawalverification.WithdrawalVerificationJourneyFactory;
import com.tortarix.withdrawalverification.WithdrawalVerificationJourney_Factory;
import com.tortarix.withdrawalverification.WithdrawalVerificationMfaStepFactory;
import com.tortarix.withdrawalverification.WithdrawalVerificationMfaStep_Factory;
import com.tortarix.withdrawalverification.WithdrawalVerificationPortalImpl;
import com.tortarix.withdrawalverification.WithdrawalVerificationSetupStepFactory;
import com.tortarix.withdrawalverification.WithdrawalVerificationSetupStep_Factory;
import com.tortarix.withdrawalverification.WithdrawalVerificationSuccessStepFactory;
import com.tortarix.withdrawalverification.WithdrawalVerificationSuccessStep_Factory;
import dagger.internal.SetBuilder;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the object graph for the app. Helpers below return a new object on each call and keep no
 * cached copy. Whether a dependency is shared across calls is up to the Provider that supplies it,
 * not the helper.
 */
public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept as a field because vibrator(), inputMethodManager(), clipboardManager() and
     * tortarixBiometricPrompt() all resolve the Application from it after construction ends.
     */
    private final ApplicationModule applicationModule;

    private final PathEventAffordabilityModule pathEventAffordabilityModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * These Provider fields are not final and are not set where they are declared, so each starts
     * as null. A helper that reads one before it has been assigned throws a NullPointerException.
     */
    private Provider<BuildVariants> buildVariantsProvider;

    /**
     * This Retrofit binding feeds defaultApi() only. SuspendApi uses its own Retrofit binding,
     * provideRetrofitForSuspendApiProvider, so changing one does not change the other.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ProcessorJob> processorJobProvider;

    private Provider<DeadEventReporter> deadEventReporterProvider;

    private Provider<ExperimentsMonitor> experimentsMonitorProvider;

    private Provider<SharedPreferences> providePrefsProvider;

    private Provider<LegacyJourney<?>> provideRootJourneyProvider;

    private Provider<Laboratory> provideLaboratoryProvider;

    private Provider<TierUpgradeCheckerImpl> tierUpgradeCheckerImplProvider;

    private Provider<RealClock> realClockProvider;

    private Provider<ToolbarStateFactory> toolbarStateFactoryProvider;

    private UserLoginDisabledStep_Factory userLoginDisabledStepProvider;

    private Provider<UserLoginDisabledStepFactory> userLoginDisabledStepFactoryProvider;

    private Provider<ObservableDeserializationProblemHandler> observableDeserializationProblemHandlerProvider;

    private Provider<SentryCrashReporter> sentryCrashReporterProvider;

    private Provider<Toaster> provideToasterProvider;

    private Provider<ObservableAnnotationIntrospector> observableAnnotationIntrospectorProvider;

    private Provider<DeserializationProblemHandlerObserver> deserializationProblemHandlerObserverProvider;

    private Provider<NetworkErrorToaster> provideNetworkErrorToasterProvider;

    private Provider<TransferPortalImpl> transferPortalImplProvider;

    private Provider<WithdrawFundsFlowStarterImpl> withdrawFundsFlowStarterImplProvider;

    private Provider<TestOrchestratingGoogleApiAvailability> testOrchestratingGoogleApiAvailabilityProvider;

    private Provider<ThrottleApiCallsInterceptor> throttleApiCallsInterceptorProvider;

    private Provider<OpsMetricsPublisher> provideOpsMetricsPublisherProvider;

    private Provider<MarkupText> markupTextProvider;

    private Provider<AccountRequestCreator> accountRequestCreatorProvider;

    private Provider<LinkLauncherImpl> linkLauncherImplProvider;

    private TaxLevelOverrideStep_Factory taxLevelOverrideStepProvider;

    private TaxLevelSummaryJourney_Factory taxLevelSummaryJourneyProvider;

    private Provider<TaxLevelSummaryJourneyFactory> taxLevelSummaryJourneyFactoryProvider;

    private Provider<TrackAccountEntryRouter> trackAccountEntryRouterProvider;

    private Provider<TrackAccountRouter> trackAccountRouterProvider;

    private Provider<UserProfilePortalImpl> userProfilePortalImplProvider;

    private Provider<TimeOffDateFormatter> timeOffDateFormatterProvider;

    private Provider<ViewHierarchyDumper> viewHierarchyDumperProvider;

    private TransferStrategyBlockerScreen_Factory transferStrategyBlockerScreenProvider;

    private Provider<TransferStrategyBlockerScreenFactory> transferStrategyBlockerScreenFactoryProvider;

    private Provider<TrialWhitelistProvider> trialWhitelistProvider;

    private TaxLevelSummaryStep_Factory taxLevelSummaryStepProvider;

    private Provider<TaxLevelSummaryStepFactory> taxLevelSummaryStepFactoryProvider;

    private Provider<TrackAccountFlow> trackAccountFlowProvider;

    private Provider<UserInfoManagerImpl> userInfoManagerImplProvider;

    private Provider<BiometricPromptFactoryImpl> biometricPromptFactoryImplProvider;

    private Provider<LockHelper> lockHelperProvider;

    private Provider<ErrorFormatter> errorFormatterProvider;

    private Provider<AuthenticationHelper> authenticationHelperProvider;

    private Provider<WriteAuthenticatorImpl> writeAuthenticatorImplProvider;

    private Provider<UserActivityStepFactory> userActivityStepFactoryProvider;

    private UserActivityStep_Factory userActivityStepProvider;

    private Provider<DeviceIdRepositoryImpl> deviceIdRepositoryImplProvider;

    private Provider<ThinkingAnimationStepFactory> thinkingAnimationStepFactoryProvider;

    private ThinkingAnimationStep_Factory thinkingAnimationStepProvider;

    private Provider<TransferReviewScreenFactory> transferReviewScreenFactoryProvider;

    private TransferReviewScreen_Factory transferReviewScreenProvider;

    private TransferYouShouldKnowScreen_Factory transferYouShouldKnowScreenProvider;

    private Provider<TransferYouShouldKnowScreenFactory> transferYouShouldKnowScreenFactoryProvider;

    private Provider<UpdateAssetAllocationJourneyFactory> updateAssetAllocationJourneyFactoryProvider;

    private UpdateAssetAllocationJourney_Factory updateAssetAllocationJourneyProvider;

    private Provider<CardAdapter.ViewHolderFactory> viewHolderFactoryProvider;

    private CardAdapter_ViewHolder_Factory viewHolderProvider;

    private Provider<OnErrorVerifier> onErrorVerifierProvider;

    private TransferTargetSelectionScreen_Factory transferTargetSelectionScreenProvider;

    private Provider<TransferTargetSelectionScreenFactory> transferTargetSelectionScreenFactoryProvider;

    private TransferSourceTypeScreen_Factory transferSourceTypeScreenProvider;

    private Provider<TransferSourceTypeScreenFactory> transferSourceTypeScreenFactoryProvider;

    private Provider<ToolbarMerchandisingSectionFactory> toolbarMerchandisingSectionFactoryProvider;

    private ToolbarMerchandisingSection_Factory toolbarMerchandisingSectionProvider;

    private TransferFundsMenuScreen_Factory transferFundsMenuScreenProvider;

    private Provider<TransferFundsMenuScreenFactory> transferFundsMenuScreenFactoryProvider;

    private TransferPlanScreen_Factory transferPlanScreenProvider;

    private Provider<TransferPlanScreenFactory> transferPlanScreenFactoryProvider;

    private TransferBreakdownSummaryScreen_Factory transferBreakdownSummaryScreenProvider;

    private Provider<TransferBreakdownSummaryScreenFactory> transferBreakdownSummaryScreenFactoryProvider;

    private TransferWarningsScreen_Factory transferWarningsScreenProvider;

    private Provider<TransferWarningsScreenFactory> transferWarningsScreenFactoryProvider;

    /**
     * This is a separate Retrofit binding from provideRetrofitProvider and is read only by
     * suspendApi().
     */
    private Provider<Retrofit> provideRetrofitForSuspendApiProvider;

    private TransferPartialEditScreen_Factory transferPartialEditScreenProvider;

    private Provider<TransferPartialEditScreenFactory> transferPartialEditScreenFactoryProvider;

    private TransferSuccessScreen_Factory transferSuccessScreenProvider;

    private Provider<TransferSuccessScreenFactory> transferSuccessScreenFactoryProvider;

    private TransferSourceSelectionScreen_Factory transferSourceSelectionScreenProvider;

    private Provider<TransferSourceSelectionScreenFactory> transferSourceSelectionScreenFactoryProvider;

    private UpdateRequiredScreen_Factory updateRequiredScreenProvider;

    private Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider;

    private Provider<WithdrawalVerificationPortalImpl> withdrawalVerificationPortalImplProvider;

    private WithdrawalVerificationJourney_Factory withdrawalVerificationJourneyProvider;

    private Provider<WithdrawalVerificationJourneyFactory> withdrawalVerificationJourneyFactoryProvider;

    private WithdrawalVerificationErrorStep_Factory withdrawalVerificationErrorStepProvider;

    private Provider<WithdrawalVerificationErrorStepFactory> withdrawalVerificationErrorStepFactoryProvider;

    private WithdrawalVerificationMfaStep_Factory withdrawalVerificationMfaStepProvider;

    private Provider<WithdrawalVerificationMfaStepFactory> withdrawalVerificationMfaStepFactoryProvider;

    private WithdrawalVerificationSetupStep_Factory withdrawalVerificationSetupStepProvider;

    private Provider<WithdrawalVerificationSetupStepFactory> withdrawalVerificationSetupStepFactoryProvider;

    private WithdrawalVerificationSuccessStep_Factory withdrawalVerificationSuccessStepProvider;

    private Provider<WithdrawalVerificationSuccessStepFactory> withdrawalVerificationSuccessStepFactoryProvider;

    private AppComponentImpl(AppCoroutineScopeModule appCoroutineScopeModuleParam,
        AppModule appModuleParam, ApplicationModule applicationModuleParam,
        final JavaSecureRandomModule javaSecureRandomModule,
        ProductEventAllowedKeysModule productEventAllowedKeysModuleParam,
        ExperimentAwareDeepLinksModule experimentAwareDeepLinksModuleParam,
        ConcurrentApiCallsAllowedKeysModule concurrentApiCallsAllowedKeysModuleParam,
        RepeatedApiCallsAllowedKeysModule repeatedApiCallsAllowedKeysModuleParam,
        GoogleApiAvailabilityLibraryModule googleApiAvailabilityLibraryModuleParam,
        FirebaseDynamicLinksLibraryModule firebaseDynamicLinksLibraryModuleParam,
        FirebaseMessagingLibraryModule firebaseMessagingLibraryModuleParam,
        final TestOrchestrationModule testOrchestrationModule,
        PathEventAffordabilityModule pathEventAffordabilityModuleParam) {
      // Both module fields are set before any initialize pass runs. All seven passes then run in a
      // fixed order and receive the same module instances.
      this.applicationModule = applicationModuleParam;
      this.pathEventAffordabilityModule = pathEventAffordabilityModuleParam;
      initialize(appCoroutineScopeModuleParam, appModuleParam, applicationModuleParam, javaSecureRandomModule, productEventAllowedKeysModuleParam, experimentAwareDeepLinksModuleParam, concurrentApiCallsAllowedKeysModuleParam, repeatedApiCallsAllowedKeysModuleParam, googleApiAvailabilityLibraryModuleParam, firebaseDynamicLinksLibraryModuleParam, firebaseMessagingLibraryModuleParam, testOrchestrationModule, pathEventAffordabilityModuleParam);
      initialize2(appCoroutineScopeModuleParam, appModuleParam, applicationModuleParam, javaSecureRandomModule, productEventAllowedKeysModuleParam, experimentAwareDeepLinksModuleParam, concurrentApiCallsAllowedKeysModuleParam, repeatedApiCallsAllowedKeysModuleParam, googleApiAvailabilityLibraryModuleParam, firebaseDynamicLinksLibraryModuleParam, firebaseMessagingLibraryModuleParam, testOrchestrationModule, pathEventAffordabilityModuleParam);
      initialize3(appCoroutineScopeModuleParam, appModuleParam, applicationModuleParam, javaSecureRandomModule, productEventAllowedKeysModuleParam, experimentAwareDeepLinksModuleParam, concurrentApiCallsAllowedKeysModuleParam, repeatedApiCallsAllowedKeysModuleParam, googleApiAvailabilityLibraryModuleParam, firebaseDynamicLinksLibraryModuleParam, firebaseMessagingLibraryModuleParam, testOrchestrationModule, pathEventAffordabilityModuleParam);
      initialize4(appCoroutineScopeModuleParam, appModuleParam, applicationModuleParam, javaSecureRandomModule, productEventAllowedKeysModuleParam, experimentAwareDeepLinksModuleParam, concurrentApiCallsAllowedKeysModuleParam, repeatedApiCallsAllowedKeysModuleParam, googleApiAvailabilityLibraryModuleParam, firebaseDynamicLinksLibraryModuleParam, firebaseMessagingLibraryModuleParam, testOrchestrationModule, pathEventAffordabilityModuleParam);
      initialize5(appCoroutineScopeModuleParam, appModuleParam, applicationModuleParam, javaSecureRandomModule, productEventAllowedKeysModuleParam, experimentAwareDeepLinksModuleParam, concurrentApiCallsAllowedKeysModuleParam, repeatedApiCallsAllowedKeysModuleParam, googleApiAvailabilityLibraryModuleParam, firebaseDynamicLinksLibraryModuleParam, firebaseMessagingLibraryModuleParam, testOrchestrationModule, pathEventAffordabilityModuleParam);
      initialize6(appCoroutineScopeModuleParam, appModuleParam, applicationModuleParam, javaSecureRandomModule, productEventAllowedKeysModuleParam, experimentAwareDeepLinksModuleParam, concurrentApiCallsAllowedKeysModuleParam, repeatedApiCallsAllowedKeysModuleParam, googleApiAvailabilityLibraryModuleParam, firebaseDynamicLinksLibraryModuleParam, firebaseMessagingLibraryModuleParam, testOrchestrationModule, pathEventAffordabilityModuleParam);
      initialize7(appCoroutineScopeModuleParam, appModuleParam, applicationModuleParam, javaSecureRandomModule, productEventAllowedKeysModuleParam, experimentAwareDeepLinksModuleParam, concurrentApiCallsAllowedKeysModuleParam, repeatedApiCallsAllowedKeysModuleParam, googleApiAvailabilityLibraryModuleParam, firebaseDynamicLinksLibraryModuleParam, firebaseMessagingLibraryModuleParam, testOrchestrationModule, pathEventAffordabilityModuleParam);
    }

    /**
     * Each call makes a new AppCompatDelegateWrapper. The SharedPreferences come from
     * providePrefsProvider.
     */
    private AppThemeApplier appThemeApplier() {
      return new AppThemeApplier(providePrefsProvider.get(), new AppCompatDelegateWrapper());

    }

    /**
     * The 4 is a size hint and matches the four add calls. Keep the two in step when adding or
     * removing a contribution. If two of these providers return equal objects, the set keeps only
     * one of them.
     */
    private Set<Installable> setOfInstallable() {
      return SetBuilder.<Installable>newSetBuilder(4).add(deadEventReporterProvider.get()).add(deserializationProblemHandlerObserverProvider.get()).add(processorJobProvider.get()).add(experimentsMonitorProvider.get()).build();
    }

    /**
     * Each call asks the module for a SuspendApi built on the Retrofit held by
     * provideRetrofitForSuspendApiProvider, which is not the one behind defaultApi().
     */
    private SuspendApi suspendApi() {
      return SuspendApiModule_ProvideSuspendApiFactory.provideSuspendApi(provideRetrofitForSuspendApiProvider.get());

    }

    /**
     * The navigator is built from whatever root journey the provider returns at call time. Each
     * call runs the module factory again.
     */
    private Navigator navigator() {
      return AppModule_ProvideRootNavigatorFactory.provideRootNavigator(provideRootJourneyProvider.get());

    }

    /**
     * Each call asks the module for a DefaultApi built on the Retrofit held by
     * provideRetrofitProvider.
     */
    private DefaultApi defaultApi() {
      return DefaultApiModule_ProvideDefaultApiFactory.provideDefaultApi(provideRetrofitProvider.get());

    }

    /**
     * The mapper is always wired to both the observable deserialization problem handler and the
     * observable annotation introspector. The module factory runs again on every call.
     */
    private ObjectMapper objectMapper() {
      return ObjectMapperModule_ProvideObjectMapperFactory.provideObjectMapper(observableDeserializationProblemHandlerProvider.get(), observableAnnotationIntrospectorProvider.get());

    }

    /**
     * The Toaster Provider itself is passed, not the result of get(). So building an ErrorReporter
     * creates no Toaster; one is fetched only when ErrorReporter calls get().
     */
    private ErrorReporter errorReporter() {
      return new ErrorReporter(buildVariantsProvider.get(), sentryCrashReporterProvider.get(), provideToasterProvider);

    }

    /**
     * Each call runs defaultApi(), objectMapper() and errorReporter() again. Every PathRepository
     * therefore gets its own DefaultApi, ObjectMapper and ErrorReporter built by those helpers,
     * plus whatever onErrorVerifierProvider returns.
     */
    private PathRepository pathRepository() {
      return new PathRepository(defaultApi(), objectMapper(), errorReporter(), onErrorVerifierProvider.get());

    }

    /**
     * Time for grouping comes only from the RealClock that the provider returns.
     */
    private EventsGrouper eventsGrouper() {
      return new EventsGrouper(realClockProvider.get());

    }

    /**
     * Each call resolves the Application from applicationModule and asks the module for a
     * Vibrator. This class keeps no copy.
     */
    private Vibrator vibrator() {
      return DefaultVibratorModule_ProvideVibratorFactory.provideVibrator(ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule));

    }

    /**
     * Resolved from the Application on every call, the same way as vibrator(). This class keeps no
     * copy.
     */
    private InputMethodManager inputMethodManager() {
      return InputMethodManagerModule_ProvideInputMethodManagerFactory.provideInputMethodManager(ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule));

    }

    /**
     * Resolved from the Application on every call, the same way as vibrator(). This class keeps no
     * copy.
     */
    private ClipboardManager clipboardManager() {
      return ClipboardManagerModule_ProvideClipboardManagerFactory.provideClipboardManager(ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule));

    }

    /**
     * Every call builds a new prompt. It gets the Application plus eight dependencies, each
     * fetched from its provider at call time: toaster, lock helper, error formatter, ops metrics,
     * authentication helper, prefs and prompt factory. The argument order must match the module
     * method's parameter order.
     */
    private TortarixBiometricPrompt tortarixBiometricPrompt() {
      return BiometricModule_Companion_ProvideTortarixBiometricPrompt$authentication_productionReleaseFactory.provideTortarixBiometricPrompt$authentication_productionRelease(ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule), provideToasterProvider.get(), lockHelperProvider.get(), errorFormatterProvider.get(), provideOpsMetricsPublisherProvider.get(), authenticationHelperProvider.get(), providePrefsProvider.get(), biometricPromptFactoryImplProvider.get());

    }

    /**
     * The device id is a plain String binding. Each call goes through the repository again, so
     * callers get whatever the repository returns at that moment.
     */
    private String deviceIdString() {
      return DeviceIdModule_ProvideDeviceIdFactory.provideDeviceId(deviceIdRepositoryImplProvider.get());

    }

    private AppChooserReceiver appChooserReceiver() {
      return new AppChooserReceiver(provideOpsMetricsPublisherProvider.get());

    }

    /**
     * Each call builds a new router with a fresh SuspendApi from suspendApi(). The other five
     * dependencies come from their providers at call time.
     */
    private StockInvestingOnboardingRouter stockInvestingOnboardingRouter() {
      return new StockInvestingOnboardingRouter(suspendApi(), accountRequestCreatorProvider.get(), provideNetworkErrorToasterProvider.get(), markupTextProvider.get(), linkLauncherImplProvider.get(), provideLaboratoryProvider.get());

    }

  }
}
