package com.tortarix;
import com.tortarix.common.GlobalMessageView;
import com.tortarix.common.GlobalMessageView_MembersInjector;
import com.tortarix.theme.Themer;
import com.tortarix.ui.AddressVerificationBottomSheet;
import com.tortarix.ui.ConfettiView;
import com.tortarix.ui.ConfettiView_MembersInjector;
import com.tortarix.ui.SuccessScreen;
import com.tortarix.ui.SuccessScreen_MembersInjector;
import com.tortarix.ui.SuccessView;
import com.tortarix.ui.SuccessView_MembersInjector;
import com.tortarix.ui.UpdateRequiredView;
import com.tortarix.ui.account.AccountItemSelector;
import com.tortarix.ui.accounts.holders.AccountCategoryHolder;
import com.tortarix.ui.accounts.holders.AccountCategoryHolder_MembersInjector;
import com.tortarix.ui.accounts.holders.AccountViewHolder;
import com.tortarix.ui.accounts.holders.AccountViewHolder_MembersInjector;
import com.tortarix.ui.accounts.holders.EligibleCreditLineHolder;
import com.tortarix.ui.accounts.holders.EligibleCreditLineHolder_MembersInjector;
import com.tortarix.ui.accounts.holders.UnlinkedAccountHolder;
import com.tortarix.ui.accounts.holders.UnlinkedAccountHolder_MembersInjector;
import com.tortarix.ui.acknowledgements.AcknowledgementsView;
import com.tortarix.ui.acknowledgements.AcknowledgementsView_MembersInjector;
import com.tortarix.ui.authentication.AbstractMfaSetupScreen;
import com.tortarix.ui.authentication.BiometricTokenEscalationScreen;
import com.tortarix.ui.authentication.BiometricTokenEscalationView;
import com.tortarix.ui.authentication.MfaSetupView;
import com.tortarix.ui.authentication.MfaSetupView_MembersInjector;
import com.tortarix.ui.authentication.ReEnterPasswordScreen;
import com.tortarix.ui.authentication.ReEnterPasswordScreen_MembersInjector;
import com.tortarix.ui.authentication.ReEnterPasswordView;
import com.tortarix.ui.authentication.ReEnterPasswordView_MembersInjector;
import com.tortarix.ui.authentication.RequiredMfaSetupScreen;
import com.tortarix.ui.authentication.SetupMfaNoticeView;
import com.tortarix.ui.callout.CallOutCardContentView;
import com.tortarix.ui.cash.CheckMerchandisingView;
import com.tortarix.ui.cash.CheckMerchandisingView_MembersInjector;
import com.tortarix.ui.confetti.ConfettiMaker;
import com.tortarix.ui.contactus.HelpStepFactory;
import com.tortarix.ui.disclosure.DisclosureFooterView;
import com.tortarix.ui.disclosure.DisclosureFooterView_MembersInjector;
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory;
import com.tortarix.ui.disclosure.WebDisclosureStep;
import com.tortarix.ui.disclosure.WebDisclosureStep_MembersInjector;
import com.tortarix.ui.investment.CashPositionBottomSheetView;
import com.tortarix.ui.investment.InvestmentAccountActivityBottomSheet;
import com.tortarix.ui.investment.InvestmentPortfolioCardView;
import com.tortarix.ui.investment.chart.InstrumentPerformanceChartView;
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart;
import com.tortarix.ui.investment.chart.PerformanceOverTimeChartHeader;
import com.tortarix.ui.investment.chart.StackedBarChartView;
import com.tortarix.ui.investment.feedback.FeedbackBottomSheet;
import com.tortarix.ui.investment.feedback.StockPortfoliosCollectionIdeaFeedbackBottomSheet;
import com.tortarix.ui.investment.stockportfolio.NamePortfolioBottomSheetView;
import com.tortarix.ui.investment.stockportfolio.StockPortfolioCreatedBottomSheetView;
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet;
import com.tortarix.ui.merchandisingframework.InlineCallToActionView;
import com.tortarix.ui.merchandisingframework.MerchandiseBannerView;
import com.tortarix.ui.merchandisingframework.MerchandisePosterView;
import com.tortarix.ui.merchandisingframework.MerchandiseStickerCard;
import com.tortarix.ui.merchandisingframework.MerchandiseTakeoverView;
import com.tortarix.ui.merchandisingframework.MerchandisingView;
import com.tortarix.ui.signup.AssetAllocationMethodologyView;
import com.tortarix.ui.signup.ConfirmOwnerInformationScreen;
import com.tortarix.ui.signup.ConfirmOwnerInformationScreen_MembersInjector;
import com.tortarix.ui.signup.SignUpNavigationBarView;
import com.tortarix.ui.signup.SignUpNavigationBarView_MembersInjector;
import com.tortarix.ui.stockexclusions.StockExclusionsScreen;
import com.tortarix.ui.stockexclusions.StockExclusionsScreen_MembersInjector;
import com.tortarix.ui.stockexclusions.StockExclusionsView;
import com.tortarix.ui.stockexclusions.StockExclusionsView_MembersInjector;
import com.tortarix.ui.transfer.TransferFundsReviewView;
import com.tortarix.views.autopilot.AutopilotIntroDescriptionView;
import com.tortarix.views.autopilot.AutopilotIntroDescriptionView_MembersInjector;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;

