package com.tortarix;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.tortarix.basis.ui.containers.ToolkitCardView_MembersInjector;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.text.ToolkitTextView_MembersInjector;
import com.tortarix.theme.Themer;
import com.tortarix.ui.AddressVerificationBottomSheet;
import com.tortarix.ui.AddressVerificationBottomSheet_MembersInjector;
import com.tortarix.ui.UpdateRequiredView;
import com.tortarix.ui.UpdateRequiredView_MembersInjector;
import com.tortarix.ui.account.AccountItemSelector;
import com.tortarix.ui.account.AccountItemSelector_MembersInjector;
import com.tortarix.ui.authentication.AbstractMfaSetupScreen;
import com.tortarix.ui.authentication.AbstractMfaSetupScreen_MembersInjector;
import com.tortarix.ui.authentication.BiometricTokenEscalationScreen;
import com.tortarix.ui.authentication.BiometricTokenEscalationScreen_MembersInjector;
import com.tortarix.ui.authentication.BiometricTokenEscalationView;
import com.tortarix.ui.authentication.BiometricTokenEscalationView_MembersInjector;
import com.tortarix.ui.authentication.RequiredMfaSetupScreen;
import com.tortarix.ui.authentication.RequiredMfaSetupScreen_MembersInjector;
import com.tortarix.ui.authentication.SetupMfaNoticeView;
import com.tortarix.ui.authentication.SetupMfaNoticeView_MembersInjector;
import com.tortarix.ui.callout.CallOutCardContentView;
import com.tortarix.ui.callout.CallOutCardContentView_MembersInjector;
import com.tortarix.ui.chart.BaseLineChartView_MembersInjector;
import com.tortarix.ui.investment.InvestmentPortfolioCardView;
import com.tortarix.ui.investment.InvestmentPortfolioCardView_MembersInjector;
import com.tortarix.ui.investment.chart.InstrumentPerformanceChartView;
import com.tortarix.ui.investment.chart.InstrumentPerformanceChartView_MembersInjector;
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart;
import com.tortarix.ui.investment.chart.PerformanceOverTimeChartHeader;
import com.tortarix.ui.investment.chart.PerformanceOverTimeChartHeader_MembersInjector;
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart_MembersInjector;
import com.tortarix.ui.investment.chart.StackedBarChartView;
import com.tortarix.ui.investment.chart.StackedBarChartView_MembersInjector;
import com.tortarix.ui.investment.feedback.FeedbackBottomSheet;
import com.tortarix.ui.investment.feedback.FeedbackBottomSheet_MembersInjector;
import com.tortarix.ui.investment.feedback.StockPortfoliosCollectionIdeaFeedbackBottomSheet;
import com.tortarix.ui.investment.feedback.StockPortfoliosCollectionIdeaFeedbackBottomSheet_MembersInjector;
import com.tortarix.ui.investment.stockportfolio.NamePortfolioBottomSheetView;
import com.tortarix.ui.investment.stockportfolio.NamePortfolioBottomSheetView_MembersInjector;
import com.tortarix.ui.investment.stockportfolio.StockPortfolioCreatedBottomSheetView;
import com.tortarix.ui.investment.stockportfolio.StockPortfolioCreatedBottomSheetView_MembersInjector;
import com.tortarix.ui.merchandisingframework.InlineCallToActionView;
import com.tortarix.ui.merchandisingframework.InlineCallToActionView_MembersInjector;
import com.tortarix.ui.merchandisingframework.MerchandiseBannerView;
import com.tortarix.ui.merchandisingframework.MerchandiseBannerView_MembersInjector;
import com.tortarix.ui.merchandisingframework.MerchandisePosterView;
import com.tortarix.ui.merchandisingframework.MerchandisePosterView_MembersInjector;
import com.tortarix.ui.merchandisingframework.MerchandiseStickerCard;
import com.tortarix.ui.merchandisingframework.MerchandiseStickerCard_MembersInjector;
import com.tortarix.ui.merchandisingframework.MerchandiseTakeoverView;
import com.tortarix.ui.merchandisingframework.MerchandiseTakeoverView_MembersInjector;
import com.tortarix.ui.merchandisingframework.MerchandisingView;
import com.tortarix.ui.merchandisingframework.MerchandisingView_MembersInjector;
import com.tortarix.ui.signup.AssetAllocationMethodologyView;
import com.tortarix.ui.signup.AssetAllocationMethodologyView_MembersInjector;
import com.tortarix.ui.transfer.TransferFundsReviewView;
import com.tortarix.ui.transfer.TransferFundsReviewView_MembersInjector;

