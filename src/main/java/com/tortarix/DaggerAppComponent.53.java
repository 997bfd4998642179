package com.tortarix;
import anvil.component.com.tortarix.appcomponent.EntryComponentA;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideCheckPortalFactory;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvidePromosPortalFactory;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.tortarix.accountquiz.AccountQuizPortalImpl;
import com.tortarix.activityaccess.ActivityAccessImpl;
import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.api.ApiModule_ProvideNetworkErrorToasterFactory;
import com.tortarix.api.AppGlobalConfig;
import com.tortarix.api.ConcurrentApiCallsAllowedKeysModule;
import com.tortarix.api.RepeatedApiCallsAllowedKeysModule;
import com.tortarix.auth.AuthPortalImpl;
import com.tortarix.auth.AuthPortalImpl_Factory;
import com.tortarix.auth.ui.lock.AuthenticateJourneyFactory;
import com.tortarix.auth.ui.lock.ConfirmJourneyFactory;
import com.tortarix.auth.ui.lock.EnablePinJourneyFactory;
import com.tortarix.auth.ui.login.LoginJourneyFactory_Impl;
import com.tortarix.auth.ui.login.LoginJourney_Factory;
import com.tortarix.auth.ui.login.LoginScreenFactory_Impl;
import com.tortarix.auth.ui.login.LoginScreen_Factory;
import com.tortarix.auth.ui.login.MfaVerificationStepFactory_Impl;
import com.tortarix.auth.ui.login.MfaVerificationStep_Factory;
import com.tortarix.auth.ui.login.PasswordResetConfirmationStepFactory_Impl;
import com.tortarix.auth.ui.login.PasswordResetConfirmationStep_Factory;
import com.tortarix.auth.ui.login.PasswordResetJourneyFactory_Impl;
import com.tortarix.auth.ui.login.PasswordResetJourney_Factory;
import com.tortarix.auth.ui.login.PasswordResetStepFactory_Impl;
import com.tortarix.auth.ui.login.PasswordResetStep_Factory;
import com.tortarix.auth.ui.login.RequiresMfaBlockerScreenFactory_Impl;
import com.tortarix.auth.ui.login.RequiresMfaBlockerScreen_Factory;
import com.tortarix.authentication.AuthenticationHelper;
import com.tortarix.authentication.AuthenticationHelper_Factory;
import com.tortarix.authentication.AuthenticatorImpl;
import com.tortarix.authentication.BiometricCapabilitiesHelper;
import com.tortarix.authentication.LockHelper;
import com.tortarix.authentication.SessionTypeModule_ProvideSessionTypeFactory;
import com.tortarix.basis.ui.input.validators.MinLengthStringValidatorFactory_Factory;
import com.tortarix.cash.CashPortalImpl;
import com.tortarix.coworkerreferral.CoworkerReferralPortalImpl;
import com.tortarix.dashboard.DashboardPortalImpl;
import com.tortarix.dashboard.DashboardPortalImpl_Factory;
import com.tortarix.dashboard.DashboardResultRouterImpl;
import com.tortarix.dashboard.DashboardResultRouterImpl_Factory;
import com.tortarix.dashboard.ui.dashboard.AddonInvestmentMerchBottomSheetSectionFactory;
import com.tortarix.dashboard.ui.dashboard.AddonInvestmentMerchBottomSheetSectionFactory_Impl;
import com.tortarix.dashboard.ui.dashboard.AddonInvestmentMerchBottomSheetSection_Factory;
import com.tortarix.dashboard.ui.dashboard.AddonInvestmentMerchandisingSectionFactory;
import com.tortarix.dashboard.ui.dashboard.AddonInvestmentMerchandisingSectionFactory_Impl;
import com.tortarix.dashboard.ui.dashboard.AddonInvestmentMerchandisingSection_Factory;
import com.tortarix.dashboard.ui.dashboard.DashboardStepFactory;
import com.tortarix.dashboard.ui.dashboard.DashboardStepFactory_Impl;
import com.tortarix.dashboard.ui.dashboard.DashboardStep_Factory;
import com.tortarix.dashboard.ui.dashboard.DashboardTabsStepFactory;
import com.tortarix.dashboard.ui.dashboard.DashboardTabsStepFactory_Impl;
import com.tortarix.dashboard.ui.dashboard.DashboardTabsStep_Factory;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountConverter;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountListItems;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountListItems_Factory;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountListSectionFactory;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountListSectionFactory_Impl;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountListSection_Factory;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountRequestsSectionFactory;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountRequestsSectionFactory_Impl;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountRequestsSection_Factory;
import com.tortarix.dashboard.ui.dashboard.feedbackprompt.DashboardPromptManager;
import com.tortarix.dashboard.ui.dashboard.path.PathCardCarouselSectionFactory_Impl;
import com.tortarix.dashboard.ui.dashboard.path.PathCardCarouselSection_Factory;
import com.tortarix.dashboard.ui.dashboard.path.PathGraphSectionFactory_Impl;
import com.tortarix.dashboard.ui.dashboard.path.PathGraphSection_Factory;
import com.tortarix.dashboard.ui.maintenance.MaintenanceScreenFactory_Impl;
import com.tortarix.dashboard.ui.maintenance.MaintenanceScreen_Factory;
import com.tortarix.deeplink.DeepLinkParserImpl;
import com.tortarix.deeplink.ExperimentAwareDeepLinkParser;
import com.tortarix.deeplink.ExperimentAwareDeepLinkParser_Factory;
import com.tortarix.deeplink.ExperimentAwareDeepLinksModule;
import com.tortarix.deeplink.ExperimentAwareDeepLinksModule_ProvideAssociationsFactory;
import com.tortarix.deeplink.LoggedInDeepLinker_Factory;
import com.tortarix.deeplink.LoggedOutDeepLinker_Factory;
import com.tortarix.e2etest.TestOrchestration;
import com.tortarix.entry.CertificatePinningErrorObserver;
import com.tortarix.entry.CertificatePinningErrorObserver_Factory;
import com.tortarix.entry.MaintenanceModeObserver_Factory;
import com.tortarix.error.ErrorFormatter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.notifier.DegradedModeNotifier;
import com.tortarix.explore.ExplorePortalImpl;
import com.tortarix.firebase.FirebaseDynamicLinksLibraryModule;
import com.tortarix.firebase.FirebaseMessagingLibraryModule;
import com.tortarix.google.GoogleApiAvailabilityImpl;
import com.tortarix.google.GoogleApiAvailabilityImpl_Factory;
import com.tortarix.google.GoogleApiAvailabilityLibraryModule;
import com.tortarix.google.GoogleApiAvailabilityLibraryModule_ProvideGoogleApiAvailabilityLibraryFactory;
import com.tortarix.google.TestOrchestratingGoogleApiAvailability_Factory;
import com.tortarix.identityverification.IdentityVerificationPortalImpl;
import com.tortarix.investment.InvestmentPortalImpl;
import com.tortarix.investment.InvestmentPortalImpl_Factory;
import com.tortarix.investment.ui.account.AccountOverviewNavigatorImpl;
import com.tortarix.jointaccess.JointAccessPortalImpl;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.launchtime.LaunchTimeImpl;
import com.tortarix.linking.LinkingPortalImpl;
import com.tortarix.linking.LinkingPortalImpl_Factory;
import com.tortarix.linking.ui.link.TrackAccountEntryRouter_Factory;
import com.tortarix.linking.ui.link.TrackAccountFlow_Factory;
import com.tortarix.linking.ui.link.TrackAccountRouter_Factory;
import com.tortarix.linking.ui.property.AssetAndDebtLinker;
import com.tortarix.linking.ui.property.PropertyRouter_Factory;
import com.tortarix.links.LinkLauncherImpl;
import com.tortarix.loan.LoanPortalImpl;
import com.tortarix.magellan.NavigatorWrapper_Factory;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductEventAllowedKeysModule;
import com.tortarix.mfareset.MfaResetIntroStepFactory_Impl;
import com.tortarix.mfareset.MfaResetIntroStep_Factory;
import com.tortarix.mfareset.MfaResetJourneyFactory_Impl;
import com.tortarix.mfareset.MfaResetJourney_Factory;
import com.tortarix.mfareset.MfaResetPortalImpl_Factory;
import com.tortarix.mfareset.MfaResetServiceImpl_Factory;
import com.tortarix.mfareset.MfaResetUnavailableStepFactory_Impl;
import com.tortarix.mfareset.MfaResetUnavailableStep_Factory;
import com.tortarix.mfareset.MfaResetVerifySmsStepFactory_Impl;
import com.tortarix.mfareset.MfaResetVerifySmsStep_Factory;
import com.tortarix.path.PathEventAffordabilityModule;
import com.tortarix.random.JavaSecureRandomModule;
import com.tortarix.repository.CalloutsRepository;
import com.tortarix.repository.CalloutsRepositoryV2;
import com.tortarix.repository.internal.RepositoryManagerImpl;
import com.tortarix.shake.ShakeDetector_Factory;
import com.tortarix.sms.MfaCodeRetrieverImpl_Factory;
import com.tortarix.theme.AppCompatDelegateWrapper_Factory;
import com.tortarix.theme.AppThemeApplier;
import com.tortarix.theme.AppThemeApplier_Factory;
import com.tortarix.theme.Themer_Factory;
import com.tortarix.ui.UpdateRequiredScreenFactory_Impl;
import com.tortarix.ui.UpdateRequiredScreen_Factory;
import com.tortarix.ui.authentication.UserLoginDisabledStepFactory_Impl;
import com.tortarix.ui.authentication.UserLoginDisabledStep_Factory;
import com.tortarix.ui.loading.GenericLoadingPortalImpl;
import com.tortarix.ui.merchandisingframework.ToolbarMerchandisingSectionFactory_Impl;
import com.tortarix.ui.merchandisingframework.ToolbarMerchandisingSection_Factory;
import com.tortarix.ui.path.PathRepository;
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter_Factory;
import com.tortarix.userprofile.UserProfilePortalImpl_Factory;
import com.tortarix.userprofile.ui.ProfileJourneyFactory_Impl;
import com.tortarix.userprofile.ui.ProfileJourney_Factory;
import com.tortarix.userprofile.ui.ProfileStepFactory_Impl;
import com.tortarix.userprofile.ui.ProfileStep_Factory;
import com.tortarix.userprofile.ui.SettingsJourneyFactory_Impl;
import com.tortarix.userprofile.ui.SettingsJourney_Factory;
import com.tortarix.userprofile.ui.SettingsStepFactory_Impl;
import com.tortarix.userprofile.ui.SettingsStep_Factory;
import com.tortarix.userprofile.ui.closeaccount.CloseAccountStepFactory;
import com.tortarix.userprofile.ui.closeaccount.CloseAccountStepFactory_Impl;
import com.tortarix.userprofile.ui.closeaccount.CloseAccountStep_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the application-wide object graph. Every binding is a Provider field that is wired once,
 * in dependency order, while the component is built.
 */
