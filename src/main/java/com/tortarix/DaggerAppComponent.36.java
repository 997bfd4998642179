package com.tortarix;

import com.tortarix.api.CoroutinePollingConfiguration;
import com.tortarix.api.CoroutinePollingConfiguration_Factory;
import com.tortarix.check.CheckComponent;
import com.tortarix.check.checkdeposit.CheckDepositAmountInputStep;
import com.tortarix.check.checkdeposit.CheckDepositAmountInputStep_MembersInjector;
import com.tortarix.check.checkdeposit.CheckDepositAmountInputView;
import com.tortarix.check.checkdeposit.CheckDepositAmountInputView_MembersInjector;
import com.tortarix.check.checkdeposit.CheckDepositCameraPermissionStep;
import com.tortarix.check.checkdeposit.CheckDepositJourney;
import com.tortarix.check.checkdeposit.CheckDepositPhotoCaptureStep;
import com.tortarix.check.checkdeposit.CheckDepositPhotoCaptureStep_MembersInjector;
import com.tortarix.check.checkdeposit.CheckDepositPhotoCaptureView;
import com.tortarix.check.checkdeposit.CheckDepositPhotoCaptureView_MembersInjector;
import com.tortarix.check.checkdeposit.CheckDepositReviewStep;
import com.tortarix.check.checkdeposit.CheckDepositReviewStep_MembersInjector;
import com.tortarix.check.checkdeposit.CheckDepositReviewView;
import com.tortarix.check.checkdeposit.CheckDepositReviewView_MembersInjector;
import com.tortarix.check.checkdeposit.CheckDepositSubmitFailStep;
import com.tortarix.check.checkdeposit.CheckDepositSubmitSuccessStep;
import com.tortarix.check.checkdeposit.CheckImageHelper;
import com.tortarix.check.checkdeposit.CheckImageHelper_Factory;
import com.tortarix.check.sendcheck.CheckMemoStep;
import com.tortarix.check.sendcheck.CheckMemoStep_MembersInjector;
import com.tortarix.check.sendcheck.CheckMemoView;
import com.tortarix.check.sendcheck.CheckMemoView_MembersInjector;
import com.tortarix.check.sendcheck.CheckRecipientFormStep;
import com.tortarix.check.sendcheck.CheckRecipientFormStep_MembersInjector;
import com.tortarix.check.sendcheck.CheckRecipientFormView;
import com.tortarix.check.sendcheck.CheckRecipientFormView_MembersInjector;
import com.tortarix.check.sendcheck.GreenDotPrintableCharacterLegacyValidator;
import com.tortarix.check.sendcheck.SendCheckJourney;
import com.tortarix.check.sendcheck.SendCheckJourney_MembersInjector;
import com.tortarix.check.sendcheck.SendCheckReviewScreen;
import com.tortarix.check.sendcheck.SendCheckReviewScreen_MembersInjector;
import com.tortarix.check.sendcheck.SendCheckStep;
import com.tortarix.check.sendcheck.SendCheckStep_MembersInjector;
import com.tortarix.check.sendcheck.SendCheckSuccessStep;
import com.tortarix.check.sendcheck.SendCheckSuccessStep_MembersInjector;
import com.tortarix.check.sendcheck.SendCheckValidationDisplayer;
import com.tortarix.check.sendcheck.SendCheckValidationDisplayer_Factory;
import com.tortarix.check.sendcheck.SendCheckView;
import com.tortarix.check.sendcheck.SendCheckView_MembersInjector;
import com.tortarix.dispatchers.DispatchersModule_ProvidesIoDispatcherFactory;
import com.tortarix.text.PhoneNumberFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.ui.authentication.UserLoginDisabledStep;
import com.tortarix.ui.disclosure.GreenDotDisclosureSection;
import com.tortarix.ui.investment.CashPositionBottomSheetView;
import com.tortarix.ui.investment.CashPositionBottomSheetView_MembersInjector;
import com.tortarix.ui.investment.InvestmentAccountActivityBottomSheet;
import com.tortarix.ui.investment.InvestmentAccountActivityBottomSheet_MembersInjector;
import com.tortarix.ui.investment.RiskScoreExplanationView;
import com.tortarix.ui.investment.SecYieldInfoBottomSheet;
import com.tortarix.ui.investment.stockportfolio.StockCollectionPillView;
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet;
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet_MembersInjector;
import com.tortarix.views.input.validators.MinLengthStringLegacyValidatorFactory;
import com.tortarix.views.input.validators.MinLengthStringLegacyValidatorFactory_Factory;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holder for the component implementations. Each nested Impl keeps the single AppComponentImpl it
 * was created with and reads the app-wide providers from it, so every sub-component made from one
 * AppComponentImpl sees the same app-level bindings.
 */
