/*
 * Declares a Dagger subcomponent that fills the injected members of the sign-up and new-account
 * screens, views, journeys, steps and bottom sheets. A parent component exposes the Factory, and
 * create() builds a SignUpComponent with no arguments. Each UI object is then passed to the inject
 * overload for its own type, which sets that object's @Inject members from the parent's bindings
 * and from @Inject constructors. SignUpComponentProvider holds an instance for static lookup, and
 * inject must run before any injected member is read.
 */
package com.tortarix.signup

import com.tortarix.signup.ui.newaccount.CashAccountReferralJourney
import com.tortarix.signup.ui.newaccount.CashAccountReferralStep
import com.tortarix.signup.ui.newaccount.CashStitchedChapterStep
import com.tortarix.signup.ui.newaccount.LoggedInAccountInvestTypeScreen
import com.tortarix.signup.ui.newaccount.LoggedInAccountInvestTypeView
import com.tortarix.signup.ui.newaccount.LoggedInAccountIraTypeSelectScreen
import com.tortarix.signup.ui.newaccount.LoggedInAccountIraTypeSelectView
import com.tortarix.signup.ui.newaccount.LoggedInAccountOwnerSelectView
import com.tortarix.signup.ui.newaccount.LoggedInAccountRolloverSelectScreen
import com.tortarix.signup.ui.newaccount.LoggedInAccountRolloverSelectView
import com.tortarix.signup.ui.newaccount.LoggedOutAccountCategorySelectView
import com.tortarix.signup.ui.newaccount.LoggedOutAccountInvestTypeView
import com.tortarix.signup.ui.newaccount.LoggedOutAccountIraTypeSelectScreen
import com.tortarix.signup.ui.newaccount.LoggedOutAccountIraTypeSelectView
import com.tortarix.signup.ui.newaccount.LoggedOutAccountOwnerSelectScreen
import com.tortarix.signup.ui.newaccount.LoggedOutAccountOwnerSelectView
import com.tortarix.signup.ui.newaccount.LoggedOutAccountRolloverSelectScreen
import com.tortarix.signup.ui.newaccount.LoggedOutAccountRolloverSelectView
import com.tortarix.signup.ui.newaccount.NewAccountAffiliatedQuestionView
import com.tortarix.signup.ui.newaccount.NewAccountBirthdayView
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipResidentAlienFormView
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipView
import com.tortarix.signup.ui.newaccount.NewAccountComboQuestionView
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentSourceOfIncomeView
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentStatusView
import com.tortarix.signup.ui.newaccount.NewAccountFundingSelectionScreen
import com.tortarix.signup.ui.newaccount.NewAccountFundingSelectionView
import com.tortarix.signup.ui.newaccount.NewAccountHubView
import com.tortarix.signup.ui.newaccount.NewAccountInstitutionalInvestorPersonView
import com.tortarix.signup.ui.newaccount.NewAccountNameView
import com.tortarix.signup.ui.newaccount.NewAccountOtherSourceOfIncomeView
import com.tortarix.signup.ui.newaccount.NewAccountReviewScreen
import com.tortarix.signup.ui.newaccount.NewAccountReviewView
import com.tortarix.signup.ui.newaccount.NewAccountSourceOfIncomeView
import com.tortarix.signup.ui.newaccount.NewAccountStockExclusionsPromptScreen
import com.tortarix.signup.ui.newaccount.NewAccountSubtypeSelectionView
import com.tortarix.signup.ui.newaccount.NewAccountSuccessScreen
import com.tortarix.signup.ui.newaccount.NewAccountTaxBracketCategoryJourney
import com.tortarix.signup.ui.newaccount.NewAccountTransferIneligibleScreen
import com.tortarix.signup.ui.newaccount.NewAccountWelcomeScreen
import com.tortarix.signup.ui.newaccount.NewAccountWelcomeView
import com.tortarix.signup.ui.newaccount.RolloverConfirmedScreen
import com.tortarix.signup.ui.newaccount.SecondaryPersonPickerView
import com.tortarix.signup.ui.newaccount.SecondaryPersonSameAddressQuestionView
import com.tortarix.signup.ui.newaccount.StitchedOnboardingChapterStep
import com.tortarix.signup.ui.newaccount.StockPortfolioStitchedChapterStep
import com.tortarix.signup.ui.newaccount.TaxBracketCategoryFilingStatusStep
import com.tortarix.signup.ui.newaccount.TaxBracketCategoryStateOfResidenceStep
import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixAccountStep
import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixLinkStep
import com.tortarix.signup.ui.newaccount.UserSourceItemView
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderFullyTaxedInterestBottomSheet
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderRungGroupBottomSheet
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderTaxEquivalentYieldBottomSheet
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.BondPortfolioAccountSuggestionBottomSheetView
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.BondPortfolioRiskQuestionnaireJourney
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.RiskQuestionnaireLiquidityNeedsStep
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.RiskQuestionnaireRiskAppetiteStep
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationChapterStep
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationFilingStatusStep
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationIncomeStep
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationJourney
import com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary.BondPortfolioTaxInputsSummaryJourney
import com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary.BondPortfolioTaxInputsSummaryStep
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionExplanationStep
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionExplanationView
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewDetailsView
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewStep
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewView
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionSuccessStep
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionTargetStep
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionTargetView
import com.tortarix.signup.ui.newaccount.requirementshandling.NewAccountRequirementHandlingScreen
import com.tortarix.signup.ui.newaccount.requirementshandling.NewAccountRequirementHandlingView
import com.tortarix.signup.ui.newaccount.riskquestionnaire.OtherAccountSuggestionBottomSheet
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireBirthdayStep
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireChapterStep
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireIncomeQuestionStep
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireInvestmentConcernStep
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireLnwStep
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireResponseToLossStep
import com.tortarix.signup.ui.signup.ApyBoostLandingStep
import com.tortarix.signup.ui.signup.PrivacyPolicyView
import com.tortarix.signup.ui.signup.SignUpForkView
import com.tortarix.signup.ui.signup.SignUpIncomeView
import com.tortarix.signup.ui.signup.SignUpIntentView
import com.tortarix.signup.ui.signup.SignUpLoginView
import com.tortarix.signup.ui.signup.SignUpMaritalStatusView
import com.tortarix.signup.ui.signup.SignUpPreferredAndLegalNameView