public final class DaggerAppComponent {
  /**
   * A Provider captured by another factory is read when that factory is created. A field must
   * therefore be assigned before any factory that takes it is built. The only exception is a field
   * already holding a DelegateFactory placeholder, which is filled in later through setDelegate.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AccountConverter> accountConverterProvider;

    private Provider<AccountListItems> accountListItemsProvider;

    private Provider<AccountListSectionFactory> accountListSectionFactoryProvider;

    /**
     * Keeps the concrete step factory alongside the assisted-injection wrapper. The wrapper built
     * from it is stored in accountListSectionFactoryProvider. The *_Factory fields of the other
     * sections below follow the same pairing.
     */
    private AccountListSection_Factory accountListSectionProvider;

    private Provider<AccountOverviewNavigatorImpl> accountOverviewNavigatorImplProvider;

    private Provider<AccountQuizPortalImpl> accountQuizPortalImplProvider;

    private Provider<AccountRequestsSectionFactory> accountRequestsSectionFactoryProvider;

    private AccountRequestsSection_Factory accountRequestsSectionProvider;

    private Provider<ActivityAccessImpl> activityAccessImplProvider;

    private Provider<AddonInvestmentMerchBottomSheetSectionFactory> addonInvestmentMerchBottomSheetSectionFactoryProvider;

