package com.tortarix;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.signup.SignUpComponent;
import com.tortarix.signup.ui.newaccount.CashAccountReferralStep;
import com.tortarix.signup.ui.newaccount.CashAccountReferralStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.CashStitchedChapterStep;
import com.tortarix.signup.ui.newaccount.CashStitchedChapterStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.LoggedInAccountInvestTypeScreen;
import com.tortarix.signup.ui.newaccount.LoggedInAccountInvestTypeScreen_MembersInjector;
import com.tortarix.signup.ui.newaccount.LoggedInAccountInvestTypeView;
import com.tortarix.signup.ui.newaccount.LoggedInAccountInvestTypeView_MembersInjector;
import com.tortarix.signup.ui.newaccount.LoggedInAccountIraTypeSelectScreen;
import com.tortarix.signup.ui.newaccount.LoggedInAccountIraTypeSelectScreen_MembersInjector;
import com.tortarix.signup.ui.newaccount.LoggedInAccountIraTypeSelectView;
import com.tortarix.signup.ui.newaccount.LoggedInAccountIraTypeSelectView_MembersInjector;
import com.tortarix.signup.ui.newaccount.LoggedInAccountOwnerSelectView;
import com.tortarix.signup.ui.newaccount.LoggedInAccountOwnerSelectView_MembersInjector;
import com.tortarix.signup.ui.newaccount.LoggedInAccountRolloverSelectScreen;
import com.tortarix.signup.ui.newaccount.LoggedInAccountRolloverSelectScreen_MembersInjector;
import com.tortarix.signup.ui.newaccount.LoggedInAccountRolloverSelectView;
import com.tortarix.signup.ui.newaccount.LoggedInAccountRolloverSelectView_MembersInjector;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountRolloverSelectScreen;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountRolloverSelectScreen_MembersInjector;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountRolloverSelectView;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountRolloverSelectView_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentSourceOfIncomeView;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentSourceOfIncomeView_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountHubView;
import com.tortarix.signup.ui.newaccount.NewAccountHubView_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountOtherSourceOfIncomeView;
import com.tortarix.signup.ui.newaccount.NewAccountOtherSourceOfIncomeView_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountSourceOfIncomeView;
import com.tortarix.signup.ui.newaccount.NewAccountSourceOfIncomeView_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountWelcomeScreen;
import com.tortarix.signup.ui.newaccount.NewAccountWelcomeScreen_MembersInjector;
import com.tortarix.signup.ui.newaccount.NewAccountWelcomeView;
import com.tortarix.signup.ui.newaccount.NewAccountWelcomeView_MembersInjector;
import com.tortarix.signup.ui.newaccount.StitchedOnboardingChapterStep;
import com.tortarix.signup.ui.newaccount.StitchedOnboardingChapterStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.StockPortfolioStitchedChapterStep;
import com.tortarix.signup.ui.newaccount.StockPortfolioStitchedChapterStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.TaxBracketCategoryFilingStatusStep;
import com.tortarix.signup.ui.newaccount.TaxBracketCategoryFilingStatusStep_MembersInjector;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireChapterStep;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireChapterStep_MembersInjector;
import com.tortarix.theme.Themer;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * Sign-up scope. Shared services are read from the enclosing appComponentImpl. Only the
   * validator and radio-list providers are held here, so they are the only bindings these
   * injectors take from this class.
   */
  private static final class SignUpComponentImpl implements SignUpComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Must be assigned before injectNewAccountOtherSourceOfIncomeView runs. A null field makes
     * get() throw NullPointerException, and that view's only member is left unset.
     */
    private Provider<NonBlankStringLegacyValidator> nonBlankStringLegacyValidatorProvider;

    /**
     * Read by the logged-out and logged-in rollover, IRA-type and invest-type screen injectors. It
     * must be assigned before any of them runs. Otherwise get() throws NullPointerException after
     * the toaster has already been set, leaving a partly filled screen.
     */
    private Provider<ToolkitRadioListCreator> toolkitRadioListCreatorProvider;

    /**
     * Every inject method sets members on an already built instance and hands back that same
     * instance, so a caller can inject and use it in one expression. Members are fetched and set
     * in statement order. If a provider throws, the members set before it stay set and the later
     * ones remain unset.
     */
    private LoggedInAccountOwnerSelectView injectLoggedInAccountOwnerSelectView(
        LoggedInAccountOwnerSelectView instance) {
      // The animator comes from the static BlendModule_ProvideBlendFactory.provideBlend() on each
      // injection and does not go through appComponentImpl. Any scoping the app component applies
      // to its blend binding does not reach this view.
      LoggedInAccountOwnerSelectView_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
      LoggedInAccountOwnerSelectView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private NewAccountEmploymentSourceOfIncomeView injectNewAccountEmploymentSourceOfIncomeView(
        NewAccountEmploymentSourceOfIncomeView instance) {
      // Unlike the other views, the animator here is read from the app component's
      // javaBlendProvider. It therefore follows whatever that provider returns rather than the
      // static BlendModule call. Keep this the same as injectNewAccountSourceOfIncomeView.
      NewAccountEmploymentSourceOfIncomeView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private NewAccountSourceOfIncomeView injectNewAccountSourceOfIncomeView(
        NewAccountSourceOfIncomeView instance) {
      NewAccountSourceOfIncomeView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private NewAccountOtherSourceOfIncomeView injectNewAccountOtherSourceOfIncomeView(
        NewAccountOtherSourceOfIncomeView instance) {
      NewAccountOtherSourceOfIncomeView_MembersInjector.injectNonBlankStringValidator(instance, nonBlankStringLegacyValidatorProvider.get());
      return instance;
    }

    private NewAccountWelcomeScreen injectNewAccountWelcomeScreen(NewAccountWelcomeScreen instance) {
      NewAccountWelcomeScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      NewAccountWelcomeScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // A new Themer is built for every screen injected, so no two screens share one instance. Any
      // state kept in a Themer does not carry from one screen to the next.
      NewAccountWelcomeScreen_MembersInjector.injectThemer(instance, new Themer());
      // suspendApi() is a method on the app component, not a provider field. It is evaluated once
      // for each screen injected, and whether it returns a shared object is decided by that
      // method.
      NewAccountWelcomeScreen_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      NewAccountWelcomeScreen_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      NewAccountWelcomeScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      NewAccountWelcomeScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * The animator is the static BlendModule value and the laboratory is read from the app
     * component, the same pair the hub view starts with.
     */
    private NewAccountWelcomeView injectNewAccountWelcomeView(NewAccountWelcomeView instance) {
      NewAccountWelcomeView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      NewAccountWelcomeView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * Shares the toaster, toolbar helper, Themer and both metrics publishers with the tax bracket
     * step. Each of these injections gets its own Themer instance.
     */
    private RiskQuestionnaireChapterStep injectRiskQuestionnaireChapterStep(
        RiskQuestionnaireChapterStep instance) {
      RiskQuestionnaireChapterStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      RiskQuestionnaireChapterStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      RiskQuestionnaireChapterStep_MembersInjector.injectThemer(instance, new Themer());
      RiskQuestionnaireChapterStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RiskQuestionnaireChapterStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    /**
     * Takes the most members of any sign-up step. The order of the ten calls sets the order in
     * which the app component's providers are first asked for their values.
     */
    private CashAccountReferralStep injectCashAccountReferralStep(
        CashAccountReferralStep instance) {
      CashAccountReferralStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      CashAccountReferralStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      CashAccountReferralStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      CashAccountReferralStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      CashAccountReferralStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CashAccountReferralStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      CashAccountReferralStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      CashAccountReferralStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      CashAccountReferralStep_MembersInjector.injectReferralProgramCtaDetailRenderer(instance, appComponentImpl.referralProgramCtaDetailRendererProvider.get());
      // appChooserReceiver() is likewise called directly on the app component, once per injection
      // of this step.
      CashAccountReferralStep_MembersInjector.injectAppChooserReceiver(instance, appComponentImpl.appChooserReceiver());
      return instance;
    }

    /**
     * Animator comes from the static BlendModule call, while the laboratory, link launcher and
     * money formatter come from the app component's providers.
     */
    private NewAccountHubView injectNewAccountHubView(NewAccountHubView instance) {
      NewAccountHubView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      NewAccountHubView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      NewAccountHubView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      NewAccountHubView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private CashStitchedChapterStep injectCashStitchedChapterStep(
        CashStitchedChapterStep instance) {
      CashStitchedChapterStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CashStitchedChapterStep_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      CashStitchedChapterStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      CashStitchedChapterStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      CashStitchedChapterStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      return instance;
    }

    private StockPortfolioStitchedChapterStep injectStockPortfolioStitchedChapterStep(
        StockPortfolioStitchedChapterStep instance) {
      StockPortfolioStitchedChapterStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      StockPortfolioStitchedChapterStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      StockPortfolioStitchedChapterStep_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      StockPortfolioStitchedChapterStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      StockPortfolioStitchedChapterStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      StockPortfolioStitchedChapterStep_MembersInjector.injectAccountRequestCreator(instance, appComponentImpl.accountRequestCreatorProvider.get());
      return instance;
    }

    /**
     * Of the stitched chapter steps, only this one gets a user info manager. Only the stock
     * portfolio step gets an account request creator, and it is the one that gets no suspendApi().
     */
    private StitchedOnboardingChapterStep injectStitchedOnboardingChapterStep(
        StitchedOnboardingChapterStep instance) {
      StitchedOnboardingChapterStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      StitchedOnboardingChapterStep_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      StitchedOnboardingChapterStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      StitchedOnboardingChapterStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      StitchedOnboardingChapterStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      StitchedOnboardingChapterStep_MembersInjector.injectUserInfoManager(instance, appComponentImpl.userInfoManagerImplProvider.get());
      return instance;
    }

    private LoggedOutAccountRolloverSelectView injectLoggedOutAccountRolloverSelectView(
        LoggedOutAccountRolloverSelectView instance) {
      LoggedOutAccountRolloverSelectView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      LoggedOutAccountRolloverSelectView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private TaxBracketCategoryFilingStatusStep injectTaxBracketCategoryFilingStatusStep(
        TaxBracketCategoryFilingStatusStep instance) {
      TaxBracketCategoryFilingStatusStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TaxBracketCategoryFilingStatusStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TaxBracketCategoryFilingStatusStep_MembersInjector.injectThemer(instance, new Themer());
      TaxBracketCategoryFilingStatusStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TaxBracketCategoryFilingStatusStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    /**
     * Must match injectLoggedInAccountRolloverSelectScreen except that the logged-out screen gets
     * no user info manager. A member added to one of the two is not added to the other.
     */
    private LoggedOutAccountRolloverSelectScreen injectLoggedOutAccountRolloverSelectScreen(
        LoggedOutAccountRolloverSelectScreen instance) {
      LoggedOutAccountRolloverSelectScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      LoggedOutAccountRolloverSelectScreen_MembersInjector.injectRadioListCreator(instance, toolkitRadioListCreatorProvider.get());
      LoggedOutAccountRolloverSelectScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      LoggedOutAccountRolloverSelectScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      LoggedOutAccountRolloverSelectScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      LoggedOutAccountRolloverSelectScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Same members as the logged-out rollover screen plus injectUserInfoManager. The user info
     * manager is set before the toolbar helper, so a failure in the user info provider leaves the
     * toolbar helper unset.
     */
    private LoggedInAccountRolloverSelectScreen injectLoggedInAccountRolloverSelectScreen(
        LoggedInAccountRolloverSelectScreen instance) {
      LoggedInAccountRolloverSelectScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      LoggedInAccountRolloverSelectScreen_MembersInjector.injectRadioListCreator(instance, toolkitRadioListCreatorProvider.get());
      LoggedInAccountRolloverSelectScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      LoggedInAccountRolloverSelectScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      LoggedInAccountRolloverSelectScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      LoggedInAccountRolloverSelectScreen_MembersInjector.injectUserInfoManager(instance, appComponentImpl.userInfoManagerImplProvider.get());
      LoggedInAccountRolloverSelectScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Same two members as the logged-out rollover, IRA-type and invest-type views. A change to one
     * of these view injectors does not reach the others.
     */
    private LoggedInAccountRolloverSelectView injectLoggedInAccountRolloverSelectView(
        LoggedInAccountRolloverSelectView instance) {
      LoggedInAccountRolloverSelectView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      LoggedInAccountRolloverSelectView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    /**
     * Same member set as the rollover screens plus a laboratory. The radio list creator comes from
     * this class, while every other member comes from appComponentImpl.
     */
    private LoggedInAccountIraTypeSelectScreen injectLoggedInAccountIraTypeSelectScreen(
        LoggedInAccountIraTypeSelectScreen instance) {
      LoggedInAccountIraTypeSelectScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      LoggedInAccountIraTypeSelectScreen_MembersInjector.injectRadioListCreator(instance, toolkitRadioListCreatorProvider.get());
      LoggedInAccountIraTypeSelectScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      LoggedInAccountIraTypeSelectScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      LoggedInAccountIraTypeSelectScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      LoggedInAccountIraTypeSelectScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      LoggedInAccountIraTypeSelectScreen_MembersInjector.injectUserInfoManager(instance, appComponentImpl.userInfoManagerImplProvider.get());
      LoggedInAccountIraTypeSelectScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private LoggedInAccountIraTypeSelectView injectLoggedInAccountIraTypeSelectView(
        LoggedInAccountIraTypeSelectView instance) {
      LoggedInAccountIraTypeSelectView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      LoggedInAccountIraTypeSelectView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    /**
     * Same members as the logged-in IRA-type screen minus the laboratory. Here the link launcher
     * is set before the metrics publisher.
     */
    private LoggedInAccountInvestTypeScreen injectLoggedInAccountInvestTypeScreen(
        LoggedInAccountInvestTypeScreen instance) {
      LoggedInAccountInvestTypeScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      LoggedInAccountInvestTypeScreen_MembersInjector.injectRadioListCreator(instance, toolkitRadioListCreatorProvider.get());
      LoggedInAccountInvestTypeScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      LoggedInAccountInvestTypeScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      LoggedInAccountInvestTypeScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      LoggedInAccountInvestTypeScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      LoggedInAccountInvestTypeScreen_MembersInjector.injectUserInfoManager(instance, appComponentImpl.userInfoManagerImplProvider.get());
      return instance;
    }

    private LoggedInAccountInvestTypeView injectLoggedInAccountInvestTypeView(
        LoggedInAccountInvestTypeView instance) {
      LoggedInAccountInvestTypeView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      LoggedInAccountInvestTypeView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }
  }
}
