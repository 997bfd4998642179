package com.tortarix;
import com.tortarix.activityaccess.ActivityAccessImpl;
import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.api.AppGlobalConfig;
import com.tortarix.api.ConcurrentApiCallsAllowedKeysModule;
import com.tortarix.api.RepeatedApiCallsAllowedKeysModule;
import com.tortarix.assetdetail.AssetDetailPortalImpl;
import com.tortarix.assetdetail.AssetDetailPortalImpl_Factory;
import com.tortarix.auth.AuthPortalImpl;
import com.tortarix.authentication.AuthenticationHelper;
import com.tortarix.authentication.AuthenticatorImpl;
import com.tortarix.basis.ui.input.stores.EmailInputStoreFactory;
import com.tortarix.basis.ui.input.stores.EmailInputStoreFactory_Factory;
import com.tortarix.composeui.toolbar.ToolbarStateFactory_Factory;
import com.tortarix.deeplink.ExperimentAwareDeepLinksModule;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.RepositoryErrorActionFactory_Impl;
import com.tortarix.error.RepositoryErrorAction_Factory;
import com.tortarix.firebase.FirebaseDynamicLinksLibraryModule;
import com.tortarix.firebase.FirebaseMessagingLibraryModule;
import com.tortarix.google.GoogleApiAvailabilityLibraryModule;
import com.tortarix.investment.ui.account.BondInterestEarnedStepFactory;
import com.tortarix.investment.ui.account.BondInterestEarnedStepFactory_Impl;
import com.tortarix.investment.ui.account.BondInterestEarnedStep_Factory;
import com.tortarix.investment.ui.account.InvestmentAccountDashboardStepFactory;
import com.tortarix.investment.ui.account.InvestmentAccountDashboardStepFactory_Impl;
import com.tortarix.investment.ui.account.InvestmentAccountDashboardStep_Factory;
import com.tortarix.investment.ui.account.taxleveloverride.TaxLevelOverrideStepFactory_Impl;
import com.tortarix.investment.ui.account.taxleveloverride.TaxLevelOverrideStep_Factory;
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryJourneyFactory_Impl;
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryJourney_Factory;
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryStepFactory_Impl;
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryStep_Factory;
import com.tortarix.investment.ui.account.updatessa.NewAssetAllocationUpdateIntroStepFactory_Impl;
import com.tortarix.investment.ui.account.updatessa.NewAssetAllocationUpdateIntroStep_Factory;
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardAnalytics;
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardAnalytics_Factory;
import com.tortarix.investment.ui.account.views.PerformanceHubStepFactory_Impl;
import com.tortarix.investment.ui.account.views.PerformanceHubStep_Factory;
import com.tortarix.jointaccess.JointAccessPortalImpl;
import com.tortarix.jointaccess.JointAccessPortalImpl_Factory;
import com.tortarix.jointaccess.ui.accept.JointAccessAcceptConfirmationStepFactory;
import com.tortarix.jointaccess.ui.accept.JointAccessAcceptConfirmationStepFactory_Impl;
import com.tortarix.jointaccess.ui.accept.JointAccessAcceptConfirmationStep_Factory;
import com.tortarix.jointaccess.ui.accept.JointAccessAcceptJourneyFactory;
import com.tortarix.jointaccess.ui.accept.JointAccessAcceptJourneyFactory_Impl;
import com.tortarix.jointaccess.ui.accept.JointAccessAcceptJourney_Factory;
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationAnalyticsFactory;
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationAnalyticsFactory_Impl;
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationAnalytics_Factory;
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationErrorAnalyticsFactory;
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationErrorAnalyticsFactory_Impl;
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationErrorAnalytics_Factory;
import com.tortarix.jointaccess.ui.accept.error.JointAccessAcceptErrorStepFactory;
import com.tortarix.jointaccess.ui.accept.error.JointAccessAcceptErrorStepFactory_Impl;
import com.tortarix.jointaccess.ui.accept.error.JointAccessAcceptErrorStep_Factory;
import com.tortarix.jointaccess.ui.accept.success.JointAccessAcceptSuccessStepFactory;
import com.tortarix.jointaccess.ui.accept.success.JointAccessAcceptSuccessStepFactory_Impl;
import com.tortarix.jointaccess.ui.accept.success.JointAccessAcceptSuccessStep_Factory;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteEmailStepFactory;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteEmailStepFactory_Impl;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteEmailStep_Factory;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteJourneyFactory;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteJourneyFactory_Impl;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteJourney_Factory;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteReviewStepFactory;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteReviewStepFactory_Impl;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteReviewStep_Factory;
import com.tortarix.jointaccess.ui.verifyinvite.JointAccessVerifyInviteJourneyFactory_Impl;
import com.tortarix.jointaccess.ui.verifyinvite.JointAccessVerifyInviteJourney_Factory;
import com.tortarix.jointaccess.ui.verifyinvite.error.JointAccessVerifyInviteErrorStepFactory_Impl;
import com.tortarix.jointaccess.ui.verifyinvite.error.JointAccessVerifyInviteErrorStep_Factory;
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccessSetupPasswordStepFactory;
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccessSetupPasswordStepFactory_Impl;
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccessSetupPasswordStep_Factory;
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccountSignupStepFactory_Impl;
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccountSignupStep_Factory;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.loan.LoanAgreementScreenFactory_Impl;
import com.tortarix.loan.LoanAgreementScreen_Factory;
import com.tortarix.loan.LoanAmountScreenFactory_Impl;
import com.tortarix.loan.LoanAmountScreen_Factory;
import com.tortarix.loan.LoanIntroductionScreenFactory_Impl;
import com.tortarix.loan.LoanIntroductionScreen_Factory;
import com.tortarix.loan.LoanPortalImpl_Factory;
import com.tortarix.loan.LoanRepaymentMethodScreenFactory_Impl;
import com.tortarix.loan.LoanRepaymentMethodScreen_Factory;
import com.tortarix.loan.LoanRepaymentReviewScreenFactory_Impl;
import com.tortarix.loan.LoanRepaymentReviewScreen_Factory;
import com.tortarix.magellan.rx2.RxDisposer_Factory;
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging;
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging_Factory;
import com.tortarix.metrics.ProductEventAllowedKeysModule;
import com.tortarix.navigation.GlobalBackNavigator;
import com.tortarix.navigation.GlobalBackNavigator_Factory;
import com.tortarix.passiveplus.PassivePlusPortalImpl_Factory;
import com.tortarix.path.PathEventAffordabilityModule;
import com.tortarix.random.JavaSecureRandomModule;
import com.tortarix.repository.CalloutsRepository;
import com.tortarix.repository.InternalRepositoryManagerModule_Companion_ProvideTimeToLiveMsFactory;
import com.tortarix.repository.MerchandisingRepository_Factory;
import com.tortarix.repository.Repository_Factory;
import com.tortarix.repository.internal.RepositoryManagerImpl_Factory;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountCategorySelectScreenFactory_Impl;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountCategorySelectScreen_Factory;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountInvestTypeScreenFactory_Impl;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountInvestTypeScreen_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLoggedOutFaqAnalytics;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLoggedOutFaqAnalytics_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLoggedOutIntroAnalytics;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLoggedOutIntroAnalytics_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.LoggedOutBondLadderIntroFaqStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.bondladder.LoggedOutBondLadderIntroFaqStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.LoggedOutBondLadderIntroStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.bondladder.LoggedOutBondLadderIntroStep_Factory;
import com.tortarix.signup.ui.newaccount.fundingmethodselection.FundingMethodSelectionFlow;
import com.tortarix.signup.ui.newaccount.fundingmethodselection.FundingMethodSelectionFlow_Factory;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionJourneyFactory;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionJourneyFactory_Impl;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionJourney_Factory;
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessCashIntroStepFactory;
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessCashIntroStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessCashIntroStep_Factory;
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessInvestingIntroStepFactory;
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessInvestingIntroStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessInvestingIntroStep_Factory;
import com.tortarix.signup.ui.signup.SignUpFlowFactory_Impl;
import com.tortarix.signup.ui.signup.SignUpFlow_Factory;
import com.tortarix.signup.ui.signup.SignUpJourneyFactory_Impl;
import com.tortarix.signup.ui.signup.SignUpJourney_Factory;
import com.tortarix.signup.ui.signup.SignUpRouterFactory_Impl;
import com.tortarix.signup.ui.signup.SignUpRouter_Factory;
import com.tortarix.theme.Themer_Factory;
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory_Impl;
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStep_Factory;
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory_Impl;
import com.tortarix.ui.disclosure.StaticDisclosureStep_Factory;
import com.tortarix.ui.loading.GenericLoadingPortalImpl;
import com.tortarix.ui.merchandisingframework.StepMerchandisingSectionFactory_Impl;
import com.tortarix.ui.merchandisingframework.StepMerchandisingSection_Factory;
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayerImpl_Factory;
import com.tortarix.utils.CustomPortfolioFeatureGateUtil;
import com.tortarix.utils.CustomPortfolioFeatureGateUtil_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the component's providers. Each provider is kept in a field so that later providers can be
 * built from references to earlier ones.
 */
