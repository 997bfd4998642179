package com.tortarix;

import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.tortarix.path.PathComponent;
import com.tortarix.path.ui.PathEventAffordabilityHandler;
import com.tortarix.path.ui.PathEventLoadingScreen;
import com.tortarix.path.ui.PathEventLoadingScreen_MembersInjector;
import com.tortarix.path.ui.PlannedSavingsView;
import com.tortarix.path.ui.PlannedSavingsView_MembersInjector;
import com.tortarix.path.ui.advice.PathAdvisor;
import com.tortarix.path.ui.assumptionsreview.HomeEquityExtractionsSection;
import com.tortarix.path.ui.assumptionsreview.HomeEquityExtractionsSectionView;
import com.tortarix.path.ui.assumptionsreview.NetWorthReviewStep;
import com.tortarix.path.ui.assumptionsreview.NetWorthReviewView;
import com.tortarix.path.ui.balancesheet.BalanceSheetCardView;
import com.tortarix.path.ui.balancesheet.BalanceSheetCardView_MembersInjector;
import com.tortarix.path.ui.balancesheet.BalanceSheetSection;
import com.tortarix.path.ui.balancesheet.BalanceSheetSectionView;
import com.tortarix.path.ui.balancesheet.BalanceSheetSectionView_MembersInjector;
import com.tortarix.path.ui.balancesheet.BalanceSheetSection_MembersInjector;
import com.tortarix.path.ui.balancesheet.LinkAccountsSection;
import com.tortarix.path.ui.balancesheet.LinkAccountsSectionView;
import com.tortarix.path.ui.collegerefresh.CollegeChildSelectionScreen;
import com.tortarix.path.ui.collegerefresh.CollegeChildSelectionScreen_MembersInjector;
import com.tortarix.path.ui.collegerefresh.CollegeChildSelectionView;
import com.tortarix.path.ui.collegerefresh.CollegeChildSelectionView_MembersInjector;
import com.tortarix.path.ui.collegerefresh.CollegeContributionDetailsView;
import com.tortarix.path.ui.collegerefresh.CollegeContributionDetailsView_MembersInjector;
import com.tortarix.path.ui.collegerefresh.CollegeDetailsOverviewView;
import com.tortarix.path.ui.collegerefresh.CollegeDetailsOverviewView_MembersInjector;
import com.tortarix.path.ui.collegerefresh.CollegeDonutChart;
import com.tortarix.path.ui.collegerefresh.CollegeDonutChart_MembersInjector;
import com.tortarix.path.ui.collegerefresh.CollegeFinancialAidDetailsView;
import com.tortarix.path.ui.collegerefresh.CollegeFinancialAidDetailsView_MembersInjector;
import com.tortarix.path.ui.collegerefresh.CollegeGoalAchievedSuccessScreen;
import com.tortarix.path.ui.collegerefresh.CollegeGoalJourney;
import com.tortarix.path.ui.collegerefresh.CollegeGoalJourney_MembersInjector;
import com.tortarix.path.ui.collegerefresh.CollegeGoalScreenFactory;
import com.tortarix.path.ui.collegerefresh.CollegeGoalView;
import com.tortarix.path.ui.collegerefresh.CollegeGoalView_MembersInjector;
import com.tortarix.path.ui.collegerefresh.CollegeLoanDetailsView;
import com.tortarix.path.ui.collegerefresh.CollegeLoanDetailsView_MembersInjector;
import com.tortarix.path.ui.collegerefresh.CollegeSearchBaseScreen;
import com.tortarix.path.ui.collegerefresh.CollegeSearchBaseScreen_MembersInjector;
import com.tortarix.path.ui.collegerefresh.CollegeSearchView;
import com.tortarix.path.ui.collegerefresh.CollegeSearchView_MembersInjector;
import com.tortarix.path.ui.expense.FutureExpenseAchievedSuccessScreen;
import com.tortarix.path.ui.expense.FutureExpenseStep;
import com.tortarix.path.ui.expense.FutureExpenseView;
import com.tortarix.path.ui.homeequity.HomeEquityExtractionScreen;
import com.tortarix.path.ui.homeequity.HomeEquityExtractionScreen_MembersInjector;
import com.tortarix.path.ui.homeequity.HomeEquityExtractionView;
import com.tortarix.path.ui.homeequity.HomeEquityExtractionView_MembersInjector;
import com.tortarix.path.ui.homeequity.HomeEquityOptionView;
import com.tortarix.path.ui.homeequity.HomeEquityOptionView_MembersInjector;
import com.tortarix.path.ui.homeplanning.HomeGoalAchievedSuccessScreen;
import com.tortarix.path.ui.pathevent.CreatePathEventStep;
import com.tortarix.path.ui.pathevent.CreatePathEventView;
import com.tortarix.path.ui.pathexplanation.AffordabilityHeaderView;
import com.tortarix.path.ui.pathexplanation.AffordabilityHeaderView_MembersInjector;
import com.tortarix.path.ui.pathexplanation.AffordabilityRatingsScreen;
import com.tortarix.path.ui.retirementrefresh.RetirementLifestyleExplanationScreen;
import com.tortarix.path.ui.retirementrefresh.RetirementProjectedSpendingExplanationScreen;
import com.tortarix.path.ui.retirementrefresh.RetirementProjectionSectionView;
import com.tortarix.path.ui.retirementrefresh.RetirementView;
import com.tortarix.path.ui.timeoff.travel.TravelGoalAchievedSuccessScreen;
import com.tortarix.path.ui.timeoff.travel.TravelGoalScreen;
import com.tortarix.path.ui.timeoff.travel.TravelGoalScreen_MembersInjector;
import com.tortarix.path.ui.timeoff.travel.TravelGoalView;
import com.tortarix.path.ui.timeoff.travel.TravelGoalView_MembersInjector;
import com.tortarix.path.views.AdviceCardView;
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderAdapter;
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderRecyclerView;
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderView;
import com.tortarix.theme.Themer;

