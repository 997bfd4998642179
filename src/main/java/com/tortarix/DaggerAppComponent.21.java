package com.tortarix;
import com.tortarix.path.PathComponent;
import com.tortarix.path.ui.PathEventAffordabilityExplanationView;
import com.tortarix.path.ui.PathEventAffordabilityExplanationView_MembersInjector;
import com.tortarix.path.ui.PathEventAffordabilityHandler;
import com.tortarix.path.ui.advice.AdviceCardCarousel;
import com.tortarix.path.ui.advice.AdviceCardCarousel_MembersInjector;
import com.tortarix.path.ui.advice.PathAdvisor;
import com.tortarix.path.ui.assumptionsreview.HomeEquityExtractionsSection;
import com.tortarix.path.ui.assumptionsreview.HomeEquityExtractionsSectionView;
import com.tortarix.path.ui.assumptionsreview.HomeEquityExtractionsSectionView_MembersInjector;
import com.tortarix.path.ui.assumptionsreview.HomeEquityExtractionsSection_MembersInjector;
import com.tortarix.path.ui.assumptionsreview.NetWorthReviewStep;
import com.tortarix.path.ui.assumptionsreview.NetWorthReviewStep_MembersInjector;
import com.tortarix.path.ui.assumptionsreview.NetWorthReviewView;
import com.tortarix.path.ui.assumptionsreview.NetWorthReviewView_MembersInjector;
import com.tortarix.path.ui.expense.FutureExpenseStep;
import com.tortarix.path.ui.expense.FutureExpenseStep_MembersInjector;
import com.tortarix.path.ui.homeplanning.AttributedPhotoView;
import com.tortarix.path.ui.homeplanning.AttributedPhotoView_MembersInjector;
import com.tortarix.path.ui.homeplanning.HomeAffordabilityExplanationView;
import com.tortarix.path.ui.homeplanning.HomeAffordabilityExplanationView_MembersInjector;
import com.tortarix.path.ui.homeplanning.HomeBalloonView;
import com.tortarix.path.ui.homeplanning.HomeBalloonView_MembersInjector;
import com.tortarix.path.ui.homeplanning.HomeCostChartView;
import com.tortarix.path.ui.homeplanning.HomeCostChartView_MembersInjector;
import com.tortarix.path.ui.homeplanning.HomeGoalStep;
import com.tortarix.path.ui.homeplanning.HomeGoalStep_MembersInjector;
import com.tortarix.path.ui.homeplanning.HomeMonthlyCostView;
import com.tortarix.path.ui.homeplanning.HomeMonthlyCostView_MembersInjector;
import com.tortarix.path.ui.homeplanning.HomeProjectedCostView;
import com.tortarix.path.ui.homeplanning.HomeProjectedCostView_MembersInjector;
import com.tortarix.path.ui.homeplanning.HomeSearchCardView;
import com.tortarix.path.ui.homeplanning.HomeSearchCardView_MembersInjector;
import com.tortarix.path.ui.homeplanning.HomeSearchView;
import com.tortarix.path.ui.homeplanning.HomeSearchView_MembersInjector;
import com.tortarix.path.ui.retirementrefresh.PathAnnotationFinder;
import com.tortarix.path.ui.retirementrefresh.RetirementProjectionSectionView;
import com.tortarix.path.ui.retirementrefresh.RetirementProjectionSectionView_MembersInjector;
import com.tortarix.path.ui.retirementrefresh.RetirementScreen;
import com.tortarix.path.ui.retirementrefresh.RetirementScreen_MembersInjector;
import com.tortarix.path.ui.retirementrefresh.RetirementSpendingStep;
import com.tortarix.path.ui.retirementrefresh.RetirementSpendingStep_MembersInjector;
import com.tortarix.path.ui.retirementrefresh.RetirementSpendingWidget;
import com.tortarix.path.ui.retirementrefresh.RetirementSpendingWidget_MembersInjector;
import com.tortarix.path.ui.retirementrefresh.RetirementView;
import com.tortarix.path.ui.retirementrefresh.RetirementView_MembersInjector;
import com.tortarix.path.ui.savingsplan.SavingsPlanJourney;
import com.tortarix.path.ui.savingsplan.SavingsPlanJourney_MembersInjector;
import com.tortarix.path.ui.savingsplan.SavingsPlanStep;
import com.tortarix.path.ui.savingsplan.SavingsPlanStep_MembersInjector;
import com.tortarix.path.ui.savingsplan.SavingsPlanView;
import com.tortarix.path.ui.savingsplan.SavingsPlanView_MembersInjector;
import com.tortarix.path.ui.savingsplan.SavingsProgressView;
import com.tortarix.path.ui.savingsplan.SavingsProgressView_MembersInjector;
import com.tortarix.theme.Themer;
import com.tortarix.ui.chart.BaseLineChartView_MembersInjector;