import javax.inject.Provider;

/**
 * Holds the component implementation whose methods fill the members of screens, views and sheets
 * that are not built by the injector itself.
 */
public final class DaggerAppComponent {
  // Injects members into screens and views and supplies step factories from the app component.
  private static final class CommonComponentImpl implements CommonComponent {
    /**
     * Not final, so it must be assigned before the first inject(ConfettiView) call. Otherwise
     * get() is called on null and throws NullPointerException.
     */
    private Provider<ConfettiMaker> confettiMakerProvider;

    /**
     * Component-local, like the confetti provider. MfaSetupView takes its validator from here
     * rather than from the parent component.
     */
    private Provider<NonBlankStringLegacyValidator> nonBlankStringLegacyValidatorProvider;

    /**
     * Back-reference to the parent component. Most bindings used below are read from its provider
     * fields or factory methods, so both levels draw on the same app-wide bindings.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Each public inject overload delegates to a private helper. The helper returns the same
     * instance it was given, and the return value is discarded here.
     */
    @Override
    public void inject(ReEnterPasswordScreen screen) {
      injectReEnterPasswordScreen(screen);
    }

    @Override
    public void inject(ReEnterPasswordView view) {
      injectReEnterPasswordView(view);
    }

    @Override
    public void inject(ConfettiView view) {
      injectConfettiView(view);
    }

    @Override
    public void inject(SuccessView view) {
      injectSuccessView(view);
    }

    @Override
    public void inject(ConfirmOwnerInformationScreen screen) {
      injectConfirmOwnerInformationScreen(screen);
    }

    @Override
    public void inject(AcknowledgementsView view) {
      injectAcknowledgementsView(view);
    }

    @Override
    public void inject(SignUpNavigationBarView view) {
      injectSignUpNavigationBarView(view);
    }

    @Override
    public void inject(AutopilotIntroDescriptionView view) {
      injectAutopilotIntroDescriptionView(view);
    }

    @Override
    public void inject(CheckMerchandisingView view) {
      injectCheckMerchandisingView(view);
    }

    @Override
    public void inject(GlobalMessageView view) {
      injectGlobalMessageView(view);
    }

    @Override
    public void inject(TransferFundsReviewView view) {
      injectTransferFundsReviewView(view);
    }

    @Override
    public void inject(BiometricTokenEscalationScreen screen) {
      injectBiometricTokenEscalationScreen(screen);
    }

    @Override
    public void inject(BiometricTokenEscalationView view) {
      injectBiometricTokenEscalationView(view);
    }

    @Override
    public void inject(AssetAllocationMethodologyView view) {
      injectAssetAllocationMethodologyView(view);
    }

