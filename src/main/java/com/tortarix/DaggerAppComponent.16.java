package com.tortarix;
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory;
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory;
import com.tortarix.signup.SignUpComponent;
import com.tortarix.signup.ui.newaccount.NewAccountTaxBracketCategoryJourney;
import com.tortarix.signup.ui.newaccount.NewAccountTaxBracketCategoryJourney_MembersInjector;
import com.tortarix.signup.ui.newaccount.SlideTransitionHelper;
import com.tortarix.signup.ui.newaccount.TaxBracketCategoryStateOfResidenceStep;
import com.tortarix.signup.ui.newaccount.TaxBracketCategoryStateOfResidenceStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressStepFactory;
import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixAccountStep;
import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixAccountStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixLinkStep;
import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixLinkStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderFullyTaxedInterestBottomSheet;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderFullyTaxedInterestBottomSheet_MembersInjector;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderRungGroupBottomSheet;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderRungGroupBottomSheet_MembersInjector;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderTaxEquivalentYieldBottomSheet;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderTaxEquivalentYieldBottomSheet_MembersInjector;
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.BondPortfolioAccountSuggestionBottomSheetView;
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.BondPortfolioAccountSuggestionBottomSheetView_MembersInjector;
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.BondPortfolioRiskQuestionnaireJourney;
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.BondPortfolioRiskQuestionnaireJourney_MembersInjector;
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.RiskQuestionnaireLiquidityNeedsStep;
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.RiskQuestionnaireLiquidityNeedsStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.RiskQuestionnaireRiskAppetiteStep;
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.RiskQuestionnaireRiskAppetiteStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationAddressStepFactory;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationChapterStep;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationChapterStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationFilingStatusStep;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationFilingStatusStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationIncomeStep;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationIncomeStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationJourney;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationJourney_MembersInjector;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary.BondPortfolioTaxInputsSummaryStep;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary.BondPortfolioTaxInputsSummaryStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.OtherAccountSuggestionBottomSheet;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.OtherAccountSuggestionBottomSheet_MembersInjector;
import com.tortarix.signup.ui.signup.ApyBoostLandingStep;
import com.tortarix.signup.ui.signup.ApyBoostLandingStep_MembersInjector;
import com.tortarix.theme.Themer;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Sign-up bindings that need the app-wide ones. The five provider fields live here. Everything
   * else is read through appComponentImpl, so those instances come from the parent's bindings.
   */
  private static final class SignUpComponentImpl implements SignUpComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * These provider fields are not final and are read only through get() when a step is injected.
     * Each must be assigned before any inject method that reads it runs, or the call throws
     * NullPointerException.
     */
    private Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider;

    private Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider;

    private Provider<TaxBracketHomeAddressStepFactory> taxBracketHomeAddressStepFactoryProvider;

    private Provider<SlideTransitionHelper> slideTransitionHelperProvider;

    private Provider<TaxBracketInformationConfirmationAddressStepFactory> taxBracketInformationConfirmationAddressStepFactoryProvider;

    /**
     * Fills an already constructed step and returns that same object, so a caller can inject and
     * use it in one expression. Members are set after construction, so the step's constructor
     * cannot rely on any of them.
     */
    private ApyBoostLandingStep injectApyBoostLandingStep(ApyBoostLandingStep instance) {
      // This step receives suspendApi(), while the bond risk questionnaire journey receives
      // defaultApi(). Keep each target on the api it is given here when rewiring.
      ApyBoostLandingStep_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      // Every inject method in this class builds a fresh Themer with new, so no two steps, or two
      // injections of the same step, share one Themer instance.
      ApyBoostLandingStep_MembersInjector.injectThemer(instance, new Themer());
      ApyBoostLandingStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      ApyBoostLandingStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      ApyBoostLandingStep_MembersInjector.injectMetricPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      ApyBoostLandingStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      ApyBoostLandingStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    /**
     * Only the link launcher is injected. Everything else this view shows must come from the
     * caller or its own code.
     */
    private BondPortfolioAccountSuggestionBottomSheetView injectBondPortfolioAccountSuggestionBottomSheetView(
        BondPortfolioAccountSuggestionBottomSheetView instance) {
      BondPortfolioAccountSuggestionBottomSheetView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }

    private BondPortfolioRiskQuestionnaireJourney injectBondPortfolioRiskQuestionnaireJourney(
        BondPortfolioRiskQuestionnaireJourney instance) {
      BondPortfolioRiskQuestionnaireJourney_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      // Unlike the sign-up steps, this journey receives defaultApi() rather than suspendApi().
      BondPortfolioRiskQuestionnaireJourney_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      BondPortfolioRiskQuestionnaireJourney_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      BondPortfolioRiskQuestionnaireJourney_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      BondPortfolioRiskQuestionnaireJourney_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      BondPortfolioRiskQuestionnaireJourney_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // The animator slot is filled from javaBlendProvider, a binding held by the parent.
      BondPortfolioRiskQuestionnaireJourney_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    /**
     * Receives suspendApi(), a money formatter, product metrics and the laboratory. It has no
     * toaster or toolbar helper.
     */
    private BondPortfolioTaxInputsSummaryStep injectBondPortfolioTaxInputsSummaryStep(
        BondPortfolioTaxInputsSummaryStep instance) {
      BondPortfolioTaxInputsSummaryStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      BondPortfolioTaxInputsSummaryStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      BondPortfolioTaxInputsSummaryStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      BondPortfolioTaxInputsSummaryStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private OtherAccountSuggestionBottomSheet injectOtherAccountSuggestionBottomSheet(
        OtherAccountSuggestionBottomSheet instance) {
      OtherAccountSuggestionBottomSheet_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      OtherAccountSuggestionBottomSheet_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    /**
     * Same set as the risk appetite step except for markup text. The two steps are filled in the
     * same order.
     */
    private RiskQuestionnaireLiquidityNeedsStep injectRiskQuestionnaireLiquidityNeedsStep(
        RiskQuestionnaireLiquidityNeedsStep instance) {
      RiskQuestionnaireLiquidityNeedsStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      RiskQuestionnaireLiquidityNeedsStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      RiskQuestionnaireLiquidityNeedsStep_MembersInjector.injectThemer(instance, new Themer());
      RiskQuestionnaireLiquidityNeedsStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      RiskQuestionnaireLiquidityNeedsStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * Markup text is the one member this step has beyond the liquidity needs step.
     */
    private RiskQuestionnaireRiskAppetiteStep injectRiskQuestionnaireRiskAppetiteStep(
        RiskQuestionnaireRiskAppetiteStep instance) {
      RiskQuestionnaireRiskAppetiteStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      RiskQuestionnaireRiskAppetiteStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      RiskQuestionnaireRiskAppetiteStep_MembersInjector.injectThemer(instance, new Themer());
      RiskQuestionnaireRiskAppetiteStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      RiskQuestionnaireRiskAppetiteStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      RiskQuestionnaireRiskAppetiteStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * Needs only markup text. The other bond ladder sheets also take a money formatter, and one
     * takes a link launcher.
     */
    private BondLadderRungGroupBottomSheet injectBondLadderRungGroupBottomSheet(
        BondLadderRungGroupBottomSheet instance) {
      BondLadderRungGroupBottomSheet_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    /**
     * Takes a formatter, markup text and a link launcher. The fully taxed interest sheet below
     * takes the same minus the link launcher.
     */
    private BondLadderTaxEquivalentYieldBottomSheet injectBondLadderTaxEquivalentYieldBottomSheet(
        BondLadderTaxEquivalentYieldBottomSheet instance) {
      BondLadderTaxEquivalentYieldBottomSheet_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      BondLadderTaxEquivalentYieldBottomSheet_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      BondLadderTaxEquivalentYieldBottomSheet_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }

    private BondLadderFullyTaxedInterestBottomSheet injectBondLadderFullyTaxedInterestBottomSheet(
        BondLadderFullyTaxedInterestBottomSheet instance) {
      BondLadderFullyTaxedInterestBottomSheet_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      BondLadderFullyTaxedInterestBottomSheet_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    /**
     * Receives both metrics publishers and suspendApi(). It does not get the laboratory, unlike
     * the risk questionnaire steps.
     */
    private TaxBracketCategoryStateOfResidenceStep injectTaxBracketCategoryStateOfResidenceStep(
        TaxBracketCategoryStateOfResidenceStep instance) {
      TaxBracketCategoryStateOfResidenceStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TaxBracketCategoryStateOfResidenceStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TaxBracketCategoryStateOfResidenceStep_MembersInjector.injectThemer(instance, new Themer());
      TaxBracketCategoryStateOfResidenceStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TaxBracketCategoryStateOfResidenceStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      TaxBracketCategoryStateOfResidenceStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private NewAccountTaxBracketCategoryJourney injectNewAccountTaxBracketCategoryJourney(
        NewAccountTaxBracketCategoryJourney instance) {
      NewAccountTaxBracketCategoryJourney_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      NewAccountTaxBracketCategoryJourney_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      // This factory comes from this class's own provider field rather than the parent. An
      // unassigned field fails here.
      NewAccountTaxBracketCategoryJourney_MembersInjector.injectTaxBracketHomeAddressStepFactory(instance, taxBracketHomeAddressStepFactoryProvider.get());
      return instance;
    }

    /**
     * This chapter step takes the widest set in this class: both publishers, the portal, the
     * toolbar helper, the api, a formatter, a themer and the laboratory.
     */
    private TaxBracketInformationConfirmationChapterStep injectTaxBracketInformationConfirmationChapterStep(
        TaxBracketInformationConfirmationChapterStep instance) {
      TaxBracketInformationConfirmationChapterStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TaxBracketInformationConfirmationChapterStep_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      TaxBracketInformationConfirmationChapterStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      TaxBracketInformationConfirmationChapterStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TaxBracketInformationConfirmationChapterStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      TaxBracketInformationConfirmationChapterStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      TaxBracketInformationConfirmationChapterStep_MembersInjector.injectThemer(instance, new Themer());
      TaxBracketInformationConfirmationChapterStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * It has no api of its own. Any data it needs must be reached through the members listed here.
     */
    private TaxBracketInformationConfirmationFilingStatusStep injectTaxBracketInformationConfirmationFilingStatusStep(
        TaxBracketInformationConfirmationFilingStatusStep instance) {
      TaxBracketInformationConfirmationFilingStatusStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TaxBracketInformationConfirmationFilingStatusStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TaxBracketInformationConfirmationFilingStatusStep_MembersInjector.injectThemer(instance, new Themer());
      TaxBracketInformationConfirmationFilingStatusStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TaxBracketInformationConfirmationFilingStatusStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private TaxBracketInformationConfirmationIncomeStep injectTaxBracketInformationConfirmationIncomeStep(
        TaxBracketInformationConfirmationIncomeStep instance) {
      TaxBracketInformationConfirmationIncomeStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TaxBracketInformationConfirmationIncomeStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TaxBracketInformationConfirmationIncomeStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      TaxBracketInformationConfirmationIncomeStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // These two factories come from this class's own fields. Both must be assigned before this
      // step is injected.
      TaxBracketInformationConfirmationIncomeStep_MembersInjector.injectMoneyInputStoreFactory(instance, moneyInputStoreFactoryProvider.get());
      TaxBracketInformationConfirmationIncomeStep_MembersInjector.injectMinNumberValidatorFactory(instance, minNumberValidatorFactoryProvider.get());
      TaxBracketInformationConfirmationIncomeStep_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * The journey gets both a plain toaster and a network error toaster, plus the loading and
     * sign-up portals.
     */
    private TaxBracketInformationConfirmationJourney injectTaxBracketInformationConfirmationJourney(
        TaxBracketInformationConfirmationJourney instance) {
      TaxBracketInformationConfirmationJourney_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      TaxBracketInformationConfirmationJourney_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      TaxBracketInformationConfirmationJourney_MembersInjector.injectGenericLoadingPortal(instance, appComponentImpl.genericLoadingPortalImplProvider.get());
      TaxBracketInformationConfirmationJourney_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      // The errorToaster slot receives the network error toaster, the same binding other targets
      // take as networkErrorToaster.
      TaxBracketInformationConfirmationJourney_MembersInjector.injectErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      // This factory comes from this class's own provider field, not from the parent, so it must
      // be assigned first.
      TaxBracketInformationConfirmationJourney_MembersInjector.injectTaxBracketInformationConfirmationAddressStepFactory(instance, taxBracketInformationConfirmationAddressStepFactoryProvider.get());
      return instance;
    }

    /**
     * The account and link spouse steps share most members. Only the link step adds a slide helper
     * and an input manager.
     */
    private TaxBracketSpouseTortarixAccountStep injectTaxBracketSpouseTortarixAccountStep(
        TaxBracketSpouseTortarixAccountStep instance) {
      TaxBracketSpouseTortarixAccountStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      TaxBracketSpouseTortarixAccountStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TaxBracketSpouseTortarixAccountStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      TaxBracketSpouseTortarixAccountStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TaxBracketSpouseTortarixAccountStep_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private TaxBracketSpouseTortarixLinkStep injectTaxBracketSpouseTortarixLinkStep(
        TaxBracketSpouseTortarixLinkStep instance) {
      TaxBracketSpouseTortarixLinkStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      TaxBracketSpouseTortarixLinkStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // This slide helper is read from this class's own provider field. The other dependencies of
      // this step come from the parent.
      TaxBracketSpouseTortarixLinkStep_MembersInjector.injectSlideTransitionHelper(instance, slideTransitionHelperProvider.get());
      TaxBracketSpouseTortarixLinkStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      TaxBracketSpouseTortarixLinkStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TaxBracketSpouseTortarixLinkStep_MembersInjector.injectThemer(instance, new Themer());
      // The input manager comes from a parent method call rather than a provider field, so it is
      // fetched at the moment of injection.
      TaxBracketSpouseTortarixLinkStep_MembersInjector.injectInputManager(instance, appComponentImpl.inputMethodManager());
      return instance;
    }
  }
}
