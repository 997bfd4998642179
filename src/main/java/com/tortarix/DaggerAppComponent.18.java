package com.tortarix;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.tortarix.path.PathComponent;
import com.tortarix.path.PathEventAffordabilityModule_ProvidePathEventAffordabilityHandlerFactory;
import com.tortarix.path.ui.PathEventAffordabilityExplanationView;
import com.tortarix.path.ui.PathEventAffordabilityHandler;
import com.tortarix.path.ui.PathEventLoadingScreen;
import com.tortarix.path.ui.PathSeekBarView;
import com.tortarix.path.ui.PlannedSavingsView;
import com.tortarix.path.ui.advice.AdviceCardCarousel;
import com.tortarix.path.ui.advice.PathAdvisor;
import com.tortarix.path.ui.advice.PathAdvisor_Factory;
import com.tortarix.path.ui.assumptions.AssumptionsChildrenSection;
import com.tortarix.path.ui.assumptions.AssumptionsCollegeSection;
import com.tortarix.path.ui.assumptions.AssumptionsFinancesAndHouseholdSection;
import com.tortarix.path.ui.assumptions.AssumptionsHomeCarouselSection;
import com.tortarix.path.ui.assumptions.AssumptionsHomeSection;
import com.tortarix.path.ui.assumptions.AssumptionsHousingCostsSection;
import com.tortarix.path.ui.assumptions.AssumptionsManageGoalSection;
import com.tortarix.path.ui.assumptions.AssumptionsRetirementSection;
import com.tortarix.path.ui.assumptions.AssumptionsStep;
import com.tortarix.path.ui.assumptions.AssumptionsTravelCostSection;
import com.tortarix.path.ui.balancesheet.BalanceSheetCardView;
import com.tortarix.path.ui.balancesheet.BalanceSheetSection;
import com.tortarix.path.ui.balancesheet.BalanceSheetSectionView;
import com.tortarix.path.ui.collegerefresh.CollegeChildSelectionScreen;
import com.tortarix.path.ui.collegerefresh.CollegeChildSelectionView;
import com.tortarix.path.ui.collegerefresh.CollegeContributionDetailsView;
import com.tortarix.path.ui.collegerefresh.CollegeDetailsOverviewView;
import com.tortarix.path.ui.collegerefresh.CollegeDonutChart;
import com.tortarix.path.ui.collegerefresh.CollegeFinancialAidDetailsView;
import com.tortarix.path.ui.collegerefresh.CollegeGoalJourney;
import com.tortarix.path.ui.collegerefresh.CollegeGoalScreenFactory;
import com.tortarix.path.ui.collegerefresh.CollegeGoalScreenFactory_Impl;
import com.tortarix.path.ui.collegerefresh.CollegeGoalScreen_Factory;
import com.tortarix.path.ui.collegerefresh.CollegeGoalView;
import com.tortarix.path.ui.collegerefresh.CollegeLoanDetailsView;
import com.tortarix.path.ui.collegerefresh.CollegeSearchBaseScreen;
import com.tortarix.path.ui.collegerefresh.CollegeSearchView;
import com.tortarix.path.ui.homeequity.HomeEquityExtractionScreen;
import com.tortarix.path.ui.homeequity.HomeEquityExtractionView;
import com.tortarix.path.ui.homeequity.HomeEquityOptionView;
import com.tortarix.path.ui.homeplanning.AttributedPhotoView;
import com.tortarix.path.ui.homeplanning.HomeAffordabilityExplanationView;
import com.tortarix.path.ui.homeplanning.HomeBalloonView;
import com.tortarix.path.ui.homeplanning.HomeCostChartView;
import com.tortarix.path.ui.homeplanning.HomeDownPaymentView;
import com.tortarix.path.ui.homeplanning.HomeGoalStep;
import com.tortarix.path.ui.homeplanning.HomeGoalView;
import com.tortarix.path.ui.homeplanning.HomeMonthlyCostView;
import com.tortarix.path.ui.homeplanning.HomeProjectedCostView;
import com.tortarix.path.ui.homeplanning.HomeSearchCardView;
import com.tortarix.path.ui.homeplanning.HomeSearchStep;
import com.tortarix.path.ui.homeplanning.HomeSearchView;
import com.tortarix.path.ui.pathexplanation.AffordabilityHeaderView;
import com.tortarix.path.ui.retirementrefresh.PathAnnotationFinder;
import com.tortarix.path.ui.retirementrefresh.PathAnnotationFinder_Factory;
import com.tortarix.path.ui.retirementrefresh.RetirementScreen;
import com.tortarix.path.ui.retirementrefresh.RetirementSpendingStep;
import com.tortarix.path.ui.retirementrefresh.RetirementSpendingWidget;
import com.tortarix.path.ui.savingsplan.SavingsPlanJourney;
import com.tortarix.path.ui.savingsplan.SavingsPlanStep;
import com.tortarix.path.ui.savingsplan.SavingsPlanView;
import com.tortarix.path.ui.savingsplan.SavingsProgressView;
import com.tortarix.path.ui.timeoff.CurrentIncomeEditView;
import com.tortarix.path.ui.timeoff.GoalCreationScreen;
import com.tortarix.path.ui.timeoff.IncomeSelectorView;
import com.tortarix.path.ui.timeoff.TimeOffAffordabilityExplanationStep;
import com.tortarix.path.ui.timeoff.TimeOffAffordabilitySectionView;
import com.tortarix.path.ui.timeoff.TimeOffDetailSectionView;
import com.tortarix.path.ui.timeoff.TimeOffFundingExplanationStep;
import com.tortarix.path.ui.timeoff.TimeOffIncomeStep;
import com.tortarix.path.ui.timeoff.travel.TravelGoalScreen;
import com.tortarix.path.ui.timeoff.travel.TravelGoalView;
import com.tortarix.path.ui.windfall.WindfallStep;
import com.tortarix.prefunded.PreFundedComponent;
import com.tortarix.prefunded.PrefundedAccountJourney;
import com.tortarix.prefunded.PrefundedAccountStep;
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsAbstractSelectionStep;
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector;
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsReferralStep;
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsReferralStep_MembersInjector;
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsSurveyJourney;
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsSurveyJourney_MembersInjector;
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsTextInputStep;
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsTextInputStep_MembersInjector;
import com.tortarix.theme.Themer;
import com.tortarix.theme.Themer_Factory;
import com.tortarix.ui.path.CollegePlanningRepository;
import com.tortarix.ui.path.CollegePlanningRepository_Factory;
import com.tortarix.ui.path.FutureExpenseRepository;
import com.tortarix.ui.path.HomePlanningRepository;
import com.tortarix.ui.path.HomeRepository;
import com.tortarix.ui.path.RetirementRepository;
import com.tortarix.ui.path.timeoff.TravelRepository;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * Subcomponent for the pre-funded account flow. It holds only the parent component and reads all
   * its bindings from it, so anything held by the parent's providers is shared with the parent and
   * with every other subcomponent built from it.
   */
  private static final class PreFundedComponentImpl implements PreFundedComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Sets no members, so passing a journey here leaves it unchanged.
     */
    @Override
    public void inject(PrefundedAccountJourney journey) {
    }

    /**
     * Sets no members, like the journey overload above.
     */
    @Override
    public void inject(PrefundedAccountStep step) {
    }

    /**
     * Fills each member from the parent's providers at call time, so a step sees whatever those
     * providers return at that moment. Themer is built fresh on every call and is never shared
     * between steps. The same instance is returned so the call can be used inline.
     */
    private HowDidYouHearAboutUsTextInputStep injectHowDidYouHearAboutUsTextInputStep(
        HowDidYouHearAboutUsTextInputStep instance) {
      HowDidYouHearAboutUsTextInputStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      HowDidYouHearAboutUsTextInputStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // A new Themer per injection, not a cached one.
      HowDidYouHearAboutUsTextInputStep_MembersInjector.injectThemer(instance, new Themer());
      // suspendApi() is called once per injection rather than read from a stored provider.
      HowDidYouHearAboutUsTextInputStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      HowDidYouHearAboutUsTextInputStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      HowDidYouHearAboutUsTextInputStep_MembersInjector.injectStringInputStoreFactory(instance, appComponentImpl.stringInputStoreFactoryProvider.get());
      HowDidYouHearAboutUsTextInputStep_MembersInjector.injectNonBlankStringValidatorFactory(instance, appComponentImpl.nonBlankStringValidatorFactoryProvider.get());
      HowDidYouHearAboutUsTextInputStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    /**
     * Same pattern as the text input step. Only the dashboard portal is specific to this step.
     */
    private HowDidYouHearAboutUsReferralStep injectHowDidYouHearAboutUsReferralStep(
        HowDidYouHearAboutUsReferralStep instance) {
      HowDidYouHearAboutUsReferralStep_MembersInjector.injectDashboardPortal(instance, appComponentImpl.dashboardPortalImplProvider.get());
      HowDidYouHearAboutUsReferralStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      HowDidYouHearAboutUsReferralStep_MembersInjector.injectThemer(instance, new Themer());
      HowDidYouHearAboutUsReferralStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    /**
     * Needs only a toaster and a metrics publisher factory. No Themer or toolbar helper is set on
     * the journey.
     */
    private HowDidYouHearAboutUsSurveyJourney injectHowDidYouHearAboutUsSurveyJourney(
        HowDidYouHearAboutUsSurveyJourney instance) {
      HowDidYouHearAboutUsSurveyJourney_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      HowDidYouHearAboutUsSurveyJourney_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    /**
     * Shared members for selection steps. The toaster is set last here, but none of these setters
     * reads another member, so their order carries no meaning.
     */
    private HowDidYouHearAboutUsAbstractSelectionStep injectHowDidYouHearAboutUsAbstractSelectionStep(
        HowDidYouHearAboutUsAbstractSelectionStep instance) {
      HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector.injectThemer(instance, new Themer());
      HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }
  }

  /**
   * Every create() call builds a separate subcomponent. All of them point at the same parent
   * instance.
   */
  private static final class PreFundedComponentFactory implements PreFundedComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PreFundedComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PreFundedComponent create() {
      return new PreFundedComponentImpl(appComponentImpl);
    }
  }

  /**
   * Subcomponent for the path screens. Providers wrapped in SingleCheck keep one value per
   * instance of this class, so opening a new path component gives a new PathAdvisor, handler and
   * annotation finder.
   */
  private static final class PathComponentImpl implements PathComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Assigned before the constructor body runs, so it is already set when initialize() runs.
     */
    private final PathComponentImpl pathComponentImpl = this;

    private Provider<CollegePlanningRepository> collegePlanningRepositoryProvider;

    private Provider<PathAdvisor> pathAdvisorProvider;

    private CollegeGoalScreen_Factory collegeGoalScreenProvider;

    private Provider<CollegeGoalScreenFactory> collegeGoalScreenFactoryProvider;

    private Provider<PathEventAffordabilityHandler> providePathEventAffordabilityHandlerProvider;

    private Provider<PathAnnotationFinder> pathAnnotationFinderProvider;

    /**
     * appComponentImpl must be assigned before initialize(), because initialize() reads the
     * parent's providers. Swapping the two lines would throw a NullPointerException on the first
     * field access.
     */
    private PathComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    /**
     * Not cached. Each call wraps pathRepository() in a new repository object, and the same goes
     * for the other repository methods below.
     */
    private CollegePlanningRepository collegePlanningRepository() {
      return new CollegePlanningRepository(appComponentImpl.pathRepository());
    }

    private TravelRepository travelRepository() {
      return new TravelRepository(appComponentImpl.pathRepository());
    }

    private HomePlanningRepository homePlanningRepository() {
      return new HomePlanningRepository(appComponentImpl.pathRepository());
    }

    private HomeRepository homeRepository() {
      return new HomeRepository(appComponentImpl.pathRepository());
    }

    private RetirementRepository retirementRepository() {
      return new RetirementRepository(appComponentImpl.pathRepository());
    }

    private FutureExpenseRepository futureExpenseRepository() {
      return new FutureExpenseRepository(appComponentImpl.pathRepository());
    }

    /**
     * Assignment order matters. The factories store the provider references they receive at create
     * time, so a provider must be assigned before any factory that takes it. If
     * collegeGoalScreenProvider were created before collegePlanningRepositoryProvider or
     * pathAdvisorProvider, it would hold null and fail on first use.
     */
    private void initialize() {
      // Unscoped, so every get() builds a new CollegePlanningRepository.
      this.collegePlanningRepositoryProvider = CollegePlanningRepository_Factory.create(appComponentImpl.pathRepositoryProvider);
      // SingleCheck builds the advisor once and returns that value afterwards. It does not lock,
      // so two threads racing on the first get() can each build one. The raw Provider casts let
      // providers of concrete implementation types fill parameters typed by their interfaces. This
      // is unchecked and only holds while each provider's value really implements the expected
      // type.
      this.pathAdvisorProvider = SingleCheck.provider(PathAdvisor_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider, (Provider) appComponentImpl.realClockProvider, (Provider) appComponentImpl.moneyFormatterImplProvider, (Provider) appComponentImpl.linkLauncherImplProvider, (Provider) appComponentImpl.provideApplicationProvider, (Provider) appComponentImpl.randomImplProvider));
      // The screen factory receives the memoized pathAdvisorProvider, so every college goal screen
      // from this component shares one PathAdvisor. The request builder wrapper and Themer
      // factories take no inputs.
      this.collegeGoalScreenProvider = CollegeGoalScreen_Factory.create(collegePlanningRepositoryProvider, appComponentImpl.provideToasterProvider, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.create(), appComponentImpl.providePrefsProvider, (Provider) appComponentImpl.documentPickerV2ImplProvider, appComponentImpl.permissionObtainerProvider, appComponentImpl.provideOpsMetricsPublisherProvider, pathAdvisorProvider, appComponentImpl.navigatorWrapperProvider, appComponentImpl.provideToolbarHelperProvider, Themer_Factory.create());
      // Wraps the screen factory so callers get a CollegeGoalScreenFactory instead of the raw
      // provider. It must come after collegeGoalScreenProvider is set.
      this.collegeGoalScreenFactoryProvider = CollegeGoalScreenFactory_Impl.create(collegeGoalScreenProvider);
      // The module instance comes from the parent, so the handler is built from the parent's
      // module state but cached per path component.
      this.providePathEventAffordabilityHandlerProvider = SingleCheck.provider(PathEventAffordabilityModule_ProvidePathEventAffordabilityHandlerFactory.create(appComponentImpl.pathEventAffordabilityModule, appComponentImpl.navigatorWrapperProvider, (Provider) appComponentImpl.pathPortalImplProvider));
      // Cached per path component, like the advisor. The application and formatter providers are
      // cast raw for the same reason as above.
      this.pathAnnotationFinderProvider = SingleCheck.provider(PathAnnotationFinder_Factory.create((Provider) appComponentImpl.provideApplicationProvider, (Provider) appComponentImpl.moneyFormatterImplProvider, appComponentImpl.timeOffDateFormatterProvider));
    }

    /**
     * Each inject override below passes the instance to its matching helper and ignores any return
     * value. The caller's own reference is the object that receives the members.
     */
    @Override
    public void inject(BalanceSheetSection fragment) {
      injectBalanceSheetSection(fragment);
    }

    @Override
    public void inject(BalanceSheetSectionView view) {
      injectBalanceSheetSectionView(view);
    }

    @Override
    public void inject(BalanceSheetCardView view) {
      injectBalanceSheetCardView(view);
    }

    @Override
    public void inject(CollegeGoalJourney journey) {
      injectCollegeGoalJourney(journey);
    }

    @Override
    public void inject(CollegeSearchBaseScreen screen) {
      injectCollegeSearchBaseScreen(screen);
    }

    @Override
    public void inject(CollegeGoalView view) {
      injectCollegeGoalView(view);
    }

    @Override
    public void inject(CollegeChildSelectionView view) {
      injectCollegeChildSelectionView(view);
    }

    @Override
    public void inject(CollegeContributionDetailsView view) {
      injectCollegeContributionDetailsView(view);
    }

    @Override
    public void inject(CollegeChildSelectionScreen screen) {
      injectCollegeChildSelectionScreen(screen);
    }

    @Override
    public void inject(CollegeFinancialAidDetailsView view) {
      injectCollegeFinancialAidDetailsView(view);
    }

    @Override
    public void inject(CollegeDetailsOverviewView view) {
      injectCollegeDetailsOverviewView(view);
    }

    @Override
    public void inject(CollegeLoanDetailsView view) {
      injectCollegeLoanDetailsView(view);
    }

    @Override
    public void inject(CollegeSearchView view) {
      injectCollegeSearchView(view);
    }

    @Override
    public void inject(CollegeDonutChart collegeDonutChart) {
      injectCollegeDonutChart(collegeDonutChart);
    }

    @Override
    public void inject(AffordabilityHeaderView view) {
      injectAffordabilityHeaderView(view);
    }

    @Override
    public void inject(PlannedSavingsView view) {
      injectPlannedSavingsView(view);
    }

    @Override
    public void inject(PathEventLoadingScreen screen) {
      injectPathEventLoadingScreen(screen);
    }

    @Override
    public void inject(HomeEquityOptionView view) {
      injectHomeEquityOptionView(view);
    }

    @Override
    public void inject(HomeEquityExtractionView view) {
      injectHomeEquityExtractionView(view);
    }

    @Override
    public void inject(HomeEquityExtractionScreen screen) {
      injectHomeEquityExtractionScreen(screen);
    }

    @Override
    public void inject(TravelGoalView view) {
      injectTravelGoalView(view);
    }

    @Override
    public void inject(TravelGoalScreen screen) {
      injectTravelGoalScreen(screen);
    }

    @Override
    public void inject(TimeOffIncomeStep step) {
      injectTimeOffIncomeStep(step);
    }

    @Override
    public void inject(TimeOffFundingExplanationStep step) {
      injectTimeOffFundingExplanationStep(step);
    }

    @Override
    public void inject(TimeOffAffordabilitySectionView view) {
      injectTimeOffAffordabilitySectionView(view);
    }

    @Override
    public void inject(TimeOffDetailSectionView view) {
      injectTimeOffDetailSectionView(view);
    }

    @Override
    public void inject(IncomeSelectorView view) {
      injectIncomeSelectorView(view);
    }

    @Override
    public void inject(CurrentIncomeEditView currentIncomeEditView) {
      injectCurrentIncomeEditView(currentIncomeEditView);
    }

    @Override
    public void inject(GoalCreationScreen screen) {
      injectGoalCreationScreen(screen);
    }

    @Override
    public void inject(TimeOffAffordabilityExplanationStep step) {
      injectTimeOffAffordabilityExplanationStep(step);
    }

    @Override
    public void inject(WindfallStep step) {
      injectWindfallStep(step);
    }

    @Override
    public void inject(AssumptionsHomeCarouselSection fragment) {
      injectAssumptionsHomeCarouselSection(fragment);
    }

    @Override
    public void inject(AssumptionsManageGoalSection fragment) {
      injectAssumptionsManageGoalSection(fragment);
    }

    @Override
    public void inject(AssumptionsChildrenSection fragment) {
      injectAssumptionsChildrenSection(fragment);
    }

    @Override
    public void inject(AssumptionsTravelCostSection fragment) {
      injectAssumptionsTravelCostSection(fragment);
    }

    @Override
    public void inject(AssumptionsStep step) {
      injectAssumptionsStep(step);
    }

    @Override
    public void inject(AssumptionsCollegeSection fragment) {
      injectAssumptionsCollegeSection(fragment);
    }

    @Override
    public void inject(AssumptionsFinancesAndHouseholdSection fragment) {
      injectAssumptionsFinancesAndHouseholdSection(fragment);
    }

    @Override
    public void inject(AssumptionsHomeSection fragment) {
      injectAssumptionsHomeSection(fragment);
    }

    @Override
    public void inject(AssumptionsRetirementSection fragment) {
      injectAssumptionsRetirementSection(fragment);
    }

    @Override
    public void inject(AssumptionsHousingCostsSection fragment) {
      injectAssumptionsHousingCostsSection(fragment);
    }

    @Override
    public void inject(PathSeekBarView view) {
      injectPathSeekBarView(view);
    }

    @Override
    public void inject(HomeGoalView homeGoalView) {
      injectHomeGoalView(homeGoalView);
    }

    @Override
    public void inject(HomeSearchStep homeSearchStep) {
      injectHomeSearchStep(homeSearchStep);
    }

    @Override
    public void inject(HomeDownPaymentView homeDownPaymentView) {
      injectHomeDownPaymentView(homeDownPaymentView);
    }

    @Override
    public void inject(HomeGoalStep homeGoalStep) {
      injectHomeGoalStep(homeGoalStep);
    }

    @Override
    public void inject(HomeProjectedCostView homeProjectedCostView) {
      injectHomeProjectedCostView(homeProjectedCostView);
    }

    @Override
    public void inject(HomeBalloonView homeBalloonView) {
      injectHomeBalloonView(homeBalloonView);
    }

    @Override
    public void inject(HomeSearchView homeSearchView) {
      injectHomeSearchView(homeSearchView);
    }

    @Override
    public void inject(HomeSearchCardView homeSearchCardView) {
      injectHomeSearchCardView(homeSearchCardView);
    }

    @Override
    public void inject(HomeMonthlyCostView homeMonthlyCostView) {
      injectHomeMonthlyCostView(homeMonthlyCostView);
    }

    @Override
    public void inject(HomeAffordabilityExplanationView homeAffordabilityExplanationView) {
      injectHomeAffordabilityExplanationView(homeAffordabilityExplanationView);
    }

    @Override
    public void inject(HomeCostChartView homeCostChartView) {
      injectHomeCostChartView(homeCostChartView);
    }

    @Override
    public void inject(AttributedPhotoView attributedPhotoView) {
      injectAttributedPhotoView(attributedPhotoView);
    }

    @Override
    public void inject(PathEventAffordabilityExplanationView view) {
      injectPathEventAffordabilityExplanationView(view);
    }

    @Override
    public void inject(AdviceCardCarousel view) {
      injectAdviceCardCarousel(view);
    }

    @Override
    public void inject(SavingsPlanView view) {
      injectSavingsPlanView(view);
    }

    @Override
    public void inject(SavingsProgressView savingsProgressView) {
      injectSavingsProgressView(savingsProgressView);
    }

    @Override
    public void inject(SavingsPlanStep savingsPlanStep) {
      injectSavingsPlanStep(savingsPlanStep);
    }

    @Override
    public void inject(SavingsPlanJourney savingsPlanJourney) {
      injectSavingsPlanJourney(savingsPlanJourney);
    }

    @Override
    public void inject(RetirementSpendingWidget retirementSpendingWidget) {
      injectRetirementSpendingWidget(retirementSpendingWidget);
    }

    @Override
    public void inject(RetirementSpendingStep retirementSpendingStep) {
      injectRetirementSpendingStep(retirementSpendingStep);
    }

    @Override
    public void inject(RetirementScreen retirementScreen) {
      injectRetirementScreen(retirementScreen);
    }
  }
}