public final class DaggerAppComponent {
  /**
   * A provider field is assigned once during initialization and read by every provider created
   * after it. Moving an assignment below its first reader hands that reader whatever the field
   * held at that moment, not the final provider.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<ActivityAccessImpl> activityAccessImplProvider;

    private Provider<AppGlobalConfig> appGlobalConfigProvider;

    private Provider<AssetDetailPortalImpl> assetDetailPortalImplProvider;

    private Provider<AuthPortalImpl> authPortalImplProvider;

    private Provider<AuthenticationHelper> authenticationHelperProvider;

    private Provider<AuthenticatorImpl> authenticatorImplProvider;

    private Provider<BondInterestEarnedStepFactory> bondInterestEarnedStepFactoryProvider;

    /**
     * This field is typed as the concrete step factory rather than Provider because the matching
     * `_Impl.create` call takes that concrete type.
     */
    private BondInterestEarnedStep_Factory bondInterestEarnedStepProvider;

    private Provider<BondLadderLoggedOutFaqAnalytics> bondLadderLoggedOutFaqAnalyticsProvider;

    private Provider<BondLadderLoggedOutIntroAnalytics> bondLadderLoggedOutIntroAnalyticsProvider;

    private Provider<BuildVariants> buildVariantsProvider;

    private Provider<CalloutsRepository> calloutsRepositoryProvider;

