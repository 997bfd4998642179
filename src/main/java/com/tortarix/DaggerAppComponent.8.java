package com.tortarix;
import com.tortarix.basis.ui.input.stores.NumberInputStoreFactory;
import com.tortarix.basis.ui.input.validators.AccountNumberValidatorFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory_Factory;
import com.tortarix.basis.ui.input.validators.RoutingNumberValidator;
import com.tortarix.basis.ui.input.validators.SameStringContentValidatorFactory;
import com.tortarix.rx.SchedulersModule_ProvideTimerSchedulerFactory;
import com.tortarix.stockinvesting.AssetCostBasisBottomSheetView;
import com.tortarix.stockinvesting.AssetInPortfolioBottomSheetView;
import com.tortarix.stockinvesting.AssetInPortfolioBottomSheetView_MembersInjector;
import com.tortarix.stockinvesting.RiskReturnChartView;
import com.tortarix.stockinvesting.StockInvestingComponent;
import com.tortarix.stockinvesting.StockPortfolioAddInvestmentSearchStep;
import com.tortarix.stockinvesting.StockPortfolioAddInvestmentSearchStep_MembersInjector;
import com.tortarix.stockinvesting.StockPortfolioDashboardAnalytics;
import com.tortarix.stockinvesting.StockPortfolioDashboardAnalytics_Factory;
import com.tortarix.stockinvesting.StockPortfolioDashboardJourney;
import com.tortarix.stockinvesting.StockPortfolioDashboardJourney_MembersInjector;
import com.tortarix.stockinvesting.StockPortfolioDashboardStep;
import com.tortarix.stockinvesting.StockPortfolioInvestChapterStep;
import com.tortarix.stockinvesting.StockPortfolioMoveAssetSelectPortfolioBottomSheet;
import com.tortarix.stockinvesting.StockPortfolioPercentReturnsBottomSheetView;
import com.tortarix.stockinvesting.StockPortfolioPerformanceBottomSheetView;
import com.tortarix.stockinvesting.StockPortfolioPerformanceBottomSheetView_MembersInjector;
import com.tortarix.stockinvesting.StockPortfolioRenameBottomSheetView;
import com.tortarix.stockinvesting.StockPortfolioSettingAnalytics;
import com.tortarix.stockinvesting.StockPortfolioSettingAnalytics_Factory;
import com.tortarix.stockinvesting.StockPortfolioSettingStep;
import com.tortarix.theme.Themer;
import com.tortarix.transfer.TransferComponent;
import com.tortarix.transfer.WithdrawFundsContext;
import com.tortarix.transfer.accounttransfer.StockPortfolioAcatsTransferStatusJourney;
import com.tortarix.transfer.accounttransfer.StockPortfolioAcatsTransferStatusStep;
import com.tortarix.transfer.accounttransfer.StockPortfolioAcatsTransferStatusStep_MembersInjector;
import com.tortarix.transfer.accounttransfer.TransferTargetSelectionView;
import com.tortarix.transfer.moneytransfer.GainsLossesBottomSheetView;
import com.tortarix.transfer.moneytransfer.OneTransferConsiderationSection;
import com.tortarix.transfer.moneytransfer.OneTransferConsiderationSection_MembersInjector;
import com.tortarix.transfer.moneytransfer.OneTransferPreliminaryReviewStep;
import com.tortarix.transfer.moneytransfer.OneTransferPreliminaryReviewStep_MembersInjector;
import com.tortarix.transfer.moneytransfer.OneTransferSupportStep;
import com.tortarix.transfer.moneytransfer.TaxWithholdingBottomSheetView;
import com.tortarix.transfer.moneytransfer.WireBankDetailsStep;
import com.tortarix.transfer.moneytransfer.WireBankDetailsStep_MembersInjector;
import com.tortarix.transfer.moneytransfer.WireRecipientDetailsStep;
import com.tortarix.transfer.moneytransfer.WireRecipientDetailsStep_MembersInjector;
import com.tortarix.transfer.wiretransfer.WireTransferInstructionsJourney;
import com.tortarix.transfer.wiretransfer.WireTransferInstructionsStep;
import com.tortarix.transfer.wiretransfer.WireTransferInstructionsStep_MembersInjector;
import com.tortarix.transfer.withdrawal.RiskAwareWithdrawFundsFlow;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Holds the wiring for the transfer screens, on top of one shared AppComponentImpl. App-wide
   * dependencies come from appComponentImpl, while the validator and input-store providers in the
   * fields below belong to this instance.
   */
  private static final class TransferComponentImpl implements TransferComponent {
    /**
     * These providers are held per TransferComponentImpl, so any caching they do lasts only as
     * long as this component, not the whole app.
     */
    private Provider<RoutingNumberValidator> routingNumberValidatorProvider;

    private Provider<SameStringContentValidatorFactory> sameStringContentValidatorFactoryProvider;

    private Provider<AccountNumberValidatorFactory> accountNumberValidatorFactoryProvider;

    private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

    private Provider<NumberInputStoreFactory> numberInputStoreFactoryProvider;

    /**
     * Parent component that supplies app-wide providers and the API accessors. It must be set
     * before any inject helper runs, because every helper reads from it.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Fills the members of a WireBankDetailsStep and returns the same instance. Every provider is
     * read with get() at the time of the call, so dependencies are resolved per injection and not
     * at component creation.
     */
    private WireBankDetailsStep injectWireBankDetailsStep(WireBankDetailsStep instance) {
      WireBankDetailsStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      WireBankDetailsStep_MembersInjector.injectStringInputStoreFactory(instance, appComponentImpl.stringInputStoreFactoryProvider.get());
      WireBankDetailsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      WireBankDetailsStep_MembersInjector.injectNonBlankStringValidatorFactory(instance, appComponentImpl.nonBlankStringValidatorFactoryProvider.get());
      // The four validator dependencies below come from this component's own providers, not from
      // appComponentImpl. They therefore follow this component's lifetime.
      WireBankDetailsStep_MembersInjector.injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
      WireBankDetailsStep_MembersInjector.injectSameStringContentValidatorFactory(instance, sameStringContentValidatorFactoryProvider.get());
      WireBankDetailsStep_MembersInjector.injectRoutingNumberValidator(instance, routingNumberValidatorProvider.get());
      WireBankDetailsStep_MembersInjector.injectAccountNumberValidatorFactory(instance, accountNumberValidatorFactoryProvider.get());
      // The API comes from a method call on the parent rather than from a provider field, so the
      // parent decides on each call what instance to hand back.
      WireBankDetailsStep_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      WireBankDetailsStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // A new Themer is built for every injection, so no two injected objects share one.
      WireBankDetailsStep_MembersInjector.injectThemer(instance, new Themer());
      WireBankDetailsStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      WireBankDetailsStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * Same pattern as the bank details step. It also adds a number input store and a min-length
     * validator and leaves out the routing and account number validators.
     */
    private WireRecipientDetailsStep injectWireRecipientDetailsStep(WireRecipientDetailsStep instance) {
      WireRecipientDetailsStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      WireRecipientDetailsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      WireRecipientDetailsStep_MembersInjector.injectStringInputStoreFactory(instance, appComponentImpl.stringInputStoreFactoryProvider.get());
      // The number input store comes from this component's provider, while the string input store
      // comes from the parent.
      WireRecipientDetailsStep_MembersInjector.injectNumberInputStoreFactory(instance, numberInputStoreFactoryProvider.get());
      WireRecipientDetailsStep_MembersInjector.injectNonBlankStringValidatorFactory(instance, appComponentImpl.nonBlankStringValidatorFactoryProvider.get());
      WireRecipientDetailsStep_MembersInjector.injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
      WireRecipientDetailsStep_MembersInjector.injectMinLengthStringValidatorFactory(instance, appComponentImpl.minLengthStringValidatorFactoryProvider.get());
      WireRecipientDetailsStep_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      WireRecipientDetailsStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      WireRecipientDetailsStep_MembersInjector.injectThemer(instance, new Themer());
      WireRecipientDetailsStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      WireRecipientDetailsStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * This section only receives a Themer, and it is a fresh one for each call.
     */
    private OneTransferConsiderationSection injectOneTransferConsiderationSection(
        OneTransferConsiderationSection instance) {
      OneTransferConsiderationSection_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * Fills the preliminary review step with API, navigation, messaging, metrics and context
     * dependencies.
     */
    private OneTransferPreliminaryReviewStep injectOneTransferPreliminaryReviewStep(
        OneTransferPreliminaryReviewStep instance) {
      OneTransferPreliminaryReviewStep_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      OneTransferPreliminaryReviewStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      OneTransferPreliminaryReviewStep_MembersInjector.injectThemer(instance, new Themer());
      OneTransferPreliminaryReviewStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      OneTransferPreliminaryReviewStep_MembersInjector.injectEmailSender(instance, appComponentImpl.provideEmailSenderProvider.get());
      // The context is the Application object taken straight from the parent's application module,
      // so it lives as long as the app and not as long as an Activity.
      OneTransferPreliminaryReviewStep_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));
      OneTransferPreliminaryReviewStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      OneTransferPreliminaryReviewStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      OneTransferPreliminaryReviewStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      return instance;
    }

    /**
     * Wires the wire transfer instructions step. Unlike the other transfer steps it needs a
     * classified exception transformer.
     */
    private WireTransferInstructionsStep injectWireTransferInstructionsStep(
        WireTransferInstructionsStep instance) {
      WireTransferInstructionsStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // This step gets defaultApi() while the other transfer steps get suspendApi(), so changing
      // one accessor does not affect the other.
      WireTransferInstructionsStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      WireTransferInstructionsStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      WireTransferInstructionsStep_MembersInjector.injectClassifiedExceptionTransformer(instance, appComponentImpl.provideClassifiedExceptionTransformerProvider.get());
      return instance;
    }

    /**
     * Fills the ACATS transfer status step, including a clock, so it can work with the current
     * time.
     */
    private StockPortfolioAcatsTransferStatusStep injectStockPortfolioAcatsTransferStatusStep(
        StockPortfolioAcatsTransferStatusStep instance) {
      StockPortfolioAcatsTransferStatusStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      StockPortfolioAcatsTransferStatusStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      StockPortfolioAcatsTransferStatusStep_MembersInjector.injectThemer(instance, new Themer());
      // The clock comes from the parent's realClockProvider. Swapping that provider changes the
      // time source seen here.
      StockPortfolioAcatsTransferStatusStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      StockPortfolioAcatsTransferStatusStep_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      StockPortfolioAcatsTransferStatusStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    /**
     * This overload sets nothing on its argument and returns straight away. The same holds for the
     * other empty inject overloads below.
     */
    @Override
    public void inject(OneTransferSupportStep oneTransferSupportStep) {
    }

    @Override
    public void inject(WithdrawFundsContext context) {
    }

    @Override
    public void inject(TransferTargetSelectionView transferTargetSelectionView) {
    }

    @Override
    public void inject(GainsLossesBottomSheetView gainsLossesBottomSheetView) {
    }

    @Override
    public void inject(WireTransferInstructionsJourney wireTransferInstructionsJourney) {
    }

    @Override
    public void inject(
        StockPortfolioAcatsTransferStatusJourney stockPortfolioAcatsTransferStatusJourney) {
    }

    @Override
    public void inject(TaxWithholdingBottomSheetView taxWithholdingBottomSheetView) {
    }

    @Override
    public void inject(RiskAwareWithdrawFundsFlow riskAwareWithdrawFundsFlow) {
    }
  }

  /**
   * Builds TransferComponent instances that share one parent.
   */
  private static final class TransferComponentFactory implements TransferComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TransferComponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public TransferComponent create() {
      // Each call returns a new component, so the providers held per component are not shared
      // between two create() calls.
      return new TransferComponentImpl(appComponentImpl);
    }
  }

  /**
   * Wiring for trade info items, backed by the shared parent.
   */
  private static final class TradeInfoComponentImpl implements TradeInfoComponent {
    private final TradeInfoComponentImpl tradeInfoComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The only member set is the money formatter from the parent.
     */
    private AccountActivityTradeInfoItem injectAccountActivityTradeInfoItem(
        AccountActivityTradeInfoItem instance) {
      AccountActivityTradeInfoItem_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private TradeInfoComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public void inject(AccountActivityTradeInfoItem view) {
      injectAccountActivityTradeInfoItem(view);
    }
  }

  /**
   * Builds TradeInfoComponent instances. Each create() returns a new one.
   */
  private static final class TradeInfoComponentFactory implements TradeInfoComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TradeInfoComponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public TradeInfoComponent create() {
      return new TradeInfoComponentImpl(appComponentImpl);
    }
  }

  /**
   * Wiring for the stock investing screens. It keeps three providers of its own, which
   * initialize() sets up in the constructor.
   */
  private static final class StockInvestingComponentImpl implements StockInvestingComponent {
    private final StockInvestingComponentImpl stockInvestingComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * SingleCheck caches the first instance it creates, so this analytics object is shared by
     * everything this component injects. A new component gets a new one.
     */
    private Provider<StockPortfolioDashboardAnalytics> stockPortfolioDashboardAnalyticsProvider;

    private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

    private Provider<StockPortfolioSettingAnalytics> stockPortfolioSettingAnalyticsProvider;

    /**
     * Sets a fresh Themer, the shared money formatter and the laboratory on the bottom sheet.
     */
    private AssetInPortfolioBottomSheetView injectAssetInPortfolioBottomSheetView(
        AssetInPortfolioBottomSheetView instance) {
      AssetInPortfolioBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
      AssetInPortfolioBottomSheetView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AssetInPortfolioBottomSheetView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * Supplies the dashboard journey with the portals, the navigator wrapper and the API it uses
     * to reach other flows. Each portal is read from its parent provider at injection time.
     */
    private StockPortfolioDashboardJourney injectStockPortfolioDashboardJourney(
        StockPortfolioDashboardJourney instance) {
      StockPortfolioDashboardJourney_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      StockPortfolioDashboardJourney_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      StockPortfolioDashboardJourney_MembersInjector.injectPrefundedPortal(instance, appComponentImpl.preFundedPortalImplProvider.get());
      StockPortfolioDashboardJourney_MembersInjector.injectTransferPortal(instance, appComponentImpl.transferPortalImplProvider.get());
      StockPortfolioDashboardJourney_MembersInjector.injectRewardsPortal(instance, appComponentImpl.rewardsPortalImplProvider.get());
      StockPortfolioDashboardJourney_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      StockPortfolioDashboardJourney_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      StockPortfolioDashboardJourney_MembersInjector.injectStaticDisclosureStepFactory(instance, appComponentImpl.staticDisclosureStepFactoryProvider.get());
      StockPortfolioDashboardJourney_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      StockPortfolioDashboardJourney_MembersInjector.injectAssetDetailPortal(instance, appComponentImpl.assetDetailPortalImplProvider.get());
      StockPortfolioDashboardJourney_MembersInjector.injectInvestmentPortal(instance, appComponentImpl.investmentPortalImplProvider.get());
      return instance;
    }

    /**
     * The performance sheet only needs a money formatter and a fresh Themer.
     */
    private StockPortfolioPerformanceBottomSheetView injectStockPortfolioPerformanceBottomSheetView(
        StockPortfolioPerformanceBottomSheetView instance) {
      StockPortfolioPerformanceBottomSheetView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      StockPortfolioPerformanceBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * Wires the add-investment search step with input, scheduling, messaging and event-logging
     * dependencies.
     */
    private StockPortfolioAddInvestmentSearchStep injectStockPortfolioAddInvestmentSearchStep(
        StockPortfolioAddInvestmentSearchStep instance) {
      StockPortfolioAddInvestmentSearchStep_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      StockPortfolioAddInvestmentSearchStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      StockPortfolioAddInvestmentSearchStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      // The timer scheduler comes from a static factory method and does not depend on any
      // component state.
      StockPortfolioAddInvestmentSearchStep_MembersInjector.injectTimeScheduler(instance, SchedulersModule_ProvideTimerSchedulerFactory.provideTimerScheduler());
      StockPortfolioAddInvestmentSearchStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      // The input method manager is fetched through a parent method on each injection, not through
      // a cached provider field.
      StockPortfolioAddInvestmentSearchStep_MembersInjector.injectInputManager(instance, appComponentImpl.inputMethodManager());
      StockPortfolioAddInvestmentSearchStep_MembersInjector.injectStringInputStoreFactory(instance, appComponentImpl.stringInputStoreFactoryProvider.get());
      StockPortfolioAddInvestmentSearchStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      StockPortfolioAddInvestmentSearchStep_MembersInjector.injectSnackbarDisplayer(instance, appComponentImpl.snackbarDisplayerImplProvider.get());
      StockPortfolioAddInvestmentSearchStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      StockPortfolioAddInvestmentSearchStep_MembersInjector.injectStockPortfolioPropertiesForEventLogging(instance, appComponentImpl.stockPortfolioPropertiesForEventLoggingProvider.get());
      return instance;
    }

    /**
     * The parent must be stored before initialize() runs, because initialize() reads its provider
     * fields. Reversing the two lines would fail with a NullPointerException.
     */
    private StockInvestingComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
      initialize();
    }

    /**
     * The raw Provider casts below are unchecked. This annotation hides the warnings they raise
     * and does not change any behaviour.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
      // SingleCheck memoizes lazily without locking, so if two threads make the first call at once
      // the factory may run more than once. After that, one value is kept.
      stockPortfolioDashboardAnalyticsProvider = SingleCheck.provider(StockPortfolioDashboardAnalytics_Factory.create((Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider, appComponentImpl.stockPortfolioPropertiesForEventLoggingProvider));
      // This validator factory is held per stock investing component. It is a different provider
      // from the one kept in TransferComponentImpl, so the two components never share an instance.
      charLimitStringValidatorFactoryProvider = SingleCheck.provider(CharLimitStringValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      // This uses the same metrics publisher and event-logging inputs as the dashboard analytics,
      // but it is cached separately.
      stockPortfolioSettingAnalyticsProvider = SingleCheck.provider(StockPortfolioSettingAnalytics_Factory.create((Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider, appComponentImpl.stockPortfolioPropertiesForEventLoggingProvider));
    }

    /**
     * Each inject overload hands off to its private helper, which fills the members of the given
     * instance.
     */
    @Override
    public void inject(StockPortfolioDashboardJourney stockPortfolioDashboardJourney) {
      injectStockPortfolioDashboardJourney(stockPortfolioDashboardJourney);
    }

    @Override
    public void inject(
        StockPortfolioPerformanceBottomSheetView stockPortfolioPerformanceBottomSheetView) {
      injectStockPortfolioPerformanceBottomSheetView(stockPortfolioPerformanceBottomSheetView);
    }

    @Override
    public void inject(
        StockPortfolioAddInvestmentSearchStep stockPortfolioAddInvestmentSearchStep) {
      injectStockPortfolioAddInvestmentSearchStep(stockPortfolioAddInvestmentSearchStep);
    }

    @Override
    public void inject(
        StockPortfolioPercentReturnsBottomSheetView stockPortfolioPercentReturnsBottomSheetView) {
      injectStockPortfolioPercentReturnsBottomSheetView(stockPortfolioPercentReturnsBottomSheetView);
    }

    @Override
    public void inject(StockPortfolioSettingStep stockPortfolioSettingStep) {
      injectStockPortfolioSettingStep(stockPortfolioSettingStep);
    }

    @Override
    public void inject(
        StockPortfolioMoveAssetSelectPortfolioBottomSheet moveAssetSelectPortfolioBottomSheet) {
      injectStockPortfolioMoveAssetSelectPortfolioBottomSheet(moveAssetSelectPortfolioBottomSheet);
    }

    @Override
    public void inject(
        StockPortfolioDashboardStep stockPortfolioDashboardStep) {
      injectStockPortfolioDashboardStep(stockPortfolioDashboardStep);
    }

    @Override
    public void inject(
        StockPortfolioInvestChapterStep stockPortfolioInvestChapterStep) {
      injectStockPortfolioInvestChapterStep(stockPortfolioInvestChapterStep);
    }

    @Override
    public void inject(
        StockPortfolioRenameBottomSheetView stockPortfolioRenameBottomSheetView) {
      injectStockPortfolioRenameBottomSheetView(stockPortfolioRenameBottomSheetView);
    }

    @Override
    public void inject(RiskReturnChartView riskReturnChartView) {
      injectRiskReturnChartView(riskReturnChartView);
    }

    @Override
    public void inject(AssetInPortfolioBottomSheetView assetInPortfolioBottomSheetView) {
      injectAssetInPortfolioBottomSheetView(assetInPortfolioBottomSheetView);
    }

    @Override
    public void inject(
        AssetCostBasisBottomSheetView assetCostBasisBottomSheetView) {
      injectAssetCostBasisBottomSheetView(assetCostBasisBottomSheetView);
    }
  }
}