import dagger.Subcomponent

@Subcomponent
internal interface SignUpComponent {
  /**
   * The parent graph exposes this factory. create takes no parameters because nothing has to be
   * bound into the subcomponent when it is built.
   */
  @Subcomponent.Factory
  interface Factory {
    /**
     * Each call builds a separate component. Because it has no scope annotation, only bindings
     * scoped in the parent are shared between instances; bindings resolved here are provided fresh
     * on each inject.
     */
    fun create(): SignUpComponent
  }
  fun inject(cashAccountReferralJourney: CashAccountReferralJourney)
  /**
   * Journey and Step types each need their own method even within one flow, because injecting one
   * object never reaches the objects it holds.
   */
  fun inject(cashAccountReferralStep: CashAccountReferralStep)
  fun inject(cashStitchedChapterStep: CashStitchedChapterStep)
  /**
   * The LoggedIn and LoggedOut variants below are distinct types, so each has its own overload
   * even where the two flows mirror each other.
   */
  fun inject(loggedInAccountInvestTypeScreen: LoggedInAccountInvestTypeScreen)
  fun inject(loggedInAccountInvestTypeView: LoggedInAccountInvestTypeView)
  fun inject(loggedInAccountIraTypeSelectScreen: LoggedInAccountIraTypeSelectScreen)
  fun inject(loggedInAccountIraTypeSelectView: LoggedInAccountIraTypeSelectView)
  fun inject(loggedInAccountOwnerSelectView: LoggedInAccountOwnerSelectView)
  fun inject(loggedInAccountRolloverSelectScreen: LoggedInAccountRolloverSelectScreen)
  fun inject(loggedInAccountRolloverSelectView: LoggedInAccountRolloverSelectView)
  fun inject(loggedOutAccountCategorySelectView: LoggedOutAccountCategorySelectView)
  fun inject(loggedOutAccountInvestTypeView: LoggedOutAccountInvestTypeView)
  fun inject(loggedOutAccountIraTypeSelectScreen: LoggedOutAccountIraTypeSelectScreen)
  fun inject(loggedOutAccountIraTypeSelectView: LoggedOutAccountIraTypeSelectView)
  fun inject(loggedOutAccountOwnerSelectScreen: LoggedOutAccountOwnerSelectScreen)
  fun inject(loggedOutAccountOwnerSelectView: LoggedOutAccountOwnerSelectView)
  fun inject(loggedOutAccountRolloverSelectScreen: LoggedOutAccountRolloverSelectScreen)
  fun inject(loggedOutAccountRolloverSelectView: LoggedOutAccountRolloverSelectView)
  fun inject(newAccountAffiliatedQuestionView: NewAccountAffiliatedQuestionView)
  fun inject(newAccountBirthdayView: NewAccountBirthdayView)
  fun inject(newAccountCitizenshipResidentAlienFormView: NewAccountCitizenshipResidentAlienFormView)
  fun inject(newAccountCitizenshipView: NewAccountCitizenshipView)
  fun inject(newAccountComboQuestionView: NewAccountComboQuestionView)
  fun inject(newAccountEmploymentSourceOfIncomeView: NewAccountEmploymentSourceOfIncomeView)
  fun inject(newAccountEmploymentStatusView: NewAccountEmploymentStatusView)
  /**
   * Screen and View types of the same name get separate overloads, because injecting a Screen
   * fills only the Screen's own members, not those of its View.
   */
  fun inject(newAccountFundingSelectionScreen: NewAccountFundingSelectionScreen)
  fun inject(newAccountFundingSelectionView: NewAccountFundingSelectionView)
  fun inject(newAccountHubView: NewAccountHubView)
  fun inject(newAccountInstitutionalInvestorPersonView: NewAccountInstitutionalInvestorPersonView)
  fun inject(newAccountNameView: NewAccountNameView)
  fun inject(newAccountOtherSourceOfIncomeView: NewAccountOtherSourceOfIncomeView)
  fun inject(newAccountReviewScreen: NewAccountReviewScreen)
  fun inject(newAccountReviewView: NewAccountReviewView)
  fun inject(newAccountSourceOfIncomeView: NewAccountSourceOfIncomeView)
  fun inject(newAccountStockExclusionsPromptScreen: NewAccountStockExclusionsPromptScreen)
  fun inject(newAccountSubtypeSelectionView: NewAccountSubtypeSelectionView)
  fun inject(newAccountSuccessScreen: NewAccountSuccessScreen)
  fun inject(newAccountTaxBracketCategoryJourney: NewAccountTaxBracketCategoryJourney)
  fun inject(newAccountTransferIneligibleScreen: NewAccountTransferIneligibleScreen)
  fun inject(newAccountWelcomeScreen: NewAccountWelcomeScreen)
  fun inject(newAccountWelcomeView: NewAccountWelcomeView)
  fun inject(rolloverConfirmedScreen: RolloverConfirmedScreen)
  fun inject(secondaryPersonPickerView: SecondaryPersonPickerView)
  fun inject(secondaryPersonSameAddressQuestionView: SecondaryPersonSameAddressQuestionView)
  fun inject(stitchedOnboardingChapterStep: StitchedOnboardingChapterStep)
  fun inject(stockPortfolioStitchedChapterStep: StockPortfolioStitchedChapterStep)
  /**
   * Dagger ignores the parameter name. Only the type TaxBracketCategoryFilingStatusStep selects
   * this overload and decides which class is filled.
   */
  fun inject(riskQuestionnaireFilingStatusStep: TaxBracketCategoryFilingStatusStep)
  /**
   * Here too only the TaxBracketCategoryStateOfResidenceStep type matters, whatever the parameter
   * is called.
   */
  fun inject(riskQuestionnaireStateOfResidenceStep: TaxBracketCategoryStateOfResidenceStep)
  fun inject(taxBracketSpouseTortarixAccountStep: TaxBracketSpouseTortarixAccountStep)
  fun inject(taxBracketSpouseTortarixLinkStep: TaxBracketSpouseTortarixLinkStep)
  fun inject(userSourceItemView: UserSourceItemView)
  /**
   * Bottom sheets are injected the same way as screens: each sheet instance must be passed here
   * before it reads its injected fields.
   */
  fun inject(bondLadderFullyTaxedInterestBottomSheet: BondLadderFullyTaxedInterestBottomSheet)
  fun inject(bondLadderRungGroupBottomSheet: BondLadderRungGroupBottomSheet)
  fun inject(bondLadderTaxEquivalentYieldBottomSheet: BondLadderTaxEquivalentYieldBottomSheet)
  fun inject(bondPortfolioAccountSuggestionBottomSheetView: BondPortfolioAccountSuggestionBottomSheetView)
  fun inject(bondPortfolioRiskQuestionnaireJourney: BondPortfolioRiskQuestionnaireJourney)
  fun inject(riskQuestionnaireLiquidityNeedsStep: RiskQuestionnaireLiquidityNeedsStep)
  fun inject(riskQuestionnaireRiskAppetiteStep: RiskQuestionnaireRiskAppetiteStep)
  fun inject(taxBracketInformationConfirmationChapterStep: TaxBracketInformationConfirmationChapterStep)
  fun inject(taxBracketInformationConfirmationFilingStatusStep: TaxBracketInformationConfirmationFilingStatusStep)
  fun inject(taxBracketInformationConfirmationIncomeStep: TaxBracketInformationConfirmationIncomeStep)
  fun inject(taxBracketInformationConfirmationJourney: TaxBracketInformationConfirmationJourney)
  fun inject(bondPortfolioTaxInputsSummaryJourney: BondPortfolioTaxInputsSummaryJourney)
  fun inject(bondPortfolioTaxInputsSummaryStep: BondPortfolioTaxInputsSummaryStep)
  fun inject(iraConversionExplanationStep: IraConversionExplanationStep)
  fun inject(iraConversionExplanationView: IraConversionExplanationView)
  fun inject(iraConversionReviewDetailsView: IraConversionReviewDetailsView)
  fun inject(iraConversionReviewStep: IraConversionReviewStep)
  fun inject(iraConversionReviewView: IraConversionReviewView)
  fun inject(iraConversionSuccessStep: IraConversionSuccessStep)
  /**
   * This overload is resolved from the IraConversionTargetStep type alone, whatever the parameter
   * is called.
   */
  fun inject(iraConversionTargetScreen: IraConversionTargetStep)
  fun inject(iraConversionTargetView: IraConversionTargetView)
  fun inject(newAccountRequirementHandlingScreen: NewAccountRequirementHandlingScreen)
  fun inject(newAccountRequirementHandlingView: NewAccountRequirementHandlingView)
  fun inject(otherAccountSuggestionBottomSheet: OtherAccountSuggestionBottomSheet)
  fun inject(riskQuestionnaireBirthdayStep: RiskQuestionnaireBirthdayStep)
  fun inject(riskQuestionnaireChapterStep: RiskQuestionnaireChapterStep)
  fun inject(riskQuestionnaireIncomeQuestionStep: RiskQuestionnaireIncomeQuestionStep)
  fun inject(riskQuestionnaireInvestmentConcernStep: RiskQuestionnaireInvestmentConcernStep)
  /**
   * Calling inject twice on the same object sets every member again, replacing the earlier
   * references with newly provided values for unscoped bindings.
   */
  fun inject(riskQuestionnaireJourney: RiskQuestionnaireJourney)
  fun inject(riskQuestionnaireLnwStep: RiskQuestionnaireLnwStep)
  fun inject(riskQuestionnaireResponseToLossStep: RiskQuestionnaireResponseToLossStep)
  fun inject(apyBoostLandingStep: ApyBoostLandingStep)
  fun inject(privacyPolicyView: PrivacyPolicyView)
  fun inject(signUpForkView: SignUpForkView)
  fun inject(signUpIncomeView: SignUpIncomeView)
  fun inject(signUpIntentView: SignUpIntentView)
  fun inject(signUpLoginView: SignUpLoginView)
  fun inject(signUpMaritalStatusView: SignUpMaritalStatusView)
  /**
   * Every inject method returns Unit. If a dependency cannot be built, the exception is thrown out
   * of the inject call itself.
   */
  fun inject(signUpPreferredAndLegalNameView: SignUpPreferredAndLegalNameView)
}