import javax.inject.Provider;

/**
 * Outer holder for the component implementations. CommonComponentImpl holds only one provider of
 * its own, the character-limit validator factory, and gets every other dependency through
 * appComponentImpl.
 */
public final class DaggerAppComponent {
  // Injects members into views, screens and sheets using the app component's providers.
  private static final class CommonComponentImpl implements CommonComponent {
    /**
     * This is the parent component whose providers and factory methods supply nearly every
     * dependency below. It must be set before any inject method runs, because each of them
     * dereferences it.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * This provider is held on CommonComponentImpl rather than on appComponentImpl, so the three
     * sheets that take a character-limit validator factory read it from here. It has to be
     * assigned before injectFeedbackBottomSheet,
     * injectStockPortfoliosCollectionIdeaFeedbackBottomSheet or injectNamePortfolioBottomSheetView
     * runs, or get() throws NullPointerException.
     */
    private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

    /**
     * Each inject method sets fields on the instance it is given and returns that same instance,
     * so a caller can inject and keep using the result in one expression. No view, screen or sheet
     * is created here.
     */
    private TransferFundsReviewView injectTransferFundsReviewView(
        TransferFundsReviewView instance) {
      TransferFundsReviewView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    /**
     * Screens here take defaultApi(), while the bottom sheets further down take suspendApi().
     * Swapping one for the other changes which API type the target receives.
     */
    private BiometricTokenEscalationScreen injectBiometricTokenEscalationScreen(
        BiometricTokenEscalationScreen instance) {
      BiometricTokenEscalationScreen_MembersInjector.injectTortarixBiometricPrompt(instance, appComponentImpl.tortarixBiometricPrompt());
      BiometricTokenEscalationScreen_MembersInjector.injectTortarixKeyer(instance, appComponentImpl.provideTortarixKeyerProvider.get());
      BiometricTokenEscalationScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      BiometricTokenEscalationScreen_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      BiometricTokenEscalationScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      BiometricTokenEscalationScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      BiometricTokenEscalationScreen_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      BiometricTokenEscalationScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private BiometricTokenEscalationView injectBiometricTokenEscalationView(
        BiometricTokenEscalationView instance) {
      // The animator slot is filled by the same Blend factory method that other views receive
      // under the name "blend". The factory is called again for every injection.
      BiometricTokenEscalationView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    private AssetAllocationMethodologyView injectAssetAllocationMethodologyView(
        AssetAllocationMethodologyView instance) {
      AssetAllocationMethodologyView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AssetAllocationMethodologyView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AssetAllocationMethodologyView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private CallOutCardContentView injectCallOutCardContentView(CallOutCardContentView instance) {
      CallOutCardContentView_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    private SetupMfaNoticeView injectSetupMfaNoticeView(SetupMfaNoticeView instance) {
      SetupMfaNoticeView_MembersInjector.injectMfaSetupPortal(instance, appComponentImpl.mfaSetupPortalImplProvider.get());
      SetupMfaNoticeView_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
      SetupMfaNoticeView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      SetupMfaNoticeView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    /**
     * This method covers only the members declared for AbstractMfaSetupScreen. A subclass that
     * adds members needs its own method that repeats these calls, as injectRequiredMfaSetupScreen
     * does.
     */
    private AbstractMfaSetupScreen injectAbstractMfaSetupScreen(AbstractMfaSetupScreen instance) {
      AbstractMfaSetupScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      AbstractMfaSetupScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectAuthPortal(instance, appComponentImpl.authPortalImplProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectSmsRetriever(instance, appComponentImpl.mfaCodeRetrieverImplProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectDeviceId(instance, appComponentImpl.deviceIdString());
      AbstractMfaSetupScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * The first eleven calls repeat injectAbstractMfaSetupScreen for the inherited members, and
     * the five RequiredMfaSetupScreen members follow. Calling injectAbstractMfaSetupScreen alone
     * would leave those five unset. A member added to the abstract screen has to be added to both
     * methods.
     */
    private RequiredMfaSetupScreen injectRequiredMfaSetupScreen(RequiredMfaSetupScreen instance) {
      AbstractMfaSetupScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      AbstractMfaSetupScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectAuthPortal(instance, appComponentImpl.authPortalImplProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectSmsRetriever(instance, appComponentImpl.mfaCodeRetrieverImplProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      AbstractMfaSetupScreen_MembersInjector.injectDeviceId(instance, appComponentImpl.deviceIdString());
      AbstractMfaSetupScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      RequiredMfaSetupScreen_MembersInjector.injectAuthenticationHelper(instance, appComponentImpl.authenticationHelperProvider.get());
      RequiredMfaSetupScreen_MembersInjector.injectClassifiedExceptionTransformer(instance, appComponentImpl.provideClassifiedExceptionTransformerProvider.get());
      RequiredMfaSetupScreen_MembersInjector.injectErrorFormatter(instance, appComponentImpl.errorFormatterProvider.get());
      RequiredMfaSetupScreen_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      RequiredMfaSetupScreen_MembersInjector.injectInputMethodManager(instance, appComponentImpl.inputMethodManager());
      return instance;
    }

    private AccountItemSelector injectAccountItemSelector(AccountItemSelector instance) {
      // Themer is built with new on every injection, so each view holds its own instance and no
      // Themer is shared between views.
      AccountItemSelector_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private UpdateRequiredView injectUpdateRequiredView(UpdateRequiredView instance) {
      UpdateRequiredView_MembersInjector.injectThemer(instance, new Themer());
      UpdateRequiredView_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      return instance;
    }

    private MerchandisingView injectMerchandisingView(MerchandisingView instance) {
      MerchandisingView_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      MerchandisingView_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    /**
     * Two setters take a Themer here: one for the ToolkitTextView members and one declared on
     * InlineCallToActionView. Each gets a separate new Themer, so the two fields never refer to
     * the same object.
     */
    private InlineCallToActionView injectInlineCallToActionView(InlineCallToActionView instance) {
      ToolkitTextView_MembersInjector.injectThemer(instance, new Themer());
      ToolkitTextView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      InlineCallToActionView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private MerchandiseTakeoverView injectMerchandiseTakeoverView(MerchandiseTakeoverView instance) {
      MerchandiseTakeoverView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      MerchandiseTakeoverView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      // The glide wrapper comes from a static factory method that reads no component state. The
      // other merchandise views and the portfolio card obtain it the same way.
      MerchandiseTakeoverView_MembersInjector.injectGlideWrapper(instance, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      return instance;
    }

    private MerchandiseStickerCard injectMerchandiseStickerCard(MerchandiseStickerCard instance) {
      // The ToolkitCardView members are set first and the card's own members after them.
      // injectMerchandisePosterView follows the same pattern.
      ToolkitCardView_MembersInjector.injectThemer(instance, new Themer());
      MerchandiseStickerCard_MembersInjector.injectGlideWrapper(instance, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      MerchandiseStickerCard_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
      MerchandiseStickerCard_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private MerchandiseBannerView injectMerchandiseBannerView(MerchandiseBannerView instance) {
      MerchandiseBannerView_MembersInjector.injectGlideWrapper(instance, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      MerchandiseBannerView_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
      MerchandiseBannerView_MembersInjector.injectMerchandisingRepository(instance, appComponentImpl.merchandisingRepositoryProvider.get());
      MerchandiseBannerView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      MerchandiseBannerView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private MerchandisePosterView injectMerchandisePosterView(MerchandisePosterView instance) {
      ToolkitCardView_MembersInjector.injectThemer(instance, new Themer());
      MerchandisePosterView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      MerchandisePosterView_MembersInjector.injectGlideWrapper(instance, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      MerchandisePosterView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private AddressVerificationBottomSheet injectAddressVerificationBottomSheet(
        AddressVerificationBottomSheet instance) {
      AddressVerificationBottomSheet_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      // The context is taken from applicationModule through appComponentImpl, not from the sheet's
      // host.
      AddressVerificationBottomSheet_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));
      return instance;
    }

    private InvestmentPortfolioCardView injectInvestmentPortfolioCardView(
        InvestmentPortfolioCardView instance) {
      InvestmentPortfolioCardView_MembersInjector.injectGlideWrapper(instance, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      InvestmentPortfolioCardView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * The two feedback sheets receive the same six dependencies in the same order. A change to one
     * list leaves the other unchanged unless it is edited too.
     */
    private FeedbackBottomSheet injectFeedbackBottomSheet(FeedbackBottomSheet instance) {
      FeedbackBottomSheet_MembersInjector.injectStringInputStoreFactory(instance, appComponentImpl.stringInputStoreFactoryProvider.get());
      // This value is read from this component's own provider field, unlike the other factories in
      // this method, which come from appComponentImpl.
      FeedbackBottomSheet_MembersInjector.injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
      FeedbackBottomSheet_MembersInjector.injectNonBlankStringValidatorFactory(instance, appComponentImpl.nonBlankStringValidatorFactoryProvider.get());
      FeedbackBottomSheet_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      FeedbackBottomSheet_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      FeedbackBottomSheet_MembersInjector.injectInputMethodManager(instance, appComponentImpl.inputMethodManager());
      return instance;
    }

    private StockPortfoliosCollectionIdeaFeedbackBottomSheet injectStockPortfoliosCollectionIdeaFeedbackBottomSheet(
        StockPortfoliosCollectionIdeaFeedbackBottomSheet instance) {
      StockPortfoliosCollectionIdeaFeedbackBottomSheet_MembersInjector.injectStringInputStoreFactory(instance, appComponentImpl.stringInputStoreFactoryProvider.get());
      StockPortfoliosCollectionIdeaFeedbackBottomSheet_MembersInjector.injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
      StockPortfoliosCollectionIdeaFeedbackBottomSheet_MembersInjector.injectNonBlankStringValidatorFactory(instance, appComponentImpl.nonBlankStringValidatorFactoryProvider.get());
      StockPortfoliosCollectionIdeaFeedbackBottomSheet_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      StockPortfoliosCollectionIdeaFeedbackBottomSheet_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      StockPortfoliosCollectionIdeaFeedbackBottomSheet_MembersInjector.injectInputMethodManager(instance, appComponentImpl.inputMethodManager());
      return instance;
    }

    private NamePortfolioBottomSheetView injectNamePortfolioBottomSheetView(
        NamePortfolioBottomSheetView instance) {
      NamePortfolioBottomSheetView_MembersInjector.injectStringInputStoreFactory(instance, appComponentImpl.stringInputStoreFactoryProvider.get());
      NamePortfolioBottomSheetView_MembersInjector.injectNonBlankStringValidatorFactory(instance, appComponentImpl.nonBlankStringValidatorFactoryProvider.get());
      // This sheet gets the two validator factories and the input store but no API, authenticator
      // or input method manager, unlike the feedback sheets.
      NamePortfolioBottomSheetView_MembersInjector.injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
      return instance;
    }

    private StockPortfolioCreatedBottomSheetView injectStockPortfolioCreatedBottomSheetView(
        StockPortfolioCreatedBottomSheetView instance) {
      // Only the string input store factory is set here. This view receives no validator
      // factories, unlike NamePortfolioBottomSheetView.
      StockPortfolioCreatedBottomSheetView_MembersInjector.injectStringInputStoreFactory(instance, appComponentImpl.stringInputStoreFactoryProvider.get());
      return instance;
    }

    private InstrumentPerformanceChartView injectInstrumentPerformanceChartView(
        InstrumentPerformanceChartView instance) {
      // The BaseLineChartView members, the money formatter and a new Themer, come first, and the
      // chart's own animator follows.
      BaseLineChartView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      BaseLineChartView_MembersInjector.injectThemer(instance, new Themer());
      InstrumentPerformanceChartView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    private PerformanceOverTimeChartHeader injectPerformanceOverTimeChartHeader(
        PerformanceOverTimeChartHeader instance) {
      // The header takes its own animator, money formatter and new Themer directly rather than
      // through BaseLineChartView.
      PerformanceOverTimeChartHeader_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      PerformanceOverTimeChartHeader_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      PerformanceOverTimeChartHeader_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private PerformanceOverTimeChart injectPerformanceOverTimeChart(PerformanceOverTimeChart instance) {
      PerformanceOverTimeChart_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      PerformanceOverTimeChart_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      return instance;
    }

    private StackedBarChartView injectStackedBarChartView(StackedBarChartView instance) {
      StackedBarChartView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }
  }
}