public final class DaggerAppComponent {
  private static final class CommonComponentFactory implements CommonComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommonComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonComponent create() {
      // Each call builds a new CommonComponentImpl. It holds nothing but appComponentImpl, so
      // separate instances differ only in identity.
      return new CommonComponentImpl(appComponentImpl);
    }
  }

  /**
   * Injects shared investment and disclosure UI. Every dependency comes from appComponentImpl or
   * is built per call, so this class keeps no state of its own.
   */
  private static final class CommonComponentImpl implements CommonComponent {
    private final AppComponentImpl appComponentImpl;

    private CommonComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * This returns the same instance it was given, after setting the formatter, clock and a new
     * Themer. The clock is realClockProvider, not the eastern-time one.
     */
    private InvestmentAccountActivityBottomSheet injectInvestmentAccountActivityBottomSheet(
        InvestmentAccountActivityBottomSheet instance) {
      InvestmentAccountActivityBottomSheet_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      InvestmentAccountActivityBottomSheet_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      InvestmentAccountActivityBottomSheet_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * This gets the same bindings as InvestmentAccountActivityBottomSheet: the shared money
     * formatter, realClockProvider and its own new Themer.
     */
    private StockPortfolioInvestmentOrSaleBottomSheet injectStockPortfolioInvestmentOrSaleBottomSheet(
        StockPortfolioInvestmentOrSaleBottomSheet instance) {
      StockPortfolioInvestmentOrSaleBottomSheet_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      StockPortfolioInvestmentOrSaleBottomSheet_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      StockPortfolioInvestmentOrSaleBottomSheet_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * Only the formatter and link launcher are set here, and both come from appComponentImpl.
     */
    private CashPositionBottomSheetView injectCashPositionBottomSheetView(
        CashPositionBottomSheetView instance) {
      CashPositionBottomSheetView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      CashPositionBottomSheetView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }

    /**
     * The body is empty because these types take nothing from this component, so the call leaves
     * the instance unchanged.
     */
    @Override
    public void inject(UserLoginDisabledStep userLoginDisabledStep) {
    }

    @Override
    public void inject(StockCollectionPillView stockCollectionPillView) {
    }

    @Override
    public void inject(RiskScoreExplanationView riskScoreExplanationView) {
    }

    @Override
    public void inject(SecYieldInfoBottomSheet secYieldInfoBottomSheet) {
    }

    @Override
    public void inject(GreenDotDisclosureSection greenDotDisclosureSection) {
    }
  }

  /**
   * Injects the send-check and check-deposit steps and views. Objects held by its SingleCheck
   * providers live as long as this instance; everything else comes from appComponentImpl.
   */
  private static final class CheckComponentImpl implements CheckComponent {
    private final AppComponentImpl appComponentImpl;

    private final CheckComponentImpl checkComponentImpl = this;

    private Provider<NonBlankStringLegacyValidator> nonBlankStringLegacyValidatorProvider;

    private Provider<MinLengthStringLegacyValidatorFactory> minLengthStringLegacyValidatorFactoryProvider;

    private Provider<SendCheckValidationDisplayer> sendCheckValidationDisplayerProvider;

    private Provider<CoroutinePollingConfiguration> coroutinePollingConfigurationProvider;

    private Provider<BitmapSaver> bitmapSaverProvider;

    private Provider<BitmapCropper> bitmapCropperProvider;

    private Provider<CheckImageHelper> checkImageHelperProvider;

    /**
     * The dependency is stored before initialize() runs because initialize() reads providers from
     * appComponentImpl.
     */
    private CheckComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    /**
     * A new validator is built on every call, so CheckMemoView and CheckRecipientFormView never
     * share an instance, and neither does a second injection of the same view.
     */
    private GreenDotPrintableCharacterLegacyValidator greenDotPrintableCharacterLegacyValidator(
        ) {
      // The application is read straight from applicationModule on each call rather than through
      // provideApplicationProvider.
      return new GreenDotPrintableCharacterLegacyValidator(ApplicationModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));
    }

    /**
     * This must run from the constructor before any inject call. Until it runs, every provider
     * field below is null, and the inject methods that read them would throw NullPointerException.
     * Each provider here only wraps providers owned by appComponentImpl, and none reads another
     * field set in this method, so these assignments can be reordered freely.
     */
    private void initialize() {
      // SingleCheck keeps the first object its factory returns and hands that same object back on
      // later get() calls. One SendCheckValidationDisplayer is therefore shared by everything this
      // component injects. A new CheckComponentImpl starts with fresh providers and so with its
      // own instance.
      this.sendCheckValidationDisplayerProvider = SingleCheck.provider(SendCheckValidationDisplayer_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider));
      // The polling configuration is built from the IO dispatcher and the test-orchestration
      // binding. Once created, it is kept for the life of this component.
      this.coroutinePollingConfigurationProvider = SingleCheck.provider(CoroutinePollingConfiguration_Factory.create(DispatchersModule_ProvidesIoDispatcherFactory.create(), appComponentImpl.bindTestOrchestrationProvider));
      // The raw Provider cast drops the generic type check so the application provider can be
      // passed to the factory. The element type is not verified here, so a mismatch would only
      // surface when the value is used.
      this.nonBlankStringLegacyValidatorProvider = SingleCheck.provider(NonBlankStringLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      this.minLengthStringLegacyValidatorFactoryProvider = SingleCheck.provider(MinLengthStringLegacyValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      this.bitmapSaverProvider = SingleCheck.provider(BitmapSaver_Factory.create((Provider) appComponentImpl.documentPickerV2ImplProvider, (Provider) appComponentImpl.provideApplicationProvider));
      this.bitmapCropperProvider = SingleCheck.provider(BitmapCropper_Factory.create());
      this.checkImageHelperProvider = SingleCheck.provider(CheckImageHelper_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
    }

    /**
     * Each public inject method hands off to a private method that sets fields on an object the
     * caller already built. These methods create nothing for the caller to own.
     */
    @Override
    public void inject(SendCheckView sendCheckView) {
      injectSendCheckView(sendCheckView);
    }

    @Override
    public void inject(CheckMemoView checkMemoView) {
      injectCheckMemoView(checkMemoView);
    }

    @Override
    public void inject(CheckMemoStep checkMemoStep) {
      injectCheckMemoStep(checkMemoStep);
    }

    @Override
    public void inject(SendCheckStep sendCheckStep) {
      injectSendCheckStep(sendCheckStep);
    }

    @Override
    public void inject(CheckRecipientFormStep checkRecipientFormStep) {
      injectCheckRecipientFormStep(checkRecipientFormStep);
    }

    @Override
    public void inject(SendCheckReviewScreen sendCheckReviewScreen) {
      injectSendCheckReviewScreen(sendCheckReviewScreen);
    }

    @Override
    public void inject(SendCheckSuccessStep sendCheckSuccessStep) {
      injectSendCheckSuccessStep(sendCheckSuccessStep);
    }

    @Override
    public void inject(CheckRecipientFormView checkRecipientFormView) {
      injectCheckRecipientFormView(checkRecipientFormView);
    }

    @Override
    public void inject(CheckDepositAmountInputStep checkDepositAmountInputStep) {
      injectCheckDepositAmountInputStep(checkDepositAmountInputStep);
    }

    @Override
    public void inject(CheckDepositAmountInputView checkDepositAmountInputView) {
      injectCheckDepositAmountInputView(checkDepositAmountInputView);
    }

    @Override
    public void inject(CheckDepositPhotoCaptureStep checkDepositPhotoCaptureStep) {
      injectCheckDepositPhotoCaptureStep(checkDepositPhotoCaptureStep);
    }

    @Override
    public void inject(CheckDepositPhotoCaptureView checkDepositPhotoCaptureView) {
      injectCheckDepositPhotoCaptureView(checkDepositPhotoCaptureView);
    }

    @Override
    public void inject(CheckDepositReviewStep checkDepositReviewStep) {
      injectCheckDepositReviewStep(checkDepositReviewStep);
    }

    @Override
    public void inject(CheckDepositReviewView checkDepositReviewView) {
      injectCheckDepositReviewView(checkDepositReviewView);
    }

    @Override
    public void inject(SendCheckJourney sendCheckJourney) {
      injectSendCheckJourney(sendCheckJourney);
    }

    @Override
    public void inject(CheckDepositJourney checkDepositJourney) {
      injectCheckDepositJourney(checkDepositJourney);
    }

    @Override
    public void inject(CheckDepositSubmitSuccessStep checkDepositSubmitSuccessStep) {
      injectCheckDepositSubmitSuccessStep(checkDepositSubmitSuccessStep);
    }

    @Override
    public void inject(CheckDepositSubmitFailStep checkDepositSubmitFailStep) {
      injectCheckDepositSubmitFailStep(checkDepositSubmitFailStep);
    }

    @Override
    public void inject(CheckDepositCameraPermissionStep checkDepositCameraPermissionStep) {
      injectCheckDepositCameraPermissionStep(checkDepositCameraPermissionStep);
    }

    /**
     * Fields are set in the order listed, with one get() per field at the time of the call.
     * Injecting the same object again replaces each field with whatever the providers return then.
     */
    private SendCheckView injectSendCheckView(SendCheckView instance) {
      // This view takes easternTimeClockProvider, while SendCheckStep takes realClockProvider.
      // Changing one binding does not change the other.
      SendCheckView_MembersInjector.injectClock(instance, appComponentImpl.easternTimeClockProvider.get());
      // Themer and PhoneNumberFormatter are constructed fresh for each injected view, never
      // shared.
      SendCheckView_MembersInjector.injectThemer(instance, new Themer());
      SendCheckView_MembersInjector.injectPhoneNumberFormatter(instance, new PhoneNumberFormatter());
      SendCheckView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      SendCheckView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    private CheckMemoView injectCheckMemoView(CheckMemoView instance) {
      CheckMemoView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      CheckMemoView_MembersInjector.injectPrintableCharacterValidator(instance, greenDotPrintableCharacterLegacyValidator());
      return instance;
    }

    private CheckMemoStep injectCheckMemoStep(CheckMemoStep instance) {
      CheckMemoStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private SendCheckStep injectSendCheckStep(SendCheckStep instance) {
      SendCheckStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      SendCheckStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      SendCheckStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      SendCheckStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      SendCheckStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // This is the same displayer instance every other user of
      // sendCheckValidationDisplayerProvider in this component receives.
      SendCheckStep_MembersInjector.injectValidationDisplayer(instance, sendCheckValidationDisplayerProvider.get());
      SendCheckStep_MembersInjector.injectSoftAppUpgradeBlockerStepFactory(instance, appComponentImpl.softAppUpgradeBlockerStepFactoryProvider.get());
      SendCheckStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private CheckRecipientFormStep injectCheckRecipientFormStep(CheckRecipientFormStep instance) {
      CheckRecipientFormStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      CheckRecipientFormStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      CheckRecipientFormStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CheckRecipientFormStep_MembersInjector.injectSoftAppUpgradeBlockerStepFactory(instance, appComponentImpl.softAppUpgradeBlockerStepFactoryProvider.get());
      CheckRecipientFormStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private SendCheckReviewScreen injectSendCheckReviewScreen(SendCheckReviewScreen instance) {
      SendCheckReviewScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      SendCheckReviewScreen_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      SendCheckReviewScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      SendCheckReviewScreen_MembersInjector.injectAuthPortal(instance, appComponentImpl.authPortalImplProvider.get());
      SendCheckReviewScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      SendCheckReviewScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      // The polling configuration is shared with every other screen injected by this component.
      SendCheckReviewScreen_MembersInjector.injectPollingConfiguration(instance, coroutinePollingConfigurationProvider.get());
      SendCheckReviewScreen_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      SendCheckReviewScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private SendCheckSuccessStep injectSendCheckSuccessStep(SendCheckSuccessStep instance) {
      SendCheckSuccessStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      SendCheckSuccessStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private CheckRecipientFormView injectCheckRecipientFormView(CheckRecipientFormView instance) {
      // Both string validators come from SingleCheck providers and are shared within this
      // component. The printable-character validator on the next lines is not shared, because it
      // is built per call.
      CheckRecipientFormView_MembersInjector.injectNonBlankStringValidator(instance, nonBlankStringLegacyValidatorProvider.get());
      CheckRecipientFormView_MembersInjector.injectMinLengthStringValidator(instance, minLengthStringLegacyValidatorFactoryProvider.get());
      CheckRecipientFormView_MembersInjector.injectPrintableCharacterValidator(instance, greenDotPrintableCharacterLegacyValidator());
      CheckRecipientFormView_MembersInjector.injectPlacesApi(instance, appComponentImpl.providePlacesClientProvider.get());
      CheckRecipientFormView_MembersInjector.injectInputManager(instance, appComponentImpl.inputMethodManager());
      CheckRecipientFormView_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      CheckRecipientFormView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // The environment is obtained through a static call on each injection, with no provider or
      // caching in this component.
      CheckRecipientFormView_MembersInjector.injectApplicationEnvironment(instance, EnvironmentModule_ProvideApplicationEnvironmentFactory.provideApplicationEnvironment());
      return instance;
    }

    private CheckDepositAmountInputStep injectCheckDepositAmountInputStep(
        CheckDepositAmountInputStep instance) {
      CheckDepositAmountInputStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      CheckDepositAmountInputStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      CheckDepositAmountInputStep_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
      CheckDepositAmountInputStep_MembersInjector.injectOnErrorVerifier(instance, appComponentImpl.onErrorVerifierProvider.get());
      CheckDepositAmountInputStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CheckDepositAmountInputStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private CheckDepositAmountInputView injectCheckDepositAmountInputView(
        CheckDepositAmountInputView instance) {
      CheckDepositAmountInputView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private CheckDepositPhotoCaptureStep injectCheckDepositPhotoCaptureStep(
        CheckDepositPhotoCaptureStep instance) {
      CheckDepositPhotoCaptureStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      // One BitmapSaver is kept per component and reused across photo captures injected by it.
      CheckDepositPhotoCaptureStep_MembersInjector.injectBitmapSaver(instance, bitmapSaverProvider.get());
      CheckDepositPhotoCaptureStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CheckDepositPhotoCaptureStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      CheckDepositPhotoCaptureStep_MembersInjector.injectUserInfoManager(instance, appComponentImpl.userInfoManagerImplProvider.get());
      CheckDepositPhotoCaptureStep_MembersInjector.injectTestOrchestration(instance, appComponentImpl.bindTestOrchestrationProvider.get());
      CheckDepositPhotoCaptureStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private CheckDepositPhotoCaptureView injectCheckDepositPhotoCaptureView(
        CheckDepositPhotoCaptureView instance) {
      CheckDepositPhotoCaptureView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      // One BitmapCropper is kept per component, like the saver above.
      CheckDepositPhotoCaptureView_MembersInjector.injectBitmapCropper(instance, bitmapCropperProvider.get());
      return instance;
    }

    private CheckDepositReviewStep injectCheckDepositReviewStep(CheckDepositReviewStep instance) {
      CheckDepositReviewStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      CheckDepositReviewStep_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
      return instance;
    }

    private CheckDepositReviewView injectCheckDepositReviewView(CheckDepositReviewView instance) {
      CheckDepositReviewView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private SendCheckJourney injectSendCheckJourney(SendCheckJourney instance) {
      // The journey receives the application object itself as its context, taken directly from
      // applicationModule.
      SendCheckJourney_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));
      SendCheckJourney_MembersInjector.injectContactUsPortal(instance, appComponentImpl.contactUsPortalImplProvider.get());
      SendCheckJourney_MembersInjector.injectSoftAppUpgradeBlockerStepFactory(instance, appComponentImpl.softAppUpgradeBlockerStepFactoryProvider.get());
      return instance;
    }
  }
}