import javax.inject.Provider;

/**
 * Outer dependency graph. PathComponentImpl below resolves path-feature screens and views against
 * it.
 */
public final class DaggerAppComponent {

  /**
   * PathComponent implementation. App-wide dependencies are read from appComponentImpl. The path
   * advisor, the college screen factory and the college and travel repositories come from this
   * class's own providers and methods.
   */
  private static final class PathComponentImpl implements PathComponent {

    /**
     * These provider fields are not final. Each must be assigned before the first getter or inject
     * call that reads it; otherwise that call throws NullPointerException.
     */
    private Provider<PathEventAffordabilityHandler> providePathEventAffordabilityHandlerProvider;

    private Provider<PathAdvisor> pathAdvisorProvider;

    private Provider<CollegeGoalScreenFactory> collegeGoalScreenFactoryProvider;

    /**
     * Every PathComponentImpl is bound to one AppComponentImpl for its whole life. All
     * appComponentImpl.* lookups below go through this reference.
     */
    private final AppComponentImpl appComponentImpl;

    @Override
    public PathEventAffordabilityHandler getPathEventAffordabilityHandler() {
      return providePathEventAffordabilityHandlerProvider.get();
    }

    @Override
    public void inject(RetirementProjectionSectionView retirementProjectionSectionView) {
      injectRetirementProjectionSectionView(retirementProjectionSectionView);
    }

    @Override
    public void inject(RetirementView retirementView) {
      injectRetirementView(retirementView);
    }

    @Override
    public void inject(NetWorthReviewView netWorthReviewView) {
      injectNetWorthReviewView(netWorthReviewView);
    }

    @Override
    public void inject(NetWorthReviewStep netWorthReviewStep) {
      injectNetWorthReviewStep(netWorthReviewStep);
    }

    @Override
    public void inject(HomeEquityExtractionsSectionView homeEquityExtractionsSectionView) {
      injectHomeEquityExtractionsSectionView(homeEquityExtractionsSectionView);
    }

    @Override
    public void inject(HomeEquityExtractionsSection homeEquityExtractionsSection) {
      injectHomeEquityExtractionsSection(homeEquityExtractionsSection);
    }

    @Override
    public void inject(FutureExpenseStep futureExpenseStep) {
      injectFutureExpenseStep(futureExpenseStep);
    }

    @Override
    public void inject(FutureExpenseView futureExpenseView) {
      injectFutureExpenseView(futureExpenseView);
    }

    @Override
    public void inject(CreatePathEventStep createPathEventStep) {
      injectCreatePathEventStep(createPathEventStep);
    }

    @Override
    public void inject(CreatePathEventView createPathEventView) {
      injectCreatePathEventView(createPathEventView);
    }

    @Override
    public void inject(AffordabilitySliderView affordabilitySliderView) {
      injectAffordabilitySliderView(affordabilitySliderView);
    }

    @Override
    public void inject(AffordabilitySliderRecyclerView affordabilitySliderRecyclerView) {
      injectAffordabilitySliderRecyclerView(affordabilitySliderRecyclerView);
    }

    @Override
    public void inject(AffordabilitySliderAdapter.TickViewHolder tickViewHolder) {
      injectTickViewHolder(tickViewHolder);
    }

    @Override
    public void inject(AdviceCardView adviceCardView) {
      injectAdviceCardView(adviceCardView);
    }

    @Override
    public void inject(CollegeGoalAchievedSuccessScreen collegeGoalAchievedSuccessScreen) {
      injectCollegeGoalAchievedSuccessScreen(collegeGoalAchievedSuccessScreen);
    }

