package com.tortarix;

import com.tortarix.api.CoroutinePollingConfiguration;
import com.tortarix.basis.ui.input.stores.LargeTraderIdInputStoreFactory;
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory;
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory;
import com.tortarix.signup.SignUpComponent;
import com.tortarix.signup.ui.newaccount.BondPortfolioReferralStepFactory;
import com.tortarix.signup.ui.newaccount.BondPortfolioReferralStep_Factory;
import com.tortarix.signup.ui.newaccount.LegalIntroStepFactory;
import com.tortarix.signup.ui.newaccount.LegalIntroStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountAccreditedInvestorStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountAccreditedInvestorStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountAddressStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountAddressStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountAffiliatedQuestionStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountAffiliatedQuestionStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountBirthdayStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountBirthdayStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipResidentAlienFormStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipResidentAlienFormStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountComboQuestionStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountComboQuestionStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountControlPersonQuestionStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountControlPersonQuestionStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentSourceOfIncomeStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentSourceOfIncomeStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentStatusStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentStatusStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountIncomeStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountIncomeStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountInstitutionalInvestorPersonStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountInstitutionalInvestorPersonStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountLargeTraderIdInputStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountLargeTraderIdInputStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountLargeTraderIdStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountLargeTraderIdStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountNameStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountNameStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountNetworthStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountNetworthStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountOtherSourceOfIncomeStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountOtherSourceOfIncomeStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderAverageYieldAnalytics;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderAverageYieldStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderAverageYieldStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderConfigurationStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderConfigurationStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderInvestmentHorizonStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderInvestmentHorizonStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLongestRungGuidanceStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLongestRungGuidanceStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourneyFactory;
import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourney_Factory;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary.BondPortfolioTaxInputsSummaryJourneyFactory;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary.BondPortfolioTaxInputsSummaryJourney_Factory;
import com.tortarix.signup.ui.signup.EmployerEmailVerificationStepFactory;
import com.tortarix.signup.ui.signup.EmployerEmailVerificationStep_Factory;
import com.tortarix.stockinvesting.AssetCostBasisBottomSheetView;
import com.tortarix.stockinvesting.AssetCostBasisBottomSheetView_MembersInjector;
import com.tortarix.stockinvesting.RiskReturnChartView;
import com.tortarix.stockinvesting.RiskReturnChartView_MembersInjector;
import com.tortarix.stockinvesting.StockInvestingComponent;
import com.tortarix.stockinvesting.StockPortfolioDashboardAnalytics;
import com.tortarix.stockinvesting.StockPortfolioDashboardStep;
import com.tortarix.stockinvesting.StockPortfolioDashboardStep_MembersInjector;
import com.tortarix.stockinvesting.StockPortfolioInvestChapterStep;
import com.tortarix.stockinvesting.StockPortfolioInvestChapterStep_MembersInjector;
import com.tortarix.stockinvesting.StockPortfolioMoveAssetSelectPortfolioBottomSheet;
import com.tortarix.stockinvesting.StockPortfolioMoveAssetSelectPortfolioBottomSheet_MembersInjector;
import com.tortarix.stockinvesting.StockPortfolioMoveIneligibleBottomSheet;
import com.tortarix.stockinvesting.StockPortfolioPercentReturnsBottomSheetView;
import com.tortarix.stockinvesting.StockPortfolioPercentReturnsBottomSheetView_MembersInjector;
import com.tortarix.stockinvesting.StockPortfolioRenameBottomSheetView;
import com.tortarix.stockinvesting.StockPortfolioRenameBottomSheetView_MembersInjector;
import com.tortarix.stockinvesting.StockPortfolioSettingAnalytics;
import com.tortarix.stockinvesting.StockPortfolioSettingStep;
import com.tortarix.stockinvesting.StockPortfolioSettingStep_MembersInjector;
import com.tortarix.stockinvesting.TradeHandlingBottomSheet;
import com.tortarix.theme.Themer;
import com.tortarix.views.input.validators.ContainsAsciiCharactersOnlyLegacyValidator;
import com.tortarix.views.input.validators.CountryValidatorFactory;

import javax.inject.Provider;

/**
 * Holds the app-level graph and its child components. Child components reach shared bindings
 * through an AppComponentImpl reference instead of owning copies of them.
 */
public final class DaggerAppComponent {

