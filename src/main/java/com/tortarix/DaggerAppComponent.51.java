package com.tortarix;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.tortarix.activityaccess.ActivityAccessImpl;
import com.tortarix.api.AppGlobalConfig;
import com.tortarix.api.ConcurrentApiCallsAllowedKeysModule;
import com.tortarix.api.RepeatedApiCallsAllowedKeysModule;
import com.tortarix.assetdetail.AssetDetailPortalImpl;
import com.tortarix.auth.AuthPortalImpl;
import com.tortarix.authentication.AuthenticatorImpl;
import com.tortarix.cash.CashPortalImpl_Factory;
import com.tortarix.cash.category.CashCategoryJourneyFactory_Impl;
import com.tortarix.cash.category.CashCategoryJourney_Factory;
import com.tortarix.cash.debit.DebitActivationJourneyFactory_Impl;
import com.tortarix.cash.debit.DebitActivationJourney_Factory;
import com.tortarix.cash.debit.DebitSuccessScreenViewModelFactory_Factory;
import com.tortarix.cash.ui.cash.CashJourneyFactory_Impl;
import com.tortarix.cash.ui.cash.CashJourney_Factory;
import com.tortarix.cash.ui.cash.category.CategoryDashboardComposeStepFactory_Impl;
import com.tortarix.cash.ui.cash.category.CategoryDashboardComposeStep_Factory;
import com.tortarix.cash.ui.cash.manage.CashAccountManagementJourneyFactory_Impl;
import com.tortarix.cash.ui.cash.manage.CashAccountManagementJourney_Factory;
import com.tortarix.cash.ui.cash.manage.FindATMScreenFactory_Impl;
import com.tortarix.cash.ui.cash.manage.FindATMScreen_Factory;
import com.tortarix.cash.ui.cash.manage.accountclosure.CashAccountClosureStepFactory_Impl;
import com.tortarix.cash.ui.cash.manage.accountclosure.CashAccountClosureStep_Factory;
import com.tortarix.cash.ui.cash.manage.accountclosure.CashAccountClosureSuccessStepFactory_Impl;
import com.tortarix.cash.ui.cash.manage.accountclosure.CashAccountClosureSuccessStep_Factory;
import com.tortarix.cash.ui.cash.manage.accountnumber.AccountAndRoutingNumberStepFactory;
import com.tortarix.cash.ui.cash.manage.accountnumber.AccountAndRoutingNumberStepFactory_Impl;
import com.tortarix.cash.ui.cash.manage.accountnumber.AccountAndRoutingNumberStep_Factory;
import com.tortarix.cash.ui.cash.manage.accountnumber.metrics.AccountAndRoutingNumberAnalyticsFactory;
import com.tortarix.cash.ui.cash.manage.accountnumber.metrics.AccountAndRoutingNumberAnalyticsFactory_Impl;
import com.tortarix.cash.ui.cash.manage.accountnumber.metrics.AccountAndRoutingNumberAnalytics_Factory;
import com.tortarix.cash.ui.cash.manage.directdeposit.DirectDepositInfoStepFactory_Impl;
import com.tortarix.cash.ui.cash.manage.directdeposit.DirectDepositInfoStep_Factory;
import com.tortarix.cash.ui.cash.manage.directdeposit.metrics.DirectDepositInfoAnalyticsFactory_Impl;
import com.tortarix.cash.ui.cash.manage.directdeposit.metrics.DirectDepositInfoAnalytics_Factory;
import com.tortarix.deeplink.ExperimentAwareDeepLinksModule;
import com.tortarix.dispatchers.DispatchersModule_ProvidesIoDispatcherFactory;
import com.tortarix.file.DocumentPickerV2Impl_Factory;
import com.tortarix.firebase.FirebaseDynamicLinksLibraryModule;
import com.tortarix.firebase.FirebaseMessagingLibraryModule;
import com.tortarix.google.GoogleApiAvailabilityLibraryModule;
import com.tortarix.identityverification.GenericIdentityVerificationJourneyFactory_Impl;
import com.tortarix.identityverification.GenericIdentityVerificationJourney_Factory;
import com.tortarix.identityverification.IdentityVerificationPortalImpl_Factory;
import com.tortarix.investment.ui.account.AccountOverviewNavigatorImpl;
import com.tortarix.investment.ui.account.AccountOverviewNavigatorImpl_Factory;
import com.tortarix.investment.ui.account.BondInterestEarnedStepFactory;
import com.tortarix.investment.ui.account.InvestmentAccountDashboardJourneyFactory_Impl;
import com.tortarix.investment.ui.account.InvestmentAccountDashboardJourney_Factory;
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountDashboardJourneyFactory;
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountDashboardJourneyFactory_Impl;
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountManagementAnalyticsFactory;
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountManagementAnalyticsFactory_Impl;
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountManagementAnalytics_Factory;
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountManagementStepFactory;
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountManagementStepFactory_Impl;
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountManagementStep_Factory;
import com.tortarix.investment.ui.account.bondladders.BondLadderConfirmLadderChangesAnalyticsFactory;
import com.tortarix.investment.ui.account.bondladders.BondLadderConfirmLadderChangesAnalyticsFactory_Impl;
import com.tortarix.investment.ui.account.bondladders.BondLadderConfirmLadderChangesAnalytics_Factory;
import com.tortarix.investment.ui.account.bondladders.BondLadderConfirmLadderChangesStepFactory;
import com.tortarix.investment.ui.account.bondladders.BondLadderConfirmLadderChangesStepFactory_Impl;
import com.tortarix.investment.ui.account.bondladders.BondLadderConfirmLadderChangesStep_Factory;
import com.tortarix.investment.ui.account.bondladders.BondLadderDashboardAnalytics;
import com.tortarix.investment.ui.account.bondladders.BondLadderDashboardAnalytics_Factory;
import com.tortarix.investment.ui.account.bondladders.BondLadderDashboardJourney_Factory;
import com.tortarix.investment.ui.account.bondladders.BondLadderDashboardStepFactory;
import com.tortarix.investment.ui.account.bondladders.BondLadderDashboardStepFactory_Impl;
import com.tortarix.investment.ui.account.bondladders.BondLadderDashboardStep_Factory;
import com.tortarix.investment.ui.account.bondladders.BondLadderEditLadderLengthAnalyticsFactory;
import com.tortarix.investment.ui.account.bondladders.BondLadderEditLadderLengthAnalyticsFactory_Impl;
import com.tortarix.investment.ui.account.bondladders.BondLadderEditLadderLengthAnalytics_Factory;
import com.tortarix.investment.ui.account.bondladders.BondLadderEditLadderLengthStepFactory;
import com.tortarix.investment.ui.account.bondladders.BondLadderEditLadderLengthStepFactory_Impl;
import com.tortarix.investment.ui.account.bondladders.BondLadderEditLadderLengthStep_Factory;
import com.tortarix.investment.ui.account.bondladders.BondLadderHoldingsDetailsAnalytics;
import com.tortarix.investment.ui.account.bondladders.BondLadderHoldingsDetailsAnalytics_Factory;
import com.tortarix.investment.ui.account.bondladders.BondLadderHoldingsDetailsStepFactory;
import com.tortarix.investment.ui.account.bondladders.BondLadderHoldingsDetailsStepFactory_Impl;
import com.tortarix.investment.ui.account.bondladders.BondLadderHoldingsDetailsStep_Factory;
import com.tortarix.investment.ui.account.bondladders.BondLadderUpdateDepositAccountStepFactory_Impl;
import com.tortarix.investment.ui.account.bondladders.BondLadderUpdateDepositAccountStep_Factory;
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateCompareStepFactory;
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateCompareStepFactory_Impl;
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateCompareStep_Factory;
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourneyFactory_Impl;
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourney_Factory;
import com.tortarix.metrics.ProductEventAllowedKeysModule;
import com.tortarix.path.PathEventAffordabilityModule;
import com.tortarix.prefunded.HowDidYouHearAboutUsSurveySectionFactory_Impl;
import com.tortarix.prefunded.HowDidYouHearAboutUsSurveySection_Factory;
import com.tortarix.prefunded.PreFundedPortalImpl_Factory;
import com.tortarix.prefunded.PrefundedAccountJourneyFactory_Impl;
import com.tortarix.prefunded.PrefundedAccountJourney_Factory;
import com.tortarix.prefunded.PrefundedAccountStepFactory_Impl;
import com.tortarix.prefunded.PrefundedAccountStep_Factory;
import com.tortarix.prefunded.SatisfactionSurveySectionFactory_Impl;
import com.tortarix.prefunded.SatisfactionSurveySection_Factory;
import com.tortarix.random.JavaSecureRandomModule;
import com.tortarix.signup.ui.newaccount.LoggedInAccountOwnerSelectScreenFactory_Impl;
import com.tortarix.signup.ui.newaccount.LoggedInAccountOwnerSelectScreen_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountHubStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountHubStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountTypeSelectionFlow_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroAnalytics;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroAnalytics_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderNoEligibleDepositAccountsAnalytics;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderNoEligibleDepositAccountsAnalytics_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderNoEligibleDepositAccountsStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestingPreferencesOnboardingAnalytics;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestingPreferencesOnboardingAnalytics_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestingPreferencesStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestingPreferencesStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestingPreferencesStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderSelectDepositAccountOnboardingAnalytics_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderSelectDepositAccountStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderSelectDepositAccountStep_Factory;
import com.tortarix.stockinvesting.DefaultStockPortfolioAccountLoadingJourneyFactory_Impl;
import com.tortarix.stockinvesting.DefaultStockPortfolioAccountLoadingJourney_Factory;
import com.tortarix.stockinvesting.DefaultStockPortfolioAccountLoadingStepFactory_Impl;
import com.tortarix.stockinvesting.DefaultStockPortfolioAccountLoadingStep_Factory;
import com.tortarix.stockinvesting.StockInvestingPortalImpl_Factory;
import com.tortarix.theme.Themer_Factory;
import com.tortarix.ui.account.AccountNotFundedStepFactory;
import com.tortarix.ui.account.AccountNotFundedStepFactory_Impl;
import com.tortarix.ui.account.AccountNotFundedStep_Factory;
import com.tortarix.ui.contactus.HelpStepFactory_Impl;
import com.tortarix.ui.contactus.HelpStep_Factory;
import com.tortarix.ui.investment.bondladder.BondLadderReinvestingPreferencesSettingsAnalytics;
import com.tortarix.ui.investment.bondladder.BondLadderReinvestingPreferencesSettingsAnalytics_Factory;
import com.tortarix.ui.investment.bondladder.BondLadderSelectDepositAccountSettingsAnalytics_Factory;
import com.tortarix.ui.investment.stockportfolio.StockInvestingOnboardingRouter_Factory;
import com.tortarix.ui.signup.AccountRequestCreator;
import com.tortarix.ui.signup.AccountRequestCreator_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Entry point for building AppComponent. All dependency wiring lives in AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Holds one provider per binding. Fields typed Provider<X> are what consumers receive. Fields
   * typed X_Factory keep the unscoped factory that backs an assisted or _Impl factory, so each
   * get() on those builds a new instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AccountAndRoutingNumberAnalyticsFactory>
        accountAndRoutingNumberAnalyticsFactoryProvider;

    private AccountAndRoutingNumberAnalytics_Factory accountAndRoutingNumberAnalyticsProvider;

    private Provider<AccountAndRoutingNumberStepFactory> accountAndRoutingNumberStepFactoryProvider;

    private AccountAndRoutingNumberStep_Factory accountAndRoutingNumberStepProvider;

    private Provider<AccountNotFundedStepFactory> accountNotFundedStepFactoryProvider;

    private AccountNotFundedStep_Factory accountNotFundedStepProvider;

    private Provider<AccountOverviewNavigatorImpl> accountOverviewNavigatorImplProvider;

    private Provider<AccountRequestCreator> accountRequestCreatorProvider;

    private Provider<ActivityAccessImpl> activityAccessImplProvider;

    private Provider<AppGlobalConfig> appGlobalConfigProvider;

    private Provider<AssetAllocationUpdateCompareStepFactory>
        assetAllocationUpdateCompareStepFactoryProvider;

    private AssetAllocationUpdateCompareStep_Factory assetAllocationUpdateCompareStepProvider;

    private Provider<AssetDetailPortalImpl> assetDetailPortalImplProvider;

    private Provider<AuthPortalImpl> authPortalImplProvider;

    private Provider<AuthenticatorImpl> authenticatorImplProvider;

    private Provider<BondInterestEarnedStepFactory> bondInterestEarnedStepFactoryProvider;

    private Provider<BondLadderAccountDashboardJourneyFactory>
        bondLadderAccountDashboardJourneyFactoryProvider;

    private Provider<BondLadderAccountManagementAnalyticsFactory>
        bondLadderAccountManagementAnalyticsFactoryProvider;

    private BondLadderAccountManagementAnalytics_Factory bondLadderAccountManagementAnalyticsProvider;

    private Provider<BondLadderAccountManagementStepFactory>
        bondLadderAccountManagementStepFactoryProvider;

    private BondLadderAccountManagementStep_Factory bondLadderAccountManagementStepProvider;

    private Provider<BondLadderConfirmLadderChangesAnalyticsFactory>
        bondLadderConfirmLadderChangesAnalyticsFactoryProvider;

    private BondLadderConfirmLadderChangesAnalytics_Factory
        bondLadderConfirmLadderChangesAnalyticsProvider;

    private Provider<BondLadderConfirmLadderChangesStepFactory>
        bondLadderConfirmLadderChangesStepFactoryProvider;

    private BondLadderConfirmLadderChangesStep_Factory bondLadderConfirmLadderChangesStepProvider;

    private Provider<BondLadderDashboardAnalytics> bondLadderDashboardAnalyticsProvider;

    private BondLadderDashboardJourney_Factory bondLadderDashboardJourneyProvider;

    private Provider<BondLadderDashboardStepFactory> bondLadderDashboardStepFactoryProvider;

    private BondLadderDashboardStep_Factory bondLadderDashboardStepProvider;

    private Provider<BondLadderEditLadderLengthAnalyticsFactory>
        bondLadderEditLadderLengthAnalyticsFactoryProvider;

    private BondLadderEditLadderLengthAnalytics_Factory bondLadderEditLadderLengthAnalyticsProvider;

    private Provider<BondLadderEditLadderLengthStepFactory>
        bondLadderEditLadderLengthStepFactoryProvider;

    private BondLadderEditLadderLengthStep_Factory bondLadderEditLadderLengthStepProvider;

    private Provider<BondLadderHoldingsDetailsAnalytics> bondLadderHoldingsDetailsAnalyticsProvider;

    private Provider<BondLadderHoldingsDetailsStepFactory>
        bondLadderHoldingsDetailsStepFactoryProvider;

    private BondLadderHoldingsDetailsStep_Factory bondLadderHoldingsDetailsStepProvider;

    private Provider<BondLadderIntroAnalytics> bondLadderIntroAnalyticsProvider;

    private Provider<BondLadderIntroStepFactory> bondLadderIntroStepFactoryProvider;

    private BondLadderIntroStep_Factory bondLadderIntroStepProvider;

    private Provider<BondLadderNoEligibleDepositAccountsAnalytics>
        bondLadderNoEligibleDepositAccountsAnalyticsProvider;

    private BondLadderNoEligibleDepositAccountsStep_Factory
        bondLadderNoEligibleDepositAccountsStepProvider;

    private Provider<BondLadderReinvestingPreferencesOnboardingAnalytics>
        bondLadderReinvestingPreferencesOnboardingAnalyticsProvider;

    private Provider<BondLadderReinvestingPreferencesSettingsAnalytics>
        bondLadderReinvestingPreferencesSettingsAnalyticsProvider;

    private Provider<BondLadderReinvestingPreferencesStepFactory>
        bondLadderReinvestingPreferencesStepFactoryProvider;

    private BondLadderReinvestingPreferencesStep_Factory bondLadderReinvestingPreferencesStepProvider;

    /**
     * Wires one batch of the component's providers. Each statement reads provider fields at the
     * moment it runs, so any field used as an argument must already hold its final provider. A
     * field assigned later would be captured as null and fail on the first get(). Order inside
     * this method is part of the contract; only a DelegateFactory can be passed before its target
     * exists.
     */
    private void initialize4(AppCoroutineScopeModule appCoroutineScopeModuleParam,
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
      // Must stay before the asset allocation journey, which takes
      // assetAllocationUpdateCompareStepFactoryProvider as an argument. The inner assignment also
      // records the step factory in its own field. The raw Provider cast lets the concrete
      // money-formatter provider be passed where the step expects the interface type, without a
      // generic conversion.
      assetAllocationUpdateCompareStepFactoryProvider = AssetAllocationUpdateCompareStepFactory_Impl.create(assetAllocationUpdateCompareStepProvider = AssetAllocationUpdateCompareStep_Factory.create((Provider) moneyFormatterImplProvider, Themer_Factory.create()));
      // Runs after the compare-step factory above and before the investment dashboard journey,
      // which captures updateAssetAllocationJourneyFactoryProvider.
      updateAssetAllocationJourneyFactoryProvider = UpdateAssetAllocationJourneyFactory_Impl.create(updateAssetAllocationJourneyProvider = UpdateAssetAllocationJourney_Factory.create(provideToasterProvider, provideLaboratoryProvider, newAssetAllocationUpdateIntroStepFactoryProvider, taxLevelSummaryJourneyFactoryProvider, assetAllocationUpdateCompareStepFactoryProvider, (Provider) signUpPortalImplProvider));
      // Every factory argument here must already be assigned. Its result is captured by
      // AccountOverviewNavigatorImpl further down, so it has to stay above that line.
      investmentAccountDashboardJourneyFactoryProvider = InvestmentAccountDashboardJourneyFactory_Impl.create(investmentAccountDashboardJourneyProvider = InvestmentAccountDashboardJourney_Factory.create(investmentAccountDashboardStepFactoryProvider, (Provider) rewardsPortalImplProvider, (Provider) jointAccessPortalImplProvider, (Provider) transferPortalImplProvider, (Provider) assetDetailPortalImplProvider, (Provider) loanPortalImplProvider, (Provider) signUpPortalImplProvider, (Provider) passivePlusPortalImplProvider, softAppUpgradeBlockerStepFactoryProvider, staticDisclosureStepFactoryProvider, bondInterestEarnedStepFactoryProvider, performanceHubStepFactoryProvider, updateAssetAllocationJourneyFactoryProvider));
      // Placeholder for the cash portal. Several providers built below take it before
      // CashPortalImpl's own dependencies exist, and some of those dependencies hold it in turn,
      // which forms a cycle. Passing the placeholder only stores a reference. Calling get() on it
      // before setDelegate at the end of this method throws IllegalStateException, so nothing in
      // this method may resolve it.
      cashPortalImplProvider = new DelegateFactory<>();
      // DoubleCheck makes the identity-verification portal a lazily created, thread-safe single
      // instance for this component. The journey factory nested inside is stored in its own fields
      // as well, so other providers can reuse the same objects.
      identityVerificationPortalImplProvider = DoubleCheck.provider(IdentityVerificationPortalImpl_Factory.create(genericIdentityVerificationJourneyFactoryProvider = GenericIdentityVerificationJourneyFactory_Impl.create(genericIdentityVerificationJourneyProvider = GenericIdentityVerificationJourney_Factory.create(provideOpsMetricsPublisherProvider, softAppUpgradeBlockerStepFactoryProvider))));
      // One document picker per component, created on first use; DoubleCheck keeps creation to
      // once even when first requested from several threads.
      documentPickerV2ImplProvider = DoubleCheck.provider(DocumentPickerV2Impl_Factory.create((Provider) realClockProvider, lockHelperProvider, provideBusProvider, permissionObtainerProvider, provideToasterProvider));
      helpStepFactoryProvider = HelpStepFactory_Impl.create(helpStepProvider = HelpStep_Factory.create(provideEmailSenderProvider, provideOpsMetricsPublisherProvider, (Provider) provideApplicationProvider, provideToolbarHelperProvider));
      // Scoped with DoubleCheck, so the prefunded step and the cash account management journey
      // share the same contact-us portal instance.
      contactUsPortalImplProvider = DoubleCheck.provider(ContactUsPortalImpl_Factory.create());
      // Must precede the prefunded step, which takes this survey factory as an argument.
      howDidYouHearAboutUsSurveySectionFactoryProvider = HowDidYouHearAboutUsSurveySectionFactory_Impl.create(howDidYouHearAboutUsSurveySectionProvider = HowDidYouHearAboutUsSurveySection_Factory.create(provideOpsMetricsPublisherProvider, (Provider) authenticatorImplProvider, (Provider) dashboardPortalImplProvider, (Provider) productMetricsPublisherFactoryImplProvider, navigatorWrapperProvider, provideRootNavigatorProvider));
      // Must precede the prefunded step as well; both survey factories are passed to it.
      satisfactionSurveySectionFactoryProvider = SatisfactionSurveySectionFactory_Impl.create(satisfactionSurveySectionProvider = SatisfactionSurveySection_Factory.create(provideToasterProvider, provideDefaultApiProvider, provideOpsMetricsPublisherProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      // Takes the cash-portal placeholder. The step may resolve it only after the component is
      // fully built, never while these providers are being constructed.
      prefundedAccountStepFactoryProvider = PrefundedAccountStepFactory_Impl.create(prefundedAccountStepProvider = PrefundedAccountStep_Factory.create(provideAppCoroutineScopeProvider, provideToasterProvider, repositoryProvider, provideDefaultApiProvider, provideOpsMetricsPublisherProvider, provideNetworkErrorToasterProvider, (Provider) linkLauncherImplProvider, (Provider) cashPortalImplProvider, (Provider) documentPickerV2ImplProvider, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.create(), (Provider) authenticatorImplProvider, (Provider) authPortalImplProvider, navigatorWrapperProvider, markupTextProvider, (Provider) transferPortalImplProvider, provideToolbarHelperProvider, Themer_Factory.create(), provideSuspendApiProvider, onErrorVerifierProvider, (Provider) productMetricsPublisherFactoryImplProvider, helpStepFactoryProvider, (Provider) contactUsPortalImplProvider, provideEmailSenderProvider, howDidYouHearAboutUsSurveySectionFactoryProvider, satisfactionSurveySectionFactoryProvider));
      // The prefunded journey captures both the identity-verification portal set above and the
      // cash-portal placeholder. The portal itself is scoped with DoubleCheck.
      preFundedPortalImplProvider = DoubleCheck.provider(PreFundedPortalImpl_Factory.create(prefundedAccountJourneyFactoryProvider = PrefundedAccountJourneyFactory_Impl.create(prefundedAccountJourneyProvider = PrefundedAccountJourney_Factory.create((Provider) cashPortalImplProvider, (Provider) identityVerificationPortalImplProvider, prefundedAccountStepFactoryProvider))));
      accountNotFundedStepFactoryProvider = AccountNotFundedStepFactory_Impl.create(accountNotFundedStepProvider = AccountNotFundedStep_Factory.create(provideToolbarHelperProvider));
      // Builds the chain from inside out: step provider, step factory, journey provider, journey
      // factory, portal. Each inner value is also kept in its own field. Only the outer portal is
      // scoped; the inner factories create a new step or journey per request.
      stockInvestingPortalImplProvider = DoubleCheck.provider(StockInvestingPortalImpl_Factory.create(defaultStockPortfolioAccountLoadingJourneyFactoryProvider = DefaultStockPortfolioAccountLoadingJourneyFactory_Impl.create(defaultStockPortfolioAccountLoadingJourneyProvider = DefaultStockPortfolioAccountLoadingJourney_Factory.create(defaultStockPortfolioAccountLoadingStepFactoryProvider = DefaultStockPortfolioAccountLoadingStepFactory_Impl.create(defaultStockPortfolioAccountLoadingStepProvider = DefaultStockPortfolioAccountLoadingStep_Factory.create(provideSuspendApiProvider))))));
      // SingleCheck caches one instance but is not synchronized. If two threads race on the first
      // get(), each may construct an analytics object, and callers must tolerate that. The
      // dashboard step below takes this same provider.
      bondLadderDashboardAnalyticsProvider = SingleCheck.provider(BondLadderDashboardAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider, investmentAccountDashboardEventLoggingProvider));
      // Depends on the dashboard analytics provider from the line above, so the two must stay in
      // this order.
      bondLadderDashboardStepFactoryProvider = BondLadderDashboardStepFactory_Impl.create(bondLadderDashboardStepProvider = BondLadderDashboardStep_Factory.create(provideSuspendApiProvider, (Provider) moneyFormatterImplProvider, (Provider) linkLauncherImplProvider, (Provider) realClockProvider, provideLaboratoryProvider, provideOpsMetricsPublisherProvider, (Provider) productMetricsPublisherFactoryImplProvider, bondLadderDashboardAnalyticsProvider, investmentAccountDashboardEventLoggingProvider, markupTextProvider));
      // The holdings-details step on the next line reads this field, so it must be assigned first.
      bondLadderHoldingsDetailsAnalyticsProvider = SingleCheck.provider(BondLadderHoldingsDetailsAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider, investmentAccountDashboardEventLoggingProvider));
      bondLadderHoldingsDetailsStepFactoryProvider = BondLadderHoldingsDetailsStepFactory_Impl.create(bondLadderHoldingsDetailsStepProvider = BondLadderHoldingsDetailsStep_Factory.create((Provider) moneyFormatterImplProvider, (Provider) realClockProvider, bondLadderHoldingsDetailsAnalyticsProvider));
      // The analytics factory is created here because the management step on the next line takes
      // it. Each create call on the factory makes new analytics, since the inner provider is
      // unscoped.
      bondLadderAccountManagementAnalyticsFactoryProvider = BondLadderAccountManagementAnalyticsFactory_Impl.create(bondLadderAccountManagementAnalyticsProvider = BondLadderAccountManagementAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      bondLadderAccountManagementStepFactoryProvider = BondLadderAccountManagementStepFactory_Impl.create(bondLadderAccountManagementStepProvider = BondLadderAccountManagementStep_Factory.create(provideSuspendApiProvider, provideToasterProvider, provideNetworkErrorToasterProvider, provideInputMethodManagerProvider, bondLadderAccountManagementAnalyticsFactoryProvider, provideLaboratoryProvider));
      // Same pattern: the edit-length step on the next line needs this analytics factory to be
      // assigned already.
      bondLadderEditLadderLengthAnalyticsFactoryProvider = BondLadderEditLadderLengthAnalyticsFactory_Impl.create(bondLadderEditLadderLengthAnalyticsProvider = BondLadderEditLadderLengthAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      bondLadderEditLadderLengthStepFactoryProvider = BondLadderEditLadderLengthStepFactory_Impl.create(bondLadderEditLadderLengthStepProvider = BondLadderEditLadderLengthStep_Factory.create(provideAppCoroutineScopeProvider, provideSuspendApiProvider, (Provider) moneyFormatterImplProvider, provideToasterProvider, bondLadderEditLadderLengthAnalyticsFactoryProvider));
      // Must be assigned before the confirm-changes step that follows.
      bondLadderConfirmLadderChangesAnalyticsFactoryProvider = BondLadderConfirmLadderChangesAnalyticsFactory_Impl.create(bondLadderConfirmLadderChangesAnalyticsProvider = BondLadderConfirmLadderChangesAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      bondLadderConfirmLadderChangesStepFactoryProvider = BondLadderConfirmLadderChangesStepFactory_Impl.create(bondLadderConfirmLadderChangesStepProvider = BondLadderConfirmLadderChangesStep_Factory.create(provideAppCoroutineScopeProvider, provideSuspendApiProvider, (Provider) linkLauncherImplProvider, provideNetworkErrorToasterProvider, bondLadderConfirmLadderChangesAnalyticsFactoryProvider));
      // Shared with the onboarding select-deposit-account step further down, so both the settings
      // and onboarding flows use the same cached settings analytics.
      bondLadderSelectDepositAccountSettingsAnalyticsProvider = SingleCheck.provider(BondLadderSelectDepositAccountSettingsAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      bondLadderUpdateDepositAccountStepFactoryProvider = BondLadderUpdateDepositAccountStepFactory_Impl.create(bondLadderUpdateDepositAccountStepProvider = BondLadderUpdateDepositAccountStep_Factory.create(provideAppCoroutineScopeProvider, (Provider) moneyFormatterImplProvider, bondLadderSelectDepositAccountSettingsAnalyticsProvider, provideSuspendApiProvider, provideToasterProvider, provideNetworkErrorToasterProvider));
      // Collects all bond ladder step factories assigned above. Moving any of those lines below
      // this one would pass null into the journey.
      bondLadderAccountDashboardJourneyFactoryProvider = BondLadderAccountDashboardJourneyFactory_Impl.create(bondLadderDashboardJourneyProvider = BondLadderDashboardJourney_Factory.create(bondLadderDashboardStepFactoryProvider, (Provider) transferPortalImplProvider, (Provider) rewardsPortalImplProvider, (Provider) jointAccessPortalImplProvider, staticDisclosureStepFactoryProvider, bondLadderHoldingsDetailsStepFactoryProvider, bondLadderAccountManagementStepFactoryProvider, bondLadderEditLadderLengthStepFactoryProvider, bondLadderConfirmLadderChangesStepFactoryProvider, bondLadderUpdateDepositAccountStepFactoryProvider, (Provider) signUpPortalImplProvider, (Provider) activityAccessImplProvider, provideToasterProvider));
      // Captures the cash and prefunded portals and both dashboard journey factories, so it must
      // come after them. The cash portal is still the unfilled delegate here, which works because
      // only a reference is kept.
      accountOverviewNavigatorImplProvider = SingleCheck.provider(AccountOverviewNavigatorImpl_Factory.create(investmentAccountDashboardJourneyFactoryProvider, (Provider) cashPortalImplProvider, (Provider) preFundedPortalImplProvider, accountNotFundedStepFactoryProvider, buildVariantsProvider, (Provider) stockInvestingPortalImplProvider, bondLadderAccountDashboardJourneyFactoryProvider));
      // Scoped with SingleCheck because the view-model factory is stateless apart from the
      // application and formatter it holds.
      debitSuccessScreenViewModelFactoryProvider = SingleCheck.provider(DebitSuccessScreenViewModelFactory_Factory.create((Provider) provideApplicationProvider, (Provider) moneyFormatterImplProvider));
      // Takes the account overview navigator from the line above, so it depends on that ordering.
      // The debit activation journey is one of the cash portal's own dependencies, and it also
      // holds the cash-portal placeholder; this is the cycle the delegate breaks.
      debitActivationJourneyFactoryProvider = DebitActivationJourneyFactory_Impl.create(debitActivationJourneyProvider = DebitActivationJourney_Factory.create(provideDefaultApiProvider, provideToasterProvider, provideNetworkErrorToasterProvider, errorReporterProvider, (Provider) accountOverviewNavigatorImplProvider, softAppUpgradeBlockerStepFactoryProvider, debitSuccessScreenViewModelFactoryProvider, (Provider) cashPortalImplProvider, navigatorWrapperProvider, (Provider) mfaSetupPortalImplProvider, provideLaboratoryProvider));
      // The IO dispatcher factory is created unscoped at the call site. The closure step gets its
      // dispatcher through this provider rather than choosing one itself.
      cashAccountClosureStepFactoryProvider = CashAccountClosureStepFactory_Impl.create(cashAccountClosureStepProvider = CashAccountClosureStep_Factory.create(provideSuspendApiProvider, (Provider) productMetricsPublisherFactoryImplProvider, (Provider) linkLauncherImplProvider, provideAppCoroutineScopeProvider, DispatchersModule_ProvidesIoDispatcherFactory.create()));
      cashAccountClosureSuccessStepFactoryProvider = CashAccountClosureSuccessStepFactory_Impl.create(cashAccountClosureSuccessStepProvider = CashAccountClosureSuccessStep_Factory.create());
      // Analytics factory, step provider and step factory are built in one expression. Each is
      // kept in its own field so other code can refer to the same providers.
      directDepositInfoStepFactoryProvider = DirectDepositInfoStepFactory_Impl.create(directDepositInfoStepProvider = DirectDepositInfoStep_Factory.create(directDepositInfoAnalyticsFactoryProvider = DirectDepositInfoAnalyticsFactory_Impl.create(directDepositInfoAnalyticsProvider = DirectDepositInfoAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider)), provideSuspendApiProvider, provideEmailSenderProvider, markupTextProvider, provideAppCoroutineScopeProvider));
      // Same nesting as the direct-deposit line above. Both step factories must exist before the
      // account management journey on the next line.
      accountAndRoutingNumberStepFactoryProvider = AccountAndRoutingNumberStepFactory_Impl.create(accountAndRoutingNumberStepProvider = AccountAndRoutingNumberStep_Factory.create(accountAndRoutingNumberAnalyticsFactoryProvider = AccountAndRoutingNumberAnalyticsFactory_Impl.create(accountAndRoutingNumberAnalyticsProvider = AccountAndRoutingNumberAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider)), provideSuspendApiProvider, markupTextProvider, (Provider) linkLauncherImplProvider, provideAppCoroutineScopeProvider));
      // Requires the closure, closure-success, direct-deposit and account-number step factories
      // assigned just above. It is then shared by the cash journey and the cash portal.
      cashAccountManagementJourneyFactoryProvider = CashAccountManagementJourneyFactory_Impl.create(cashAccountManagementJourneyProvider = CashAccountManagementJourney_Factory.create((Provider) transferPortalImplProvider, (Provider) contactUsPortalImplProvider, (Provider) authPortalImplProvider, (Provider) jointAccessPortalImplProvider, cashAccountClosureStepFactoryProvider, cashAccountClosureSuccessStepFactoryProvider, staticDisclosureStepFactoryProvider, directDepositInfoStepFactoryProvider, accountAndRoutingNumberStepFactoryProvider));
      // Must be assigned before the category journey, which takes this step factory.
      categoryDashboardComposeStepFactoryProvider = CategoryDashboardComposeStepFactory_Impl.create(categoryDashboardComposeStepProvider = CategoryDashboardComposeStep_Factory.create(provideSuspendApiProvider, (Provider) productMetricsPublisherFactoryImplProvider, provideRootNavigatorProvider));
      // Second cycle: CashCategoryJourney takes the factory that creates CashCategoryJourney, so a
      // journey can open nested category journeys. The factory therefore starts as an empty
      // delegate and is filled once the journey provider exists.
      cashCategoryJourneyFactoryProvider = new DelegateFactory<>();
      // Receives the still-empty delegate. This is allowed only because the journey provider
      // stores it and does not call it while being built.
      cashCategoryJourneyProvider = CashCategoryJourney_Factory.create((Provider) transferPortalImplProvider, provideLaboratoryProvider, categoryDashboardComposeStepFactoryProvider, cashCategoryJourneyFactoryProvider);
      // Fills the category-journey delegate. It must come before any code that can call get() on
      // cashCategoryJourneyFactoryProvider. The cash journey and the cash portal below capture the
      // same delegate instance, so they see the filled value.
      DelegateFactory.setDelegate(cashCategoryJourneyFactoryProvider, CashCategoryJourneyFactory_Impl.create(cashCategoryJourneyProvider));
      // Passes appGlobalConfigProvider, which must already hold its provider. The ATM screen
      // factory is later handed to both the cash journey and the cash portal.
      findATMScreenFactoryProvider = FindATMScreenFactory_Impl.create(findATMScreenProvider = FindATMScreen_Factory.create(provideToasterProvider, provideDefaultApiProvider, provideToolbarHelperProvider, permissionObtainerProvider, provideNetworkErrorToasterProvider, provideOpsMetricsPublisherProvider, appGlobalConfigProvider, Themer_Factory.create(), (Provider) linkLauncherImplProvider, provideLaboratoryProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      // Captures the filled category-journey delegate and the still-empty cash-portal delegate.
      // Both are safe because neither is resolved until after this method returns.
      cashJourneyFactoryProvider = CashJourneyFactory_Impl.create(cashJourneyProvider = CashJourney_Factory.create(staticDisclosureStepFactoryProvider, (Provider) transferPortalImplProvider, (Provider) cashPortalImplProvider, cashCategoryJourneyFactoryProvider, cashAccountManagementJourneyFactoryProvider, findATMScreenFactoryProvider));
      // Closes the cash-portal cycle opened above. Every provider that captured
      // cashPortalImplProvider now resolves through this delegate. It must run after the cash
      // journeys, the category journey, the debit activation journey and the ATM screen are wired,
      // because they are its arguments. setDelegate may be called only once per DelegateFactory; a
      // second call throws.
      DelegateFactory.setDelegate(cashPortalImplProvider, SingleCheck.provider(CashPortalImpl_Factory.create(navigatorWrapperProvider, debitActivationJourneyFactoryProvider, cashAccountManagementJourneyFactoryProvider, cashJourneyFactoryProvider, cashCategoryJourneyFactoryProvider, findATMScreenFactoryProvider, provideRootNavigatorProvider, (Provider) transferPortalImplProvider, provideObjectMapperProvider)));
      // Scoped once and shared by the new-account selection flow and the stock-investing
      // onboarding router, so both create account requests through the same object.
      accountRequestCreatorProvider = SingleCheck.provider(AccountRequestCreator_Factory.create(provideSuspendApiProvider, provideOpsMetricsPublisherProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      loggedInAccountOwnerSelectScreenFactoryProvider = LoggedInAccountOwnerSelectScreenFactory_Impl.create(loggedInAccountOwnerSelectScreenProvider = LoggedInAccountOwnerSelectScreen_Factory.create((Provider) linkLauncherImplProvider, provideOpsMetricsPublisherProvider, provideSuspendApiProvider, markupTextProvider, (Provider) productMetricsPublisherFactoryImplProvider, (Provider) userInfoManagerImplProvider, provideLaboratoryProvider, provideToolbarHelperProvider));
      // Must precede the intro step on the next line, which takes this analytics provider.
      bondLadderIntroAnalyticsProvider = SingleCheck.provider(BondLadderIntroAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      bondLadderIntroStepFactoryProvider = BondLadderIntroStepFactory_Impl.create(bondLadderIntroStepProvider = BondLadderIntroStep_Factory.create(provideSuspendApiProvider, (Provider) moneyFormatterImplProvider, (Provider) linkLauncherImplProvider, bondLadderIntroAnalyticsProvider));
      // The selection flow is unscoped, so each request builds a new flow. It depends on the
      // account request creator, the owner-select screen factory and the intro step factory
      // assigned above.
      newAccountTypeSelectionFlowProvider = NewAccountTypeSelectionFlow_Factory.create(provideRootNavigatorProvider, (Provider) cashPortalImplProvider, provideToasterProvider, appGlobalConfigProvider, provideOpsMetricsPublisherProvider, accountRequestCreatorProvider, provideNetworkErrorToasterProvider, (Provider) signUpPortalImplProvider, softAppUpgradeBlockerStepFactoryProvider, jointAccessCashIntroStepFactoryProvider, jointAccessInvestingIntroStepFactoryProvider, loggedInAccountOwnerSelectScreenFactoryProvider, bondLadderIntroStepFactoryProvider, provideLaboratoryProvider, (Provider) activityAccessImplProvider, (Provider) productMetricsPublisherFactoryImplProvider);
      // Unscoped router. Assigned here because the new-account hub step on the next line takes it.
      stockInvestingOnboardingRouterProvider = StockInvestingOnboardingRouter_Factory.create(provideSuspendApiProvider, accountRequestCreatorProvider, provideNetworkErrorToasterProvider, markupTextProvider, (Provider) linkLauncherImplProvider, provideLaboratoryProvider);
      newAccountHubStepFactoryProvider = NewAccountHubStepFactory_Impl.create(newAccountHubStepProvider = NewAccountHubStep_Factory.create(provideAppCoroutineScopeProvider, provideToolbarHelperProvider, Themer_Factory.create(), (Provider) provideApplicationProvider, (Provider) signUpPortalImplProvider, provideOpsMetricsPublisherProvider, (Provider) productMetricsPublisherFactoryImplProvider, provideSuspendApiProvider, provideNetworkErrorToasterProvider, navigatorWrapperProvider, stockInvestingOnboardingRouterProvider, (Provider) userInfoManagerImplProvider, provideLaboratoryProvider));
      // The reinvesting-preferences step takes both the onboarding and the settings analytics, so
      // both must be assigned before it.
      bondLadderReinvestingPreferencesOnboardingAnalyticsProvider = SingleCheck.provider(BondLadderReinvestingPreferencesOnboardingAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      bondLadderReinvestingPreferencesSettingsAnalyticsProvider = SingleCheck.provider(BondLadderReinvestingPreferencesSettingsAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      bondLadderReinvestingPreferencesStepFactoryProvider = BondLadderReinvestingPreferencesStepFactory_Impl.create(bondLadderReinvestingPreferencesStepProvider = BondLadderReinvestingPreferencesStep_Factory.create(provideAppCoroutineScopeProvider, provideSuspendApiProvider, bondLadderReinvestingPreferencesOnboardingAnalyticsProvider, bondLadderReinvestingPreferencesSettingsAnalyticsProvider, provideToasterProvider, provideNetworkErrorToasterProvider, (Provider) moneyFormatterImplProvider, (Provider) repositoryManagerImplProvider));
      // Paired with the settings analytics from earlier. The select-deposit-account step receives
      // both, which suggests it serves the onboarding and the settings paths.
      bondLadderSelectDepositAccountOnboardingAnalyticsProvider = SingleCheck.provider(BondLadderSelectDepositAccountOnboardingAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      bondLadderSelectDepositAccountStepFactoryProvider = BondLadderSelectDepositAccountStepFactory_Impl.create(bondLadderSelectDepositAccountStepProvider = BondLadderSelectDepositAccountStep_Factory.create((Provider) moneyFormatterImplProvider, bondLadderSelectDepositAccountOnboardingAnalyticsProvider, bondLadderSelectDepositAccountSettingsAnalyticsProvider));
      // The analytics provider is created and stored inside the argument expression. The step
      // provider is kept unscoped, so each get() yields a new step.
      bondLadderNoEligibleDepositAccountsStepProvider = BondLadderNoEligibleDepositAccountsStep_Factory.create(bondLadderNoEligibleDepositAccountsAnalyticsProvider = SingleCheck.provider(BondLadderNoEligibleDepositAccountsAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider)));
    }
  }
}
