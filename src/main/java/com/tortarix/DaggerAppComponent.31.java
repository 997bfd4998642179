package com.tortarix;

import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.tortarix.explore.ExploreComponent;
import com.tortarix.identityverification.IdentityPhotoCaptureStep;
import com.tortarix.identityverification.IdentityPhotoCaptureStep_MembersInjector;
import com.tortarix.identityverification.IdentityPhotoReviewStep;
import com.tortarix.identityverification.IdentityPhotoReviewStep_MembersInjector;
import com.tortarix.identityverification.IdentityVerificationComponent;
import com.tortarix.identityverification.IdentityVerificationExplainStep;
import com.tortarix.identityverification.IdentityVerificationExplainStep_MembersInjector;
import com.tortarix.identityverification.IdentityVerificationInstructionStep;
import com.tortarix.identityverification.IdentityVerificationInstructionStep_MembersInjector;
import com.tortarix.identityverification.IdentityVerificationResultStep;
import com.tortarix.identityverification.IdentityVerificationResultStep_MembersInjector;
import com.tortarix.identityverification.ImageHelper;
import com.tortarix.identityverification.ImageHelper_Factory;
import com.tortarix.identityverification.SelfieInstructionStep;
import com.tortarix.identityverification.SelfieInstructionStep_MembersInjector;
import com.tortarix.investment.ui.account.BalanceDetailsBottomSheetView;
import com.tortarix.investment.ui.account.BalanceDetailsBottomSheetView_MembersInjector;
import com.tortarix.investment.ui.account.BondInterestEarnedStep;
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountActivityBottomSheet;
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountActivityBottomSheet_MembersInjector;
import com.tortarix.investment.ui.account.bondladders.BondLadderDashboardJourney;
import com.tortarix.investment.ui.account.bondladders.BondLadderHoldingView;
import com.tortarix.investment.ui.account.bondladders.BondLadderHoldingView_MembersInjector;
import com.tortarix.investment.ui.account.bondladders.BondLadderInterestEarnedBottomSheet;
import com.tortarix.investment.ui.account.bondladders.BondLadderInterestEarnedBottomSheet_MembersInjector;
import com.tortarix.investment.ui.account.bondladders.BondLadderMarketValueBottomSheet;
import com.tortarix.investment.ui.account.bondladders.BondLadderMarketValueBottomSheet_MembersInjector;
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.BondPortfolioDividendHistoryBarView;
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.BondPortfolioDividendHistoryBarView_MembersInjector;
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.BondPortfolioDividendHistoryChartView;
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.BondPortfolioDividendHistoryChartView_MembersInjector;
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.BondPortfolioDividendHistoryMonthView;
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.BondPortfolioDividendHistoryMonthView_MembersInjector;
import com.tortarix.investment.ui.account.editportfolio.InvestmentMixTaxEstimatesStep;
import com.tortarix.investment.ui.account.editportfolio.InvestmentMixTaxEstimatesStep_MembersInjector;
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryJourney;
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourney;
import com.tortarix.investment.ui.account.views.InterestEarnedBottomSheetView;
import com.tortarix.investment.ui.account.views.InterestEarnedBottomSheetView_MembersInjector;
import com.tortarix.investment.ui.account.views.MarketChangesTooltipBottomSheet;
import com.tortarix.investment.ui.account.views.MarketChangesTooltipBottomSheet_MembersInjector;
import com.tortarix.investment.ui.account.views.PendingInterestTooltipBottomSheetView;
import com.tortarix.investment.ui.account.views.PendingInterestTooltipBottomSheetView_MembersInjector;
import com.tortarix.magellan.rx2.RxDisposer;
import com.tortarix.rx.SchedulersModule_ProvidePollingSchedulerFactory;
import com.tortarix.theme.Themer;
import com.tortarix.ui.investment.SecYieldInfoBottomSheet;
import com.tortarix.ui.investment.stockportfolio.StockCollectionPillView;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/*
 * Nested component implementations and factories that inject members into views,
 * steps and bottom sheets.
 */