    /**
     * Child graph for the stock-investing screens. Its own providers supply the analytics objects
     * and the char-limit validator factory. Everything else is read from appComponentImpl, so
     * those objects come from the app-level graph this component was created from.
     */
    private static final class StockInvestingComponentImpl implements StockInvestingComponent {
        private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;
        private Provider<StockPortfolioDashboardAnalytics> stockPortfolioDashboardAnalyticsProvider;
        private Provider<StockPortfolioSettingAnalytics> stockPortfolioSettingAnalyticsProvider;
        /**
         * Set once per component. Every inject method here dereferences it, so it must be non-null
         * before any injection runs.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * These three types have nothing to inject from this graph. The calls are valid but leave
         * the instance unchanged.
         */
        @Override
        public void inject(StockPortfolioMoveIneligibleBottomSheet sheet) {}

        @Override
        public void inject(StockPortfolioSettingAnalytics analytics) {}

        @Override
        public void inject(TradeHandlingBottomSheet sheet) {}

        /**
         * Fills the instance's fields in place and returns the same object it was given, not a
         * copy. Each dependency is fetched with get() at this moment, so a later change to a
         * provider's binding does not reach an already-injected view.
         */
        private StockPortfolioPercentReturnsBottomSheetView injectStockPortfolioPercentReturnsBottomSheetView(StockPortfolioPercentReturnsBottomSheetView instance) {
            StockPortfolioPercentReturnsBottomSheetView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            StockPortfolioPercentReturnsBottomSheetView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
            StockPortfolioPercentReturnsBottomSheetView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
            // A new Themer is built for every injection, so two injected objects never share a
            // Themer instance through this path. The same holds for the other Themer injections
            // below.
            StockPortfolioPercentReturnsBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
            return instance;
        }

        /**
         * Most dependencies come from the app graph, but the analytics object comes from this
         * component's own provider. Its lifetime therefore follows the StockInvestingComponent
         * instance, not the application.
         */
        private StockPortfolioSettingStep injectStockPortfolioSettingStep(StockPortfolioSettingStep instance) {
            StockPortfolioSettingStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            StockPortfolioSettingStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
            StockPortfolioSettingStep_MembersInjector.injectThemer(instance, new Themer());
            // suspendApi() is a method call rather than a provider get(). Whatever it returns on
            // this call is what the step keeps.
            StockPortfolioSettingStep_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
            StockPortfolioSettingStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
            StockPortfolioSettingStep_MembersInjector.injectStockPortfolioSettingAnalytics(instance, stockPortfolioSettingAnalyticsProvider.get());
            return instance;
        }

        private StockPortfolioMoveAssetSelectPortfolioBottomSheet injectStockPortfolioMoveAssetSelectPortfolioBottomSheet(StockPortfolioMoveAssetSelectPortfolioBottomSheet instance) {
            StockPortfolioMoveAssetSelectPortfolioBottomSheet_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            return instance;
        }

        /**
         * This is the widest injection in the component, with sixteen fields. If a binding it asks
         * for is not set up in appComponentImpl, this throws at injection time, not when the step
         * is created.
         */
        private StockPortfolioDashboardStep injectStockPortfolioDashboardStep(StockPortfolioDashboardStep instance) {
            StockPortfolioDashboardStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            StockPortfolioDashboardStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
            StockPortfolioDashboardStep_MembersInjector.injectThemer(instance, new Themer());
            StockPortfolioDashboardStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
            StockPortfolioDashboardStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
            StockPortfolioDashboardStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            StockPortfolioDashboardStep_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
            StockPortfolioDashboardStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
            StockPortfolioDashboardStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
            StockPortfolioDashboardStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            StockPortfolioDashboardStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
            StockPortfolioDashboardStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
            StockPortfolioDashboardStep_MembersInjector.injectSnackbarDisplayer(instance, appComponentImpl.snackbarDisplayerImplProvider.get());
            StockPortfolioDashboardStep_MembersInjector.injectMerchandisingRepository(instance, appComponentImpl.merchandisingRepositoryProvider.get());
            // The dashboard analytics come from this component's provider, unlike the neighbouring
            // app-level dependencies. Screens injected from different StockInvestingComponent
            // instances draw from different providers.
            StockPortfolioDashboardStep_MembersInjector.injectStockPortfolioDashboardAnalytics(instance, stockPortfolioDashboardAnalyticsProvider.get());
            StockPortfolioDashboardStep_MembersInjector.injectStepMerchandisingSectionFactory(instance, appComponentImpl.stepMerchandisingSectionFactoryProvider.get());
            return instance;
        }

        /**
         * Receives a ProductMetricsPublisherFactory rather than a publisher. The step builds
         * publishers itself from the factory.
         */
        private StockPortfolioInvestChapterStep injectStockPortfolioInvestChapterStep(StockPortfolioInvestChapterStep instance) {
            StockPortfolioInvestChapterStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            StockPortfolioInvestChapterStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
            StockPortfolioInvestChapterStep_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
            StockPortfolioInvestChapterStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
            StockPortfolioInvestChapterStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
            StockPortfolioInvestChapterStep_MembersInjector.injectThemer(instance, new Themer());
            return instance;
        }