    private AddonInvestmentMerchBottomSheetSection_Factory addonInvestmentMerchBottomSheetSectionProvider;

    private Provider<AddonInvestmentMerchandisingSectionFactory> addonInvestmentMerchandisingSectionFactoryProvider;

    private AddonInvestmentMerchandisingSection_Factory addonInvestmentMerchandisingSectionProvider;

    private Provider<AppGlobalConfig> appGlobalConfigProvider;

    private Provider<AppThemeApplier> appThemeApplierProvider;

    private Provider<AssetAndDebtLinker> assetAndDebtLinkerProvider;

    private Provider<AuthPortalImpl> authPortalImplProvider;

    private Provider<AuthenticateJourneyFactory> authenticateJourneyFactoryProvider;

    private Provider<AuthenticationHelper> authenticationHelperProvider;

    private Provider<AuthenticatorImpl> authenticatorImplProvider;

    private Provider<AutopilotPortalImpl> autopilotPortalImplProvider;

    private Provider<TestOrchestration> bindTestOrchestrationProvider;

    private Provider<BiometricCapabilitiesHelper> biometricCapabilitiesHelperProvider;

    private Provider<BuildVariants> buildVariantsProvider;

    private Provider<CalloutsRepository> calloutsRepositoryProvider;

    private Provider<CalloutsRepositoryV2> calloutsRepositoryV2Provider;

    private Provider<CashMerchandisingPortalImpl> cashMerchandisingPortalImplProvider;

    private Provider<CashPortalImpl> cashPortalImplProvider;

    private Provider<CertificatePinningErrorObserver> certificatePinningErrorObserverProvider;

    private Provider<CloseAccountStepFactory> closeAccountStepFactoryProvider;

    private CloseAccountStep_Factory closeAccountStepProvider;

    private Provider<ConfirmJourneyFactory> confirmJourneyFactoryProvider;

    private Provider<ContactUsPortalImpl> contactUsPortalImplProvider;

    private Provider<CoworkerReferralPortalImpl> coworkerReferralPortalImplProvider;

    private Provider<EntryComponentA.SubcomponentFactory> createEntryComponentFactoryProvider;

    private Provider<DashboardPortalImpl> dashboardPortalImplProvider;

    private Provider<DashboardPromptManager> dashboardPromptManagerProvider;

    private Provider<DashboardResultRouterImpl> dashboardResultRouterImplProvider;

    private Provider<DashboardStepFactory> dashboardStepFactoryProvider;

    private DashboardStep_Factory dashboardStepProvider;

    private Provider<DashboardTabsStepFactory> dashboardTabsStepFactoryProvider;

    private DashboardTabsStep_Factory dashboardTabsStepProvider;

    private Provider<DeepLinkParserImpl> deepLinkParserImplProvider;

    private Provider<DegradedModeNotifier> degradedModeNotifierProvider;

    private Provider<EnablePinJourneyFactory> enablePinJourneyFactoryProvider;

    private Provider<ErrorFormatter> errorFormatterProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<ExperimentAwareDeepLinkParser> experimentAwareDeepLinkParserProvider;

    private Provider<ExplorePortalImpl> explorePortalImplProvider;

    private Provider<GenericLoadingPortalImpl> genericLoadingPortalImplProvider;

    private Provider<GoogleApiAvailabilityImpl> googleApiAvailabilityImplProvider;

    private Provider<IdentityVerificationPortalImpl> identityVerificationPortalImplProvider;

    private Provider<InvestmentPortalImpl> investmentPortalImplProvider;

    private Provider<JavaBlend> javaBlendProvider;

    private Provider<JointAccessPortalImpl> jointAccessPortalImplProvider;

    private Provider<LaunchTimeImpl> launchTimeImplProvider;

    private Provider<LinkLauncherImpl> linkLauncherImplProvider;

    private Provider<LinkingPortalImpl> linkingPortalImplProvider;

    private Provider<LoanPortalImpl> loanPortalImplProvider;

    private Provider<LockHelper> lockHelperProvider;

    private Provider<LogOutJanitor> logOutJanitorProvider;

