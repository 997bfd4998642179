package com.tortarix;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory_Factory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory_Factory;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator_Factory;
import com.tortarix.investment.ui.account.AccountLoadingJourney;
import com.tortarix.investment.ui.account.AccountLoadingStep;
import com.tortarix.investment.ui.account.AccountLoadingStep_MembersInjector;
import com.tortarix.investment.ui.account.AssetClassDetailsAccruedDividendsView;
import com.tortarix.investment.ui.account.AssetClassDetailsAccruedDividendsView_MembersInjector;
import com.tortarix.investment.ui.account.AssetClassDetailsStep;
import com.tortarix.investment.ui.account.AssetClassDetailsStep_MembersInjector;
import com.tortarix.investment.ui.account.AssetClassItem;
import com.tortarix.investment.ui.account.AssetClassItem_MembersInjector;
import com.tortarix.investment.ui.account.AssetClassStep;
import com.tortarix.investment.ui.account.AssetCompositionContainerView;
import com.tortarix.investment.ui.account.AssetCompositionListView;
import com.tortarix.investment.ui.account.AssetInstrumentsBreakDownView;
import com.tortarix.investment.ui.account.BalanceDetailsBottomSheetView;
import com.tortarix.investment.ui.account.InvestmentAccountActivityStep;
import com.tortarix.investment.ui.account.InvestmentAccountSettingStep;
import com.tortarix.investment.ui.account.InvestmentDonutChart;
import com.tortarix.investment.ui.account.TaxesSavedBreakdownView;
import com.tortarix.investment.ui.account.TlhTaxesSavedStep;
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountActivityBottomSheet;
import com.tortarix.investment.ui.account.bondladders.BondLadderHoldingView;
import com.tortarix.investment.ui.account.bondladders.BondLadderInterestEarnedBottomSheet;
import com.tortarix.investment.ui.account.bondladders.BondLadderMarketValueBottomSheet;
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.BondPortfolioDividendHistoryBarView;
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.BondPortfolioDividendHistoryChartView;
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.BondPortfolioDividendHistoryMonthView;
import com.tortarix.investment.ui.account.editportfolio.AssetClassInfoBottomSheetView;
import com.tortarix.investment.ui.account.editportfolio.BrowseEtfStep;
import com.tortarix.investment.ui.account.editportfolio.BuildPortfolioAnimationStep;
import com.tortarix.investment.ui.account.editportfolio.CollegeAccountEditPortfolioStep;
import com.tortarix.investment.ui.account.editportfolio.CuratedPortfolioSelectionStep;
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioAllocationStep;
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioAllocationView;
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioJourney;
import com.tortarix.investment.ui.account.editportfolio.InvestmentAllocationSubmissionUtil;
import com.tortarix.investment.ui.account.editportfolio.InvestmentMixStep;
import com.tortarix.investment.ui.account.editportfolio.InvestmentMixTaxEstimatesStep;
import com.tortarix.investment.ui.account.editportfolio.NontaxableRebalanceBottomSheet;
import com.tortarix.investment.ui.account.editportfolio.TaxCalculationsBottomSheetView;
import com.tortarix.investment.ui.account.editportfolio.TransitionConfirmationAnalytics;
import com.tortarix.investment.ui.account.editportfolio.TransitionConfirmationAnalytics_Factory;
import com.tortarix.investment.ui.account.editportfolio.TransitionConfirmationStepFactory;
import com.tortarix.investment.ui.account.editportfolio.TransitionConfirmationStepFactory_Impl;
import com.tortarix.investment.ui.account.editportfolio.TransitionConfirmationStep_Factory;
import com.tortarix.investment.ui.account.editportfolio.TransitionPreferencesAnalytics;
import com.tortarix.investment.ui.account.editportfolio.TransitionPreferencesAnalytics_Factory;
import com.tortarix.investment.ui.account.editportfolio.TransitionPreferencesStepFactory;
import com.tortarix.investment.ui.account.editportfolio.TransitionPreferencesStepFactory_Impl;
import com.tortarix.investment.ui.account.editportfolio.TransitionPreferencesStep_Factory;
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingEffortlessScreen;
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingEffortlessView;
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingScreen;
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingScreen_MembersInjector;
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingView;
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingView_MembersInjector;
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateConfirmStep;
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateIntroStep;
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateKeepAccountStep;
import com.tortarix.investment.ui.account.views.AccountPerformanceBottomSheetView;
import com.tortarix.investment.ui.account.views.DividendsEarnedTooltipBottomSheetView;
import com.tortarix.investment.ui.account.views.InterestEarnedBottomSheetView;
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardView;
import com.tortarix.investment.ui.account.views.MarketChangesTooltipBottomSheet;
import com.tortarix.investment.ui.account.views.PassivePlusHighlightSectionView;
import com.tortarix.investment.ui.account.views.PendingInterestTooltipBottomSheetView;
import com.tortarix.investment.ui.account.views.SelectPortfolioBottomSheetView;
import com.tortarix.investment.ui.account.views.TaxSavingsBottomSheetView;
import com.tortarix.investment.ui.trybeforeyoubuy.InvestmentAccountDashboardStaticStep;
import com.tortarix.investment.ui.trybeforeyoubuy.InvestmentAccountStaticDashboardJourney;
import com.tortarix.theme.Themer;
import com.tortarix.theme.Themer_Factory;
import com.tortarix.ui.account.AccountManagementJointAccessStepFactory;
import com.tortarix.ui.account.AccountManagementJointAccessStepFactory_Impl;
import com.tortarix.ui.account.AccountManagementJointAccessStep_Factory;
import com.tortarix.ui.account.AccountValueSummaryView;
import com.tortarix.ui.account.AccountValueSummaryView_MembersInjector;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the component implementation for the investment screens. Nothing is built until an
 * InvestmentComponentImpl is constructed with its parent AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * A child component. App-wide objects come from the parent's providers, which are read through
   * appComponentImpl. Only the providers created in initialize() belong to this instance.
   */
  private static final class InvestmentComponentImpl implements InvestmentComponent {
    private final InvestmentComponentImpl investmentComponentImpl = this;
    private Provider<AccountManagementJointAccessStepFactory> accountManagementJointAccessStepFactoryProvider;
    private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;
    private Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider;
    private Provider<ToolkitRadioListCreator> toolkitRadioListCreatorProvider;
    private Provider<TransitionConfirmationAnalytics> transitionConfirmationAnalyticsProvider;
    private Provider<TransitionPreferencesAnalytics> transitionPreferencesAnalyticsProvider;
    private Provider<TransitionPreferencesStepFactory> transitionPreferencesStepFactoryProvider;
    private Provider<TransitionConfirmationStepFactory> transitionConfirmationStepFactoryProvider;
    /**
     * These step factories are kept by their concrete type because the matching *_Impl.create
     * calls take them directly. They are not wrapped in SingleCheck, so each step they build is a
     * new object.
     */
    private AccountManagementJointAccessStep_Factory accountManagementJointAccessStepProvider;
    private TransitionConfirmationStep_Factory transitionConfirmationStepProvider;
    private TransitionPreferencesStep_Factory transitionPreferencesStepProvider;
    /**
     * This must be assigned before initialize() runs, because every provider created there reads
     * from the parent.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The assignment has to come before initialize(). Swapping the two lines would make
     * initialize() dereference a null appComponentImpl.
     */
    private InvestmentComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * The raw (Provider) casts below pass parent providers, typed to implementation classes, where
     * an interface-typed Provider is expected. The annotation silences the unchecked warnings
     * those casts produce.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Themer_Factory.create() is called separately for each consumer, and nothing here caches
      // its result, so Themer instances are not shared between steps.
      this.accountManagementJointAccessStepProvider = AccountManagementJointAccessStep_Factory.create(appComponentImpl.provideToasterProvider, Themer_Factory.create(), appComponentImpl.provideSuspendApiProvider);
      // The assisted factory wraps the step factory assigned just above. If the two lines were
      // reversed, a null would be captured.
      this.accountManagementJointAccessStepFactoryProvider = AccountManagementJointAccessStepFactory_Impl.create(accountManagementJointAccessStepProvider);
      // SingleCheck caches the first instance it gets and returns it afterwards. It takes no lock,
      // so two threads calling get() at the same time may each build one. Only the first one
      // stored is kept.
      this.charLimitStringValidatorFactoryProvider = SingleCheck.provider(CharLimitStringValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      this.containsAsciiCharactersOnlyValidatorFactoryProvider = SingleCheck.provider(ContainsAsciiCharactersOnlyValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      this.toolkitRadioListCreatorProvider = SingleCheck.provider(ToolkitRadioListCreator_Factory.create());
      this.transitionPreferencesAnalyticsProvider = SingleCheck.provider(TransitionPreferencesAnalytics_Factory.create((Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider, appComponentImpl.provideOpsMetricsPublisherProvider, appComponentImpl.investmentAccountDashboardEventLoggingProvider));
      this.transitionPreferencesStepProvider = TransitionPreferencesStep_Factory.create(appComponentImpl.provideSuspendApiProvider, Themer_Factory.create(), appComponentImpl.provideToolbarHelperProvider, transitionPreferencesAnalyticsProvider);
      // This depends on transitionPreferencesStepProvider being set on the line above.
      this.transitionPreferencesStepFactoryProvider = TransitionPreferencesStepFactory_Impl.create(transitionPreferencesStepProvider);
      this.transitionConfirmationAnalyticsProvider = SingleCheck.provider(TransitionConfirmationAnalytics_Factory.create((Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider, appComponentImpl.provideOpsMetricsPublisherProvider, appComponentImpl.investmentAccountDashboardEventLoggingProvider));
      // This passes productMetricsPublisherFactoryImplProvider straight through alongside the
      // analytics. The step therefore receives both the raw publisher and the cached analytics
      // that wrap the same publisher.
      this.transitionConfirmationStepProvider = TransitionConfirmationStep_Factory.create(Themer_Factory.create(), appComponentImpl.provideToolbarHelperProvider, (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider, (Provider) appComponentImpl.moneyFormatterImplProvider, transitionConfirmationAnalyticsProvider, (Provider) appComponentImpl.linkLauncherImplProvider);
      // This depends on transitionConfirmationStepProvider being set on the line above.
      this.transitionConfirmationStepFactoryProvider = TransitionConfirmationStepFactory_Impl.create(transitionConfirmationStepProvider);
    }

    /**
     * Each inject overload only forwards to a private helper that sets fields on an object that
     * already exists. The caller must construct the object first, and nothing in these overloads
     * creates one.
     */
    @Override
    public void inject(CuratedPortfolioSelectionStep step) {
      injectCuratedPortfolioSelectionStep(step);
    }

    @Override
    public void inject(EditManagedPortfolioAllocationView view) {
      injectEditManagedPortfolioAllocationView(view);
    }

    @Override
    public void inject(EditManagedPortfolioAllocationStep step) {
      injectEditManagedPortfolioAllocationStep(step);
    }

    @Override
    public void inject(PendingInterestTooltipBottomSheetView view) {
      injectPendingInterestTooltipBottomSheetView(view);
    }

    @Override
    public void inject(InterestEarnedBottomSheetView view) {
      injectInterestEarnedBottomSheetView(view);
    }

    @Override
    public void inject(BalanceDetailsBottomSheetView view) {
      injectBalanceDetailsBottomSheetView(view);
    }

    @Override
    public void inject(AssetCompositionListView view) {
      injectAssetCompositionListView(view);
    }

    @Override
    public void inject(AccountValueSummaryView view) {
      injectAccountValueSummaryView(view);
    }

    @Override
    public void inject(LearnMoreInvestmentMerchandisingScreen screen) {
      injectLearnMoreInvestmentMerchandisingScreen(screen);
    }

    @Override
    public void inject(LearnMoreInvestmentMerchandisingView view) {
      injectLearnMoreInvestmentMerchandisingView(view);
    }

    @Override
    public void inject(AssetInstrumentsBreakDownView view) {
      injectAssetInstrumentsBreakDownView(view);
    }

    @Override
    public void inject(LearnMoreInvestmentMerchandisingEffortlessScreen screen) {
      injectLearnMoreInvestmentMerchandisingEffortlessScreen(screen);
    }

    @Override
    public void inject(InvestmentDonutChart chart) {
      injectInvestmentDonutChart(chart);
    }

    @Override
    public void inject(TaxesSavedBreakdownView view) {
      injectTaxesSavedBreakdownView(view);
    }

    @Override
    public void inject(AssetClassItem item) {
      injectAssetClassItem(item);
    }

    @Override
    public void inject(TlhTaxesSavedStep step) {
      injectTlhTaxesSavedStep(step);
    }

    @Override
    public void inject(AssetClassDetailsStep step) {
      injectAssetClassDetailsStep(step);
    }

    @Override
    public void inject(AssetClassDetailsAccruedDividendsView view) {
      injectAssetClassDetailsAccruedDividendsView(view);
    }

    @Override
    public void inject(AssetClassStep step) {
      injectAssetClassStep(step);
    }

    @Override
    public void inject(LearnMoreInvestmentMerchandisingEffortlessView view) {
      injectLearnMoreInvestmentMerchandisingEffortlessView(view);
    }

    @Override
    public void inject(AccountLoadingStep step) {
      injectAccountLoadingStep(step);
    }

    @Override
    public void inject(PassivePlusHighlightSectionView view) {
      injectPassivePlusHighlightSectionView(view);
    }

    @Override
    public void inject(AssetCompositionContainerView view) {
      injectAssetCompositionContainerView(view);
    }

    @Override
    public void inject(BrowseEtfStep step) {
      injectBrowseEtfStep(step);
    }

    @Override
    public void inject(InvestmentAccountSettingStep step) {
      injectInvestmentAccountSettingStep(step);
    }

    @Override
    public void inject(NontaxableRebalanceBottomSheet sheet) {
      injectNontaxableRebalanceBottomSheet(sheet);
    }

    @Override
    public void inject(InvestmentAccountDashboardView view) {
      injectInvestmentAccountDashboardView(view);
    }

    @Override
    public void inject(AssetAllocationUpdateIntroStep step) {
      injectAssetAllocationUpdateIntroStep(step);
    }

    @Override
    public void inject(AssetAllocationUpdateKeepAccountStep step) {
      injectAssetAllocationUpdateKeepAccountStep(step);
    }

    @Override
    public void inject(AssetAllocationUpdateConfirmStep step) {
      injectAssetAllocationUpdateConfirmStep(step);
    }

    @Override
    public void inject(CollegeAccountEditPortfolioStep step) {
      injectCollegeAccountEditPortfolioStep(step);
    }

    @Override
    public void inject(BondLadderAccountActivityBottomSheet sheet) {
      injectBondLadderAccountActivityBottomSheet(sheet);
    }

    @Override
    public void inject(AccountPerformanceBottomSheetView view) {
      injectAccountPerformanceBottomSheetView(view);
    }

    @Override
    public void inject(BondPortfolioDividendHistoryChartView view) {
      injectBondPortfolioDividendHistoryChartView(view);
    }

    @Override
    public void inject(MarketChangesTooltipBottomSheet sheet) {
      injectMarketChangesTooltipBottomSheet(sheet);
    }

    @Override
    public void inject(TaxSavingsBottomSheetView view) {
      injectTaxSavingsBottomSheetView(view);
    }

    @Override
    public void inject(BondPortfolioDividendHistoryBarView view) {
      injectBondPortfolioDividendHistoryBarView(view);
    }

    @Override
    public void inject(BondPortfolioDividendHistoryMonthView view) {
      injectBondPortfolioDividendHistoryMonthView(view);
    }

    @Override
    public void inject(BondLadderMarketValueBottomSheet sheet) {
      injectBondLadderMarketValueBottomSheet(sheet);
    }

    @Override
    public void inject(BondLadderHoldingView view) {
      injectBondLadderHoldingView(view);
    }

    @Override
    public void inject(InvestmentMixStep step) {
      injectInvestmentMixStep(step);
    }

    @Override
    public void inject(InvestmentMixTaxEstimatesStep step) {
      injectInvestmentMixTaxEstimatesStep(step);
    }

    @Override
    public void inject(InvestmentAccountStaticDashboardJourney journey) {
      injectInvestmentAccountStaticDashboardJourney(journey);
    }

    @Override
    public void inject(AssetClassInfoBottomSheetView view) {
      injectAssetClassInfoBottomSheetView(view);
    }

    @Override
    public void inject(BuildPortfolioAnimationStep step) {
      injectBuildPortfolioAnimationStep(step);
    }

    @Override
    public void inject(EditManagedPortfolioJourney journey) {
      injectEditManagedPortfolioJourney(journey);
    }

    @Override
    public void inject(BondLadderInterestEarnedBottomSheet sheet) {
      injectBondLadderInterestEarnedBottomSheet(sheet);
    }

    @Override
    public void inject(InvestmentAccountActivityStep step) {
      injectInvestmentAccountActivityStep(step);
    }

    @Override
    public void inject(TaxCalculationsBottomSheetView view) {
      injectTaxCalculationsBottomSheetView(view);
    }

    @Override
    public void inject(InvestmentAllocationSubmissionUtil util) {
      injectInvestmentAllocationSubmissionUtil(util);
    }

    @Override
    public void inject(SelectPortfolioBottomSheetView view) {
      injectSelectPortfolioBottomSheetView(view);
    }

    @Override
    public void inject(InvestmentAccountDashboardStaticStep step) {
      injectInvestmentAccountDashboardStaticStep(step);
    }

    @Override
    public void inject(AccountLoadingJourney journey) {
      injectAccountLoadingJourney(journey);
    }

    @Override
    public void inject(DividendsEarnedTooltipBottomSheetView view) {
      injectDividendsEarnedTooltipBottomSheetView(view);
    }

    /**
     * Fields are set in the order written, each from a get() made at injection time. A provider
     * without caching gives this step its own instance. A cached one gives the same object every
     * other consumer sees.
     */
    private AssetClassDetailsStep injectAssetClassDetailsStep(AssetClassDetailsStep instance) {
      AssetClassDetailsStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      AssetClassDetailsStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AssetClassDetailsStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      AssetClassDetailsStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // This returns the same object it was given. The public inject(...) ignores the result.
      return instance;
    }

    private AccountLoadingStep injectAccountLoadingStep(AccountLoadingStep instance) {
      // defaultApi() and errorReporter() are called on the parent for each injection, not read
      // from a stored provider. So any cost or new object they involve repeats every time an
      // AccountLoadingStep is injected.
      AccountLoadingStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      AccountLoadingStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      // Toaster and network-error toaster are separate fields from separate providers. Changing
      // one binding does not affect the other.
      AccountLoadingStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AccountLoadingStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      AccountLoadingStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      AccountLoadingStep_MembersInjector.injectMetricPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AccountLoadingStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private AccountValueSummaryView injectAccountValueSummaryView(AccountValueSummaryView instance) {
      // The only dependency is the money formatter, so this view can be injected before any
      // account data is loaded.
      AccountValueSummaryView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private AssetClassDetailsAccruedDividendsView injectAssetClassDetailsAccruedDividendsView(
        AssetClassDetailsAccruedDividendsView instance) {
      AssetClassDetailsAccruedDividendsView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private LearnMoreInvestmentMerchandisingScreen injectLearnMoreInvestmentMerchandisingScreen(
        LearnMoreInvestmentMerchandisingScreen instance) {
      // The screen receives the ops metrics publisher directly, not the analytics objects created
      // in initialize(). Events from here skip TransitionPreferencesAnalytics and
      // TransitionConfirmationAnalytics.
      LearnMoreInvestmentMerchandisingScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      LearnMoreInvestmentMerchandisingScreen_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      LearnMoreInvestmentMerchandisingScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      LearnMoreInvestmentMerchandisingScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private LearnMoreInvestmentMerchandisingView injectLearnMoreInvestmentMerchandisingView(
        LearnMoreInvestmentMerchandisingView instance) {
      // The animator comes from javaBlendProvider on the parent. Its type is decided there, not
      // here.
      LearnMoreInvestmentMerchandisingView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      LearnMoreInvestmentMerchandisingView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      LearnMoreInvestmentMerchandisingView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private AssetClassItem injectAssetClassItem(AssetClassItem instance) {
      AssetClassItem_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // This uses new Themer() rather than a provider. Every AssetClassItem gets a fresh Themer
      // that is never shared, and a binding change for Themer elsewhere would not reach this line.
      AssetClassItem_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }
  }
}
