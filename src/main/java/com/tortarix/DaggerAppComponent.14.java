package com.tortarix;

import com.tortarix.basis.ui.input.stores.PasswordInputStoreFactory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.signup.SignUpComponent;
import com.tortarix.signup.ui.newaccount.LegalIntroStepFactory;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountCategorySelectView;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountCategorySelectView_MembersInjector;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountInvestTypeView;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountInvestTypeView_MembersInjector;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountIraTypeSelectScreen;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountIraTypeSelectScreen_MembersInjector;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountIraTypeSelectView;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountIraTypeSelectView_MembersInjector;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountOwnerSelectScreen;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountOwnerSelectScreen_MembersInjector;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountOwnerSelectView;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountOwnerSelectView_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountBirthdayView;
import com.tortarix.signup.ui.newaccount.NewAccountBirthdayView_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentStatusView;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentStatusView_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountPersonJourneyFactory;
import com.tortarix.signup.ui.newaccount.NewAccountReviewScreenFactory;
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourneyFactory;
import com.tortarix.signup.ui.newaccount.NewAccountStockExclusionsPromptScreen;
import com.tortarix.signup.ui.newaccount.NewAccountStockExclusionsPromptScreen_MembersInjector;
import com.tortarix.signup.ui.newaccount.RolloverConfirmedScreen;
import com.tortarix.signup.ui.newaccount.RolloverConfirmedScreen_MembersInjector;
import com.tortarix.signup.ui.newaccount.SecondaryPersonSameAddressQuestionView;
import com.tortarix.signup.ui.newaccount.SecondaryPersonSameAddressQuestionView_MembersInjector;
import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourneyFactory;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary.BondPortfolioTaxInputsSummaryJourneyFactory;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewStep;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewView;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewView_MembersInjector;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionSuccessStep;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionSuccessStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionTargetStep;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionTargetStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.requirementshandling.NewAccountRequirementHandlingScreen;
import com.tortarix.signup.ui.newaccount.requirementshandling.NewAccountRequirementHandlingScreen_MembersInjector;
import com.tortarix.signup.ui.newaccount.requirementshandling.NewAccountRequirementHandlingView;
import com.tortarix.signup.ui.newaccount.requirementshandling.NewAccountRequirementHandlingView_MembersInjector;
import com.tortarix.signup.ui.signup.PrivacyPolicyView;
import com.tortarix.signup.ui.signup.PrivacyPolicyView_MembersInjector;
import com.tortarix.signup.ui.signup.SignUpForkView;
import com.tortarix.signup.ui.signup.SignUpForkView_MembersInjector;
import com.tortarix.signup.ui.signup.SignUpIncomeView;
import com.tortarix.signup.ui.signup.SignUpIncomeView_MembersInjector;
import com.tortarix.signup.ui.signup.SignUpIntentView;
import com.tortarix.signup.ui.signup.SignUpIntentView_MembersInjector;
import com.tortarix.signup.ui.signup.SignUpLoginView;
import com.tortarix.signup.ui.signup.SignUpLoginView_MembersInjector;
import com.tortarix.signup.ui.signup.SignUpPreferredAndLegalNameView;
import com.tortarix.signup.ui.signup.SignUpPreferredAndLegalNameView_MembersInjector;
import com.tortarix.theme.Themer;
import com.tortarix.views.ExpandableContainerManager;
import com.tortarix.views.input.validators.NewPasswordLegacyValidator;
import com.tortarix.views.input.validators.StrictlyPositiveIncomeLegacyValidator;

import javax.inject.Provider;

/**
 * Holds the component implementations that wire the app's objects together. The nested sign-up
 * component does not build screens or views. It fills fields on instances that are created
 * elsewhere and passed in.
 */
public final class DaggerAppComponent {

