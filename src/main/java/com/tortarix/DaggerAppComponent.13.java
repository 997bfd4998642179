package com.tortarix;
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory;
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory;
import com.tortarix.signup.SignUpComponent;
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipResidentAlienFormView;
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipResidentAlienFormView_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountFundingSelectionScreen;
import com.tortarix.signup.ui.newaccount.NewAccountFundingSelectionScreen_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountFundingSelectionView;
import com.tortarix.signup.ui.newaccount.NewAccountFundingSelectionView_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountNameView;
import com.tortarix.signup.ui.newaccount.NewAccountNameView_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountReviewView;
import com.tortarix.signup.ui.newaccount.NewAccountReviewView_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountSuccessScreen;
import com.tortarix.signup.ui.newaccount.NewAccountSuccessScreen_MembersInjector;
import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressStepFactory;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionExplanationStep;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionExplanationStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionExplanationView;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionExplanationView_MembersInjector;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewDetailsView;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewDetailsView_MembersInjector;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireBirthdayStep;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireBirthdayStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireBondChapterStepFactory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireBondLadderSuitabilityContextStepFactory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireCapitalPreservationGoalStepFactory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireIncomeQuestionStep;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireIncomeQuestionStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireInvestmentConcernStep;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireInvestmentConcernStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney_MembersInjector;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireLnwStep;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireLnwStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireMinimumHoldingPeriodStepFactory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnairePrincipalRiskStepFactory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireResponseToLossStep;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireResponseToLossStep_MembersInjector;
import com.tortarix.theme.Themer;
import com.tortarix.ui.SuccessScreen_MembersInjector;
import com.tortarix.ui.TimeFormatter;
import com.tortarix.views.input.validators.ContainsAsciiCharactersOnlyLegacyValidator;
import com.tortarix.views.input.validators.CountryValidatorFactory;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;

import javax.inject.Provider;

public final class DaggerAppComponent {


  /**
   * Sign-up subcomponent. Bindings scoped to sign-up are held in the providers below, and app-wide
   * bindings are read from appComponentImpl. Each inject method sets fields on an instance that
   * already exists and returns that same instance, so callers can inject and use the result in one
   * expression.
   */
  private static final class SignUpComponentImpl implements SignUpComponent {
    /**
     * These provider fields are not final and have no initializer, so each must be assigned before
     * any inject method runs. Otherwise the matching get() call throws a NullPointerException
     * partway through injection.
     */
    private Provider<ContainsAsciiCharactersOnlyLegacyValidator> containsAsciiCharactersOnlyLegacyValidatorProvider;

    private Provider<CountryValidatorFactory> countryValidatorFactoryProvider;

    private Provider<NonBlankStringLegacyValidator> nonBlankStringLegacyValidatorProvider;

    private Provider<RiskQuestionnaireBondChapterStepFactory> riskQuestionnaireBondChapterStepFactoryProvider;

    private Provider<RiskQuestionnaireBondLadderSuitabilityContextStepFactory> riskQuestionnaireBondLadderSuitabilityContextStepFactoryProvider;

    private Provider<RiskQuestionnaireMinimumHoldingPeriodStepFactory> riskQuestionnaireMinimumHoldingPeriodStepFactoryProvider;

    private Provider<RiskQuestionnaireCapitalPreservationGoalStepFactory> riskQuestionnaireCapitalPreservationGoalStepFactoryProvider;

    private Provider<RiskQuestionnairePrincipalRiskStepFactory> riskQuestionnairePrincipalRiskStepFactoryProvider;

    private Provider<TaxBracketHomeAddressStepFactory> taxBracketHomeAddressStepFactoryProvider;

    private Provider<TimeFormatter> timeFormatterProvider;

    private Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider;

    private Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider;