        /**
         * The string store and non-blank validator factories come from the app graph. The
         * char-limit validator factory comes from this component's own provider.
         */
        private StockPortfolioRenameBottomSheetView injectStockPortfolioRenameBottomSheetView(StockPortfolioRenameBottomSheetView instance) {
            StockPortfolioRenameBottomSheetView_MembersInjector.injectStringInputStoreFactory(instance, appComponentImpl.stringInputStoreFactoryProvider.get());
            StockPortfolioRenameBottomSheetView_MembersInjector.injectNonBlankStringValidatorFactory(instance, appComponentImpl.nonBlankStringValidatorFactoryProvider.get());
            // Read from the component-local provider. This field must be assigned before a rename
            // sheet is injected, or get() is called on null.
            StockPortfolioRenameBottomSheetView_MembersInjector.injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
            StockPortfolioRenameBottomSheetView_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
            return instance;
        }

        private RiskReturnChartView injectRiskReturnChartView(RiskReturnChartView instance) {
            RiskReturnChartView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            return instance;
        }

        private AssetCostBasisBottomSheetView injectAssetCostBasisBottomSheetView(AssetCostBasisBottomSheetView instance) {
            AssetCostBasisBottomSheetView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
            return instance;
        }
    }

    /**
     * Creates stock-investing components that all share one parent app graph.
     */
    private static final class StockInvestingComponentFactory implements StockInvestingComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private StockInvestingComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public StockInvestingComponent create() {
            // Every call returns a new component. Component-local providers, such as analytics and
            // the char-limit validator factory, are therefore not shared between components made
            // by separate create() calls. App-level bindings are still reached through the same
            // appComponentImpl.
            return new StockInvestingComponentImpl(appComponentImpl);
        }
    }

    /**
     * Child graph for the sign-up and new-account flow, including the bond ladder and bond
     * portfolio screens. Most steps appear twice: as a Provider of the step's factory interface
     * and as the concrete *_Factory class for the step.
     */
    private static final class SignUpComponentImpl implements SignUpComponent {
        private Provider<BondLadderAverageYieldAnalytics> bondLadderAverageYieldAnalyticsProvider;
        private Provider<BondLadderAverageYieldStepFactory> bondLadderAverageYieldStepFactoryProvider;
        /**
         * Stored as the concrete _Factory class rather than behind Provider. It is a separate
         * field from the Provider of BondLadderAverageYieldStepFactory above, so a change to one
         * does not affect the other. The same pairing repeats for every step and journey below.
         */
        private BondLadderAverageYieldStep_Factory bondLadderAverageYieldStepProvider;
        private Provider<BondLadderConfigurationStepFactory> bondLadderConfigurationStepFactoryProvider;
        private BondLadderConfigurationStep_Factory bondLadderConfigurationStepProvider;
        private Provider<BondLadderInvestmentHorizonStepFactory> bondLadderInvestmentHorizonStepFactoryProvider;
        private BondLadderInvestmentHorizonStep_Factory bondLadderInvestmentHorizonStepProvider;
        private Provider<BondLadderLongestRungGuidanceStepFactory> bondLadderLongestRungGuidanceStepFactoryProvider;
        private BondLadderLongestRungGuidanceStep_Factory bondLadderLongestRungGuidanceStepProvider;
        private Provider<BondLadderSelectionJourneyFactory> bondLadderSelectionJourneyFactoryProvider;
        private BondLadderSelectionJourney_Factory bondLadderSelectionJourneyProvider;
        private Provider<BondPortfolioReferralStepFactory> bondPortfolioReferralStepFactoryProvider;
        private BondPortfolioReferralStep_Factory bondPortfolioReferralStepProvider;
        private Provider<BondPortfolioTaxInputsSummaryJourneyFactory> bondPortfolioTaxInputsSummaryJourneyFactoryProvider;
        private BondPortfolioTaxInputsSummaryJourney_Factory bondPortfolioTaxInputsSummaryJourneyProvider;
        /**
         * The legacy ASCII-only validator and the newer ASCII-only validator factory are bound
         * side by side. Both are available to steps in this component.
         */
        private Provider<ContainsAsciiCharactersOnlyLegacyValidator> containsAsciiCharactersOnlyLegacyValidatorProvider;
        private Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider;
        /**
         * Polling configuration is bound at sign-up component level. Steps created in one
         * SignUpComponent draw it from the same provider.
         */
        private Provider<CoroutinePollingConfiguration> coroutinePollingConfigurationProvider;
        private Provider<CountryValidatorFactory> countryValidatorFactoryProvider;
        private Provider<EmployerEmailVerificationStepFactory> employerEmailVerificationStepFactoryProvider;
        private EmployerEmailVerificationStep_Factory employerEmailVerificationStepProvider;
        /**
         * Input store and validator factories used by the new-account steps are bound on this
         * component, not on the app graph. Their lifetime follows the SignUpComponent instance.
         */
        private Provider<LargeTraderIdInputStoreFactory> largeTraderIdInputStoreFactoryProvider;
        private Provider<LegalIntroStepFactory> legalIntroStepFactoryProvider;
        private LegalIntroStep_Factory legalIntroStepProvider;
        private Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider;
        private Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider;
        private Provider<NewAccountAccreditedInvestorStepFactory> newAccountAccreditedInvestorStepFactoryProvider;
        private NewAccountAccreditedInvestorStep_Factory newAccountAccreditedInvestorStepProvider;
        private Provider<NewAccountAddressStepFactory> newAccountAddressStepFactoryProvider;
        private NewAccountAddressStep_Factory newAccountAddressStepProvider;
        private Provider<NewAccountAffiliatedQuestionStepFactory> newAccountAffiliatedQuestionStepFactoryProvider;
        private NewAccountAffiliatedQuestionStep_Factory newAccountAffiliatedQuestionStepProvider;
        private Provider<NewAccountBirthdayStepFactory> newAccountBirthdayStepFactoryProvider;
        private NewAccountBirthdayStep_Factory newAccountBirthdayStepProvider;
        private Provider<NewAccountCitizenshipResidentAlienFormStepFactory> newAccountCitizenshipResidentAlienFormStepFactoryProvider;
        private NewAccountCitizenshipResidentAlienFormStep_Factory newAccountCitizenshipResidentAlienFormStepProvider;
        private Provider<NewAccountCitizenshipStepFactory> newAccountCitizenshipStepFactoryProvider;
        private NewAccountCitizenshipStep_Factory newAccountCitizenshipStepProvider;
        private Provider<NewAccountComboQuestionStepFactory> newAccountComboQuestionStepFactoryProvider;
        private NewAccountComboQuestionStep_Factory newAccountComboQuestionStepProvider;
        private Provider<NewAccountControlPersonQuestionStepFactory> newAccountControlPersonQuestionStepFactoryProvider;
        private NewAccountControlPersonQuestionStep_Factory newAccountControlPersonQuestionStepProvider;
        private Provider<NewAccountEmploymentSourceOfIncomeStepFactory> newAccountEmploymentSourceOfIncomeStepFactoryProvider;
        private NewAccountEmploymentSourceOfIncomeStep_Factory newAccountEmploymentSourceOfIncomeStepProvider;
        private Provider<NewAccountEmploymentStatusStepFactory> newAccountEmploymentStatusStepFactoryProvider;
        private NewAccountEmploymentStatusStep_Factory newAccountEmploymentStatusStepProvider;
        private Provider<NewAccountEmploymentStepFactory> newAccountEmploymentStepFactoryProvider;
        private NewAccountEmploymentStep_Factory newAccountEmploymentStepProvider;
        private Provider<NewAccountIncomeStepFactory> newAccountIncomeStepFactoryProvider;
        private NewAccountIncomeStep_Factory newAccountIncomeStepProvider;
        private Provider<NewAccountInstitutionalInvestorPersonStepFactory> newAccountInstitutionalInvestorPersonStepFactoryProvider;
        private NewAccountInstitutionalInvestorPersonStep_Factory newAccountInstitutionalInvestorPersonStepProvider;
        private Provider<NewAccountLargeTraderIdInputStepFactory> newAccountLargeTraderIdInputStepFactoryProvider;
        private NewAccountLargeTraderIdInputStep_Factory newAccountLargeTraderIdInputStepProvider;
        private Provider<NewAccountLargeTraderIdStepFactory> newAccountLargeTraderIdStepFactoryProvider;
        private NewAccountLargeTraderIdStep_Factory newAccountLargeTraderIdStepProvider;
        private Provider<NewAccountNameStepFactory> newAccountNameStepFactoryProvider;
        private NewAccountNameStep_Factory newAccountNameStepProvider;
        private Provider<NewAccountNetworthStepFactory> newAccountNetworthStepFactoryProvider;
        private NewAccountNetworthStep_Factory newAccountNetworthStepProvider;
        private Provider<NewAccountOtherSourceOfIncomeStepFactory> newAccountOtherSourceOfIncomeStepFactoryProvider;
        private NewAccountOtherSourceOfIncomeStep_Factory newAccountOtherSourceOfIncomeStepProvider;
    }
}
