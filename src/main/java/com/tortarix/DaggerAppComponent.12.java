package com.tortarix;
import com.tortarix.signup.SignUpComponent;
import com.tortarix.signup.ui.newaccount.CashAccountReferralStep;
import com.tortarix.signup.ui.newaccount.CashStitchedChapterStep;
import com.tortarix.signup.ui.newaccount.LoggedInAccountInvestTypeScreen;
import com.tortarix.signup.ui.newaccount.LoggedInAccountInvestTypeView;
import com.tortarix.signup.ui.newaccount.LoggedInAccountIraTypeSelectScreen;
import com.tortarix.signup.ui.newaccount.LoggedInAccountIraTypeSelectView;
import com.tortarix.signup.ui.newaccount.LoggedInAccountOwnerSelectView;
import com.tortarix.signup.ui.newaccount.LoggedInAccountRolloverSelectScreen;
import com.tortarix.signup.ui.newaccount.LoggedInAccountRolloverSelectView;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountCategorySelectView;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountInvestTypeView;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountIraTypeSelectScreen;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountIraTypeSelectView;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountOwnerSelectScreen;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountOwnerSelectView;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountRolloverSelectScreen;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountRolloverSelectView;
import com.tortarix.signup.ui.newaccount.NewAccountBirthdayView;
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipResidentAlienFormView;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentSourceOfIncomeView;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentStatusView;
import com.tortarix.signup.ui.newaccount.NewAccountFundingSelectionScreen;
import com.tortarix.signup.ui.newaccount.NewAccountFundingSelectionView;
import com.tortarix.signup.ui.newaccount.NewAccountHubView;
import com.tortarix.signup.ui.newaccount.NewAccountNameView;
import com.tortarix.signup.ui.newaccount.NewAccountOtherSourceOfIncomeView;
import com.tortarix.signup.ui.newaccount.NewAccountReviewView;
import com.tortarix.signup.ui.newaccount.NewAccountSourceOfIncomeView;
import com.tortarix.signup.ui.newaccount.NewAccountStockExclusionsPromptScreen;
import com.tortarix.signup.ui.newaccount.NewAccountSubtypeSelectionView;
import com.tortarix.signup.ui.newaccount.NewAccountSubtypeSelectionView_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountSuccessScreen;
import com.tortarix.signup.ui.newaccount.NewAccountTaxBracketCategoryJourney;
import com.tortarix.signup.ui.newaccount.NewAccountTransferIneligibleScreen;
import com.tortarix.signup.ui.newaccount.NewAccountTransferIneligibleScreen_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountWelcomeScreen;
import com.tortarix.signup.ui.newaccount.NewAccountWelcomeView;
import com.tortarix.signup.ui.newaccount.RolloverConfirmedScreen;
import com.tortarix.signup.ui.newaccount.SecondaryPersonSameAddressQuestionView;
import com.tortarix.signup.ui.newaccount.SlideTransitionHelper;
import com.tortarix.signup.ui.newaccount.SlideTransitionHelper_Factory;
import com.tortarix.signup.ui.newaccount.StitchedOnboardingChapterStep;
import com.tortarix.signup.ui.newaccount.StockPortfolioStitchedChapterStep;
import com.tortarix.signup.ui.newaccount.TaxBracketCategoryFilingStatusStep;
import com.tortarix.signup.ui.newaccount.TaxBracketCategoryStateOfResidenceStep;
import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixAccountStep;
import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixLinkStep;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderFullyTaxedInterestBottomSheet;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderRungGroupBottomSheet;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderTaxEquivalentYieldBottomSheet;
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.BondPortfolioAccountSuggestionBottomSheetView;
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.BondPortfolioRiskQuestionnaireJourney;
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.RiskQuestionnaireLiquidityNeedsStep;
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.RiskQuestionnaireRiskAppetiteStep;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationAddressStepFactory;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationAddressStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationAddressStep_Factory;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationChapterStep;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationFilingStatusStep;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationIncomeStep;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationJourney;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary.BondPortfolioTaxInputsSummaryStep;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionExplanationStep;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionExplanationView;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewDetailsView;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewStep;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewView;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionSuccessStep;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionTargetStep;
import com.tortarix.signup.ui.newaccount.requirementshandling.NewAccountRequirementHandlingScreen;
import com.tortarix.signup.ui.newaccount.requirementshandling.NewAccountRequirementHandlingView;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.OtherAccountSuggestionBottomSheet;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireBirthdayStep;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireChapterStep;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireIncomeQuestionStep;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireInvestmentConcernStep;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireLnwStep;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireResponseToLossStep;
import com.tortarix.signup.ui.signup.ApyBoostLandingStep;
import com.tortarix.signup.ui.signup.PrivacyPolicyView;
import com.tortarix.signup.ui.signup.SignUpForkView;
import com.tortarix.signup.ui.signup.SignUpIncomeView;
import com.tortarix.signup.ui.signup.SignUpIntentView;
import com.tortarix.signup.ui.signup.SignUpLoginView;
import com.tortarix.signup.ui.signup.SignUpPreferredAndLegalNameView;
import com.tortarix.theme.Themer;
import com.tortarix.theme.Themer_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the component implementations; the sign-up subcomponent below draws on the parent's
 * providers.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for the sign-up and new-account flow. Every dependency it hands out comes from
     * the parent through appComponentImpl or is built here. Each public inject overload only
     * forwards to a private helper of the same name.
     */
    private static final class SignUpComponentImpl implements SignUpComponent {
        /**
         * Assigned only in initialize2 and memoized there.
         */
        private Provider<SlideTransitionHelper> slideTransitionHelperProvider;
        /**
         * Assigned only in initialize2, after the step factory it wraps.
         */
        private Provider<TaxBracketInformationConfirmationAddressStepFactory> taxBracketInformationConfirmationAddressStepFactoryProvider;
        /**
         * Keeps the unwrapped step factory alongside the wrapped one built from it.
         */
        private TaxBracketInformationConfirmationAddressStep_Factory taxBracketInformationConfirmationAddressStepProvider;
        /**
         * The parent component whose providers back every injection here. All of those providers
         * must already be set on it when initialize2 runs, since they are captured by reference at
         * that point.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Builds the providers this component keeps in fields. It has to run before anything reads
         * those fields, because they start out null and nothing else in this class assigns them.
         */
        private void initialize2() {
            // SingleCheck memoizes the first helper it builds and returns that same instance on
            // later calls within this component. It does this without a lock, so several threads
            // calling it for the first time at once could each build one.
            this.slideTransitionHelperProvider = SingleCheck.provider(SlideTransitionHelper_Factory.create(this.appComponentImpl.provideRootNavigatorProvider, this.appComponentImpl.javaBlendProvider, this.appComponentImpl.navigatorWrapperProvider));
            // The step factory is kept in a local so that the same instance is stored in the field
            // and wrapped on the next line. Building a second one would split the two paths onto
            // different factories.
            TaxBracketInformationConfirmationAddressStep_Factory create = TaxBracketInformationConfirmationAddressStep_Factory.create(this.appComponentImpl.provideToolbarHelperProvider, Themer_Factory.create(), (Provider) this.appComponentImpl.productMetricsPublisherFactoryImplProvider);
            this.taxBracketInformationConfirmationAddressStepProvider = create;
            // Wraps the step factory stored just above, so it must come after that assignment. The
            // wrapper reaches the same underlying factory that the field holds.
            this.taxBracketInformationConfirmationAddressStepFactoryProvider = TaxBracketInformationConfirmationAddressStepFactory_Impl.create(create);
        }

        /**
         * The returned instance from the helper is ignored here; the caller's object is filled in
         * place.
         */
        @Override
        public void inject(NewAccountTransferIneligibleScreen screen) {
            injectNewAccountTransferIneligibleScreen(screen);
        }

        @Override
        public void inject(NewAccountSubtypeSelectionView view) {
            injectNewAccountSubtypeSelectionView(view);
        }

        @Override
        public void inject(NewAccountReviewView view) {
            injectNewAccountReviewView(view);
        }

        @Override
        public void inject(IraConversionExplanationView view) {
            injectIraConversionExplanationView(view);
        }

        @Override
        public void inject(IraConversionExplanationStep step) {
            injectIraConversionExplanationStep(step);
        }

        @Override
        public void inject(NewAccountSuccessScreen screen) {
            injectNewAccountSuccessScreen(screen);
        }

        @Override
        public void inject(NewAccountFundingSelectionScreen screen) {
            injectNewAccountFundingSelectionScreen(screen);
        }

        @Override
        public void inject(NewAccountFundingSelectionView view) {
            injectNewAccountFundingSelectionView(view);
        }

        @Override
        public void inject(NewAccountNameView view) {
            injectNewAccountNameView(view);
        }

        @Override
        public void inject(NewAccountCitizenshipResidentAlienFormView view) {
            injectNewAccountCitizenshipResidentAlienFormView(view);
        }

        @Override
        public void inject(RiskQuestionnaireJourney journey) {
            injectRiskQuestionnaireJourney(journey);
        }

        @Override
        public void inject(RiskQuestionnaireIncomeQuestionStep step) {
            injectRiskQuestionnaireIncomeQuestionStep(step);
        }

        @Override
        public void inject(RiskQuestionnaireBirthdayStep step) {
            injectRiskQuestionnaireBirthdayStep(step);
        }

        @Override
        public void inject(RiskQuestionnaireInvestmentConcernStep step) {
            injectRiskQuestionnaireInvestmentConcernStep(step);
        }

        @Override
        public void inject(RiskQuestionnaireLnwStep step) {
            injectRiskQuestionnaireLnwStep(step);
        }

        @Override
        public void inject(IraConversionReviewDetailsView view) {
            injectIraConversionReviewDetailsView(view);
        }

        @Override
        public void inject(RiskQuestionnaireResponseToLossStep step) {
            injectRiskQuestionnaireResponseToLossStep(step);
        }

        @Override
        public void inject(RolloverConfirmedScreen screen) {
            injectRolloverConfirmedScreen(screen);
        }

        @Override
        public void inject(NewAccountBirthdayView view) {
            injectNewAccountBirthdayView(view);
        }

        @Override
        public void inject(NewAccountStockExclusionsPromptScreen screen) {
            injectNewAccountStockExclusionsPromptScreen(screen);
        }

        @Override
        public void inject(NewAccountEmploymentStatusView view) {
            injectNewAccountEmploymentStatusView(view);
        }

        @Override
        public void inject(SignUpIncomeView view) {
            injectSignUpIncomeView(view);
        }

        @Override
        public void inject(SignUpIntentView view) {
            injectSignUpIntentView(view);
        }

        @Override
        public void inject(SignUpLoginView view) {
            injectSignUpLoginView(view);
        }

        @Override
        public void inject(PrivacyPolicyView view) {
            injectPrivacyPolicyView(view);
        }

        @Override
        public void inject(SignUpPreferredAndLegalNameView view) {
            injectSignUpPreferredAndLegalNameView(view);
        }

        @Override
        public void inject(SignUpForkView view) {
            injectSignUpForkView(view);
        }

        @Override
        public void inject(IraConversionReviewStep step) {
            injectIraConversionReviewStep(step);
        }

        @Override
        public void inject(IraConversionReviewView view) {
            injectIraConversionReviewView(view);
        }

        @Override
        public void inject(IraConversionTargetStep step) {
            injectIraConversionTargetStep(step);
        }

        @Override
        public void inject(IraConversionSuccessStep step) {
            injectIraConversionSuccessStep(step);
        }

        @Override
        public void inject(SecondaryPersonSameAddressQuestionView view) {
            injectSecondaryPersonSameAddressQuestionView(view);
        }

        @Override
        public void inject(NewAccountRequirementHandlingScreen screen) {
            injectNewAccountRequirementHandlingScreen(screen);
        }

        @Override
        public void inject(NewAccountRequirementHandlingView view) {
            injectNewAccountRequirementHandlingView(view);
        }

        @Override
        public void inject(LoggedOutAccountCategorySelectView view) {
            injectLoggedOutAccountCategorySelectView(view);
        }

        @Override
        public void inject(LoggedOutAccountOwnerSelectScreen screen) {
            injectLoggedOutAccountOwnerSelectScreen(screen);
        }

        @Override
        public void inject(LoggedOutAccountOwnerSelectView view) {
            injectLoggedOutAccountOwnerSelectView(view);
        }

        @Override
        public void inject(LoggedOutAccountInvestTypeView view) {
            injectLoggedOutAccountInvestTypeView(view);
        }

        @Override
        public void inject(LoggedOutAccountIraTypeSelectScreen screen) {
            injectLoggedOutAccountIraTypeSelectScreen(screen);
        }

        @Override
        public void inject(LoggedOutAccountIraTypeSelectView view) {
            injectLoggedOutAccountIraTypeSelectView(view);
        }

        @Override
        public void inject(LoggedOutAccountRolloverSelectView view) {
            injectLoggedOutAccountRolloverSelectView(view);
        }

        @Override
        public void inject(LoggedOutAccountRolloverSelectScreen screen) {
            injectLoggedOutAccountRolloverSelectScreen(screen);
        }

        @Override
        public void inject(LoggedInAccountRolloverSelectScreen screen) {
            injectLoggedInAccountRolloverSelectScreen(screen);
        }

        @Override
        public void inject(LoggedInAccountRolloverSelectView view) {
            injectLoggedInAccountRolloverSelectView(view);
        }

        @Override
        public void inject(LoggedInAccountIraTypeSelectScreen screen) {
            injectLoggedInAccountIraTypeSelectScreen(screen);
        }

        @Override
        public void inject(LoggedInAccountIraTypeSelectView view) {
            injectLoggedInAccountIraTypeSelectView(view);
        }

        @Override
        public void inject(LoggedInAccountInvestTypeScreen screen) {
            injectLoggedInAccountInvestTypeScreen(screen);
        }

        @Override
        public void inject(LoggedInAccountInvestTypeView view) {
            injectLoggedInAccountInvestTypeView(view);
        }

        @Override
        public void inject(LoggedInAccountOwnerSelectView view) {
            injectLoggedInAccountOwnerSelectView(view);
        }

        @Override
        public void inject(NewAccountEmploymentSourceOfIncomeView view) {
            injectNewAccountEmploymentSourceOfIncomeView(view);
        }

        @Override
        public void inject(NewAccountSourceOfIncomeView view) {
            injectNewAccountSourceOfIncomeView(view);
        }

        @Override
        public void inject(NewAccountOtherSourceOfIncomeView view) {
            injectNewAccountOtherSourceOfIncomeView(view);
        }

        @Override
        public void inject(NewAccountWelcomeScreen screen) {
            injectNewAccountWelcomeScreen(screen);
        }

        @Override
        public void inject(NewAccountWelcomeView view) {
            injectNewAccountWelcomeView(view);
        }

        @Override
        public void inject(RiskQuestionnaireChapterStep step) {
            injectRiskQuestionnaireChapterStep(step);
        }

        @Override
        public void inject(CashAccountReferralStep step) {
            injectCashAccountReferralStep(step);
        }

        @Override
        public void inject(NewAccountHubView view) {
            injectNewAccountHubView(view);
        }

        @Override
        public void inject(CashStitchedChapterStep step) {
            injectCashStitchedChapterStep(step);
        }

        @Override
        public void inject(StockPortfolioStitchedChapterStep step) {
            injectStockPortfolioStitchedChapterStep(step);
        }

        @Override
        public void inject(StitchedOnboardingChapterStep step) {
            injectStitchedOnboardingChapterStep(step);
        }

        @Override
        public void inject(TaxBracketCategoryFilingStatusStep step) {
            injectTaxBracketCategoryFilingStatusStep(step);
        }

        @Override
        public void inject(TaxBracketCategoryStateOfResidenceStep step) {
            injectTaxBracketCategoryStateOfResidenceStep(step);
        }

        @Override
        public void inject(NewAccountTaxBracketCategoryJourney journey) {
            injectNewAccountTaxBracketCategoryJourney(journey);
        }

        @Override
        public void inject(TaxBracketSpouseTortarixAccountStep step) {
            injectTaxBracketSpouseTortarixAccountStep(step);
        }

        @Override
        public void inject(TaxBracketSpouseTortarixLinkStep step) {
            injectTaxBracketSpouseTortarixLinkStep(step);
        }

        @Override
        public void inject(ApyBoostLandingStep step) {
            injectApyBoostLandingStep(step);
        }

        @Override
        public void inject(RiskQuestionnaireRiskAppetiteStep step) {
            injectRiskQuestionnaireRiskAppetiteStep(step);
        }

        @Override
        public void inject(RiskQuestionnaireLiquidityNeedsStep step) {
            injectRiskQuestionnaireLiquidityNeedsStep(step);
        }

        @Override
        public void inject(BondPortfolioAccountSuggestionBottomSheetView view) {
            injectBondPortfolioAccountSuggestionBottomSheetView(view);
        }

        @Override
        public void inject(BondPortfolioRiskQuestionnaireJourney journey) {
            injectBondPortfolioRiskQuestionnaireJourney(journey);
        }

        @Override
        public void inject(TaxBracketInformationConfirmationChapterStep step) {
            injectTaxBracketInformationConfirmationChapterStep(step);
        }

        @Override
        public void inject(TaxBracketInformationConfirmationFilingStatusStep step) {
            injectTaxBracketInformationConfirmationFilingStatusStep(step);
        }

        @Override
        public void inject(TaxBracketInformationConfirmationIncomeStep step) {
            injectTaxBracketInformationConfirmationIncomeStep(step);
        }

        @Override
        public void inject(TaxBracketInformationConfirmationJourney journey) {
            injectTaxBracketInformationConfirmationJourney(journey);
        }

        @Override
        public void inject(BondPortfolioTaxInputsSummaryStep step) {
            injectBondPortfolioTaxInputsSummaryStep(step);
        }

        @Override
        public void inject(OtherAccountSuggestionBottomSheet sheet) {
            injectOtherAccountSuggestionBottomSheet(sheet);
        }

        @Override
        public void inject(BondLadderRungGroupBottomSheet sheet) {
            injectBondLadderRungGroupBottomSheet(sheet);
        }

        @Override
        public void inject(BondLadderTaxEquivalentYieldBottomSheet sheet) {
            injectBondLadderTaxEquivalentYieldBottomSheet(sheet);
        }

        @Override
        public void inject(BondLadderFullyTaxedInterestBottomSheet sheet) {
            injectBondLadderFullyTaxedInterestBottomSheet(sheet);
        }

        /**
         * Every dependency is fetched with get() at the moment of injection rather than cached
         * here. The screen therefore gets whatever the parent providers yield on this call. The
         * same instance passed in is returned after all four members are set.
         */
        private NewAccountTransferIneligibleScreen injectNewAccountTransferIneligibleScreen(NewAccountTransferIneligibleScreen instance) {
            NewAccountTransferIneligibleScreen_MembersInjector.injectLinkLauncher(instance, this.appComponentImpl.linkLauncherImplProvider.get());
            NewAccountTransferIneligibleScreen_MembersInjector.injectNavigatorWrapper(instance, this.appComponentImpl.navigatorWrapperProvider.get());
            NewAccountTransferIneligibleScreen_MembersInjector.injectToolbarHelper(instance, this.appComponentImpl.provideToolbarHelperProvider.get());
            NewAccountTransferIneligibleScreen_MembersInjector.injectSignUpPortal(instance, this.appComponentImpl.signUpPortalImplProvider.get());
            return instance;
        }

        private NewAccountSubtypeSelectionView injectNewAccountSubtypeSelectionView(NewAccountSubtypeSelectionView instance) {
            // A new Themer is built with the constructor on every call, so no two views injected
            // here share one. This differs from the provider route used for the address step
            // above.
            NewAccountSubtypeSelectionView_MembersInjector.injectThemer(instance, new Themer());
            // The markup text comes from the parent provider at call time, after the themer has
            // been set.
            NewAccountSubtypeSelectionView_MembersInjector.injectMarkupText(instance, this.appComponentImpl.markupTextProvider.get());
            return instance;
        }
    }
}
