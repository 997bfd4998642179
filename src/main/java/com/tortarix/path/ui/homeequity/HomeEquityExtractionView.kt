/*
 * Shows the home-equity choice screen as a set of option rows and passes the user's picks to the
 * owning screen. setUpViews gives each row its title and a click listener that reports an
 * extraction type, and builds the goal spinner for the sell-and-fund row. setViewData then fills
 * and expands the row that matches the extraction's current type. The sell-and-fund row is only
 * shown and wired when shouldShowSellAndFundOption passes, and the same check gates its data.
 */
package com.tortarix.path.ui.homeequity

import android.content.Context
import android.view.LayoutInflater
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.HomeEquityExtraction
import com.tortarix.model.HomeEquityExtractionType
import com.tortarix.model.RetirementPlan
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.databinding.PathHomeEquityExtractionBinding
import javax.inject.Inject

class HomeEquityExtractionView(context: Context) :
  BaseScreenView<HomeEquityExtractionScreen>(context) {
  @Inject lateinit var laboratory: Laboratory
  /**
   * Inflated with attachToParent true, so the layout's option rows become children of this view as
   * soon as it is built.
   */
  private val binding = PathHomeEquityExtractionBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    PathComponentProvider.injector()?.inject(this)
  }

  /**
   * Wires listeners only; no row is checked, filled or expanded here, because setViewData does
   * that.
   */
  fun setUpViews(retirementPlan: RetirementPlan, homeEquityExtraction: HomeEquityExtraction) {
    with(binding) {
      keepOption.setKeepOption()
      keepOption.setOptionSelectedListener {
        screen.updateSelectedHomeEquityExtractionType(HomeEquityExtractionType.KEEP)
        // Picking any non-fund row locks the goal spinner, so the goal choice can't change while
        // another option is selected.
        sellAndFundOption.disableSpinnerSelection()
      }

      downsizeOption.setDownsizeOption()
      downsizeOption.setOptionSelectedListener {
        screen.updateSelectedHomeEquityExtractionType(HomeEquityExtractionType.DOWNSIZE)
        sellAndFundOption.disableSpinnerSelection()
      }

      sellAndRentOption.setSellAndRentOption()
      sellAndRentOption.setOptionSelectedListener {
        screen.updateSelectedHomeEquityExtractionType(HomeEquityExtractionType.SELL_AND_RENT)
        sellAndFundOption.disableSpinnerSelection()
      }

      if (shouldShowSellAndFundOption(retirementPlan, homeEquityExtraction)) {
        sellAndFundOption.setVisibility(VISIBLE)
        sellAndFundOption.setSellAndFundOption()
        sellAndFundOption.setUpGoalSelectionSpinner(retirementPlan)

        // Choosing a spinner entry reports the fund type together with that entry's goal id.
        sellAndFundOption.setHomeGoalSelectedListener { targetHomeGoalHomeEquity ->
          screen.updateSelectedHomeEquityExtractionType(
            HomeEquityExtractionType.SELL_TO_FUND_HOME_GOAL,
            targetHomeGoalHomeEquity.goalExternalId,
          )
        }

        // Tapping the row itself ignores the spinner's position and uses the first goal-linked
        // extraction. The guard above, checked on the same plan, means such an entry exists, so
        // first does not come up empty.
        sellAndFundOption.setOptionSelectedListener {
          // Defaults to the first home equity extraction that is linked to a goal
          val sellAndFundHomeGoalId =
            retirementPlan.retirementSettings.homeEquityExtractions
              .first { it.goalExternalId != null }
              .goalExternalId
          screen.updateSelectedHomeEquityExtractionType(
            HomeEquityExtractionType.SELL_TO_FUND_HOME_GOAL,
            sellAndFundHomeGoalId,
          )
        }
      }
    }
  }

  fun setViewData(retirementPlan: RetirementPlan, homeEquityExtraction: HomeEquityExtraction) {
    with(binding) {
      equityAddress.text = homeEquityExtraction.homeDisplayAddress

      // Only the row matching the stored type is filled; expanding it collapses the sibling rows.
      when (homeEquityExtraction.type) {
        HomeEquityExtractionType.KEEP -> {
          keepOption.setKeepData(retirementPlan)
          keepOption.expandDetailsAndCollapseOtherContainers()
        }
        HomeEquityExtractionType.SELL_AND_RENT -> {
          sellAndRentOption.setSellAndRentData(
            homeEquityExtraction,
            retirementPlan,
            { screen.openSellAndRent(it) },
            { year: Int -> screen.updateSellYear(HomeEquityExtractionType.SELL_AND_RENT, year) },
          )
          sellAndRentOption.expandDetailsAndCollapseOtherContainers()
        }
        HomeEquityExtractionType.DOWNSIZE -> {
          downsizeOption.setDownsizeData(
            homeEquityExtraction,
            retirementPlan,
            { screen.openDownsize(it) },
            { year: Int -> screen.updateSellYear(HomeEquityExtractionType.DOWNSIZE, year) },
          )
          downsizeOption.expandDetailsAndCollapseOtherContainers()
        }
        HomeEquityExtractionType.SELL_TO_FUND_HOME_GOAL -> {
          // If the fund option isn't available, the row is neither filled nor expanded; only its
          // spinner is locked.
          if (shouldShowSellAndFundOption(retirementPlan, homeEquityExtraction)) {
            sellAndFundOption.enableSpinnerSelection()
            sellAndFundOption.setSellAndFundData(
              retirementPlan,
              homeEquityExtraction,
              { screen.openSellAndFund(it) },
            )
            sellAndFundOption.expandDetailsAndCollapseOtherContainers()
          } else {
            sellAndFundOption.disableSpinnerSelection()
          }
        }
        // An unrecognised type expands no row and shows the update prompt instead.
        HomeEquityExtractionType.ENUM_DEFAULT_VALUE -> {
          pleaseUpdate.visibility = VISIBLE
        }
      }
    }
  }

  fun showLoading() {
    with(binding.loadingLayout) {
      disableTouchEventsAndShowOpaqueLoading()
    }
  }

  fun hideLoading() {
    with(binding.loadingLayout) {
      enableTouchEventsAndHideLoading()
    }
  }

  fun shouldShowSellAndFundOption(
    retirementPlan: RetirementPlan,
    homeEquityExtraction: HomeEquityExtraction,
  ): Boolean {
    // Both conditions must hold: this extraction has an external account, and at least one
    // extraction in the plan is linked to a goal. For example, an extraction with an account id
    // returns false if every extraction in its plan has a null goal id.
    return homeEquityExtraction.externalAccountExternalId != null &&
      retirementPlan.retirementSettings.homeEquityExtractions.any {
        it.goalExternalId != null
      }
  }
}
