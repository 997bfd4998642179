package com.tortarix.investment.ui.account.editportfolio

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.toDataOrThrow
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.booleans.isTrue
import com.tortarix.investment.R
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.laboratory.Experiment
import com.tortarix.magellan.LegacyStep
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.investment.Asset
import com.tortarix.ui.investment.getCanEditPortfolio
import com.tortarix.ui.investment.getId
import com.tortarix.ui.investment.getMapForMifuEventPublishing
import com.tortarix.ui.investment.isBondPortfolioRequest
import com.tortarix.ui.investment.isExistingAccount
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class EditManagedPortfolioAllocationStep :
  LegacyStep<EditManagedPortfolioAllocationView>(),
  SecYieldDetailsRowActions {
  @Inject lateinit var suspendApi: SuspendApi
  var initFlavor: EligiblePortfolioFlavor? = null
  var isEditInvestmentChecked: Boolean? = null
  var riskScore: BigDecimal? = null

  suspend fun fetchEligibleFlavorsForAccount(): List<EligiblePortfolioFlavor> {
    // Reuse the flavors already held by the context before asking the API
    return if (editPortfolioContext.eligiblePortfolioFlavors?.isNotEmpty() == true) {
      editPortfolioContext.eligiblePortfolioFlavors
    } else {
      // A null or empty cached list both fall through to this fetch. toDataOrThrow throws on a
      // failed response, so callers must handle the exception.
      val id = editPortfolioContext.getId()
      val eligibleFlavorsDto = suspendApi.getEligiblePortfolioFlavorsForAccount(id).toDataOrThrow()
      eligibleFlavorsDto.eligiblePortfolioFlavors
    }
  }

  fun resetRiskScore() {
    // This throws if recommendedRiskScore is null. updateRiskResetView only shows the reset view
    // when it is non-null.
    riskScore = recommendedRiskScore!!
    view!!.updateContinueButtonEnabled(true)
    trackResetRiskLevel()
  }

  override fun onResume(context: Context) {
    etfListUtil.animateItemUpdates {
      updateView()
      // This is set on every resume, so any back press after resuming opens the leave sheet
      // instead of leaving directly.
      updatePortfolioButtonEnabled = true
      view!!.setAssetAllocationTotalPercentage(etfListUtil.total)
      logAssetsOnScreen("assets-on-screen", etfListUtil.currentAssetAllocation)
    }
  }

  override fun backPressed(): Boolean {
    if (editPortfolioContext.isAddingEtfFromExplore && assetToAdd != null) {
      trackAddEtfDiscard()
    }
    // Only the Leave action calls journey.goBack(). Continue editing just logs, and the user stays
    // on this step.
    if (updatePortfolioButtonEnabled) {
      productMetricsPublisher.publishModalImpressions(
        "edit-portfolio-exit",
        "modal_impression: edit-portfolio-exit-flow:other-cta",
        investmentAccountDashboardEventLogging.getBaseProperties +
          editPortfolioContext.getMapForMifuEventPublishing()
      )

      util.showBottomSheet<EditManagedPortfolioAllocationView>(
        title = view!!.context.getString(
          R.string.investment_edit_portfolio_leave_bottom_sheet_title
        ),
        description = view!!.context.getString(
          R.string.investment_edit_portfolio_leave_bottom_sheet_description
        ),
        actions = listOf(
          ToolkitAction(
            text = view!!.context.getString(
              R.string.investment_edit_portfolio_leave_bottom_sheet_leave
            ),
            emphasis = ButtonEmphasis.DESTRUCTIVE,
            action = {
              productMetricsPublisher.publishClick(
                "edit-portfolio-exit-flow",
                "other-cta",
                "Leave",
                mapOf("selection" to "exit") +
                  investmentAccountDashboardEventLogging.getBaseProperties +
                  editPortfolioContext.getMapForMifuEventPublishing()
              )
              journey.goBack()
            }
          ),
          ToolkitAction(
            text = view!!.context.getString(
              R.string.investment_edit_portfolio_continue_editing
            ),
            emphasis = ButtonEmphasis.DEFAULT,
            action = {
              productMetricsPublisher.publishClick(
                "edit-portfolio-exit-flow",
                "other-cta",
                "Continue editing",
                mapOf("selection" to "continue_editing") +
                  investmentAccountDashboardEventLogging.getBaseProperties +
                  editPortfolioContext.getMapForMifuEventPublishing()
              )
            }
          )
        )
      )
      // Returning true consumes the back press, so super.backPressed() never runs while the sheet
      // is offered.
      return true
    }
    return super.backPressed()
  }

  fun addEtf() {
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "edit-portfolio-add-investment",
      mapOf(
        "context" to
          if (editPortfolioContext.isExistingAccount()) {
            "account"
          } else {
            "onboarding"
          },
        "id" to editPortfolioContext.getId()
      )
    )
    productMetricsPublisher.publishClick(
      "edit-portfolio-add-investment",
      "other-cta",
      "Add investment",
      investmentAccountDashboardEventLogging.getBaseProperties +
        editPortfolioContext.getMapForMifuEventPublishing()
    )
    // The risk score is stored on the shared context before navigating away, so it can be read
    // again after the browse screen.
    editPortfolioContext.selectedRiskScore = riskScore
    journey.goToBrowseEtfScreen(etfListUtil.currentAssetAllocation)
  }

  fun onWeightAdjusting(asset: Asset, newWeight: BigDecimal) {
    etfListUtil.updateWeight(asset, newWeight)
    generateAssetClassGraph(etfListUtil.currentAssetAllocation)
    view!!.setAssetAllocationTotalPercentage(etfListUtil.total)
    updateAssetListView()
  }

  fun onWeightAdjusted(asset: Asset, newWeight: BigDecimal) {
    // This logs before onWeightAdjusting applies newWeight, so the payload is the allocation held
    // before this update.
    logAssetsOnScreen("allocation-after-adjust", etfListUtil.currentAssetAllocation)
    updatePortfolioButtonEnabled = true
    onWeightAdjusting(asset, newWeight)
    // The risk views read etfListUtil.isChanged, so they must refresh after the weight update
    // above.
    updateRiskContainer()
  }

  fun updateView() {
    updateTaxLevelRow()
    updateRiskContainer()
    updateEditInvestmentToggleView()
    updateAssetListView()
    maybeShowWhyThisPortfolio()
    updateSecYieldContainer()
    updateInvestmentMixContainer()
  }

  fun updateTaxLevelRow() {
    val recommendedTaxBracketCategoryCode =
      recommendedTaxBracketCategory?.taxBracketCategoryCode
    // The tax row needs all of these: the experiment on, a known bracket code, a non-custom
    // initial flavor, and no bond request. Any miss hides it.
    if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024) &&
      recommendedTaxBracketCategoryCode != null &&
      initFlavor != null &&
      !util.isCustomFlavor(initFlavor!!) &&
      !isBondPortfolioRequest(editPortfolioContext)
    ) {
      view!!.setTaxLevelRow(recommendedTaxBracketCategoryCode)
    } else {
      view!!.hideTaxLevelRow()
    }
  }

  fun updateRiskContainer() {
    updateRiskScoreTextView()
    updateRiskScoreAdjustmentView()
    updateRiskResetView()
    updateRiskAssessmentMessaging()
  }

  fun maybeShowWhyThisPortfolio() {
    if (initFlavor != null &&
      !util.isCustomFlavor(initFlavor!!) &&
      !isBondPortfolioRequest(editPortfolioContext)
    ) {
      view!!.showWhyThisPortfolio()
    } else {
      view!!.hideWhyThisPortfolio()
    }
  }

  fun updateRiskScoreTextView() {
    // The score text is hidden once the portfolio counts as customized, or for a bond flavor.
    if (riskScore != null &&
      recommendedRiskScore != null &&
      initFlavor != null &&
      !util.isCustomizedPortfolio(initFlavor!!, etfListUtil.isChanged) &&
      initFlavor!!.managedPortfolioFlavor != ManagedPortfolioFlavor.BOND
    ) {
      view!!.showCurrentRiskScoreText(riskScore!!)
    } else {
      view!!.hideCurrentRiskScoreText()
    }
  }

  fun updateRiskScoreAdjustmentView() {
    if (riskScore != null &&
      initFlavor != null &&
      !util.isCustomFlavor(initFlavor!!) &&
      editPortfolioContext.getCanEditPortfolio() &&
      initFlavor!!.managedPortfolioFlavor != ManagedPortfolioFlavor.BOND
    ) {
      // After an allocation edit, both risk arrows hide. The reset view, shown under the same
      // isChanged condition, takes their place.
      if (etfListUtil.isChanged) {
        view!!.showRiskScoreAdjustContainer(
          showIncreaseRiskContainer = false,
          showDecreaseRiskContainer = false
        )
      } else {
        // Each arrow hides on its own at the matching bound. For example, at the maximum only the
        // decrease arrow remains.
        view!!.showRiskScoreAdjustContainer(
          !view!!.isRiskScoreHitMax(riskScore!!),
          !view!!.isRiskScoreHitMin(riskScore!!)
        )
      }
    } else {
      view!!.hideRiskScoreAdjustContainer()
    }
  }

  fun updateRiskResetView() {
    if (initFlavor != null &&
      !util.isCustomFlavor(initFlavor!!) &&
      etfListUtil.isChanged &&
      recommendedRiskScore != null &&
      !editPortfolioContext.isAddingEtfFromExplore
    ) {
      view!!.showResetRiskView()
    } else {
      view!!.hideResetRiskView()
    }
  }

  fun updateEditInvestmentToggleView() {
    // Null means no stored choice, so visibility and checked state come from context and
    // isChanged. Once set, the stored value always wins.
    if (isEditInvestmentChecked == null) {
      if (showAdvancedListOnEntry ||
        isBondPortfolioRequest(editPortfolioContext) ||
        !editPortfolioContext.getCanEditPortfolio()
      ) {
        view!!.hideEditInvestmentToggle()
      } else {
        view!!.showEditInvestmentToggle(etfListUtil.isChanged)
      }
    } else if (isEditInvestmentChecked.isTrue()) {
      view!!.showEditInvestmentToggle(checked = true)
    } else {
      view!!.showEditInvestmentToggle(checked = false)
    }
  }

  fun updateSwitchPortfolioContainer() {
    // A null flavor list does not match size 1. initFlavor!! is only evaluated when the first two
    // checks fail, and it throws if null there.
    if (editPortfolioContext.eligiblePortfolioFlavors?.size == 1 ||
      !editPortfolioContext.getCanEditPortfolio() ||
      initFlavor!!.managedPortfolioFlavor == ManagedPortfolioFlavor.BOND
    ) {
      // This method only hides the switch option and never shows it.
      view!!.hideSwitchPortfolio()
    }
  }
}