import javax.inject.Provider;

/**
 * Holds the dependency graph for the app. Objects built by the platform, such as views and screen
 * steps, are never constructed here. Instead they are passed in after construction and have their
 * fields filled by the MembersInjector helpers.
 */
public final class DaggerAppComponent {

  /**
   * Child component for the path screens. Its own bindings are the three providers below plus the
   * repository methods. Everything else is taken from the parent through appComponentImpl, so path
   * screens share the parent's app-wide objects.
   */
  private static final class PathComponentImpl implements PathComponent {
    /**
     * These fields are not final and are assigned outside these methods. Any inject method that
     * reads one of them throws NullPointerException if it runs before that field is set.
     */
    private Provider<PathAdvisor> pathAdvisorProvider;
    private Provider<PathAnnotationFinder> pathAnnotationFinderProvider;
    private Provider<PathEventAffordabilityHandler> providePathEventAffordabilityHandlerProvider;
    /**
     * Link to the parent component. Every appComponentImpl.xxxProvider.get() and
     * appComponentImpl.xxx() call below depends on it being set.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Each injectX method fills the fields of an instance that already exists and returns that
     * same object. Callers can write `return injectX(view)` in one step. No null checks are done,
     * so whatever a provider yields is stored as is.
     */
    private HomeGoalStep injectHomeGoalStep(HomeGoalStep instance) {
      // homeRepository() is called again on every injection instead of being read from a cached
      // field. Whether two steps end up with the same repository depends on how that method builds
      // its result.
      HomeGoalStep_MembersInjector.injectHomeRepository(instance, homeRepository());
      HomeGoalStep_MembersInjector.injectRepository(instance,
          appComponentImpl.repositoryProvider.get());
      HomeGoalStep_MembersInjector.injectPlacesApiClient(instance,
          appComponentImpl.providePlacesClientProvider.get());
      // Each get() asks the provider anew. Whether repeated calls return one shared object is set
      // by how the provider was built, not by this call site.
      HomeGoalStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      HomeGoalStep_MembersInjector.injectNavigatorWrapper(instance,
          appComponentImpl.navigatorWrapperProvider.get());
      HomeGoalStep_MembersInjector.injectToaster(instance,
          appComponentImpl.provideToasterProvider.get());
      HomeGoalStep_MembersInjector.injectNetworkErrorToaster(instance,
          appComponentImpl.provideNetworkErrorToasterProvider.get());
      HomeGoalStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      HomeGoalStep_MembersInjector.injectOpsMetricsPublisher(instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // This comes from the child component's own provider rather than the parent. HomeGoalStep
      // and RetirementScreen read the same field, so any sharing between them follows that
      // provider's scope.
      HomeGoalStep_MembersInjector.injectPathAdvisor(instance, pathAdvisorProvider.get());
      HomeGoalStep_MembersInjector.injectMarkupText(instance,
          appComponentImpl.markupTextProvider.get());
      HomeGoalStep_MembersInjector.injectToolbarHelper(instance,
          appComponentImpl.provideToolbarHelperProvider.get());
      // A fresh Themer is built for every injected instance. No two screens or views ever share a
      // Themer object through this component.
      HomeGoalStep_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * Formatter and markup text both come from the parent. Adding a dependency means adding a
     * matching MembersInjector call here, or the view's field stays unset.
     */
    private HomeProjectedCostView injectHomeProjectedCostView(HomeProjectedCostView instance) {
      HomeProjectedCostView_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      HomeProjectedCostView_MembersInjector.injectMarkupText(instance,
          appComponentImpl.markupTextProvider.get());
      return instance;
    }

    /**
     * The animator comes from javaBlendProvider. The Themer is new for each balloon view.
     */
    private HomeBalloonView injectHomeBalloonView(HomeBalloonView instance) {
      HomeBalloonView_MembersInjector.injectAnimator(instance,
          appComponentImpl.javaBlendProvider.get());
      HomeBalloonView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private HomeSearchView injectHomeSearchView(HomeSearchView instance) {
      // defaultApi() is a parent method call made on every injection, not a provider lookup. It
      // follows the same sharing caveat as the repository methods.
      HomeSearchView_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      HomeSearchView_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      HomeSearchView_MembersInjector.injectAnimator(instance,
          appComponentImpl.javaBlendProvider.get());
      HomeSearchView_MembersInjector.injectThemer(instance, new Themer());
      HomeSearchView_MembersInjector.injectOpsMetricsPublisher(instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    private HomeSearchCardView injectHomeSearchCardView(HomeSearchCardView instance) {
      HomeSearchCardView_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      HomeSearchCardView_MembersInjector.injectMarkupText(instance,
          appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private HomeMonthlyCostView injectHomeMonthlyCostView(HomeMonthlyCostView instance) {
      HomeMonthlyCostView_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private HomeAffordabilityExplanationView injectHomeAffordabilityExplanationView(
        HomeAffordabilityExplanationView instance) {
      HomeAffordabilityExplanationView_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    /**
     * Fields of the BaseLineChartView supertype are injected before those of HomeCostChartView.
     * Dagger keeps this order, supertype first, so subclass members may rely on base members
     * already being set. New base-class fields belong with the BaseLineChartView_MembersInjector
     * calls.
     */
    private HomeCostChartView injectHomeCostChartView(HomeCostChartView instance) {
      // Money formatter and Themer here are the base chart's fields. Clock and animator below are
      // specific to the home cost chart.
      BaseLineChartView_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      BaseLineChartView_MembersInjector.injectThemer(instance, new Themer());
      HomeCostChartView_MembersInjector.injectClock(instance,
          appComponentImpl.realClockProvider.get());
      HomeCostChartView_MembersInjector.injectAnimator(instance,
          appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private AttributedPhotoView injectAttributedPhotoView(AttributedPhotoView instance) {
      AttributedPhotoView_MembersInjector.injectPlacesApiClient(instance,
          appComponentImpl.providePlacesClientProvider.get());
      return instance;
    }

    private PathEventAffordabilityExplanationView injectPathEventAffordabilityExplanationView(
        PathEventAffordabilityExplanationView instance) {
      PathEventAffordabilityExplanationView_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      PathEventAffordabilityExplanationView_MembersInjector.injectTimeOffDateFormatter(instance,
          appComponentImpl.timeOffDateFormatterProvider.get());
      return instance;
    }

    private AdviceCardCarousel injectAdviceCardCarousel(AdviceCardCarousel instance) {
      AdviceCardCarousel_MembersInjector.injectAnimator(instance,
          appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private SavingsPlanView injectSavingsPlanView(SavingsPlanView instance) {
      SavingsPlanView_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      SavingsPlanView_MembersInjector.injectClock(instance,
          appComponentImpl.realClockProvider.get());
      SavingsPlanView_MembersInjector.injectToaster(instance,
          appComponentImpl.provideToasterProvider.get());
      SavingsPlanView_MembersInjector.injectLaboratory(instance,
          appComponentImpl.provideLaboratoryProvider.get());
      SavingsPlanView_MembersInjector.injectAnimator(instance,
          appComponentImpl.javaBlendProvider.get());
      SavingsPlanView_MembersInjector.injectMarkupText(instance,
          appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private SavingsProgressView injectSavingsProgressView(SavingsProgressView instance) {
      SavingsProgressView_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private SavingsPlanStep injectSavingsPlanStep(SavingsPlanStep instance) {
      // pathRepository() is a parent method called once per injection. NetWorthReviewStep calls it
      // separately, so the two steps share a repository only if that method returns a shared one.
      SavingsPlanStep_MembersInjector.injectPathRepository(instance,
          appComponentImpl.pathRepository());
      SavingsPlanStep_MembersInjector.injectToaster(instance,
          appComponentImpl.provideToasterProvider.get());
      SavingsPlanStep_MembersInjector.injectLaboratory(instance,
          appComponentImpl.provideLaboratoryProvider.get());
      SavingsPlanStep_MembersInjector.injectRepository(instance,
          appComponentImpl.repositoryProvider.get());
      SavingsPlanStep_MembersInjector.injectErrorReporter(instance,
          appComponentImpl.errorReporter());
      SavingsPlanStep_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      SavingsPlanStep_MembersInjector.injectOpsMetricsPublisher(instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get());
      SavingsPlanStep_MembersInjector.injectLinkCoordinator(instance,
          appComponentImpl.provideLinkCoordinatorProvider.get());
      SavingsPlanStep_MembersInjector.injectAccountOverviewNavigator(instance,
          appComponentImpl.accountOverviewNavigatorImplProvider.get());
      SavingsPlanStep_MembersInjector.injectLinkingPortal(instance,
          appComponentImpl.linkingPortalImplProvider.get());
      SavingsPlanStep_MembersInjector.injectMarkupText(instance,
          appComponentImpl.markupTextProvider.get());
      SavingsPlanStep_MembersInjector.injectToolbarHelper(instance,
          appComponentImpl.provideToolbarHelperProvider.get());
      SavingsPlanStep_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private SavingsPlanJourney injectSavingsPlanJourney(SavingsPlanJourney instance) {
      SavingsPlanJourney_MembersInjector.injectLinkingPortal(instance,
          appComponentImpl.linkingPortalImplProvider.get());
      SavingsPlanJourney_MembersInjector.injectAccountOverviewNavigator(instance,
          appComponentImpl.accountOverviewNavigatorImplProvider.get());
      return instance;
    }

    private RetirementSpendingWidget injectRetirementSpendingWidget(
        RetirementSpendingWidget instance) {
      RetirementSpendingWidget_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      // Unlike the other animated views, which get appComponentImpl.javaBlendProvider, this widget
      // gets its Blend from a direct factory call with no provider in between. It therefore always
      // receives whatever provideBlend() returns at that moment.
      RetirementSpendingWidget_MembersInjector.injectBlend(instance,
          BlendModule_ProvideBlendFactory.provideBlend());
      RetirementSpendingWidget_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private RetirementSpendingStep injectRetirementSpendingStep(RetirementSpendingStep instance) {
      RetirementSpendingStep_MembersInjector.injectToaster(instance,
          appComponentImpl.provideToasterProvider.get());
      // retirementRepository() belongs to this child component and is called once per injection.
      // RetirementSpendingStep and RetirementScreen each get their own call.
      RetirementSpendingStep_MembersInjector.injectRetirementRepository(instance,
          retirementRepository());
      RetirementSpendingStep_MembersInjector.injectOpsMetricsPublisher(instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RetirementSpendingStep_MembersInjector.injectNetworkErrorToaster(instance,
          appComponentImpl.provideNetworkErrorToasterProvider.get());
      RetirementSpendingStep_MembersInjector.injectLinkingPortal(instance,
          appComponentImpl.linkingPortalImplProvider.get());
      RetirementSpendingStep_MembersInjector.injectMarkupText(instance,
          appComponentImpl.markupTextProvider.get());
      RetirementSpendingStep_MembersInjector.injectToolbarHelper(instance,
          appComponentImpl.provideToolbarHelperProvider.get());
      RetirementSpendingStep_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * Injects the largest set of dependencies among the retirement screens. The path advisor comes
     * from this component and the rest from the parent.
     */
    private RetirementScreen injectRetirementScreen(RetirementScreen instance) {
      RetirementScreen_MembersInjector.injectLinkLauncher(instance,
          appComponentImpl.linkLauncherImplProvider.get());
      RetirementScreen_MembersInjector.injectToaster(instance,
          appComponentImpl.provideToasterProvider.get());
      RetirementScreen_MembersInjector.injectRetirementRepository(instance,
          retirementRepository());
      RetirementScreen_MembersInjector.injectPathAdvisor(instance, pathAdvisorProvider.get());
      RetirementScreen_MembersInjector.injectOpsMetricsPublisher(instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RetirementScreen_MembersInjector.injectLaboratory(instance,
          appComponentImpl.provideLaboratoryProvider.get());
      RetirementScreen_MembersInjector.injectNavigatorWrapper(instance,
          appComponentImpl.navigatorWrapperProvider.get());
      RetirementScreen_MembersInjector.injectNetworkErrorToaster(instance,
          appComponentImpl.provideNetworkErrorToasterProvider.get());
      RetirementScreen_MembersInjector.injectLinkingPortal(instance,
          appComponentImpl.linkingPortalImplProvider.get());
      RetirementScreen_MembersInjector.injectMarkupText(instance,
          appComponentImpl.markupTextProvider.get());
      RetirementScreen_MembersInjector.injectToolbarHelper(instance,
          appComponentImpl.provideToolbarHelperProvider.get());
      RetirementScreen_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private RetirementProjectionSectionView injectRetirementProjectionSectionView(
        RetirementProjectionSectionView instance) {
      // vibrator() is a parent method and is called on each injection of this view.
      RetirementProjectionSectionView_MembersInjector.injectVibrator(instance,
          appComponentImpl.vibrator());
      RetirementProjectionSectionView_MembersInjector.injectAnimator(instance,
          appComponentImpl.javaBlendProvider.get());
      RetirementProjectionSectionView_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      RetirementProjectionSectionView_MembersInjector.injectTimeOffDateFormatter(instance,
          appComponentImpl.timeOffDateFormatterProvider.get());
      // The annotation finder is bound in this child component. It is only available to path
      // screens and not to the parent graph.
      RetirementProjectionSectionView_MembersInjector.injectPathAnnotationFinder(instance,
          pathAnnotationFinderProvider.get());
      RetirementProjectionSectionView_MembersInjector.injectMarkupText(instance,
          appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private RetirementView injectRetirementView(RetirementView instance) {
      RetirementView_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      RetirementView_MembersInjector.injectAnimator(instance,
          appComponentImpl.javaBlendProvider.get());
      RetirementView_MembersInjector.injectMarkupText(instance,
          appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private NetWorthReviewView injectNetWorthReviewView(NetWorthReviewView instance) {
      NetWorthReviewView_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      NetWorthReviewView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private NetWorthReviewStep injectNetWorthReviewStep(NetWorthReviewStep instance) {
      NetWorthReviewStep_MembersInjector.injectPathRepository(instance,
          appComponentImpl.pathRepository());
      NetWorthReviewStep_MembersInjector.injectOpsMetricsPublisher(instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get());
      NetWorthReviewStep_MembersInjector.injectLaboratory(instance,
          appComponentImpl.provideLaboratoryProvider.get());
      // The context injected here is the Application taken from the parent's applicationModule,
      // not an Activity. It outlives any single screen. Anything needing an Activity context must
      // not take it from this field.
      NetWorthReviewStep_MembersInjector.injectContext(instance,
          ApplicationModule_ProvideApplicationFactory.provideApplication(
              appComponentImpl.applicationModule));
      NetWorthReviewStep_MembersInjector.injectToaster(instance,
          appComponentImpl.provideToasterProvider.get());
      NetWorthReviewStep_MembersInjector.injectLinkingPortal(instance,
          appComponentImpl.linkingPortalImplProvider.get());
      NetWorthReviewStep_MembersInjector.injectLinkCoordinator(instance,
          appComponentImpl.provideLinkCoordinatorProvider.get());
      NetWorthReviewStep_MembersInjector.injectMarkupText(instance,
          appComponentImpl.markupTextProvider.get());
      NetWorthReviewStep_MembersInjector.injectToolbarHelper(instance,
          appComponentImpl.provideToolbarHelperProvider.get());
      NetWorthReviewStep_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private HomeEquityExtractionsSectionView injectHomeEquityExtractionsSectionView(
        HomeEquityExtractionsSectionView instance) {
      HomeEquityExtractionsSectionView_MembersInjector.injectMoneyFormatter(instance,
          appComponentImpl.moneyFormatterImplProvider.get());
      HomeEquityExtractionsSectionView_MembersInjector.injectMarkupText(instance,
          appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private HomeEquityExtractionsSection injectHomeEquityExtractionsSection(
        HomeEquityExtractionsSection instance) {
      HomeEquityExtractionsSection_MembersInjector.injectNetworkErrorToaster(instance,
          appComponentImpl.provideNetworkErrorToasterProvider.get());
      HomeEquityExtractionsSection_MembersInjector.injectOpsMetricsPublisher(instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get());
      HomeEquityExtractionsSection_MembersInjector.injectLinkingPortal(instance,
          appComponentImpl.linkingPortalImplProvider.get());
      HomeEquityExtractionsSection_MembersInjector.injectToolbarHelper(instance,
          appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Same pattern as the other steps. This is the only method that uses the child-scoped
     * affordability handler, and it calls futureExpenseRepository() on each injection.
     */
    private FutureExpenseStep injectFutureExpenseStep(FutureExpenseStep instance) {
      FutureExpenseStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      FutureExpenseStep_MembersInjector.injectFutureExpenseRepository(instance, futureExpenseRepository());
      FutureExpenseStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      FutureExpenseStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      FutureExpenseStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      FutureExpenseStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      FutureExpenseStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      FutureExpenseStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      FutureExpenseStep_MembersInjector.injectThemer(instance, new Themer());
      // Reads providePathEventAffordabilityHandlerProvider. If that field is unset, this line
      // throws NullPointerException after the earlier fields have already been written, which
      // leaves the step partly injected.
      FutureExpenseStep_MembersInjector.injectPathEventAffordabilityHandler(instance, providePathEventAffordabilityHandlerProvider.get());
      return instance;
    }
  }
}