    /**
     * Parent component. Every appComponentImpl.*Provider and helper call below resolves against
     * it, so this subcomponent cannot outlive the parent's bindings.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Each get() runs once per injection, at the moment this method runs. Whether two views
     * receive the same formatter or laboratory depends on how the provider is bound, not on
     * anything here.
     */
    private NewAccountReviewView injectNewAccountReviewView(NewAccountReviewView instance) {
      NewAccountReviewView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      NewAccountReviewView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      NewAccountReviewView_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
      NewAccountReviewView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      NewAccountReviewView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    private IraConversionExplanationView injectIraConversionExplanationView(
        IraConversionExplanationView instance) {
      IraConversionExplanationView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      IraConversionExplanationView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      IraConversionExplanationView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      IraConversionExplanationView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private IraConversionExplanationStep injectIraConversionExplanationStep(
        IraConversionExplanationStep instance) {
      IraConversionExplanationStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      IraConversionExplanationStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      IraConversionExplanationStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      IraConversionExplanationStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      IraConversionExplanationStep_MembersInjector.injectInvestmentAccountDashboardEventLogging(instance, appComponentImpl.investmentAccountDashboardEventLoggingProvider.get());
      IraConversionExplanationStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      IraConversionExplanationStep_MembersInjector.injectEmailSender(instance, appComponentImpl.provideEmailSenderProvider.get());
      return instance;
    }

    /**
     * The instance is also passed to SuccessScreen_MembersInjector, so it is a SuccessScreen as
     * well. Those inherited members are set first, before the NewAccountSuccessScreen fields,
     * which matches the superclass-then-subclass order used for member injection.
     */
    private NewAccountSuccessScreen injectNewAccountSuccessScreen(NewAccountSuccessScreen instance) {
      SuccessScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      NewAccountSuccessScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      // defaultApi() is a method on the parent rather than a provider field. It is called again on
      // every injection of this screen.
      NewAccountSuccessScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      NewAccountSuccessScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      NewAccountSuccessScreen_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      NewAccountSuccessScreen_MembersInjector.injectPrefundedPortal(instance, appComponentImpl.preFundedPortalImplProvider.get());
      NewAccountSuccessScreen_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      NewAccountSuccessScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    /**
     * This screen takes the most dependencies of any method here. Calls run top to bottom, so if
     * any get() throws, the fields injected earlier stay set and the later ones stay unset.
     */
    private NewAccountFundingSelectionScreen injectNewAccountFundingSelectionScreen(
        NewAccountFundingSelectionScreen instance) {
      NewAccountFundingSelectionScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      NewAccountFundingSelectionScreen_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      NewAccountFundingSelectionScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      NewAccountFundingSelectionScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      // The injector method name is used exactly as it is declared on the members injector.
      // Renaming it here alone would not compile.
      NewAccountFundingSelectionScreen_MembersInjector.injectNetworkErroToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      NewAccountFundingSelectionScreen_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      NewAccountFundingSelectionScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      NewAccountFundingSelectionScreen_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      NewAccountFundingSelectionScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      NewAccountFundingSelectionScreen_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      // errorReporter() is called directly on the parent component, like defaultApi(), instead of
      // going through a provider field.
      NewAccountFundingSelectionScreen_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      NewAccountFundingSelectionScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      NewAccountFundingSelectionScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private NewAccountFundingSelectionView injectNewAccountFundingSelectionView(
        NewAccountFundingSelectionView instance) {
      NewAccountFundingSelectionView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      NewAccountFundingSelectionView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      NewAccountFundingSelectionView_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      NewAccountFundingSelectionView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      NewAccountFundingSelectionView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      return instance;
    }

    /**
     * Both validators come from this subcomponent's providers, not the parent's. A name view can
     * therefore only be injected through the sign-up component.
     */
    private NewAccountNameView injectNewAccountNameView(NewAccountNameView instance) {
      NewAccountNameView_MembersInjector.injectNonBlankStringValidator(instance, nonBlankStringLegacyValidatorProvider.get());
      NewAccountNameView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      NewAccountNameView_MembersInjector.injectContainsAsciiCharactersOnlyLegacyValidator(instance, containsAsciiCharactersOnlyLegacyValidatorProvider.get());
      return instance;
    }

    private NewAccountCitizenshipResidentAlienFormView injectNewAccountCitizenshipResidentAlienFormView(
        NewAccountCitizenshipResidentAlienFormView instance) {
      NewAccountCitizenshipResidentAlienFormView_MembersInjector.injectCountryValidatorFactory(instance, countryValidatorFactoryProvider.get());
      // A new Themer is built on every injection instead of being taken from a provider. Each
      // resident-alien form view gets its own instance, and none is shared with other views.
      NewAccountCitizenshipResidentAlienFormView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * The journey receives one factory for each optional questionnaire step it can build. All of
     * these factories are sign-up bindings, while navigation, API and error reporting come from
     * the parent.
     */
    private RiskQuestionnaireJourney injectRiskQuestionnaireJourney(
        RiskQuestionnaireJourney instance) {
      RiskQuestionnaireJourney_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      RiskQuestionnaireJourney_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      RiskQuestionnaireJourney_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      RiskQuestionnaireJourney_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      RiskQuestionnaireJourney_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      RiskQuestionnaireJourney_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RiskQuestionnaireJourney_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      RiskQuestionnaireJourney_MembersInjector.injectRiskQuestionnaireBondChapterStepFactory(instance, riskQuestionnaireBondChapterStepFactoryProvider.get());
      // The setter name omits "Context", but it receives the bond ladder suitability context step
      // factory from the provider on this line.
      RiskQuestionnaireJourney_MembersInjector.injectRiskQuestionnaireBondLadderSuitabilityFactory(instance, riskQuestionnaireBondLadderSuitabilityContextStepFactoryProvider.get());
      RiskQuestionnaireJourney_MembersInjector.injectRiskQuestionnaireMinimumHoldingPeriodStepFactory(instance, riskQuestionnaireMinimumHoldingPeriodStepFactoryProvider.get());
      RiskQuestionnaireJourney_MembersInjector.injectRiskQuestionnaireCapitalPreservationGoalStepFactory(instance, riskQuestionnaireCapitalPreservationGoalStepFactoryProvider.get());
      RiskQuestionnaireJourney_MembersInjector.injectRiskQuestionnairePrincipalRiskStepFactory(instance, riskQuestionnairePrincipalRiskStepFactoryProvider.get());
      // The home address step factory injected into the journey is the tax-bracket variant.
      RiskQuestionnaireJourney_MembersInjector.injectHomeAddressStepFactory(instance, taxBracketHomeAddressStepFactoryProvider.get());
      RiskQuestionnaireJourney_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * The income step and the LNW step both draw a money input store factory and a minimum-number
     * validator factory from the same two sign-up providers. A change to either binding affects
     * both steps.
     */
    private RiskQuestionnaireIncomeQuestionStep injectRiskQuestionnaireIncomeQuestionStep(
        RiskQuestionnaireIncomeQuestionStep instance) {
      RiskQuestionnaireIncomeQuestionStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      RiskQuestionnaireIncomeQuestionStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RiskQuestionnaireIncomeQuestionStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      RiskQuestionnaireIncomeQuestionStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      RiskQuestionnaireIncomeQuestionStep_MembersInjector.injectMoneyInputStoreFactory(instance, moneyInputStoreFactoryProvider.get());
      RiskQuestionnaireIncomeQuestionStep_MembersInjector.injectMinNumberValidatorFactory(instance, minNumberValidatorFactoryProvider.get());
      RiskQuestionnaireIncomeQuestionStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * The birthday step gets the same realClockProvider as the funding selection view. Any date
     * logic in both therefore reads one clock binding.
     */
    private RiskQuestionnaireBirthdayStep injectRiskQuestionnaireBirthdayStep(
        RiskQuestionnaireBirthdayStep instance) {
      RiskQuestionnaireBirthdayStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      RiskQuestionnaireBirthdayStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RiskQuestionnaireBirthdayStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      RiskQuestionnaireBirthdayStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      RiskQuestionnaireBirthdayStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      return instance;
    }

    private RiskQuestionnaireInvestmentConcernStep injectRiskQuestionnaireInvestmentConcernStep(
        RiskQuestionnaireInvestmentConcernStep instance) {
      RiskQuestionnaireInvestmentConcernStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      RiskQuestionnaireInvestmentConcernStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RiskQuestionnaireInvestmentConcernStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      RiskQuestionnaireInvestmentConcernStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      RiskQuestionnaireInvestmentConcernStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private RiskQuestionnaireLnwStep injectRiskQuestionnaireLnwStep(
        RiskQuestionnaireLnwStep instance) {
      RiskQuestionnaireLnwStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      RiskQuestionnaireLnwStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RiskQuestionnaireLnwStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      RiskQuestionnaireLnwStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // inputMethodManager() is obtained by calling the parent directly. Only the LNW step among
      // the questionnaire steps is given one.
      RiskQuestionnaireLnwStep_MembersInjector.injectInputMethodManager(instance, appComponentImpl.inputMethodManager());
      RiskQuestionnaireLnwStep_MembersInjector.injectMoneyInputStoreFactory(instance, moneyInputStoreFactoryProvider.get());
      RiskQuestionnaireLnwStep_MembersInjector.injectMinNumberValidatorFactory(instance, minNumberValidatorFactoryProvider.get());
      RiskQuestionnaireLnwStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * Only the money formatter is injected here. Any other field on this view stays at whatever it
     * was before injection.
     */
    private IraConversionReviewDetailsView injectIraConversionReviewDetailsView(
        IraConversionReviewDetailsView instance) {
      IraConversionReviewDetailsView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private RiskQuestionnaireResponseToLossStep injectRiskQuestionnaireResponseToLossStep(
        RiskQuestionnaireResponseToLossStep instance) {
      RiskQuestionnaireResponseToLossStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      RiskQuestionnaireResponseToLossStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RiskQuestionnaireResponseToLossStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      RiskQuestionnaireResponseToLossStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      RiskQuestionnaireResponseToLossStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }
  }
}