    @Override
    public void inject(FutureExpenseAchievedSuccessScreen futureExpenseAchievedSuccessScreen) {
      injectFutureExpenseAchievedSuccessScreen(futureExpenseAchievedSuccessScreen);
    }

    @Override
    public void inject(HomeGoalAchievedSuccessScreen homeGoalAchievedSuccessScreen) {
      injectHomeGoalAchievedSuccessScreen(homeGoalAchievedSuccessScreen);
    }

    @Override
    public void inject(TravelGoalAchievedSuccessScreen travelGoalAchievedSuccessScreen) {
      injectTravelGoalAchievedSuccessScreen(travelGoalAchievedSuccessScreen);
    }

    @Override
    public void inject(AffordabilityRatingsScreen affordabilityRatingsScreen) {
      injectAffordabilityRatingsScreen(affordabilityRatingsScreen);
    }

    @Override
    public void inject(
        RetirementProjectedSpendingExplanationScreen retirementProjectedSpendingExplanationScreen) {
      injectRetirementProjectedSpendingExplanationScreen(retirementProjectedSpendingExplanationScreen);
    }

    @Override
    public void inject(
        RetirementLifestyleExplanationScreen retirementLifestyleExplanationScreen) {
      injectRetirementLifestyleExplanationScreen(retirementLifestyleExplanationScreen);
    }

    @Override
    public void inject(LinkAccountsSection linkAccountsSection) {
      injectLinkAccountsSection(linkAccountsSection);
    }

    @Override
    public void inject(LinkAccountsSectionView linkAccountsSectionView) {
      injectLinkAccountsSectionView(linkAccountsSectionView);
    }