    private Provider<CustomPortfolioFeatureGateUtil> customPortfolioFeatureGateUtilProvider;

    private Provider<EmailInputStoreFactory> emailInputStoreFactoryProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<FundingMethodSelectionFlow> fundingMethodSelectionFlowProvider;

    private Provider<GenericLoadingPortalImpl> genericLoadingPortalImplProvider;

    private Provider<GlobalBackNavigator> globalBackNavigatorProvider;

    private Provider<InvestmentAccountDashboardAnalytics> investmentAccountDashboardAnalyticsProvider;

    private Provider<InvestmentAccountDashboardEventLogging> investmentAccountDashboardEventLoggingProvider;

    private Provider<InvestmentAccountDashboardStepFactory> investmentAccountDashboardStepFactoryProvider;

    private InvestmentAccountDashboardStep_Factory investmentAccountDashboardStepProvider;

    private Provider<IraConversionJourneyFactory> iraConversionJourneyFactoryProvider;

    private IraConversionJourney_Factory iraConversionJourneyProvider;

    private Provider<JavaBlend> javaBlendProvider;

    private Provider<JointAccessAcceptConfirmationAnalyticsFactory> jointAccessAcceptConfirmationAnalyticsFactoryProvider;

    private JointAccessAcceptConfirmationAnalytics_Factory jointAccessAcceptConfirmationAnalyticsProvider;

    private Provider<JointAccessAcceptConfirmationErrorAnalyticsFactory> jointAccessAcceptConfirmationErrorAnalyticsFactoryProvider;

    private JointAccessAcceptConfirmationErrorAnalytics_Factory jointAccessAcceptConfirmationErrorAnalyticsProvider;

    private Provider<JointAccessAcceptConfirmationStepFactory> jointAccessAcceptConfirmationStepFactoryProvider;

    private JointAccessAcceptConfirmationStep_Factory jointAccessAcceptConfirmationStepProvider;

    private Provider<JointAccessAcceptErrorStepFactory> jointAccessAcceptErrorStepFactoryProvider;

    private JointAccessAcceptErrorStep_Factory jointAccessAcceptErrorStepProvider;

    private Provider<JointAccessAcceptJourneyFactory> jointAccessAcceptJourneyFactoryProvider;

    private JointAccessAcceptJourney_Factory jointAccessAcceptJourneyProvider;

    private Provider<JointAccessAcceptSuccessStepFactory> jointAccessAcceptSuccessStepFactoryProvider;

    private JointAccessAcceptSuccessStep_Factory jointAccessAcceptSuccessStepProvider;

    private Provider<JointAccessCashIntroStepFactory> jointAccessCashIntroStepFactoryProvider;

    private JointAccessCashIntroStep_Factory jointAccessCashIntroStepProvider;

    private Provider<JointAccessInvestingIntroStepFactory> jointAccessInvestingIntroStepFactoryProvider;

    private JointAccessInvestingIntroStep_Factory jointAccessInvestingIntroStepProvider;

    private Provider<JointAccessInviteEmailStepFactory> jointAccessInviteEmailStepFactoryProvider;

    private JointAccessInviteEmailStep_Factory jointAccessInviteEmailStepProvider;

    private Provider<JointAccessInviteJourneyFactory> jointAccessInviteJourneyFactoryProvider;

    private JointAccessInviteJourney_Factory jointAccessInviteJourneyProvider;

    private Provider<JointAccessInviteReviewStepFactory> jointAccessInviteReviewStepFactoryProvider;

    private JointAccessInviteReviewStep_Factory jointAccessInviteReviewStepProvider;

    private Provider<JointAccessPortalImpl> jointAccessPortalImplProvider;

    private Provider<JointAccessSetupPasswordStepFactory> jointAccessSetupPasswordStepFactoryProvider;

    private JointAccessSetupPasswordStep_Factory jointAccessSetupPasswordStepProvider;

