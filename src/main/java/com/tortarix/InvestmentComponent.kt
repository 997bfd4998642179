/*
 * Dagger subcomponent that fills the @Inject members of investment steps, journeys, screens,
 * bottom sheets, views and one utility class. Each inject overload takes one concrete type, and
 * Dagger fills that type's members from the parent graph this subcomponent hangs off. Instances
 * come from Factory.create(), which takes no arguments, so the component binds no values of its
 * own.
 */
package com.tortarix

import com.tortarix.investment.ui.account.AccountLoadingJourney
import com.tortarix.investment.ui.account.AccountLoadingStep
import com.tortarix.investment.ui.account.AssetClassDetailsAccruedDividendsView
import com.tortarix.investment.ui.account.AssetClassDetailsStep
import com.tortarix.investment.ui.account.AssetClassItem
import com.tortarix.investment.ui.account.AssetClassStep
import com.tortarix.investment.ui.account.AssetCompositionContainerView
import com.tortarix.investment.ui.account.AssetCompositionListView
import com.tortarix.investment.ui.account.AssetInstrumentsBreakDownView
import com.tortarix.investment.ui.account.BalanceDetailsBottomSheetView
import com.tortarix.investment.ui.account.BondInterestEarnedStep
import com.tortarix.investment.ui.account.InvestmentAccountActivityStep
import com.tortarix.investment.ui.account.InvestmentAccountSettingStep
import com.tortarix.investment.ui.account.InvestmentDonutChart
import com.tortarix.investment.ui.account.TaxesSavedBreakdownView
import com.tortarix.investment.ui.account.TlhTaxesSavedStep
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountActivityBottomSheet
import com.tortarix.investment.ui.account.bondladders.BondLadderDashboardJourney
import com.tortarix.investment.ui.account.bondladders.BondLadderHoldingView
import com.tortarix.investment.ui.account.bondladders.BondLadderInterestEarnedBottomSheet
import com.tortarix.investment.ui.account.bondladders.BondLadderMarketValueBottomSheet
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.BondPortfolioDividendHistoryBarView
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.BondPortfolioDividendHistoryChartView
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.BondPortfolioDividendHistoryMonthView
import com.tortarix.investment.ui.account.editportfolio.AssetClassInfoBottomSheetView
import com.tortarix.investment.ui.account.editportfolio.BrowseEtfStep
import com.tortarix.investment.ui.account.editportfolio.BuildPortfolioAnimationStep
import com.tortarix.investment.ui.account.editportfolio.CollegeAccountEditPortfolioStep
import com.tortarix.investment.ui.account.editportfolio.CuratedPortfolioSelectionStep
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioAllocationStep
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioAllocationView
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioJourney
import com.tortarix.investment.ui.account.editportfolio.InvestmentAllocationSubmissionUtil
import com.tortarix.investment.ui.account.editportfolio.InvestmentMixStep
import com.tortarix.investment.ui.account.editportfolio.InvestmentMixTaxEstimatesStep
import com.tortarix.investment.ui.account.editportfolio.NontaxableRebalanceBottomSheet
import com.tortarix.investment.ui.account.editportfolio.TaxCalculationsBottomSheetView
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingEffortlessScreen
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingEffortlessView
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingScreen
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingView
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryJourney
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateConfirmStep
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateIntroStep
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateKeepAccountStep
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourney
import com.tortarix.investment.ui.account.views.AccountPerformanceBottomSheetView
import com.tortarix.investment.ui.account.views.DividendsEarnedTooltipBottomSheetView
import com.tortarix.investment.ui.account.views.InterestEarnedBottomSheetView
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardView
import com.tortarix.investment.ui.account.views.MarketChangesTooltipBottomSheet
import com.tortarix.investment.ui.account.views.PassivePlusHighlightSectionView
import com.tortarix.investment.ui.account.views.PendingInterestTooltipBottomSheetView
import com.tortarix.investment.ui.account.views.SelectPortfolioBottomSheetView
import com.tortarix.investment.ui.account.views.TaxSavingsBottomSheetView
import com.tortarix.investment.ui.trybeforeyoubuy.InvestmentAccountDashboardStaticStep
import com.tortarix.investment.ui.trybeforeyoubuy.InvestmentAccountStaticDashboardJourney
import com.tortarix.ui.account.AccountValueSummaryView
import com.tortarix.ui.investment.SecYieldInfoBottomSheet
import com.tortarix.ui.investment.stockportfolio.StockCollectionPillView

import dagger.Subcomponent

/**
 * Injects the investment account screens and views. It declares no modules of its own, so every binding comes from the app graph.
 */
@Subcomponent
internal interface InvestmentComponent {
  /**
   * Dagger picks the overload by the argument's static type. A value typed as a supertype not
   * listed here does not compile, and one typed as a listed supertype gets only that type's
   * members injected.
   */
  fun inject(step: CuratedPortfolioSelectionStep)

  /**
   * EditManagedPortfolioAllocationView and its step are separate types, each with its own
   * overload; injecting one fills nothing in the other.
   */
  fun inject(view: EditManagedPortfolioAllocationView)

  fun inject(step: EditManagedPortfolioAllocationStep)

  /**
   * Parameter names are free; only the parameter type decides which members get injected.
   */
  fun inject(pendingInterestTooltipBottomSheetView: PendingInterestTooltipBottomSheetView)