    @Override
    public void inject(CallOutCardContentView view) {
      injectCallOutCardContentView(view);
    }

    @Override
    public void inject(SetupMfaNoticeView view) {
      injectSetupMfaNoticeView(view);
    }

    /**
     * AbstractMfaSetupScreen and RequiredMfaSetupScreen have separate overloads. A caller must
     * pass the most specific static type to get that type's member set.
     */
    @Override
    public void inject(AbstractMfaSetupScreen screen) {
      injectAbstractMfaSetupScreen(screen);
    }

    @Override
    public void inject(RequiredMfaSetupScreen screen) {
      injectRequiredMfaSetupScreen(screen);
    }

    @Override
    public void inject(AccountItemSelector selector) {
      injectAccountItemSelector(selector);
    }

    @Override
    public void inject(UpdateRequiredView view) {
      injectUpdateRequiredView(view);
    }

    @Override
    public void inject(MerchandisingView view) {
      injectMerchandisingView(view);
    }

    @Override
    public void inject(InlineCallToActionView view) {
      injectInlineCallToActionView(view);
    }

    @Override
    public void inject(MerchandiseTakeoverView view) {
      injectMerchandiseTakeoverView(view);
    }

    @Override
    public void inject(MerchandiseStickerCard card) {
      injectMerchandiseStickerCard(card);
    }

    @Override
    public void inject(MerchandiseBannerView view) {
      injectMerchandiseBannerView(view);
    }

    @Override
    public void inject(MerchandisePosterView view) {
      injectMerchandisePosterView(view);
    }

    @Override
    public void inject(AddressVerificationBottomSheet sheet) {
      injectAddressVerificationBottomSheet(sheet);
    }

    @Override
    public void inject(InvestmentPortfolioCardView view) {
      injectInvestmentPortfolioCardView(view);
    }

    @Override
    public void inject(FeedbackBottomSheet sheet) {
      injectFeedbackBottomSheet(sheet);
    }

    @Override
    public void inject(StockPortfoliosCollectionIdeaFeedbackBottomSheet sheet) {
      injectStockPortfoliosCollectionIdeaFeedbackBottomSheet(sheet);
    }

    @Override
    public void inject(NamePortfolioBottomSheetView view) {
      injectNamePortfolioBottomSheetView(view);
    }

    @Override
    public void inject(StockPortfolioCreatedBottomSheetView view) {
      injectStockPortfolioCreatedBottomSheetView(view);
    }

    @Override
    public void inject(InstrumentPerformanceChartView view) {
      injectInstrumentPerformanceChartView(view);
    }

    @Override
    public void inject(PerformanceOverTimeChartHeader header) {
      injectPerformanceOverTimeChartHeader(header);
    }

    @Override
    public void inject(PerformanceOverTimeChart chart) {
      injectPerformanceOverTimeChart(chart);
    }

    @Override
    public void inject(StackedBarChartView view) {
      injectStackedBarChartView(view);
    }

    @Override
    public void inject(InvestmentAccountActivityBottomSheet sheet) {
      injectInvestmentAccountActivityBottomSheet(sheet);
    }

    @Override
    public void inject(StockPortfolioInvestmentOrSaleBottomSheet sheet) {
      injectStockPortfolioInvestmentOrSaleBottomSheet(sheet);
    }

    @Override
    public void inject(CashPositionBottomSheetView view) {
      injectCashPositionBottomSheetView(view);
    }

    /**
     * Calls get() on the parent's provider every time. Whether callers share one factory therefore
     * depends on that binding's scope, not on this method.
     */
    @Override
    public HelpStepFactory getHelpStepFactory() {
      return appComponentImpl.helpStepFactoryProvider.get();
    }

    @Override
    public StaticDisclosureStepFactory getStaticDisclosureStepFactory() {
      return appComponentImpl.staticDisclosureStepFactoryProvider.get();
    }