    /**
     * Wires providers in dependency order. Every field read here must already hold its provider,
     * and each create call keeps the reference it is given, so any reordering must keep each
     * provider after all of its inputs. The transfer portal delegate made here is left unset.
     */
    private void initialize3(AppCoroutineScopeModule appCoroutineScopeModuleParam,
        AppModule appModuleParam, ApplicationModule applicationModuleParam,
        JavaSecureRandomModule javaSecureRandomModuleParam,
        ProductEventAllowedKeysModule productEventAllowedKeysModuleParam,
        ExperimentAwareDeepLinksModule experimentAwareDeepLinksModuleParam,
        ConcurrentApiCallsAllowedKeysModule concurrentApiCallsAllowedKeysModuleParam,
        RepeatedApiCallsAllowedKeysModule repeatedApiCallsAllowedKeysModuleParam,
        GoogleApiAvailabilityLibraryModule googleApiAvailabilityLibraryModuleParam,
        FirebaseDynamicLinksLibraryModule firebaseDynamicLinksLibraryModuleParam,
        FirebaseMessagingLibraryModule firebaseMessagingLibraryModuleParam,
        TestOrchestrationModule testOrchestrationModuleParam,
        PathEventAffordabilityModule pathEventAffordabilityModuleParam) {
      // This has no scoping wrapper, so each get reads the value again through
      // appGlobalConfigProvider. How often that happens depends on when the repository manager
      // asks for it.
      this.provideTimeToLiveMsProvider = InternalRepositoryManagerModule_Companion_ProvideTimeToLiveMsFactory.create(appGlobalConfigProvider);
      // DoubleCheck makes this a single lazily built instance, and building it is thread-safe. The
      // cash intro step and the sign-up flow below therefore share one repository manager, so
      // cached state is common to both.
      this.repositoryManagerImplProvider = DoubleCheck.provider(RepositoryManagerImpl_Factory.create(provideAppCoroutineScopeProvider, provideSuspendApiProvider, (Provider) realClockProvider, (Provider) provideTimeToLiveMsProvider));
      // The `(Provider)` casts turn a provider of an implementation into a raw Provider. Without
      // them, a `Provider<Impl>` would not compile where a provider of its interface is expected,
      // because generics are not covariant.
      this.jointAccessCashIntroStepProvider = JointAccessCashIntroStep_Factory.create(provideAppCoroutineScopeProvider, (Provider) repositoryManagerImplProvider, (Provider) moneyFormatterImplProvider, (Provider) productMetricsPublisherFactoryImplProvider);
      this.jointAccessCashIntroStepFactoryProvider = JointAccessCashIntroStepFactory_Impl.create(jointAccessCashIntroStepProvider);
      this.jointAccessInvestingIntroStepProvider = JointAccessInvestingIntroStep_Factory.create(provideAppCoroutineScopeProvider, (Provider) productMetricsPublisherFactoryImplProvider);
      this.jointAccessInvestingIntroStepFactoryProvider = JointAccessInvestingIntroStepFactory_Impl.create(jointAccessInvestingIntroStepProvider);
      // SingleCheck reuses one instance after the first get. It does not lock, though, so two
      // threads racing on the first get may each build an analytics object.
      this.bondLadderLoggedOutIntroAnalyticsProvider = SingleCheck.provider(BondLadderLoggedOutIntroAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      this.loggedOutBondLadderIntroStepProvider = LoggedOutBondLadderIntroStep_Factory.create(bondLadderLoggedOutIntroAnalyticsProvider);
      this.loggedOutBondLadderIntroStepFactoryProvider = LoggedOutBondLadderIntroStepFactory_Impl.create(loggedOutBondLadderIntroStepProvider);
      this.bondLadderLoggedOutFaqAnalyticsProvider = SingleCheck.provider(BondLadderLoggedOutFaqAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      this.loggedOutBondLadderIntroFaqStepProvider = LoggedOutBondLadderIntroFaqStep_Factory.create(bondLadderLoggedOutFaqAnalyticsProvider);
      this.loggedOutBondLadderIntroFaqStepFactoryProvider = LoggedOutBondLadderIntroFaqStepFactory_Impl.create(loggedOutBondLadderIntroFaqStepProvider);
      this.loggedOutAccountInvestTypeScreenProvider = LoggedOutAccountInvestTypeScreen_Factory.create((Provider) linkLauncherImplProvider, provideOpsMetricsPublisherProvider, provideToolbarHelperProvider, (Provider) productMetricsPublisherFactoryImplProvider, providePrefsProvider);
      this.loggedOutAccountInvestTypeScreenFactoryProvider = LoggedOutAccountInvestTypeScreenFactory_Impl.create(loggedOutAccountInvestTypeScreenProvider);
      // This depends on the invest-type screen factory assigned on the line above, so the
      // invest-type screen pair must stay ahead of it.
      this.loggedOutAccountCategorySelectScreenProvider = LoggedOutAccountCategorySelectScreen_Factory.create(provideOpsMetricsPublisherProvider, (Provider) linkLauncherImplProvider, provideDefaultApiProvider, (Provider) productMetricsPublisherFactoryImplProvider, provideToolbarHelperProvider, Themer_Factory.create(), signUpPreferredAndLegalNameScreenFactoryProvider, loggedOutAccountInvestTypeScreenFactoryProvider);
      this.loggedOutAccountCategorySelectScreenFactoryProvider = LoggedOutAccountCategorySelectScreenFactory_Impl.create(loggedOutAccountCategorySelectScreenProvider);
      this.globalBackNavigatorProvider = SingleCheck.provider(GlobalBackNavigator_Factory.create((Provider) activityAccessImplProvider));
      // The router receives every screen and step factory it can route to. All of them, including
      // the joint access and bond ladder factories above, must already be assigned. A factory
      // added to the router has to be created above this line.
      this.signUpRouterProvider = SignUpRouter_Factory.create(navigatorWrapperProvider, javaBlendProvider, (Provider) authPortalImplProvider, (Provider) pathPortalImplProvider, (Provider) signUpPortalImplProvider, (Provider) userInfoManagerImplProvider, provideOpsMetricsPublisherProvider, (Provider) mfaSetupPortalImplProvider, signUpForkScreenFactoryProvider, signUpLoginScreenFactoryProvider, signUpPreferredAndLegalNameScreenFactoryProvider, signUpMaritalStatusScreenFactoryProvider, signUpIntentScreenFactoryProvider, signUpIncomeScreenFactoryProvider, signUpBirthdateScreenFactoryProvider, jointAccessCashIntroStepFactoryProvider, jointAccessInvestingIntroStepFactoryProvider, loggedOutBondLadderIntroStepFactoryProvider, loggedOutBondLadderIntroFaqStepFactoryProvider, loggedOutAccountInvestTypeScreenFactoryProvider, loggedOutAccountCategorySelectScreenFactoryProvider, provideLaboratoryProvider, globalBackNavigatorProvider);
      this.signUpRouterFactoryProvider = SignUpRouterFactory_Impl.create(signUpRouterProvider);
      this.signUpFlowProvider = SignUpFlow_Factory.create((Provider) repositoryManagerImplProvider, (Provider) authenticatorImplProvider, provideOpsMetricsPublisherProvider, (Provider) productMetricsPublisherFactoryImplProvider, providePrefsProvider);
      this.signUpFlowFactoryProvider = SignUpFlowFactory_Impl.create(signUpFlowProvider);
      // DoubleCheck keeps one Handler for the app's lifetime, built on the main looper. Every
      // journey that asks for it posts to the same main thread.
      this.provideHandlerProvider = DoubleCheck.provider(HandlerModule_ProvideHandlerFactory.create(MainLooperModule_ProvideMainLooperFactory.create()));
      // This needs the router factory, the flow factory and the handler, which are assigned on the
      // three lines above.
      this.signUpJourneyProvider = SignUpJourney_Factory.create(signUpRouterFactoryProvider, signUpFlowFactoryProvider, provideHandlerProvider);
      this.signUpJourneyFactoryProvider = SignUpJourneyFactory_Impl.create(signUpJourneyProvider);
      this.iraConversionJourneyProvider = IraConversionJourney_Factory.create(provideDefaultApiProvider, provideNetworkErrorToasterProvider, provideToasterProvider, errorReporterProvider, provideOpsMetricsPublisherProvider);
      this.iraConversionJourneyFactoryProvider = IraConversionJourneyFactory_Impl.create(iraConversionJourneyProvider);
      // The transfer portal's delegate is set once its own dependencies exist.
      this.transferPortalImplProvider = new DelegateFactory<>();
      // The flow receives the transfer portal delegate before that delegate has a target. Creating
      // the flow's factory does not call get, but calling get on the transfer portal before
      // setDelegate throws IllegalStateException.
      this.fundingMethodSelectionFlowProvider = FundingMethodSelectionFlow_Factory.create(provideRootNavigatorProvider, provideDefaultApiProvider, provideToasterProvider, provideNetworkErrorToasterProvider, provideOpsMetricsPublisherProvider, (Provider) linkingPortalImplProvider, (Provider) signUpPortalImplProvider, (Provider) transferPortalImplProvider);
      this.customPortfolioFeatureGateUtilProvider = DoubleCheck.provider(CustomPortfolioFeatureGateUtil_Factory.create());
      this.investmentAccountDashboardEventLoggingProvider = DoubleCheck.provider(InvestmentAccountDashboardEventLogging_Factory.create());
      this.merchandisingRepositoryProvider = DoubleCheck.provider(MerchandisingRepository_Factory.create(provideSuspendApiProvider));
      // One analytics instance, reused through SingleCheck, is shared by the dashboard step, the
      // bond interest earned step and the performance hub step. Events from all three go through
      // the same object.
      this.investmentAccountDashboardAnalyticsProvider = SingleCheck.provider(InvestmentAccountDashboardAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider, investmentAccountDashboardEventLoggingProvider));
      this.stepMerchandisingSectionProvider = StepMerchandisingSection_Factory.create((Provider) linkLauncherImplProvider, merchandisingRepositoryProvider);
      this.stepMerchandisingSectionFactoryProvider = StepMerchandisingSectionFactory_Impl.create(stepMerchandisingSectionProvider);
      this.investmentAccountDashboardStepProvider = InvestmentAccountDashboardStep_Factory.create(provideToasterProvider, Themer_Factory.create(), provideSuspendApiProvider, provideDefaultApiProvider, provideNetworkErrorToasterProvider, provideOpsMetricsPublisherProvider, customPortfolioFeatureGateUtilProvider, (Provider) linkLauncherImplProvider, errorReporterProvider, calloutsRepositoryProvider, appGlobalConfigProvider, (Provider) moneyFormatterImplProvider, (Provider) realClockProvider, buildVariantsProvider, (Provider) productMetricsPublisherFactoryImplProvider, investmentAccountDashboardEventLoggingProvider, merchandisingRepositoryProvider, markupTextProvider, provideLaboratoryProvider, investmentAccountDashboardAnalyticsProvider, stepMerchandisingSectionFactoryProvider);
      this.investmentAccountDashboardStepFactoryProvider = InvestmentAccountDashboardStepFactory_Impl.create(investmentAccountDashboardStepProvider);
      this.jointAccessInviteReviewStepProvider = JointAccessInviteReviewStep_Factory.create(provideSuspendApiProvider, (Provider) authPortalImplProvider, provideToasterProvider, Themer_Factory.create(), provideToolbarHelperProvider, (Provider) productMetricsPublisherFactoryImplProvider);
      this.jointAccessInviteReviewStepFactoryProvider = JointAccessInviteReviewStepFactory_Impl.create(jointAccessInviteReviewStepProvider);
      // One email input store factory is reused via SingleCheck. It is built from the application
      // provider and the application environment.
      this.emailInputStoreFactoryProvider = SingleCheck.provider(EmailInputStoreFactory_Factory.create((Provider) provideApplicationProvider, EnvironmentModule_ProvideApplicationEnvironmentFactory.create()));
      this.jointAccessInviteEmailStepProvider = JointAccessInviteEmailStep_Factory.create(emailInputStoreFactoryProvider, provideSuspendApiProvider, Themer_Factory.create(), provideToolbarHelperProvider, (Provider) productMetricsPublisherFactoryImplProvider);
      this.jointAccessInviteEmailStepFactoryProvider = JointAccessInviteEmailStepFactory_Impl.create(jointAccessInviteEmailStepProvider);
      // The invite journey only takes the review and email step factories, so those two must be
      // assigned first.
      this.jointAccessInviteJourneyProvider = JointAccessInviteJourney_Factory.create(jointAccessInviteReviewStepFactoryProvider, jointAccessInviteEmailStepFactoryProvider);
      this.jointAccessInviteJourneyFactoryProvider = JointAccessInviteJourneyFactory_Impl.create(jointAccessInviteJourneyProvider);
      this.jointAccessAcceptConfirmationAnalyticsProvider = JointAccessAcceptConfirmationAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider);
      this.jointAccessAcceptConfirmationAnalyticsFactoryProvider = JointAccessAcceptConfirmationAnalyticsFactory_Impl.create(jointAccessAcceptConfirmationAnalyticsProvider);
      this.jointAccessAcceptConfirmationStepProvider = JointAccessAcceptConfirmationStep_Factory.create(provideAppCoroutineScopeProvider, provideSuspendApiProvider, (Provider) userInfoManagerImplProvider, provideNetworkErrorToasterProvider, jointAccessAcceptConfirmationAnalyticsFactoryProvider);
      this.jointAccessAcceptConfirmationStepFactoryProvider = JointAccessAcceptConfirmationStepFactory_Impl.create(jointAccessAcceptConfirmationStepProvider);
      this.jointAccessAcceptSuccessStepProvider = JointAccessAcceptSuccessStep_Factory.create((Provider) productMetricsPublisherFactoryImplProvider);
      this.jointAccessAcceptSuccessStepFactoryProvider = JointAccessAcceptSuccessStepFactory_Impl.create(jointAccessAcceptSuccessStepProvider);
      this.jointAccessAcceptConfirmationErrorAnalyticsProvider = JointAccessAcceptConfirmationErrorAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider);
      this.jointAccessAcceptConfirmationErrorAnalyticsFactoryProvider = JointAccessAcceptConfirmationErrorAnalyticsFactory_Impl.create(jointAccessAcceptConfirmationErrorAnalyticsProvider);
      // The email sender is reused through SingleCheck and is needed by the accept error step on
      // the next line.
      this.provideEmailSenderProvider = SingleCheck.provider(ToolsModule_Companion_ProvideEmailSenderFactory.create((Provider) provideApplicationProvider, (Provider) userInfoManagerImplProvider, provideToasterProvider, buildVariantsProvider));
      this.jointAccessAcceptErrorStepProvider = JointAccessAcceptErrorStep_Factory.create(jointAccessAcceptConfirmationErrorAnalyticsFactoryProvider, provideEmailSenderProvider);
      this.jointAccessAcceptErrorStepFactoryProvider = JointAccessAcceptErrorStepFactory_Impl.create(jointAccessAcceptErrorStepProvider);
      this.jointAccessAcceptJourneyProvider = JointAccessAcceptJourney_Factory.create(jointAccessAcceptConfirmationStepFactoryProvider, jointAccessAcceptSuccessStepFactoryProvider, jointAccessAcceptErrorStepFactoryProvider, (Provider) signUpPortalImplProvider, provideBusProvider);
      this.jointAccessAcceptJourneyFactoryProvider = JointAccessAcceptJourneyFactory_Impl.create(jointAccessAcceptJourneyProvider);
      this.jointAccountSignupStepProvider = JointAccountSignupStep_Factory.create((Provider) productMetricsPublisherFactoryImplProvider);
      this.jointAccountSignupStepFactoryProvider = JointAccountSignupStepFactory_Impl.create(jointAccountSignupStepProvider);
      this.jointAccessSetupPasswordStepProvider = JointAccessSetupPasswordStep_Factory.create(provideAppCoroutineScopeProvider, (Provider) productMetricsPublisherFactoryImplProvider, (Provider) linkLauncherImplProvider, (Provider) robotDetectorImplProvider, authenticationHelperProvider, provideToasterProvider);
      this.jointAccessSetupPasswordStepFactoryProvider = JointAccessSetupPasswordStepFactory_Impl.create(jointAccessSetupPasswordStepProvider);
      this.jointAccessVerifyInviteErrorStepProvider = JointAccessVerifyInviteErrorStep_Factory.create((Provider) productMetricsPublisherFactoryImplProvider, (Provider) userInfoManagerImplProvider);
      this.jointAccessVerifyInviteErrorStepFactoryProvider = JointAccessVerifyInviteErrorStepFactory_Impl.create(jointAccessVerifyInviteErrorStepProvider);
      this.softAppUpgradeBlockerStepProvider = SoftAppUpgradeBlockerStep_Factory.create((Provider) playStoreLauncherImplProvider, (Provider) linkLauncherImplProvider, provideToolbarHelperProvider);
      this.softAppUpgradeBlockerStepFactoryProvider = SoftAppUpgradeBlockerStepFactory_Impl.create(softAppUpgradeBlockerStepProvider);
      // The joint access portal and its verify-invite journey depend on each other, so the portal is delegated.
      this.jointAccessPortalImplProvider = new DelegateFactory<>();
      this.jointAccessVerifyInviteJourneyProvider = JointAccessVerifyInviteJourney_Factory.create(jointAccountSignupStepFactoryProvider, jointAccessSetupPasswordStepFactoryProvider, jointAccessVerifyInviteErrorStepFactoryProvider, softAppUpgradeBlockerStepFactoryProvider, (Provider) mfaSetupPortalImplProvider, (Provider) jointAccessPortalImplProvider, (Provider) genericLoadingPortalImplProvider, provideSuspendApiProvider, provideBusProvider);
      this.jointAccessVerifyInviteJourneyFactoryProvider = JointAccessVerifyInviteJourneyFactory_Impl.create(jointAccessVerifyInviteJourneyProvider);
      // This fills the delegate. DelegateFactory accepts a delegate only once, and a second
      // setDelegate throws. The DoubleCheck wrapper means the journey and every other reader get
      // the same portal instance.
      DelegateFactory.setDelegate(jointAccessPortalImplProvider, DoubleCheck.provider(JointAccessPortalImpl_Factory.create(jointAccessInviteJourneyFactoryProvider, jointAccessAcceptJourneyFactoryProvider, jointAccessVerifyInviteJourneyFactoryProvider, (Provider) genericLoadingPortalImplProvider, provideSuspendApiProvider)));
      // DoubleCheck on a factory with no inputs: one portal, built on first get.
      this.assetDetailPortalImplProvider = DoubleCheck.provider(AssetDetailPortalImpl_Factory.create());
      this.repositoryErrorActionProvider = RepositoryErrorAction_Factory.create(errorReporterProvider, provideClassifiedExceptionTransformerProvider, provideNetworkErrorToasterProvider);
      this.repositoryErrorActionFactoryProvider = RepositoryErrorActionFactory_Impl.create(repositoryErrorActionProvider);
      // One repository is shared by all loan screens below. Its error handling comes from the
      // RepositoryErrorAction factory on the line above.
      this.repositoryProvider = DoubleCheck.provider(Repository_Factory.create(provideDefaultApiProvider, repositoryErrorActionFactoryProvider));
      // The loan screens are built in reverse flow order. The review screen comes first because
      // the amount screen needs its factory, and the amount screen is needed by the agreement,
      // introduction and repayment method screens.
      this.loanRepaymentReviewScreenProvider = LoanRepaymentReviewScreen_Factory.create(repositoryProvider, provideDefaultApiProvider, provideToasterProvider, provideOpsMetricsPublisherProvider, provideToolbarHelperProvider);
      this.loanRepaymentReviewScreenFactoryProvider = LoanRepaymentReviewScreenFactory_Impl.create(loanRepaymentReviewScreenProvider);
      this.loanAmountScreenProvider = LoanAmountScreen_Factory.create((Provider) moneyFormatterImplProvider, provideInputMethodManagerProvider, provideOpsMetricsPublisherProvider, provideToolbarHelperProvider, loanRepaymentReviewScreenFactoryProvider);
      this.loanAmountScreenFactoryProvider = LoanAmountScreenFactory_Impl.create(loanAmountScreenProvider);
      this.loanAgreementScreenProvider = LoanAgreementScreen_Factory.create(provideDefaultApiProvider, provideToasterProvider, provideToolbarHelperProvider, loanAmountScreenFactoryProvider);
      this.loanAgreementScreenFactoryProvider = LoanAgreementScreenFactory_Impl.create(loanAgreementScreenProvider);
      this.loanIntroductionScreenProvider = LoanIntroductionScreen_Factory.create((Provider) linkLauncherImplProvider, repositoryProvider, provideToolbarHelperProvider, loanAgreementScreenFactoryProvider, loanAmountScreenFactoryProvider);
      this.loanIntroductionScreenFactoryProvider = LoanIntroductionScreenFactory_Impl.create(loanIntroductionScreenProvider);
      // Receives the transfer portal delegate. As with the funding flow, a get on it before
      // setDelegate throws IllegalStateException.
      this.loanRepaymentMethodScreenProvider = LoanRepaymentMethodScreen_Factory.create(repositoryProvider, provideToolbarHelperProvider, (Provider) transferPortalImplProvider, loanAmountScreenFactoryProvider, loanRepaymentReviewScreenFactoryProvider);
      this.loanRepaymentMethodScreenFactoryProvider = LoanRepaymentMethodScreenFactory_Impl.create(loanRepaymentMethodScreenProvider);
      // The loan portal is reused through SingleCheck and needs all four loan screen factories
      // above.
      this.loanPortalImplProvider = SingleCheck.provider(LoanPortalImpl_Factory.create(loanAgreementScreenFactoryProvider, loanAmountScreenFactoryProvider, loanIntroductionScreenFactoryProvider, loanRepaymentMethodScreenFactoryProvider, (Provider) genericLoadingPortalImplProvider, provideSuspendApiProvider, errorReporterProvider));
      // DoubleCheck on a factory with no inputs: one portal, built on first get.
      this.passivePlusPortalImplProvider = DoubleCheck.provider(PassivePlusPortalImpl_Factory.create());
      this.staticDisclosureStepProvider = StaticDisclosureStep_Factory.create(provideToolbarHelperProvider, Themer_Factory.create(), markupTextProvider);
      this.staticDisclosureStepFactoryProvider = StaticDisclosureStepFactory_Impl.create(staticDisclosureStepProvider);
      // One snackbar displayer is reused through SingleCheck and shared by the bond interest
      // earned step and the performance hub step.
      this.snackbarDisplayerImplProvider = SingleCheck.provider(SnackbarDisplayerImpl_Factory.create());
      // RxDisposer_Factory.create() is unscoped, so each step gets its own disposer instead of a
      // shared one.
      this.bondInterestEarnedStepProvider = BondInterestEarnedStep_Factory.create((Provider) moneyFormatterImplProvider, Themer_Factory.create(), provideOpsMetricsPublisherProvider, RxDisposer_Factory.create(), markupTextProvider, (Provider) snackbarDisplayerImplProvider, investmentAccountDashboardAnalyticsProvider, provideToolbarHelperProvider, (Provider) productMetricsPublisherFactoryImplProvider);
      this.bondInterestEarnedStepFactoryProvider = BondInterestEarnedStepFactory_Impl.create(bondInterestEarnedStepProvider);
      this.performanceHubStepProvider = PerformanceHubStep_Factory.create((Provider) moneyFormatterImplProvider, RxDisposer_Factory.create(), (Provider) snackbarDisplayerImplProvider, investmentAccountDashboardAnalyticsProvider);
      this.performanceHubStepFactoryProvider = PerformanceHubStepFactory_Impl.create(performanceHubStepProvider);
      this.newAssetAllocationUpdateIntroStepProvider = NewAssetAllocationUpdateIntroStep_Factory.create(provideAppCoroutineScopeProvider, (Provider) productMetricsPublisherFactoryImplProvider, provideSuspendApiProvider, provideNetworkErrorToasterProvider, (Provider) moneyFormatterImplProvider);
      this.newAssetAllocationUpdateIntroStepFactoryProvider = NewAssetAllocationUpdateIntroStepFactory_Impl.create(newAssetAllocationUpdateIntroStepProvider);
      this.taxLevelSummaryStepProvider = TaxLevelSummaryStep_Factory.create(provideAppCoroutineScopeProvider, (Provider) productMetricsPublisherFactoryImplProvider, provideSuspendApiProvider, (Provider) linkLauncherImplProvider, (Provider) moneyFormatterImplProvider);
      this.taxLevelSummaryStepFactoryProvider = TaxLevelSummaryStepFactory_Impl.create(taxLevelSummaryStepProvider);
      this.toolbarStateFactoryProvider = SingleCheck.provider(ToolbarStateFactory_Factory.create(globalBackNavigatorProvider));
      this.taxLevelOverrideStepProvider = TaxLevelOverrideStep_Factory.create(toolbarStateFactoryProvider, (Provider) linkLauncherImplProvider);
      this.taxLevelOverrideStepFactoryProvider = TaxLevelOverrideStepFactory_Impl.create(taxLevelOverrideStepProvider);
      this.taxLevelSummaryJourneyProvider = TaxLevelSummaryJourney_Factory.create(provideSuspendApiProvider, provideToasterProvider, (Provider) genericLoadingPortalImplProvider, taxLevelSummaryStepFactoryProvider, taxLevelOverrideStepFactoryProvider);
      this.taxLevelSummaryJourneyFactoryProvider = TaxLevelSummaryJourneyFactory_Impl.create(taxLevelSummaryJourneyProvider);
    }

  }
}