  fun inject(interestEarnedBottomSheetView: InterestEarnedBottomSheetView)

  fun inject(balanceDetailsBottomSheetView: BalanceDetailsBottomSheetView)

  fun inject(view: AssetCompositionListView)

  fun inject(view: AccountValueSummaryView)

  fun inject(screen: LearnMoreInvestmentMerchandisingScreen)

  fun inject(view: LearnMoreInvestmentMerchandisingView)

  fun inject(view: AssetInstrumentsBreakDownView)

  fun inject(screen: LearnMoreInvestmentMerchandisingEffortlessScreen)

  fun inject(chart: InvestmentDonutChart)

  fun inject(view: TaxesSavedBreakdownView)

  fun inject(item: AssetClassItem)

  fun inject(step: TlhTaxesSavedStep)

  fun inject(step: AssetClassDetailsStep)

  fun inject(view: AssetClassDetailsAccruedDividendsView)

  /**
   * AssetClassStep, AssetClassDetailsStep and AssetClassItem each need their own overload, because
   * injection does not carry over from one related type to another.
   */
  fun inject(step: AssetClassStep)

  fun inject(view: LearnMoreInvestmentMerchandisingEffortlessView)

  fun inject(step: AccountLoadingStep)

  fun inject(view: PassivePlusHighlightSectionView)

  fun inject(view: AssetCompositionContainerView)

  fun inject(step: BrowseEtfStep)

  fun inject(step: InvestmentAccountSettingStep)

  /**
   * Bottom sheets are listed under their own concrete types, so a sheet subclass with extra
   * members would need its own overload.
   */
  fun inject(sheet: NontaxableRebalanceBottomSheet)

  fun inject(view: InvestmentAccountDashboardView)

  fun inject(step: AssetAllocationUpdateIntroStep)

  fun inject(step: AssetAllocationUpdateKeepAccountStep)

  fun inject(step: AssetAllocationUpdateConfirmStep)

  fun inject(step: CollegeAccountEditPortfolioStep)

  /**
   * The bond ladder types sit in this one component beside the other account types, so they draw
   * on the same parent bindings.
   */
  fun inject(bondLadderAccountActivityBottomSheet: BondLadderAccountActivityBottomSheet)

  fun inject(view: AccountPerformanceBottomSheetView)

  fun inject(bondPortfolioDividendHistoryChartView: BondPortfolioDividendHistoryChartView)

  fun inject(marketChangesTooltipBottomSheet: MarketChangesTooltipBottomSheet)

  fun inject(view: TaxSavingsBottomSheetView)

  fun inject(bondPortfolioDividendHistoryBarView: BondPortfolioDividendHistoryBarView)

  fun inject(bondPortfolioDividendHistoryMonthView: BondPortfolioDividendHistoryMonthView)

  fun inject(bondLadderMarketValueBottomSheet: BondLadderMarketValueBottomSheet)

  fun inject(bondLadderHoldingView: BondLadderHoldingView)

  fun inject(step: InvestmentMixStep)

  fun inject(explainStep: InvestmentMixTaxEstimatesStep)

  /**
   * Journeys are injected the same way, and their members are filled when inject is called, not
   * when the component is created.
   */
  fun inject(journey: InvestmentAccountStaticDashboardJourney)

  fun inject(view: AssetClassInfoBottomSheetView)

  fun inject(step: BuildPortfolioAnimationStep)

  fun inject(journey: EditManagedPortfolioJourney)

  fun inject(bondLadderInterestEarnedBottomSheet: BondLadderInterestEarnedBottomSheet)

  /**
   * Each call injects again, so calling it twice on one step reassigns its fields from the graph.
   */
  fun inject(step: InvestmentAccountActivityStep)

  fun inject(view: TaxCalculationsBottomSheetView)

  fun inject(util: InvestmentAllocationSubmissionUtil)

  fun inject(view: SelectPortfolioBottomSheetView)

  /**
   * The static dashboard types come from the trybeforeyoubuy package but use this component like
   * the rest.
   */
  fun inject(step: InvestmentAccountDashboardStaticStep)

  fun inject(journey: AccountLoadingJourney)

  fun inject(view: DividendsEarnedTooltipBottomSheetView)

  fun inject(updateAssetAllocationJourney: UpdateAssetAllocationJourney)

  fun inject(bondLadderDashboardJourney: BondLadderDashboardJourney)

  fun inject(taxLevelSummaryJourney: TaxLevelSummaryJourney)

  /**
   * Types from the ui.investment packages share this component with the investment.ui.account
   * types.
   */
  fun inject(stockCollectionPillView: StockCollectionPillView)

  fun inject(bondInterestEarnedStep: BondInterestEarnedStep)

  /**
   * Listing a type twice would give conflicting overloads, so each type appears once.
   */
  fun inject(secYieldInfoBottomSheet: SecYieldInfoBottomSheet)

  /**
   * Dagger supplies this factory from the parent graph. Since create() takes nothing, each call
   * gives a new subcomponent that shares the parent's bindings.
   */
  @Subcomponent.Factory
  interface Factory {
    // The interface carries no scope annotation, so it can own no scoped bindings, and any scoped
    // object it injects is the parent's single copy.
    fun create(): InvestmentComponent
  }
}