    /**
     * Sets seven members, one setter per binding. The order has no data dependency, because each
     * value comes straight from a provider.
     */
    private AccountViewHolder injectAccountViewHolder(AccountViewHolder instance) {
      AccountViewHolder_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AccountViewHolder_MembersInjector.injectBuildVariants(instance, appComponentImpl.buildVariantsProvider.get());
      AccountViewHolder_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      AccountViewHolder_MembersInjector.injectCashPortal(instance, appComponentImpl.cashPortalImplProvider.get());
      // The blend member and the animator members of UnlinkedAccountHolder and MfaSetupView all
      // come from javaBlendProvider.
      AccountViewHolder_MembersInjector.injectBlend(instance, appComponentImpl.javaBlendProvider.get());
      AccountViewHolder_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AccountViewHolder_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private SuccessScreen injectSuccessScreen(SuccessScreen instance) {
      SuccessScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private AccountCategoryHolder injectAccountCategoryHolder(AccountCategoryHolder instance) {
      AccountCategoryHolder_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private EligibleCreditLineHolder injectEligibleCreditLineHolder(
        EligibleCreditLineHolder instance) {
      EligibleCreditLineHolder_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private UnlinkedAccountHolder injectUnlinkedAccountHolder(UnlinkedAccountHolder instance) {
      UnlinkedAccountHolder_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      UnlinkedAccountHolder_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private StockExclusionsScreen injectStockExclusionsScreen(StockExclusionsScreen instance) {
      // inputMethodManager() and suspendApi() are component methods rather than cached provider
      // fields, so they are called again on every injection.
      StockExclusionsScreen_MembersInjector.injectInputManager(instance, appComponentImpl.inputMethodManager());
      // This screen receives suspendApi() while StockExclusionsView receives defaultApi(). The two
      // are separate bindings, so swapping them changes which API object each one talks to.
      StockExclusionsScreen_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      StockExclusionsScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      StockExclusionsScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      StockExclusionsScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      StockExclusionsScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // A new Themer is built on each injection, so no two injected objects share a Themer
      // instance. The same holds for AcknowledgementsView and AutopilotIntroDescriptionView.
      StockExclusionsScreen_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private StockExclusionsView injectStockExclusionsView(StockExclusionsView instance) {
      StockExclusionsView_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      StockExclusionsView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      return instance;
    }

    private WebDisclosureStep injectWebDisclosureStep(WebDisclosureStep instance) {
      WebDisclosureStep_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      WebDisclosureStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // The environment comes from a static factory call rather than a provider field. It is
      // evaluated anew on every injection.
      WebDisclosureStep_MembersInjector.injectApplicationEnvironment(instance, EnvironmentModule_ProvideApplicationEnvironmentFactory.provideApplicationEnvironment());
      return instance;
    }

    private DisclosureFooterView injectDisclosureFooterView(DisclosureFooterView instance) {
      DisclosureFooterView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }

    private MfaSetupView injectMfaSetupView(MfaSetupView instance) {
      MfaSetupView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      // This is the only member here taken from a field of this class rather than from
      // appComponentImpl.
      MfaSetupView_MembersInjector.injectNonBlankStringValidator(instance, nonBlankStringLegacyValidatorProvider.get());
      MfaSetupView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      MfaSetupView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      MfaSetupView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * Sets sixteen members in sequence. If any get() throws partway through, the members set
     * before it stay assigned and the rest stay at their previous values.
     */
    private ReEnterPasswordScreen injectReEnterPasswordScreen(ReEnterPasswordScreen instance) {
      ReEnterPasswordScreen_MembersInjector.injectAuthenticationHelper(instance, appComponentImpl.authenticationHelperProvider.get());
      ReEnterPasswordScreen_MembersInjector.injectRobotDetector(instance, appComponentImpl.robotDetectorImplProvider.get());
      // defaultApi() and errorReporter() are method calls, not provider fields. Each injection
      // asks the parent component for them again.
      ReEnterPasswordScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      ReEnterPasswordScreen_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      ReEnterPasswordScreen_MembersInjector.injectErrorFormatter(instance, appComponentImpl.errorFormatterProvider.get());
      ReEnterPasswordScreen_MembersInjector.injectClassifiedExceptionTransformer(instance, appComponentImpl.provideClassifiedExceptionTransformerProvider.get());
      ReEnterPasswordScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      ReEnterPasswordScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      ReEnterPasswordScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      ReEnterPasswordScreen_MembersInjector.injectSmsRetriever(instance, appComponentImpl.mfaCodeRetrieverImplProvider.get());
      ReEnterPasswordScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      ReEnterPasswordScreen_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      ReEnterPasswordScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      ReEnterPasswordScreen_MembersInjector.injectUserLoginDisabledStepFactory(instance, appComponentImpl.userLoginDisabledStepFactoryProvider.get());
      ReEnterPasswordScreen_MembersInjector.injectUpdateRequiredScreenFactory(instance, appComponentImpl.updateRequiredScreenFactoryProvider.get());
      ReEnterPasswordScreen_MembersInjector.injectMfaResetPortal(instance, appComponentImpl.mfaResetPortalImplProvider.get());
      return instance;
    }

    private ReEnterPasswordView injectReEnterPasswordView(ReEnterPasswordView instance) {
      ReEnterPasswordView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private ConfettiView injectConfettiView(ConfettiView instance) {
      // Uses the component-local provider, so a null confettiMakerProvider fails here rather than
      // in the parent component.
      ConfettiView_MembersInjector.injectConfettiMaker(instance, confettiMakerProvider.get());
      return instance;
    }

    private SuccessView injectSuccessView(SuccessView instance) {
      SuccessView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    /**
     * Seven members, among them a disclosure section factory and the contact-us portal. All come
     * from the parent's providers except the API, which comes from defaultApi().
     */
    private ConfirmOwnerInformationScreen injectConfirmOwnerInformationScreen(
        ConfirmOwnerInformationScreen instance) {
      ConfirmOwnerInformationScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      ConfirmOwnerInformationScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      ConfirmOwnerInformationScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      ConfirmOwnerInformationScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      ConfirmOwnerInformationScreen_MembersInjector.injectContactUsPortal(instance, appComponentImpl.contactUsPortalImplProvider.get());
      ConfirmOwnerInformationScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      ConfirmOwnerInformationScreen_MembersInjector.injectGreenDotDisclosureSectionFactory(instance, appComponentImpl.greenDotDisclosureSectionFactoryProvider.get());
      return instance;
    }

    /**
     * Mixes provider values, the errorReporter() call and a fresh Themer. Only the Themer is
     * guaranteed to be a new object per injection.
     */
    private AcknowledgementsView injectAcknowledgementsView(AcknowledgementsView instance) {
      AcknowledgementsView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AcknowledgementsView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AcknowledgementsView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AcknowledgementsView_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      AcknowledgementsView_MembersInjector.injectThemer(instance, new Themer());
      AcknowledgementsView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    /**
     * The navigator wrapper comes from the same provider used for ReEnterPasswordScreen. Whether
     * both receive one instance depends on that binding's scope.
     */
    private SignUpNavigationBarView injectSignUpNavigationBarView(SignUpNavigationBarView instance) {
      SignUpNavigationBarView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      SignUpNavigationBarView_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      SignUpNavigationBarView_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      SignUpNavigationBarView_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      return instance;
    }

    private AutopilotIntroDescriptionView injectAutopilotIntroDescriptionView(
        AutopilotIntroDescriptionView instance) {
      AutopilotIntroDescriptionView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private CheckMerchandisingView injectCheckMerchandisingView(CheckMerchandisingView instance) {
      CheckMerchandisingView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      CheckMerchandisingView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    /**
     * GlobalMessageView, DisclosureFooterView and CheckMerchandisingView all read their link
     * launcher from linkLauncherImplProvider.
     */
    private GlobalMessageView injectGlobalMessageView(GlobalMessageView instance) {
      GlobalMessageView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }
  }
}