  // Injects members into the sign-up and new-account screens and views.
  private static final class SignUpComponentImpl implements SignUpComponent {
    /**
     * These javax.inject providers are not final, so they are assigned after construction. Each
     * one must be set before any inject method that reads it runs. Otherwise get() is called on
     * null and throws NullPointerException.
     */
    private Provider<BondLadderSelectionJourneyFactory> bondLadderSelectionJourneyFactoryProvider;
    private Provider<BondPortfolioTaxInputsSummaryJourneyFactory> bondPortfolioTaxInputsSummaryJourneyFactoryProvider;
    private Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider;
    private Provider<LegalIntroStepFactory> legalIntroStepFactoryProvider;
    private Provider<NewAccountPersonJourneyFactory> newAccountPersonJourneyFactoryProvider;
    private Provider<NewAccountReviewScreenFactory> newAccountReviewScreenFactoryProvider;
    private Provider<NewAccountSecondaryPersonJourneyFactory> newAccountSecondaryPersonJourneyFactoryProvider;
    private Provider<NewPasswordLegacyValidator> newPasswordLegacyValidatorProvider;
    private Provider<PasswordInputStoreFactory> passwordInputStoreFactoryProvider;
    private Provider<StrictlyPositiveIncomeLegacyValidator> strictlyPositiveIncomeLegacyValidatorProvider;
    private Provider<ToolkitRadioListCreator> toolkitRadioListCreatorProvider;
    /**
     * Parent component. Every binding not held in the fields above is read through it, so a single
     * injection can mix this component's providers with the parent's.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Every inject method sets fields on the passed instance and returns that same object, so a
     * caller can inject and keep using it in one expression. The calls run in the order written.
     * If a get() throws partway through, fields set before it stay set and later ones stay unset.
     */
    private RolloverConfirmedScreen injectRolloverConfirmedScreen(
        RolloverConfirmedScreen instance) {
      RolloverConfirmedScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      RolloverConfirmedScreen_MembersInjector.injectUserInfoManager(instance, appComponentImpl.userInfoManagerImplProvider.get());
      RolloverConfirmedScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private NewAccountBirthdayView injectNewAccountBirthdayView(NewAccountBirthdayView instance) {
      NewAccountBirthdayView_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      return instance;
    }

    private NewAccountStockExclusionsPromptScreen injectNewAccountStockExclusionsPromptScreen(
        NewAccountStockExclusionsPromptScreen instance) {
      // The api comes from suspendApi(), which is called again on each injection.
      // NewAccountRequirementHandlingScreen takes defaultApi() instead, and the two are separate
      // bindings on the parent.
      NewAccountStockExclusionsPromptScreen_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      NewAccountStockExclusionsPromptScreen_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
      NewAccountStockExclusionsPromptScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      NewAccountStockExclusionsPromptScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      NewAccountStockExclusionsPromptScreen_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      return instance;
    }

    private NewAccountEmploymentStatusView injectNewAccountEmploymentStatusView(
        NewAccountEmploymentStatusView instance) {
      NewAccountEmploymentStatusView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    /**
     * The input method manager and animator come from the parent. The income validator comes from
     * this component's own provider, so that provider must already be assigned.
     */
    private SignUpIncomeView injectSignUpIncomeView(SignUpIncomeView instance) {
      SignUpIncomeView_MembersInjector.injectInputMethodManager(instance, appComponentImpl.inputMethodManager());
      SignUpIncomeView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      SignUpIncomeView_MembersInjector.injectStrictlyPositiveIncomeValidator(instance, strictlyPositiveIncomeLegacyValidatorProvider.get());
      return instance;
    }

    private SignUpIntentView injectSignUpIntentView(SignUpIntentView instance) {
      // A new ExpandableContainerManager is built on every injection, so no two SignUpIntentView
      // instances share one manager.
      SignUpIntentView_MembersInjector.injectExpandableContainerManager(instance, new ExpandableContainerManager());
      return instance;
    }

    private SignUpLoginView injectSignUpLoginView(SignUpLoginView instance) {
      // The application environment comes from a static module call made on each injection, not
      // from a stored provider field.
      SignUpLoginView_MembersInjector.injectApplicationEnvironment(instance, EnvironmentModule_ProvideApplicationEnvironmentFactory.provideApplicationEnvironment());
      SignUpLoginView_MembersInjector.injectInputMethodManager(instance, appComponentImpl.inputMethodManager());
      // The password validator and the password input store factory come from this component. The
      // email input store factory on the next lines comes from the parent.
      SignUpLoginView_MembersInjector.injectNewPasswordValidator(instance, newPasswordLegacyValidatorProvider.get());
      SignUpLoginView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      SignUpLoginView_MembersInjector.injectEmailInputStoreFactory(instance, appComponentImpl.emailInputStoreFactoryProvider.get());
      SignUpLoginView_MembersInjector.injectPasswordInputStoreFactory(instance, passwordInputStoreFactoryProvider.get());
      return instance;
    }

    private PrivacyPolicyView injectPrivacyPolicyView(PrivacyPolicyView instance) {
      PrivacyPolicyView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private SignUpPreferredAndLegalNameView injectSignUpPreferredAndLegalNameView(
        SignUpPreferredAndLegalNameView instance) {
      SignUpPreferredAndLegalNameView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      SignUpPreferredAndLegalNameView_MembersInjector.injectInputMethodManager(instance, appComponentImpl.inputMethodManager());
      SignUpPreferredAndLegalNameView_MembersInjector.injectNonBlankStringValidatorFactory(instance, appComponentImpl.nonBlankStringValidatorFactoryProvider.get());
      SignUpPreferredAndLegalNameView_MembersInjector.injectStringInputStoreFactory(instance, appComponentImpl.stringInputStoreFactoryProvider.get());
      // This is the only view that reads the ASCII-only validator factory. It is the one provider
      // of this component used here, next to five parent bindings.
      SignUpPreferredAndLegalNameView_MembersInjector.injectContainsAsciiCharactersOnlyValidatorFactory(instance, containsAsciiCharactersOnlyValidatorFactoryProvider.get());
      SignUpPreferredAndLegalNameView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private SignUpForkView injectSignUpForkView(SignUpForkView instance) {
      SignUpForkView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      SignUpForkView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      SignUpForkView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    /**
     * Of the three IRA conversion steps, only the review step also reads the repository, the
     * product metrics factory and the dashboard event logging. All three take the ops metrics
     * publisher.
     */
    private IraConversionReviewStep injectIraConversionReviewStep(
        IraConversionReviewStep instance) {
      IraConversionReviewStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      IraConversionReviewStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      IraConversionReviewStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      IraConversionReviewStep_MembersInjector.injectInvestmentAccountDashboardEventLogging(instance, appComponentImpl.investmentAccountDashboardEventLoggingProvider.get());
      IraConversionReviewStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private IraConversionReviewView injectIraConversionReviewView(IraConversionReviewView instance) {
      IraConversionReviewView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // As with ExpandableContainerManager above, a new Themer is built for each injected view
      // rather than shared.
      IraConversionReviewView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private IraConversionTargetStep injectIraConversionTargetStep(
        IraConversionTargetStep instance) {
      IraConversionTargetStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      IraConversionTargetStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private IraConversionSuccessStep injectIraConversionSuccessStep(
        IraConversionSuccessStep instance) {
      IraConversionSuccessStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    private SecondaryPersonSameAddressQuestionView injectSecondaryPersonSameAddressQuestionView(
        SecondaryPersonSameAddressQuestionView instance) {
      SecondaryPersonSameAddressQuestionView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    /**
     * This screen takes the most members, seventeen. Six of them come from this component's
     * providers: the person and secondary-person journeys, the legal intro, the bond ladder, the
     * review screen and the bond tax inputs. If any of those six is unassigned, injection stops at
     * that line.
     */
    private NewAccountRequirementHandlingScreen injectNewAccountRequirementHandlingScreen(
        NewAccountRequirementHandlingScreen instance) {
      NewAccountRequirementHandlingScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      NewAccountRequirementHandlingScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      NewAccountRequirementHandlingScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      NewAccountRequirementHandlingScreen_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      NewAccountRequirementHandlingScreen_MembersInjector.injectDashboardPortal(instance, appComponentImpl.dashboardPortalImplProvider.get());
      NewAccountRequirementHandlingScreen_MembersInjector.injectInvestmentPortal(instance, appComponentImpl.investmentPortalImplProvider.get());
      NewAccountRequirementHandlingScreen_MembersInjector.injectNewAccountPersonJourneyFactory(instance, newAccountPersonJourneyFactoryProvider.get());
      NewAccountRequirementHandlingScreen_MembersInjector.injectNewAccountSecondPersonJourneyFactory(instance, newAccountSecondaryPersonJourneyFactoryProvider.get());
      NewAccountRequirementHandlingScreen_MembersInjector.injectLegalIntroStepFactory(instance, legalIntroStepFactoryProvider.get());
      NewAccountRequirementHandlingScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      NewAccountRequirementHandlingScreen_MembersInjector.injectSoftAppUpgradeBlockerStepFactory(instance, appComponentImpl.softAppUpgradeBlockerStepFactoryProvider.get());
      NewAccountRequirementHandlingScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      NewAccountRequirementHandlingScreen_MembersInjector.injectBondLadderSelectionJourneyFactory(instance, bondLadderSelectionJourneyFactoryProvider.get());
      NewAccountRequirementHandlingScreen_MembersInjector.injectNewAccountReviewScreenFactory(instance, newAccountReviewScreenFactoryProvider.get());
      NewAccountRequirementHandlingScreen_MembersInjector.injectBondPortfolioTaxInputsSummaryJourneyFactory(instance, bondPortfolioTaxInputsSummaryJourneyFactoryProvider.get());
      NewAccountRequirementHandlingScreen_MembersInjector.injectMfaSetupPortal(instance, appComponentImpl.mfaSetupPortalImplProvider.get());
      // The crash reporter is injected last, so it is set only if every earlier get() in this
      // method returned.
      NewAccountRequirementHandlingScreen_MembersInjector.injectCrashReporter(instance, appComponentImpl.sentryCrashReporterProvider.get());
      return instance;
    }

    private NewAccountRequirementHandlingView injectNewAccountRequirementHandlingView(
        NewAccountRequirementHandlingView instance) {
      NewAccountRequirementHandlingView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private LoggedOutAccountCategorySelectView injectLoggedOutAccountCategorySelectView(
        LoggedOutAccountCategorySelectView instance) {
      // The animator here comes from a direct provideBlend() call made on each injection, not from
      // javaBlendProvider as in the sign-up views above. The other logged-out views below use the
      // same source.
      LoggedOutAccountCategorySelectView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      LoggedOutAccountCategorySelectView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      LoggedOutAccountCategorySelectView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      LoggedOutAccountCategorySelectView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private LoggedOutAccountOwnerSelectScreen injectLoggedOutAccountOwnerSelectScreen(
        LoggedOutAccountOwnerSelectScreen instance) {
      LoggedOutAccountOwnerSelectScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      // Both the owner-select and IRA-type-select screens read this component's radio list creator
      // provider.
      LoggedOutAccountOwnerSelectScreen_MembersInjector.injectRadioListCreator(instance, toolkitRadioListCreatorProvider.get());
      LoggedOutAccountOwnerSelectScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      LoggedOutAccountOwnerSelectScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      LoggedOutAccountOwnerSelectScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      LoggedOutAccountOwnerSelectScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      LoggedOutAccountOwnerSelectScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private LoggedOutAccountOwnerSelectView injectLoggedOutAccountOwnerSelectView(
        LoggedOutAccountOwnerSelectView instance) {
      // Same blend source as the other logged-out views, but this member is named blend rather
      // than animator, so its injector method is injectBlend.
      LoggedOutAccountOwnerSelectView_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
      LoggedOutAccountOwnerSelectView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private LoggedOutAccountInvestTypeView injectLoggedOutAccountInvestTypeView(
        LoggedOutAccountInvestTypeView instance) {
      LoggedOutAccountInvestTypeView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      LoggedOutAccountInvestTypeView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private LoggedOutAccountIraTypeSelectScreen injectLoggedOutAccountIraTypeSelectScreen(
        LoggedOutAccountIraTypeSelectScreen instance) {
      LoggedOutAccountIraTypeSelectScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      LoggedOutAccountIraTypeSelectScreen_MembersInjector.injectRadioListCreator(instance, toolkitRadioListCreatorProvider.get());
      LoggedOutAccountIraTypeSelectScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      LoggedOutAccountIraTypeSelectScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      LoggedOutAccountIraTypeSelectScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      LoggedOutAccountIraTypeSelectScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      LoggedOutAccountIraTypeSelectScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private LoggedOutAccountIraTypeSelectView injectLoggedOutAccountIraTypeSelectView(
        LoggedOutAccountIraTypeSelectView instance) {
      LoggedOutAccountIraTypeSelectView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      LoggedOutAccountIraTypeSelectView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }
  }
}