    // Wires deep linking, dashboard, linking, settings, login and MFA-reset bindings.
    private void initialize6(AppCoroutineScopeModule appCoroutineScopeModule, AppModule appModule,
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
      // Unscoped, so each get() asks the module for a fresh associations value. The local copy
      // lets the parser factory on the next line take it without a cast.
      ExperimentAwareDeepLinksModule_ProvideAssociationsFactory associationsFactory = (ExperimentAwareDeepLinksModule_ProvideAssociationsFactory) (provideAssociationsProvider = ExperimentAwareDeepLinksModule_ProvideAssociationsFactory.create(experimentAwareDeepLinksModule));
      // SingleCheck caches the first parser it builds without locking. Concurrent first calls may
      // each build one, so the parser must not depend on being unique.
      Provider deepLinkParser = experimentAwareDeepLinkParserProvider = SingleCheck.provider(ExperimentAwareDeepLinkParser_Factory.create((Provider) deepLinkParserImplProvider,
          this.provideLaboratoryProvider, associationsFactory));
      // Receives the parser that was just assigned. Built before the logged-in linker, which wraps
      // it.
      loggedOutDeepLinkerProvider = SingleCheck.provider(LoggedOutDeepLinker_Factory.create((Provider) this.linkLauncherImplProvider,
          (Provider) cashPortalImplProvider, (Provider) signUpPortalImplProvider, deepLinkParser,
          (Provider) jointAccessPortalImplProvider, errorReporterProvider));
      // Assigned here because the logged-in deep linker and both merchandising and request
      // sections below capture this field. Moving it after them would hand them a null provider.
      investmentPortalImplProvider = SingleCheck.provider(InvestmentPortalImpl_Factory.create(taxLevelSummaryJourneyFactoryProvider));
      provideShortcutterProvider = ToolsModule_ProvideShortcutterFactory.create((Provider) provideApplicationProvider,
          buildVariantsProvider);
      // Needs the logged-out linker, investment portal, shortcutter and experiment-aware parser
      // already assigned above. Several other portals passed here (dashboard, linking, user
      // profile) are still DelegateFactory placeholders. Calling get() on them before their
      // setDelegate further down throws IllegalStateException, so nothing here may resolve them
      // eagerly.
      Provider loggedInDeepLinker = loggedInDeepLinkerProvider = SingleCheck.provider(LoggedInDeepLinker_Factory.create((Provider) loggedOutDeepLinkerProvider,
          (Provider) this.linkLauncherImplProvider, (Provider) linkingPortalImplProvider,
          (Provider) userProfilePortalImplProvider, (Provider) investmentPortalImplProvider,
          (Provider) pathPortalImplProvider, (Provider) cashPortalImplProvider,
          (Provider) dashboardPortalImplProvider, (Provider) transferPortalImplProvider,
          (Provider) signUpPortalImplProvider,
          AppComponentAnvilModule_Companion_ProvideCheckPortalFactory.create(), provideShortcutterProvider,
          (Provider) identityVerificationPortalImplProvider,
          AppComponentAnvilModule_Companion_ProvidePromosPortalFactory.create(),
          (Provider) autopilotPortalImplProvider, (Provider) stockInvestingPortalImplProvider,
          (Provider) experimentAwareDeepLinkParserProvider, errorReporterProvider,
          (Provider) jointAccessPortalImplProvider, (Provider) accountQuizPortalImplProvider,
          (Provider) loanPortalImplProvider));
      AccountListItems_Factory accountListItemsFactory = (AccountListItems_Factory) (accountListItemsProvider = AccountListItems_Factory.create(accountConverterProvider,
          (Provider) realClockProvider, (Provider) moneyFormatterImplProvider, markupTextProvider, loggedInDeepLinker,
          provideRootNavigatorProvider, this.provideLaboratoryProvider, provideToasterProvider,
          providePrefsProvider, (Provider) productMetricsPublisherFactoryImplProvider,
          this.provideOpsMetricsPublisherProvider));
      // The section factory is wrapped so callers can pass per-instance arguments at creation
      // time. linkingPortalImplProvider and provideNetworkErrorToasterProvider are still unfilled
      // placeholders at this point.
      accountListSectionFactoryProvider = AccountListSectionFactory_Impl.create(accountListSectionProvider = AccountListSection_Factory.create(errorReporterProvider,
          provideLinkCoordinatorProvider, (Provider) linkingPortalImplProvider, (Provider) realClockProvider,
          this.provideOpsMetricsPublisherProvider, provideToasterProvider, provideNetworkErrorToasterProvider,
          accountListItemsFactory, (Provider) productMetricsPublisherFactoryImplProvider));
      pathGraphSectionFactoryProvider = PathGraphSectionFactory_Impl.create(pathGraphSectionProvider = PathGraphSection_Factory.create(provideRootNavigatorProvider,
          this.provideOpsMetricsPublisherProvider, (Provider) pathPortalImplProvider, markupTextProvider,
          (Provider) moneyFormatterImplProvider, (Provider) this.repositoryManagerImplProvider,
          (Provider) productMetricsPublisherFactoryImplProvider, javaBlendProvider));
      addonInvestmentMerchBottomSheetSectionFactoryProvider = AddonInvestmentMerchBottomSheetSectionFactory_Impl.create(addonInvestmentMerchBottomSheetSectionProvider = AddonInvestmentMerchBottomSheetSection_Factory.create(calloutsRepositoryProvider,
          this.provideOpsMetricsPublisherProvider, (Provider) this.linkLauncherImplProvider,
          (Provider) signUpPortalImplProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      addonInvestmentMerchandisingSectionFactoryProvider = AddonInvestmentMerchandisingSectionFactory_Impl.create(addonInvestmentMerchandisingSectionProvider = AddonInvestmentMerchandisingSection_Factory.create(provideRootNavigatorProvider,
          this.provideOpsMetricsPublisherProvider, (Provider) signUpPortalImplProvider,
          (Provider) investmentPortalImplProvider, (Provider) productMetricsPublisherFactoryImplProvider,
          calloutsRepositoryProvider, provideToolbarHelperProvider));
      // Must be assigned before the carousel section on the next line, which captures it.
      timeOffDateFormatterProvider = SingleCheck.provider(TimeOffDateFormatter_Factory.create((Provider) provideApplicationProvider));
      pathCardCarouselSectionFactoryProvider = PathCardCarouselSectionFactory_Impl.create(pathCardCarouselSectionProvider = PathCardCarouselSection_Factory.create(provideRootNavigatorProvider,
          this.provideOpsMetricsPublisherProvider,
          AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.create(),
          (Provider) pathPortalImplProvider, (Provider) moneyFormatterImplProvider,
          timeOffDateFormatterProvider));
      accountRequestsSectionFactoryProvider = AccountRequestsSectionFactory_Impl.create(accountRequestsSectionProvider = AccountRequestsSection_Factory.create((Provider) moneyFormatterImplProvider,
          (Provider) signUpPortalImplProvider, (Provider) investmentPortalImplProvider,
          provideSuspendApiProvider, this.provideOpsMetricsPublisherProvider,
          (Provider) this.repositoryManagerImplProvider,
          (Provider) productMetricsPublisherFactoryImplProvider));
      toolbarMerchandisingSectionFactoryProvider = ToolbarMerchandisingSectionFactory_Impl.create(toolbarMerchandisingSectionProvider = ToolbarMerchandisingSection_Factory.create((Provider) this.linkLauncherImplProvider,
          merchandisingRepositoryProvider, provideToolbarHelperProvider));
      // These locals hold the same provider objects as the fields. They only shorten the long
      // argument list below and change no behavior.
      Provider<CoroutineScope> provideAppCoroutineScopeProvider = this.provideAppCoroutineScopeProvider;
      Provider<PathRepository> pathRepositoryProvider = this.pathRepositoryProvider;
      Provider<DegradedModeNotifier> degradedModeNotifierProvider = this.degradedModeNotifierProvider;
      Provider<OpsMetricsPublisher> provideOpsMetricsPublisherProvider = this.provideOpsMetricsPublisherProvider;
      Provider<Laboratory> provideLaboratoryProvider = this.provideLaboratoryProvider;
      Provider<LinkLauncherImpl> linkLauncherImplProvider = this.linkLauncherImplProvider;
      Provider<RepositoryManagerImpl> repositoryManagerImplProvider = this.repositoryManagerImplProvider;
      // The argument order must match the constructor's parameters, since every slot is
      // positional. repositoryManagerImplProvider fills three separate slots, so all three are
      // served by one provider. Every section factory it takes is assigned above; reordering those
      // lines would pass nulls.
      dashboardStepFactoryProvider = DashboardStepFactory_Impl.create(dashboardStepProvider = DashboardStep_Factory.create(provideAppCoroutineScopeProvider,
          pathRepositoryProvider, degradedModeNotifierProvider, provideOpsMetricsPublisherProvider,
          provideLaboratoryProvider, (Provider) linkLauncherImplProvider,
          (Provider) repositoryManagerImplProvider, (Provider) repositoryManagerImplProvider,
          calloutsRepositoryProvider, (Provider) repositoryManagerImplProvider,
          dashboardPromptManagerProvider, (Provider) linkingPortalImplProvider, (Provider) realClockProvider,
          provideNetworkErrorToasterProvider, (Provider) signUpPortalImplProvider,
          (Provider) cashPortalImplProvider, (Provider) cashMerchandisingPortalImplProvider,
          (Provider) contactUsPortalImplProvider, appGlobalConfigProvider, provideRootNavigatorProvider,
          provideSuspendApiProvider, calloutsRepositoryV2Provider, (Provider) loanPortalImplProvider,
          (Provider) productMetricsPublisherFactoryImplProvider, merchandisingRepositoryProvider,
          BlendModule_ProvideBlendFactory.create(), (Provider) preFundedPortalImplProvider,
          staticDisclosureStepFactoryProvider, accountListSectionFactoryProvider,
          pathGraphSectionFactoryProvider, addonInvestmentMerchBottomSheetSectionFactoryProvider,
          addonInvestmentMerchandisingSectionFactoryProvider, pathCardCarouselSectionFactoryProvider,
          accountRequestsSectionFactoryProvider, stepMerchandisingSectionFactoryProvider,
          toolbarMerchandisingSectionFactoryProvider));
      dashboardTabsStepFactoryProvider = DashboardTabsStepFactory_Impl.create(dashboardTabsStepProvider = DashboardTabsStep_Factory.create((Provider) userProfilePortalImplProvider,
          (Provider) transferPortalImplProvider, (Provider) rewardsPortalImplProvider,
          (Provider) explorePortalImplProvider, (Provider) this.repositoryManagerImplProvider,
          this.provideLaboratoryProvider, Themer_Factory.create(), calloutsRepositoryProvider,
          this.provideOpsMetricsPublisherProvider, (Provider) this.repositoryManagerImplProvider,
          errorReporterProvider, (Provider) sentryCrashReporterProvider,
          (Provider) productMetricsPublisherFactoryImplProvider, providePrefsProvider,
          (Provider) launchTimeImplProvider, dashboardStepFactoryProvider));
      // Unscoped, so each get() builds a new router. The local typed copy is passed to the
      // dashboard portal below.
      DashboardResultRouterImpl_Factory dashboardResultRouterFactory = (DashboardResultRouterImpl_Factory) (dashboardResultRouterImplProvider = DashboardResultRouterImpl_Factory.create((Provider) coworkerReferralPortalImplProvider,
          (Provider) cashPortalImplProvider, (Provider) cashMerchandisingPortalImplProvider,
          (Provider) signUpPortalImplProvider, (Provider) transferPortalImplProvider,
          (Provider) accountOverviewNavigatorImplProvider, (Provider) stockInvestingPortalImplProvider,
          (Provider) jointAccessPortalImplProvider, (Provider) linkingPortalImplProvider));
      DelegateFactory.setDelegate(dashboardPortalImplProvider,
          SingleCheck.provider(DashboardPortalImpl_Factory.create(userActivityStepFactoryProvider,
          dashboardTabsStepFactoryProvider, (Provider) dashboardResultRouterFactory)));
      // The navigator wrapper placeholder is filled only after the dashboard portal delegate is
      // set. That keeps resolution of the wrapper from reaching an unset delegate.
      DelegateFactory.setDelegate(navigatorWrapperProvider,
          SingleCheck.provider(NavigatorWrapper_Factory.create(provideRootNavigatorProvider,
          this.provideLaboratoryProvider, (Provider) dashboardPortalImplProvider,
          EnvironmentModule_ProvideApplicationEnvironmentFactory.create())));
      // DoubleCheck locks on first use, so exactly one PropertyRouter exists per component.
      propertyRouterProvider = DoubleCheck.provider(PropertyRouter_Factory.create(provideRootNavigatorProvider,
          provideLinkCoordinatorProvider, assetAndDebtLinkerProvider, provideToasterProvider,
          navigatorWrapperProvider));
      // Assigned before the track-account entry router on the next line, which captures it.
      rootJourneyPortalImplProvider = DoubleCheck.provider(RootJourneyPortalImpl_Factory.create(provideRootJourneyProvider));
      trackAccountEntryRouterProvider = SingleCheck.provider(TrackAccountEntryRouter_Factory.create((Provider) provideApplicationProvider,
          (Provider) this.linkLauncherImplProvider, markupTextProvider,
          EnvironmentModule_ProvideApplicationEnvironmentFactory.create(), buildVariantsProvider,
          (Provider) rootJourneyPortalImplProvider));
      // The track-account router is built inline and passed straight into the flow factory. Only
      // the flow's typed copy is reused, as input to the linking portal.
      TrackAccountFlow_Factory trackAccountFlowFactory = (TrackAccountFlow_Factory) (trackAccountFlowProvider = TrackAccountFlow_Factory.create(trackAccountRouterProvider = TrackAccountRouter_Factory.create(provideRootNavigatorProvider,
          provideToasterProvider, (Provider) this.linkLauncherImplProvider, propertyRouterProvider,
          EnvironmentModule_ProvideApplicationEnvironmentFactory.create(), navigatorWrapperProvider,
          trackAccountEntryRouterProvider, errorReporterProvider), provideRootNavigatorProvider,
          this.provideOpsMetricsPublisherProvider));
      DelegateFactory.setDelegate(linkingPortalImplProvider,
          DoubleCheck.provider(LinkingPortalImpl_Factory.create(trackAccountFlowFactory, this.provideLaboratoryProvider)));
      provideVibratorProvider = DefaultVibratorModule_ProvideVibratorFactory.create(provideApplicationProvider);
      shakeDetectorProvider = DoubleCheck.provider(ShakeDetector_Factory.create());
      provideSensorManagerProvider = SensorManagerModule_ProvideSensorManagerFactory.create(provideApplicationProvider);
      DelegateFactory globalBannerDelegate = (DelegateFactory) (provideGlobalBannerProvider = new DelegateFactory<>());
      // The shaker must exist before the global banner and the settings step, which both capture
      // it.
      provideDemoShakerProvider = DoubleCheck.provider(DemoModule_ProvideDemoShakerFactory.create((Provider) authenticatorImplProvider,
          provideRootNavigatorProvider, navigatorWrapperProvider, provideVibratorProvider,
          shakeDetectorProvider, provideSensorManagerProvider, providePrefsProvider,
          provideDemoModeSettingsProvider, provideDemoModeRandomizerProvider,
          this.provideOpsMetricsPublisherProvider, globalBannerDelegate, provideHandlerProvider));
      // Unscoped, so each settings step gets its own theme applier. The typed local feeds the
      // settings step directly.
      AppThemeApplier_Factory appThemeApplierFactory = (AppThemeApplier_Factory) (appThemeApplierProvider = AppThemeApplier_Factory.create(providePrefsProvider,
          AppCompatDelegateWrapper_Factory.create()));
      settingsStepFactoryProvider = SettingsStepFactory_Impl.create(settingsStepProvider = SettingsStep_Factory.create(provideDemoShakerProvider,
          lockHelperProvider, biometricCapabilitiesHelperProvider, this.provideOpsMetricsPublisherProvider,
          providePrefsProvider, provideTortarixBiometricPrompt$authentication_productionReleaseProvider,
          (Provider) this.linkLauncherImplProvider, appThemeApplierFactory, (Provider) userInfoManagerImplProvider,
          provideDemoModeSettingsProvider, Themer_Factory.create(), provideToolbarHelperProvider,
          (Provider) productMetricsPublisherFactoryImplProvider, provideBusProvider));
      // The close-account step factory is built before the settings journey, which takes it.
      Provider closeAccountStepFactory = closeAccountStepFactoryProvider = CloseAccountStepFactory_Impl.create(closeAccountStepProvider = CloseAccountStep_Factory.create(this.provideAppCoroutineScopeProvider,
          (Provider) productMetricsPublisherFactoryImplProvider,
          (Provider) this.repositoryManagerImplProvider, (Provider) this.linkLauncherImplProvider,
          provideEmailSenderProvider));
      // The settings journey factory is built before the profile journey and the user profile
      // portal, which both take it.
      Provider settingsJourneyFactory = settingsJourneyFactoryProvider = SettingsJourneyFactory_Impl.create(settingsJourneyProvider = SettingsJourney_Factory.create((Provider) authPortalImplProvider,
          (Provider) mfaSetupPortalImplProvider, settingsStepFactoryProvider, closeAccountStepFactory,
          (Provider) accountOverviewNavigatorImplProvider));
      Provider profileStepFactory = profileStepFactoryProvider = ProfileStepFactory_Impl.create(profileStepProvider = ProfileStep_Factory.create(profileJourneyFactoryProvider = ProfileJourneyFactory_Impl.create(profileJourneyProvider = ProfileJourney_Factory.create((Provider) dashboardPortalImplProvider,
          (Provider) linkingPortalImplProvider, (Provider) cashPortalImplProvider,
          (Provider) contactUsPortalImplProvider, settingsJourneyFactory)), this.provideOpsMetricsPublisherProvider,
          (Provider) this.linkLauncherImplProvider, provideBusProvider, buildVariantsProvider,
          provideAdminProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      DelegateFactory.setDelegate(userProfilePortalImplProvider,
          SingleCheck.provider(UserProfilePortalImpl_Factory.create((Provider) linkingPortalImplProvider,
          settingsJourneyFactoryProvider, profileStepFactory)));
      DelegateFactory.setDelegate(provideGlobalBannerProvider,
          DoubleCheck.provider(DemoModule_ProvideGlobalBannerFactory.create(networkErrorNotifierProvider,
          provideDemoModeErrorNotifierProvider, provideRootNavigatorProvider,
          (Provider) userProfilePortalImplProvider, provideDemoShakerProvider,
          this.provideOpsMetricsPublisherProvider, provideHandlerProvider)));
      // Fills the network-error toaster placeholder captured by many screens above. It depends on
      // the global banner, which is set on the line before.
      DelegateFactory.setDelegate(provideNetworkErrorToasterProvider,
          SingleCheck.provider(ApiModule_ProvideNetworkErrorToasterFactory.create(provideClassifiedExceptionTransformerProvider,
          provideToasterProvider, errorFormatterProvider, provideGlobalBannerProvider)));
      // SingleCheck reuses one orchestration object after the first get(). The module instance
      // comes in through the method arguments.
      bindTestOrchestrationProvider = SingleCheck.provider(TestOrchestrationModule_BindTestOrchestrationFactory.create(testOrchestrationModule));
      GoogleApiAvailabilityLibraryModule_ProvideGoogleApiAvailabilityLibraryFactory googleApiAvailabilityLibraryFactory = (GoogleApiAvailabilityLibraryModule_ProvideGoogleApiAvailabilityLibraryFactory) (provideGoogleApiAvailabilityLibraryProvider = GoogleApiAvailabilityLibraryModule_ProvideGoogleApiAvailabilityLibraryFactory.create(googleApiAvailabilityLibraryModule));
      Provider googleApiAvailability = googleApiAvailabilityImplProvider = SingleCheck.provider(GoogleApiAvailabilityImpl_Factory.create((Provider) provideApplicationProvider,
          (Provider) activityAccessImplProvider, googleApiAvailabilityLibraryFactory));
      Provider testOrchestratingGoogleApiAvailability;
      // The login screen receives this wrapper, not googleApiAvailabilityImplProvider. Test
      // orchestration can therefore influence what the login screen sees.
      testOrchestratingGoogleApiAvailabilityProvider = testOrchestratingGoogleApiAvailability = SingleCheck.provider(TestOrchestratingGoogleApiAvailability_Factory.create(bindTestOrchestrationProvider,
          googleApiAvailability));
      loginScreenFactoryProvider = LoginScreenFactory_Impl.create(loginScreenProvider = LoginScreen_Factory.create(provideSuspendApiProvider,
          (Provider) robotDetectorImplProvider, authenticationHelperProvider,
          provideInputMethodManagerProvider, provideAdminProvider, this.provideOpsMetricsPublisherProvider,
          errorReporterProvider, (Provider) this.linkLauncherImplProvider, errorFormatterProvider,
          provideToasterProvider, provideNetworkErrorToasterProvider, provideEmailSenderProvider,
          (Provider) authenticatorImplProvider, appGlobalConfigProvider, provideToolbarHelperProvider,
          (Provider) provideApplicationProvider, testOrchestratingGoogleApiAvailability, buildVariantsProvider,
          (Provider) launchTimeImplProvider));
      // Both the SMS retriever client and the code retriever are DoubleCheck singletons. The MFA
      // verification step and the MFA reset SMS step share them.
      mfaCodeRetrieverImplProvider = DoubleCheck.provider(MfaCodeRetrieverImpl_Factory.create(provideSmsRetrieverClientProvider = DoubleCheck.provider(InternalMfaCodeRetrieverModule_ProvideSmsRetrieverClientFactory.create((Provider) provideApplicationProvider)),
          errorReporterProvider));
      mfaVerificationStepFactoryProvider = MfaVerificationStepFactory_Impl.create(mfaVerificationStepProvider = MfaVerificationStep_Factory.create(this.provideAppCoroutineScopeProvider,
          provideSuspendApiProvider, provideToolbarHelperProvider, Themer_Factory.create(),
          (Provider) mfaCodeRetrieverImplProvider, provideToasterProvider,
          this.provideOpsMetricsPublisherProvider, authenticationHelperProvider, errorFormatterProvider,
          errorReporterProvider));
      userLoginDisabledStepFactoryProvider = UserLoginDisabledStepFactory_Impl.create(userLoginDisabledStepProvider = UserLoginDisabledStep_Factory.create(provideDefaultApiProvider,
          (Provider) userInfoManagerImplProvider, provideToasterProvider, provideNetworkErrorToasterProvider,
          (Provider) robotDetectorImplProvider, provideToolbarHelperProvider));
      requiresMfaBlockerScreenFactoryProvider = RequiresMfaBlockerScreenFactory_Impl.create(requiresMfaBlockerScreenProvider = RequiresMfaBlockerScreen_Factory.create(provideToolbarHelperProvider,
          Themer_Factory.create(), (Provider) contactUsPortalImplProvider,
          this.provideOpsMetricsPublisherProvider));
      SessionTypeModule_ProvideSessionTypeFactory sessionTypeFactory = (SessionTypeModule_ProvideSessionTypeFactory) (provideSessionTypeProvider = SessionTypeModule_ProvideSessionTypeFactory.create(authenticationHelperProvider));
      // The intro step, the SMS verification step and the reset journey all take this one
      // SingleCheck service. They share its cached instance.
      Provider mfaResetService = mfaResetServiceImplProvider = SingleCheck.provider(MfaResetServiceImpl_Factory.create(provideSuspendApiProvider,
          sessionTypeFactory, provideDeviceIdProvider));
      mfaResetIntroStepFactoryProvider = MfaResetIntroStepFactory_Impl.create(mfaResetIntroStepProvider = MfaResetIntroStep_Factory.create(this.provideAppCoroutineScopeProvider,
          mfaResetService, provideToolbarHelperProvider, Themer_Factory.create(),
          provideNetworkErrorToasterProvider, provideToasterProvider,
          (Provider) productMetricsPublisherFactoryImplProvider, markupTextProvider));
      mfaResetUnavailableStepFactoryProvider = MfaResetUnavailableStepFactory_Impl.create(mfaResetUnavailableStepProvider = MfaResetUnavailableStep_Factory.create(provideToolbarHelperProvider,
          Themer_Factory.create(), (Provider) productMetricsPublisherFactoryImplProvider));
      // Assigned before the SMS verification step on the next line, which captures it as a
      // validator source.
      minLengthStringValidatorFactoryProvider = SingleCheck.provider(MinLengthStringValidatorFactory_Factory.create((Provider) provideApplicationProvider));
      Provider mfaResetVerifySmsStepFactory = mfaResetVerifySmsStepFactoryProvider = MfaResetVerifySmsStepFactory_Impl.create(mfaResetVerifySmsStepProvider = MfaResetVerifySmsStep_Factory.create(this.provideAppCoroutineScopeProvider,
          (Provider) mfaResetServiceImplProvider, provideToolbarHelperProvider, Themer_Factory.create(),
          (Provider) mfaCodeRetrieverImplProvider, provideToasterProvider, provideNetworkErrorToasterProvider,
          (Provider) writeAuthenticatorImplProvider, stringInputStoreFactoryProvider,
          nonBlankStringValidatorFactoryProvider, minLengthStringValidatorFactoryProvider,
          (Provider) productMetricsPublisherFactoryImplProvider));
      // The reset journey needs all three step factories built above. The portal caches one
      // journey-factory wrapper through SingleCheck.
      mfaResetPortalImplProvider = SingleCheck.provider(MfaResetPortalImpl_Factory.create(mfaResetJourneyFactoryProvider = MfaResetJourneyFactory_Impl.create(mfaResetJourneyProvider = MfaResetJourney_Factory.create((Provider) mfaResetServiceImplProvider,
          mfaResetIntroStepFactoryProvider, mfaResetUnavailableStepFactoryProvider, mfaResetVerifySmsStepFactory,
          (Provider) genericLoadingPortalImplProvider, (Provider) contactUsPortalImplProvider))));
      passwordResetStepFactoryProvider = PasswordResetStepFactory_Impl.create(passwordResetStepProvider = PasswordResetStep_Factory.create(provideSuspendApiProvider,
          provideToasterProvider, provideNetworkErrorToasterProvider, this.provideOpsMetricsPublisherProvider,
          provideEmailSenderProvider, (Provider) robotDetectorImplProvider, provideToolbarHelperProvider,
          provideInputMethodManagerProvider));
      Provider passwordResetConfirmationStepFactory = passwordResetConfirmationStepFactoryProvider = PasswordResetConfirmationStepFactory_Impl.create(passwordResetConfirmationStepProvider = PasswordResetConfirmationStep_Factory.create(provideEmailSenderProvider,
          provideToolbarHelperProvider));
      // Needs both password reset step factories above it, so it must follow them.
      passwordResetJourneyFactoryProvider = PasswordResetJourneyFactory_Impl.create(passwordResetJourneyProvider = PasswordResetJourney_Factory.create(passwordResetStepFactoryProvider,
          passwordResetConfirmationStepFactory));
      Provider updateRequiredScreenFactory = updateRequiredScreenFactoryProvider = UpdateRequiredScreenFactory_Impl.create(updateRequiredScreenProvider = UpdateRequiredScreen_Factory.create((Provider) playStoreLauncherImplProvider,
          provideToolbarHelperProvider, playCoreServicesManagerProvider, appGlobalConfigProvider,
          buildVariantsProvider, providePrefsProvider));
      Provider loginJourneyFactory = loginJourneyFactoryProvider = LoginJourneyFactory_Impl.create(loginJourneyProvider = LoginJourney_Factory.create(loginScreenFactoryProvider,
          mfaVerificationStepFactoryProvider, userLoginDisabledStepFactoryProvider,
          requiresMfaBlockerScreenFactoryProvider, (Provider) signUpPortalImplProvider,
          (Provider) mfaResetPortalImplProvider, passwordResetJourneyFactoryProvider, updateRequiredScreenFactory,
          authenticationHelperProvider, confirmJourneyFactoryProvider,
          this.provideOpsMetricsPublisherProvider, provideToasterProvider,
          (Provider) writeAuthenticatorImplProvider));
      DelegateFactory.setDelegate(authPortalImplProvider,
          DoubleCheck.provider(AuthPortalImpl_Factory.create(authenticateJourneyFactoryProvider,
          confirmJourneyFactoryProvider, enablePinJourneyFactoryProvider,
          securityPromotionJourneyFactoryProvider, securityPromotionManagerProvider, loginJourneyFactory,
          (Provider) userInfoManagerImplProvider, biometricCapabilitiesHelperProvider,
          provideKeystoreWrapperProvider, (Provider) authenticatorImplProvider, provideRootNavigatorProvider,
          this.provideOpsMetricsPublisherProvider, provideBusProvider)));
      // Built before the keyer, which captures it. SingleCheck caches one evaluator after the
      // first get().
      Provider hardwareEvaluator = provideHardwareEvaluatorProvider = SingleCheck.provider(AppModule_ProvideHardwareEvaluatorFactory.create(this.provideOpsMetricsPublisherProvider,
          (Provider) provideApplicationProvider, biometricCapabilitiesHelperProvider));
      Provider tortarixKeyer = provideTortarixKeyerProvider = DoubleCheck.provider(SecurityModule_ProvideTortarixKeyerFactory.create(provideKeystoreWrapperProvider,
          buildVariantsProvider, this.provideOpsMetricsPublisherProvider, hardwareEvaluator));
      DelegateFactory.setDelegate(authenticationHelperProvider,
          DoubleCheck.provider(AuthenticationHelper_Factory.create(providePrefsProvider,
          provideDefaultApiProvider, provideSuspendApiProvider, provideKeyguardManagerProvider,
          this.provideOpsMetricsPublisherProvider, (Provider) authenticatorImplProvider,
          (Provider) authPortalImplProvider, lockHelperProvider, (Provider) userInfoManagerImplProvider,
          provideNotificationHelperProvider, provideAdminProvider, provideDeviceIdProvider, tortarixKeyer,
          biometricCapabilitiesHelperProvider, provideEventClientProvider)));
      // Assigned after the authentication helper delegate is set. The janitor captures that helper
      // alongside the other stores it resets.
      logOutJanitorProvider = SingleCheck.provider(LogOutJanitor_Factory.create((Provider) sentryCrashReporterProvider,
          (Provider) userInfoManagerImplProvider, this.provideOpsMetricsPublisherProvider,
          authenticationHelperProvider, securityPromotionManagerProvider, provideEventClientProvider,
          lockHelperProvider, provideLinkCoordinatorProvider, calloutsRepositoryProvider,
          (Provider) this.repositoryManagerImplProvider));
      // Unscoped: every get() returns a new subcomponent factory. It keeps no cached instance.
      createEntryComponentFactoryProvider = new Provider<EntryComponentA.SubcomponentFactory>() {
        @Override
        public EntryComponentA.SubcomponentFactory get() {
          // The factory is built from the enclosing component's appComponentImpl field.
          return new EntryComponentAFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      certificatePinningErrorObserverProvider = CertificatePinningErrorObserver_Factory.create(networkErrorNotifierProvider,
          (Provider) sentryCrashReporterProvider, provideRootNavigatorProvider,
          updateRequiredScreenFactoryProvider);
      Provider maintenanceScreenFactory = maintenanceScreenFactoryProvider = MaintenanceScreenFactory_Impl.create(maintenanceScreenProvider = MaintenanceScreen_Factory.create(provideDefaultApiProvider,
          provideToolbarHelperProvider, networkErrorNotifierProvider));
      // Unscoped like the pinning observer. It captures the maintenance screen factory built on
      // the line before.
      maintenanceModeObserverProvider = MaintenanceModeObserver_Factory.create(networkErrorNotifierProvider,
          (Provider) sentryCrashReporterProvider, provideRootNavigatorProvider, maintenanceScreenFactory);
    }
  }
}