    /**
     * Members are set one at a time, in the order written. If a provider's get() throws partway
     * through, the instance keeps the members set before the failure and the rest stay unset. The
     * same instance that was passed in is returned.
     */
    private BalanceSheetSection injectBalanceSheetSection(BalanceSheetSection instance) {
      BalanceSheetSection_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      // The API comes from defaultApi(), a method on the parent graph called once per injection,
      // not from a stored provider.
      BalanceSheetSection_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      BalanceSheetSection_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      BalanceSheetSection_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      BalanceSheetSection_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      BalanceSheetSection_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      BalanceSheetSection_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      BalanceSheetSection_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      BalanceSheetSection_MembersInjector.injectOnErrorVerifier(instance, appComponentImpl.onErrorVerifierProvider.get());
      BalanceSheetSection_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private BalanceSheetSectionView injectBalanceSheetSectionView(BalanceSheetSectionView instance) {
      // Only the animator is set here. The view's other members are left as they were.
      BalanceSheetSectionView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private BalanceSheetCardView injectBalanceSheetCardView(BalanceSheetCardView instance) {
      BalanceSheetCardView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private CollegeGoalJourney injectCollegeGoalJourney(CollegeGoalJourney instance) {
      // The navigator wrapper comes from the parent graph, while the screen factory comes from
      // this component's own provider. Both providers must be assigned before a journey is
      // injected.
      CollegeGoalJourney_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      CollegeGoalJourney_MembersInjector.injectCollegeGoalScreenFactory(instance, collegeGoalScreenFactoryProvider.get());
      return instance;
    }

    private CollegeSearchBaseScreen injectCollegeSearchBaseScreen(CollegeSearchBaseScreen instance) {
      // The college planning repository comes from this component. The input method manager and
      // toolbar helper come from the parent graph.
      CollegeSearchBaseScreen_MembersInjector.injectCollegePlanningRepository(instance, collegePlanningRepository());
      CollegeSearchBaseScreen_MembersInjector.injectInputManager(instance, appComponentImpl.inputMethodManager());
      CollegeSearchBaseScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // A new Themer is constructed for every injected instance, so no Themer object is shared
      // between screens or views.
      CollegeSearchBaseScreen_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private CollegeGoalView injectCollegeGoalView(CollegeGoalView instance) {
      CollegeGoalView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // The Glide wrapper is obtained from a static module method on each injection, not from a
      // stored provider.
      CollegeGoalView_MembersInjector.injectGlideWrapper(instance,
          AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      CollegeGoalView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      // The application environment is also read through a static factory call on each injection,
      // independent of appComponentImpl.
      CollegeGoalView_MembersInjector.injectApplicationEnvironment(instance,
          EnvironmentModule_ProvideApplicationEnvironmentFactory.provideApplicationEnvironment());
      return instance;
    }

    private CollegeChildSelectionView injectCollegeChildSelectionView(CollegeChildSelectionView instance) {
      // The child selection view and the child selection screen both receive a toaster and a
      // clock. The screen additionally gets the repository, toolbar helper and Themer.
      CollegeChildSelectionView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CollegeChildSelectionView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      CollegeChildSelectionView_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      return instance;
    }

    private CollegeContributionDetailsView injectCollegeContributionDetailsView(
        CollegeContributionDetailsView instance) {
      CollegeContributionDetailsView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      CollegeContributionDetailsView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private CollegeChildSelectionScreen injectCollegeChildSelectionScreen(CollegeChildSelectionScreen instance) {
      CollegeChildSelectionScreen_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      CollegeChildSelectionScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      CollegeChildSelectionScreen_MembersInjector.injectCollegePlanningRepository(instance, collegePlanningRepository());
      CollegeChildSelectionScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      CollegeChildSelectionScreen_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private CollegeFinancialAidDetailsView injectCollegeFinancialAidDetailsView(
        CollegeFinancialAidDetailsView instance) {
      CollegeFinancialAidDetailsView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      CollegeFinancialAidDetailsView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private CollegeDetailsOverviewView injectCollegeDetailsOverviewView(CollegeDetailsOverviewView instance) {
      CollegeDetailsOverviewView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private CollegeLoanDetailsView injectCollegeLoanDetailsView(CollegeLoanDetailsView instance) {
      CollegeLoanDetailsView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private CollegeSearchView injectCollegeSearchView(CollegeSearchView instance) {
      CollegeSearchView_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      CollegeSearchView_MembersInjector.injectGlideWrapper(instance,
          AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      CollegeSearchView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private CollegeDonutChart injectCollegeDonutChart(CollegeDonutChart instance) {
      // The chart needs an animator, a Themer and a handler, all set before the instance is
      // returned. The handler comes from the parent graph's provider.
      CollegeDonutChart_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      CollegeDonutChart_MembersInjector.injectThemer(instance, new Themer());
      CollegeDonutChart_MembersInjector.injectHandler(instance, appComponentImpl.provideHandlerProvider.get());
      return instance;
    }

    private AffordabilityHeaderView injectAffordabilityHeaderView(AffordabilityHeaderView instance) {
      // The header view's only member is a fresh Themer.
      AffordabilityHeaderView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private PlannedSavingsView injectPlannedSavingsView(PlannedSavingsView instance) {
      PlannedSavingsView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // The time-off date formatter comes from the parent graph, alongside the shared money
      // formatter provider.
      PlannedSavingsView_MembersInjector.injectTimeOffDateFormatter(instance, appComponentImpl.timeOffDateFormatterProvider.get());
      return instance;
    }

    private PathEventLoadingScreen injectPathEventLoadingScreen(PathEventLoadingScreen instance) {
      PathEventLoadingScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      // errorReporter() is a method on the parent graph, called once per injection, rather than a
      // stored provider.
      PathEventLoadingScreen_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      PathEventLoadingScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      PathEventLoadingScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      PathEventLoadingScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      PathEventLoadingScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // The loading screen is the only helper here that gets both the network error toaster and
      // the navigator wrapper together with the laboratory.
      PathEventLoadingScreen_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      return instance;
    }

    private HomeEquityOptionView injectHomeEquityOptionView(HomeEquityOptionView instance) {
      HomeEquityOptionView_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      HomeEquityOptionView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      HomeEquityOptionView_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      HomeEquityOptionView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      HomeEquityOptionView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private HomeEquityExtractionView injectHomeEquityExtractionView(HomeEquityExtractionView instance) {
      HomeEquityExtractionView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private HomeEquityExtractionScreen injectHomeEquityExtractionScreen(HomeEquityExtractionScreen instance) {
      // pathRepository() is read from the parent graph, unlike the college and travel
      // repositories, which this component supplies.
      HomeEquityExtractionScreen_MembersInjector.injectPathRepository(instance, appComponentImpl.pathRepository());
      HomeEquityExtractionScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      HomeEquityExtractionScreen_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      HomeEquityExtractionScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      HomeEquityExtractionScreen_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      HomeEquityExtractionScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private TravelGoalView injectTravelGoalView(TravelGoalView instance) {
      TravelGoalView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TravelGoalView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      TravelGoalView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private TravelGoalScreen injectTravelGoalScreen(TravelGoalScreen instance) {
      // The travel repository and the path advisor belong to this component. Every other member of
      // the travel goal screen comes from the parent graph or is a fresh Themer.
      TravelGoalScreen_MembersInjector.injectTravelRepository(instance, travelRepository());
      TravelGoalScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      // pathAdvisorProvider must already be assigned. Its get() runs after the repository and
      // toaster have been set, so a failure here leaves those two in place.
      TravelGoalScreen_MembersInjector.injectPathAdvisor(instance, pathAdvisorProvider.get());
      TravelGoalScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TravelGoalScreen_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      TravelGoalScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      TravelGoalScreen_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      TravelGoalScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TravelGoalScreen_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }
  }
}