public final class DaggerAppComponent {
  /**
   * Builds investment components that all share the one app component passed in. Every create call
   * returns a new InvestmentComponentImpl.
   */
  private static final class InvestmentComponentFactory implements InvestmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InvestmentComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public InvestmentComponent create() {
      // This component caches nothing, so two instances from separate create calls differ only in
      // identity.
      return new InvestmentComponentImpl(appComponentImpl);
    }
  }

  /**
   * Injects investment views, steps and bottom sheets. It holds no providers of its own, so every
   * dependency is pulled from appComponentImpl at the moment inject runs, not when the component
   * is built.
   */
  private static final class InvestmentComponentImpl implements InvestmentComponent {
    private final AppComponentImpl appComponentImpl;

    private InvestmentComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(InvestmentMixTaxEstimatesStep explainStep) {
      injectInvestmentMixTaxEstimatesStep(explainStep);
    }

    /**
     * This component gives UpdateAssetAllocationJourney no members, and the call returns without
     * touching the instance. The other empty inject overloads below behave the same way.
     */
    @Override
    public void inject(UpdateAssetAllocationJourney updateAssetAllocationJourney) {
    }

    @Override
    public void inject(BondLadderDashboardJourney bondLadderDashboardJourney) {
    }

    @Override
    public void inject(TaxLevelSummaryJourney taxLevelSummaryJourney) {
    }

    @Override
    public void inject(InterestEarnedBottomSheetView interestEarnedBottomSheetView) {
      injectInterestEarnedBottomSheetView(interestEarnedBottomSheetView);
    }

    @Override
    public void inject(
        PendingInterestTooltipBottomSheetView pendingInterestTooltipBottomSheetView) {
      injectPendingInterestTooltipBottomSheetView(pendingInterestTooltipBottomSheetView);
    }

    @Override
    public void inject(BalanceDetailsBottomSheetView balanceDetailsBottomSheetView) {
      injectBalanceDetailsBottomSheetView(balanceDetailsBottomSheetView);
    }

    @Override
    public void inject(MarketChangesTooltipBottomSheet marketChangesTooltipBottomSheet) {
      injectMarketChangesTooltipBottomSheet(marketChangesTooltipBottomSheet);
    }

    @Override
    public void inject(
        BondLadderAccountActivityBottomSheet bondLadderAccountActivityBottomSheet) {
      injectBondLadderAccountActivityBottomSheet(bondLadderAccountActivityBottomSheet);
    }

    @Override
    public void inject(
        BondPortfolioDividendHistoryChartView bondPortfolioDividendHistoryChartView) {
      injectBondPortfolioDividendHistoryChartView(bondPortfolioDividendHistoryChartView);
    }

    @Override
    public void inject(BondPortfolioDividendHistoryBarView bondPortfolioDividendHistoryBarView) {
      injectBondPortfolioDividendHistoryBarView(bondPortfolioDividendHistoryBarView);
    }

    @Override
    public void inject(
        BondPortfolioDividendHistoryMonthView bondPortfolioDividendHistoryMonthView) {
      injectBondPortfolioDividendHistoryMonthView(bondPortfolioDividendHistoryMonthView);
    }

    @Override
    public void inject(BondLadderHoldingView bondLadderHoldingView) {
      injectBondLadderHoldingView(bondLadderHoldingView);
    }

    @Override
    public void inject(BondLadderMarketValueBottomSheet bondLadderMarketValueBottomSheet) {
      injectBondLadderMarketValueBottomSheet(bondLadderMarketValueBottomSheet);
    }

    @Override
    public void inject(StockCollectionPillView stockCollectionPillView) {
    }

    @Override
    public void inject(BondInterestEarnedStep bondInterestEarnedStep) {
    }

    @Override
    public void inject(BondLadderInterestEarnedBottomSheet bondLadderInterestEarnedBottomSheet) {
      injectBondLadderInterestEarnedBottomSheet(bondLadderInterestEarnedBottomSheet);
    }

    @Override
    public void inject(SecYieldInfoBottomSheet secYieldInfoBottomSheet) {
    }

    /**
     * Each helper sets fields through the type's MembersInjector and returns the same instance it
     * was given. Themer is constructed fresh on every call, so no two injected objects share a
     * Themer.
     */
    private InvestmentMixTaxEstimatesStep injectInvestmentMixTaxEstimatesStep(
        InvestmentMixTaxEstimatesStep instance) {
      InvestmentMixTaxEstimatesStep_MembersInjector.injectThemer(instance, new Themer());
      InvestmentMixTaxEstimatesStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      InvestmentMixTaxEstimatesStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      InvestmentMixTaxEstimatesStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      InvestmentMixTaxEstimatesStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }

    private InterestEarnedBottomSheetView injectInterestEarnedBottomSheetView(
        InterestEarnedBottomSheetView instance) {
      InterestEarnedBottomSheetView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      InterestEarnedBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
      // RxDisposer is also constructed per injection. Each view gets its own disposer rather than
      // one shared across views.
      InterestEarnedBottomSheetView_MembersInjector.injectRxDisposer(instance, new RxDisposer());
      InterestEarnedBottomSheetView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      InterestEarnedBottomSheetView_MembersInjector.injectSnackbarDisplayer(instance, appComponentImpl.snackbarDisplayerImplProvider.get());
      InterestEarnedBottomSheetView_MembersInjector.injectInvestmentAccountDashboardAnalytics(instance, appComponentImpl.investmentAccountDashboardAnalyticsProvider.get());
      return instance;
    }

    private PendingInterestTooltipBottomSheetView injectPendingInterestTooltipBottomSheetView(
        PendingInterestTooltipBottomSheetView instance) {
      PendingInterestTooltipBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
      PendingInterestTooltipBottomSheetView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }

    private BalanceDetailsBottomSheetView injectBalanceDetailsBottomSheetView(
        BalanceDetailsBottomSheetView instance) {
      BalanceDetailsBottomSheetView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      BalanceDetailsBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
      BalanceDetailsBottomSheetView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private MarketChangesTooltipBottomSheet injectMarketChangesTooltipBottomSheet(
        MarketChangesTooltipBottomSheet instance) {
      MarketChangesTooltipBottomSheet_MembersInjector.injectThemer(instance, new Themer());
      MarketChangesTooltipBottomSheet_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private BondLadderAccountActivityBottomSheet injectBondLadderAccountActivityBottomSheet(
        BondLadderAccountActivityBottomSheet instance) {
      BondLadderAccountActivityBottomSheet_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      BondLadderAccountActivityBottomSheet_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      BondLadderAccountActivityBottomSheet_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private BondPortfolioDividendHistoryChartView injectBondPortfolioDividendHistoryChartView(
        BondPortfolioDividendHistoryChartView instance) {
      BondPortfolioDividendHistoryChartView_MembersInjector.injectThemer(instance, new Themer());
      BondPortfolioDividendHistoryChartView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // errorReporter() is a method on the app component, not a stored provider, so it is called
      // again on every injection.
      BondPortfolioDividendHistoryChartView_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      return instance;
    }

    private BondPortfolioDividendHistoryBarView injectBondPortfolioDividendHistoryBarView(
        BondPortfolioDividendHistoryBarView instance) {
      BondPortfolioDividendHistoryBarView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private BondPortfolioDividendHistoryMonthView injectBondPortfolioDividendHistoryMonthView(
        BondPortfolioDividendHistoryMonthView instance) {
      BondPortfolioDividendHistoryMonthView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private BondLadderHoldingView injectBondLadderHoldingView(BondLadderHoldingView instance) {
      BondLadderHoldingView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      BondLadderHoldingView_MembersInjector.injectThemer(instance, new Themer());
      BondLadderHoldingView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      BondLadderHoldingView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      // clipboardManager() is likewise a method call on the app component, made each time a
      // holding view is injected.
      BondLadderHoldingView_MembersInjector.injectClipboardManager(instance, appComponentImpl.clipboardManager());
      BondLadderHoldingView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private BondLadderMarketValueBottomSheet injectBondLadderMarketValueBottomSheet(
        BondLadderMarketValueBottomSheet instance) {
      BondLadderMarketValueBottomSheet_MembersInjector.injectThemer(instance, new Themer());
      BondLadderMarketValueBottomSheet_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    /**
     * Only the money formatter is set here. This sheet gets no Themer from the component.
     */
    private BondLadderInterestEarnedBottomSheet injectBondLadderInterestEarnedBottomSheet(
        BondLadderInterestEarnedBottomSheet instance) {
      BondLadderInterestEarnedBottomSheet_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }
  }

  /**
   * Every create call builds a new IdentityVerificationComponentImpl, and with it a new set of
   * cached image helpers.
   */
  private static final class IdentityVerificationComponentFactory implements IdentityVerificationComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IdentityVerificationComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public IdentityVerificationComponent create() {
      return new IdentityVerificationComponentImpl(appComponentImpl);
    }
  }

  /**
   * Unlike the investment component, this one owns providers. BitmapCropper, BitmapSaver and
   * ImageHelper are cached per component instance. All steps injected by one instance share them,
   * and a component from another create call gets its own.
   */
  private static final class IdentityVerificationComponentImpl implements IdentityVerificationComponent {
    private Provider<BitmapCropper> bitmapCropperProvider;

    private Provider<BitmapSaver> bitmapSaverProvider;

    private Provider<ImageHelper> imageHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private final IdentityVerificationComponentImpl identityVerificationComponentImpl = this;

    private IdentityVerificationComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      // initialize reads providers through appComponentImpl, so it must run after the field
      // assignment above. If the two lines were swapped, it would dereference a null
      // appComponentImpl.
      initialize();
    }

    /**
     * SingleCheck keeps the first value the wrapped factory returns and hands it back on later get
     * calls. The raw Provider casts below are the reason the unchecked and rawtypes warnings are
     * suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
      this.bitmapCropperProvider = SingleCheck.provider(BitmapCropper_Factory.create());
      // The saver's factory receives the providers themselves, not their values. The document
      // picker and application are therefore resolved no earlier than the first get on
      // bitmapSaverProvider.
      this.bitmapSaverProvider = SingleCheck.provider(BitmapSaver_Factory.create((Provider) appComponentImpl.documentPickerV2ImplProvider, (Provider) appComponentImpl.provideApplicationProvider));
      this.imageHelperProvider = SingleCheck.provider(ImageHelper_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
    }

    @Override
    public void inject(IdentityVerificationExplainStep explainStep) {
      injectIdentityVerificationExplainStep(explainStep);
    }

    @Override
    public void inject(IdentityVerificationInstructionStep instructionStep) {
      injectIdentityVerificationInstructionStep(instructionStep);
    }

    @Override
    public void inject(IdentityPhotoCaptureStep captureStep) {
      injectIdentityPhotoCaptureStep(captureStep);
    }

    @Override
    public void inject(IdentityPhotoReviewStep reviewStep) {
      injectIdentityPhotoReviewStep(reviewStep);
    }

    @Override
    public void inject(SelfieInstructionStep selfieInstructionStep) {
      injectSelfieInstructionStep(selfieInstructionStep);
    }

    @Override
    public void inject(IdentityVerificationResultStep resultStep) {
      injectIdentityVerificationResultStep(resultStep);
    }

    /**
     * Steps draw on four sources: app-level providers, per-call constructions such as Themer,
     * static module calls, and this component's cached providers.
     */
    private IdentityVerificationExplainStep injectIdentityVerificationExplainStep(
        IdentityVerificationExplainStep instance) {
      IdentityVerificationExplainStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      IdentityVerificationExplainStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      IdentityVerificationExplainStep_MembersInjector.injectThemer(instance, new Themer());
      IdentityVerificationExplainStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      // defaultApi() is called on the app component each time a step is injected, not cached here.
      IdentityVerificationExplainStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      IdentityVerificationExplainStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      IdentityVerificationExplainStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      // provideBlend is a static module call made on every injection. This component keeps no copy
      // of the result.
      IdentityVerificationExplainStep_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      IdentityVerificationExplainStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private IdentityVerificationInstructionStep injectIdentityVerificationInstructionStep(
        IdentityVerificationInstructionStep instance) {
      IdentityVerificationInstructionStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      IdentityVerificationInstructionStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      IdentityVerificationInstructionStep_MembersInjector.injectThemer(instance, new Themer());
      IdentityVerificationInstructionStep_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      IdentityVerificationInstructionStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private IdentityPhotoCaptureStep injectIdentityPhotoCaptureStep(
        IdentityPhotoCaptureStep instance) {
      IdentityPhotoCaptureStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      IdentityPhotoCaptureStep_MembersInjector.injectThemer(instance, new Themer());
      IdentityPhotoCaptureStep_MembersInjector.injectPermissionObtainer(instance, appComponentImpl.permissionObtainerProvider.get());
      IdentityPhotoCaptureStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      IdentityPhotoCaptureStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      IdentityPhotoCaptureStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      // The cropper and saver come from this component's SingleCheck providers. The capture step
      // therefore shares them with any other step injected by the same component instance.
      IdentityPhotoCaptureStep_MembersInjector.injectBitmapCropper(instance, bitmapCropperProvider.get());
      IdentityPhotoCaptureStep_MembersInjector.injectBitmapSaver(instance, bitmapSaverProvider.get());
      IdentityPhotoCaptureStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      IdentityPhotoCaptureStep_MembersInjector.injectTestOrchestration(instance, appComponentImpl.bindTestOrchestrationProvider.get());
      IdentityPhotoCaptureStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private IdentityPhotoReviewStep injectIdentityPhotoReviewStep(IdentityPhotoReviewStep instance) {
      IdentityPhotoReviewStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      IdentityPhotoReviewStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      IdentityPhotoReviewStep_MembersInjector.injectThemer(instance, new Themer());
      IdentityPhotoReviewStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      IdentityPhotoReviewStep_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      // The ImageHelper comes from this component's cached provider, so repeated review-step
      // injections on one component get the same helper.
      IdentityPhotoReviewStep_MembersInjector.injectImageHelper(instance, imageHelperProvider.get());
      IdentityPhotoReviewStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      IdentityPhotoReviewStep_MembersInjector.injectClassifiedExceptionTransformer(instance, appComponentImpl.provideClassifiedExceptionTransformerProvider.get());
      IdentityPhotoReviewStep_MembersInjector.injectAuthPortal(instance, appComponentImpl.authPortalImplProvider.get());
      // The polling scheduler comes from a static module call, not through the app component.
      IdentityPhotoReviewStep_MembersInjector.injectTimerScheduler(instance, SchedulersModule_ProvidePollingSchedulerFactory.providePollingScheduler());
      IdentityPhotoReviewStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      IdentityPhotoReviewStep_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      // The request builder wrapper comes from a static module call made on every review-step
      // injection.
      IdentityPhotoReviewStep_MembersInjector.injectGlideWrapper(instance, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      IdentityPhotoReviewStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      return instance;
    }

    private SelfieInstructionStep injectSelfieInstructionStep(SelfieInstructionStep instance) {
      SelfieInstructionStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      SelfieInstructionStep_MembersInjector.injectThemer(instance, new Themer());
      SelfieInstructionStep_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      SelfieInstructionStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private IdentityVerificationResultStep injectIdentityVerificationResultStep(
        IdentityVerificationResultStep instance) {
      IdentityVerificationResultStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      IdentityVerificationResultStep_MembersInjector.injectThemer(instance, new Themer());
      IdentityVerificationResultStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }
  }

  /**
   * Every create call returns a new GalleryComponentImpl bound to the same app component.
   */
  private static final class GalleryComponentFactory implements GalleryComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GalleryComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public GalleryComponent create() {
      return new GalleryComponentImpl(appComponentImpl);
    }
  }

  /**
   * Keeps only the app component reference and declares no inject methods of its own.
   */
  private static final class GalleryComponentImpl implements GalleryComponent {
    private final AppComponentImpl appComponentImpl;

    private final GalleryComponentImpl galleryComponentImpl = this;

    private GalleryComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  /**
   * Like GalleryComponentImpl, this keeps only the app component reference and declares no inject
   * methods.
   */
  private static final class ExploreComponentImpl implements ExploreComponent {
    private final AppComponentImpl appComponentImpl;

    private final ExploreComponentImpl exploreComponentImpl = this;

    private ExploreComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }
  }
}
