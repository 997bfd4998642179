/*
 * Declares a Dagger subcomponent for the path feature that performs members injection into its
 * screens, steps, journeys and views, and also exposes the affordability handler directly. A
 * caller gets the Factory from the parent graph, calls create() with no arguments, and then passes
 * each object to its matching inject overload before that object reads any injected member.
 * Bindings resolve from this subcomponent's graph together with its parent's, so the parent must
 * be able to supply everything the targets request; a missing binding fails the build rather than
 * the running app.
 */
package com.tortarix.path

import com.tortarix.path.ui.PathEventAffordabilityExplanationView
import com.tortarix.path.ui.PathEventAffordabilityHandler
import com.tortarix.path.ui.PathEventLoadingScreen
import com.tortarix.path.ui.PathSeekBarView
import com.tortarix.path.ui.PlannedSavingsView
import com.tortarix.path.ui.advice.AdviceCardCarousel
import com.tortarix.path.ui.assumptions.AssumptionsChildrenSection
import com.tortarix.path.ui.assumptions.AssumptionsCollegeSection
import com.tortarix.path.ui.assumptions.AssumptionsFinancesAndHouseholdSection
import com.tortarix.path.ui.assumptions.AssumptionsHomeCarouselSection
import com.tortarix.path.ui.assumptions.AssumptionsHomeSection
import com.tortarix.path.ui.assumptions.AssumptionsHousingCostsSection
import com.tortarix.path.ui.assumptions.AssumptionsManageGoalSection
import com.tortarix.path.ui.assumptions.AssumptionsRetirementSection
import com.tortarix.path.ui.assumptions.AssumptionsStep
import com.tortarix.path.ui.assumptions.AssumptionsTravelCostSection
import com.tortarix.path.ui.assumptionsreview.HomeEquityExtractionsSection
import com.tortarix.path.ui.assumptionsreview.HomeEquityExtractionsSectionView
import com.tortarix.path.ui.assumptionsreview.NetWorthReviewStep
import com.tortarix.path.ui.assumptionsreview.NetWorthReviewView
import com.tortarix.path.ui.balancesheet.BalanceSheetCardView
import com.tortarix.path.ui.balancesheet.BalanceSheetSection
import com.tortarix.path.ui.balancesheet.BalanceSheetSectionView
import com.tortarix.path.ui.balancesheet.LinkAccountsSection
import com.tortarix.path.ui.balancesheet.LinkAccountsSectionView
import com.tortarix.path.ui.collegerefresh.CollegeChildSelectionScreen
import com.tortarix.path.ui.collegerefresh.CollegeChildSelectionView
import com.tortarix.path.ui.collegerefresh.CollegeContributionDetailsView
import com.tortarix.path.ui.collegerefresh.CollegeDetailsOverviewView
import com.tortarix.path.ui.collegerefresh.CollegeDonutChart
import com.tortarix.path.ui.collegerefresh.CollegeFinancialAidDetailsView
import com.tortarix.path.ui.collegerefresh.CollegeGoalAchievedSuccessScreen
import com.tortarix.path.ui.collegerefresh.CollegeGoalJourney
import com.tortarix.path.ui.collegerefresh.CollegeGoalScreen
import com.tortarix.path.ui.collegerefresh.CollegeGoalView
import com.tortarix.path.ui.collegerefresh.CollegeLoanDetailsView
import com.tortarix.path.ui.collegerefresh.CollegeSearchBaseScreen
import com.tortarix.path.ui.collegerefresh.CollegeSearchView
import com.tortarix.path.ui.expense.FutureExpenseAchievedSuccessScreen
import com.tortarix.path.ui.expense.FutureExpenseStep
import com.tortarix.path.ui.expense.FutureExpenseView
import com.tortarix.path.ui.homeequity.HomeEquityExtractionScreen
import com.tortarix.path.ui.homeequity.HomeEquityExtractionView
import com.tortarix.path.ui.homeequity.HomeEquityOptionView
import com.tortarix.path.ui.homeplanning.AttributedPhotoView
import com.tortarix.path.ui.homeplanning.HomeAffordabilityExplanationView
import com.tortarix.path.ui.homeplanning.HomeBalloonView
import com.tortarix.path.ui.homeplanning.HomeCostChartView
import com.tortarix.path.ui.homeplanning.HomeDownPaymentView
import com.tortarix.path.ui.homeplanning.HomeGoalAchievedSuccessScreen
import com.tortarix.path.ui.homeplanning.HomeGoalStep
import com.tortarix.path.ui.homeplanning.HomeGoalView
import com.tortarix.path.ui.homeplanning.HomeMonthlyCostView
import com.tortarix.path.ui.homeplanning.HomeProjectedCostView
import com.tortarix.path.ui.homeplanning.HomeSearchCardView
import com.tortarix.path.ui.homeplanning.HomeSearchStep
import com.tortarix.path.ui.homeplanning.HomeSearchView
import com.tortarix.path.ui.pathevent.CreatePathEventStep
import com.tortarix.path.ui.pathevent.CreatePathEventView
import com.tortarix.path.ui.pathexplanation.AffordabilityHeaderView
import com.tortarix.path.ui.pathexplanation.AffordabilityRatingsScreen
import com.tortarix.path.ui.retirementrefresh.RetirementGoalJourney
import com.tortarix.path.ui.retirementrefresh.RetirementLifestyleExplanationScreen
import com.tortarix.path.ui.retirementrefresh.RetirementProjectedSpendingExplanationScreen
import com.tortarix.path.ui.retirementrefresh.RetirementProjectionSectionView
import com.tortarix.path.ui.retirementrefresh.RetirementScreen
import com.tortarix.path.ui.retirementrefresh.RetirementSpendingStep
import com.tortarix.path.ui.retirementrefresh.RetirementSpendingWidget
import com.tortarix.path.ui.retirementrefresh.RetirementView
import com.tortarix.path.ui.savingsplan.SavingsPlanJourney
import com.tortarix.path.ui.savingsplan.SavingsPlanStep
import com.tortarix.path.ui.savingsplan.SavingsPlanView
import com.tortarix.path.ui.savingsplan.SavingsProgressView
import com.tortarix.path.ui.timeoff.CurrentIncomeEditView
import com.tortarix.path.ui.timeoff.GoalCreationScreen
import com.tortarix.path.ui.timeoff.IncomeSelectorView
import com.tortarix.path.ui.timeoff.TimeOffAffordabilityExplanationStep
import com.tortarix.path.ui.timeoff.TimeOffAffordabilitySectionView
import com.tortarix.path.ui.timeoff.TimeOffDetailSectionView
import com.tortarix.path.ui.timeoff.TimeOffFundingExplanationStep
import com.tortarix.path.ui.timeoff.TimeOffIncomeStep
import com.tortarix.path.ui.timeoff.travel.TravelGoalAchievedSuccessScreen
import com.tortarix.path.ui.timeoff.travel.TravelGoalScreen
import com.tortarix.path.ui.timeoff.travel.TravelGoalView
import com.tortarix.path.ui.windfall.WindfallStep
import com.tortarix.path.views.AdviceCardView
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderAdapter
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderRecyclerView
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderView

import dagger.Subcomponent

/**
 * Carries no scope annotation, so the generated component keeps no cache of its own for scoped
 * bindings; scoped objects come from an ancestor component, and unscoped ones are created anew on
 * each request.
 */
@Subcomponent
interface PathComponent {
  /**
   * Provision accessor rather than injection: code without its own injected members can fetch the
   * handler directly from the component.
   */
  val pathEventAffordabilityHandler: PathEventAffordabilityHandler

  /**
   * The factory takes no parameters, so nothing instance-specific is bound when the subcomponent
   * is built; every dependency comes from modules or the parent graph.
   */
  @Subcomponent.Factory
  fun interface Factory {
    /**
     * Each call yields a new subcomponent instance, which PathComponentProvider can hold for later
     * lookup.
     */
    fun create(): PathComponent
  }

  fun inject(target: PathEventAffordabilityExplanationView)
  fun inject(target: PathEventLoadingScreen)
  fun inject(target: PathSeekBarView)
  fun inject(target: PlannedSavingsView)
  fun inject(target: AdviceCardCarousel)
  fun inject(target: AssumptionsChildrenSection)
  fun inject(target: AssumptionsCollegeSection)
  fun inject(target: AssumptionsFinancesAndHouseholdSection)
  fun inject(target: AssumptionsHomeCarouselSection)
  fun inject(target: AssumptionsHomeSection)
  fun inject(target: AssumptionsHousingCostsSection)
  fun inject(target: AssumptionsManageGoalSection)
  fun inject(target: AssumptionsRetirementSection)
  fun inject(target: AssumptionsStep)
  fun inject(target: AssumptionsTravelCostSection)
  fun inject(target: HomeEquityExtractionsSection)
  fun inject(target: HomeEquityExtractionsSectionView)
  fun inject(target: NetWorthReviewStep)
  fun inject(target: NetWorthReviewView)
  fun inject(target: BalanceSheetCardView)
  fun inject(target: BalanceSheetSection)
  fun inject(target: BalanceSheetSectionView)
  fun inject(target: LinkAccountsSection)
  fun inject(target: LinkAccountsSectionView)
  /**
   * A screen and the view it shows are injected by separate calls and receive the same object only
   * when that binding is scoped or cached in the graph; otherwise each gets its own instance.
   */
  fun inject(target: CollegeChildSelectionScreen)
  fun inject(target: CollegeChildSelectionView)
  fun inject(target: CollegeContributionDetailsView)
  fun inject(target: CollegeDetailsOverviewView)
  fun inject(target: CollegeDonutChart)
  fun inject(target: CollegeFinancialAidDetailsView)
  fun inject(target: CollegeGoalAchievedSuccessScreen)
  fun inject(target: CollegeGoalJourney)
  fun inject(target: CollegeGoalScreen)
  fun inject(target: CollegeGoalView)
  fun inject(target: CollegeLoanDetailsView)
  fun inject(target: CollegeSearchBaseScreen)
  fun inject(target: CollegeSearchView)
  fun inject(target: FutureExpenseAchievedSuccessScreen)
  fun inject(target: FutureExpenseStep)
  fun inject(target: FutureExpenseView)
  fun inject(target: HomeEquityExtractionScreen)
  fun inject(target: HomeEquityExtractionView)
  fun inject(target: HomeEquityOptionView)
  /**
   * inject has to run before any injected field is read, since until then those fields hold
   * whatever state the target had after construction.
   */
  fun inject(target: AttributedPhotoView)
  fun inject(target: HomeAffordabilityExplanationView)
  fun inject(target: HomeBalloonView)
  fun inject(target: HomeCostChartView)
  fun inject(target: HomeDownPaymentView)
  fun inject(target: HomeGoalAchievedSuccessScreen)
  fun inject(target: HomeGoalStep)
  fun inject(target: HomeGoalView)
  fun inject(target: HomeMonthlyCostView)
  fun inject(target: HomeProjectedCostView)
  fun inject(target: HomeSearchCardView)
  fun inject(target: HomeSearchStep)
  fun inject(target: HomeSearchView)
  fun inject(target: CreatePathEventStep)
  fun inject(target: CreatePathEventView)
  fun inject(target: AffordabilityHeaderView)
  fun inject(target: AffordabilityRatingsScreen)
  /**
   * Containers and their children are separate targets; injecting a journey or screen does not
   * reach the views inside it, and each needs its own call.
   */
  fun inject(target: RetirementGoalJourney)
  fun inject(target: RetirementLifestyleExplanationScreen)
  fun inject(target: RetirementProjectedSpendingExplanationScreen)
  fun inject(target: RetirementProjectionSectionView)
  fun inject(target: RetirementScreen)
  fun inject(target: RetirementSpendingStep)
  fun inject(target: RetirementSpendingWidget)
  fun inject(target: RetirementView)
  /**
   * SavingsPlanJourney is constructed directly in PathPortalImpl, which fits members injection:
   * Dagger only fills it after construction.
   */
  fun inject(target: SavingsPlanJourney)
  fun inject(target: SavingsPlanStep)
  fun inject(target: SavingsPlanView)
  fun inject(target: SavingsProgressView)
  /**
   * Overloads resolve at compile time, so passing an object whose type has no listed type or
   * supertype here is a compile error rather than a silent no-op.
   */
  fun inject(target: CurrentIncomeEditView)
  fun inject(target: GoalCreationScreen)
  fun inject(target: IncomeSelectorView)
  fun inject(target: TimeOffAffordabilityExplanationStep)
  fun inject(target: TimeOffAffordabilitySectionView)
  fun inject(target: TimeOffDetailSectionView)
  fun inject(target: TimeOffFundingExplanationStep)
  fun inject(target: TimeOffIncomeStep)
  fun inject(target: TravelGoalAchievedSuccessScreen)
  fun inject(target: TravelGoalScreen)
  fun inject(target: TravelGoalView)
  /**
   * WindfallStep is built by WindfallStep.createForEdit outside Dagger, so any dependencies it
   * declares for injection arrive only through this overload.
   */
  fun inject(target: WindfallStep)
  fun inject(target: AdviceCardView)
  /**
   * Nested view holders are listed by their qualified nested name; a recycled holder is the same
   * instance, so injecting it once at creation covers every later bind.
   */
  fun inject(target: AffordabilitySliderAdapter.TickViewHolder)
  fun inject(target: AffordabilitySliderRecyclerView)
  fun inject(target: AffordabilitySliderView)
}
