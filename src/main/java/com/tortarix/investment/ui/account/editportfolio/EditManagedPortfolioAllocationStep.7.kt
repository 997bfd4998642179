package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.investment.R
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.eventTracking
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractAllocationUpdate.CustomWeightsAllocationUpdate
import com.tortarix.model.AbstractAllocationUpdate.RiskScoreChangeAllocationUpdate
import com.tortarix.model.AllocationRiskAssessment
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.account.isTaxable
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.canEditPortfolio
import com.tortarix.ui.investment.getAccountType
import com.tortarix.ui.investment.getMapForMifuEventPublishing
import com.tortarix.ui.investment.id
import com.tortarix.ui.investment.isBondPortfolioRequest
import com.tortarix.ui.investment.isExistingAccount
import com.tortarix.ui.investment.toAnalyticsKey
import com.tortarix.ui.investment.extensions.toWeightedAllocationItem
import com.tortarix.ui.investment.extensions.getFlavorForAmplitude
import com.tortarix.views.BottomSheet
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingStateDisplayer

@Mockable
open class EditManagedPortfolioAllocationStep : LegacyStep<EditManagedPortfolioAllocationView>(), SecYieldDetailsRowActions {
  /**
   * Returns an empty list when the portfolio can't be edited. Existing accounts get a
   * retake-questionnaire action. A managed flavor whose selected risk differs from the recommended
   * one gets a reset action.
   */
  open fun getRiskAssessmentBottomSheetActions(allocationRiskAssessment: AllocationRiskAssessment): List<ToolkitAction> {
      val actions = mutableListOf<ToolkitAction>()
      // With no edit rights the sheet offers no actions at all.
      if (!editPortfolioContext.canEditPortfolio) {
        return actions
      }

      if (editPortfolioContext.isExistingAccount) {
        actions.add(ToolkitAction(
            text = view!!.context.getString(R.string.investment_risk_assessment_bottom_sheet_check_risk_again),
            emphasis = ButtonEmphasis.PRIMARY,
            onClick = {
              view?.let {
                // Runs only while a view is still attached; after detach the tap does nothing.
                trackRetakeTakeRiskQuestionnaire()
                opsMetricsPublisher.publishEventWithPayload(
                    "custom-portfolios",
                    name = "assess-risk-tolerance-cta",
                    payload = mapOf(
                        "accountId" to editPortfolioContext.id,
                        "managedFlavorOrCustom" to initFlavor!!.managedPortfolioFlavor.eventTracking,
                    ),
                )
                productMetricsPublisher.publishClick(
                    feature = "edit-portfolio-risk-modal-tap",
                    elementType = "other-cta",
                    value = it.context.getString(R.string.investment_risk_assessment_bottom_sheet_check_risk_again),
                    properties = mapOf("cta" to "check-risk-again") +
                        investmentAccountDashboardEventLogging.getBaseProperties +
                        editPortfolioContext.getMapForMifuEventPublishing(),
                )
                // The sheet is dismissed before navigating so it doesn't stay on top of the
                // questionnaire flow.
                dialogComponent.dialog?.dismiss()
                // The questionnaire flow returns to the screen at the bottom of the back stack.
                val initialRoute = navigatorWrapper.navigator.backStack[0].navigable
                val riskReassessmentLoop =
                  signUpPortal.startRiskQuestionnaireFlowForAccount(
                      accountId = editPortfolioContext.id,
                      initialRoute = initialRoute,
                      loadingStateDisplayer = object : LoadingStateDisplayer {
                        override fun showLoading() {
                          view?.showLoading()
                        }

                        override fun hideLoading() {
                          view?.hideLoading()
                        }
                      },
                      ) {
                    // Completion callback: once the questionnaire ends, navigation returns to the
                    // route captured before the loop started.
                    navigatorWrapper.goTo(initialRoute)
                  }
                navigatorWrapper.goTo(riskReassessmentLoop)
              }
            },
        ))
      }

      // Managed (non-custom) portfolios can switch back to the recommended risk score.
      if (initFlavor != null) {
        // Compared ignoring scale, so 5.0 and 5.00 count as equal and no reset action is offered
        // for them.
        if (!util.isCustomFlavor(initFlavor!!) && !allocationRiskAssessment.recommendedRisk.isEqualToIgnoringScale(riskScore)) {
          actions.add(
            ToolkitAction(
              text = view!!.context.getString(R.string.investment_risk_assessment_bottom_sheet_switch_to_recommend_risk),
              emphasis = ButtonEmphasis.PRIMARY,
              onClick = {
                opsMetricsPublisher.publishEventWithPayload(
                  "custom-portfolios",
                  name = "assess-risk-reset-to-recommended-risk",
                  payload = mapOf(
                    "id" to editPortfolioContext.id,
                    "managedFlavor" to initFlavor!!.managedPortfolioFlavor.eventTracking,
                    "context" to if (editPortfolioContext.isExistingAccount) "account" else "onboarding",
                    "selectedRisk" to riskScore,
                    "recommendedRisk" to allocationRiskAssessment.recommendedRisk,
                  ),
                )

                productMetricsPublisher.publishClick(
                  feature = "edit-portfolio-risk-modal-tap",
                  elementType = "other-cta",
                  value = view!!.context.getString(R.string.investment_risk_assessment_bottom_sheet_switch_to_recommend_risk),
                  properties = mapOf("cta" to "switch-to-recommended-risk") +
                      investmentAccountDashboardEventLogging.getBaseProperties +
                      editPortfolioContext.getMapForMifuEventPublishing(),
                )
                riskScore =  allocationRiskAssessment.recommendedRisk
              },
            ),
          )
        }
      }
      return actions
    }

  open fun launchLink(url: String) {
    linkLauncher.launchLink(url)
  }

  open fun clickUpdateButton() {
    // A bond-portfolio request forces BOND. Otherwise the flavor is null when initFlavor is unset,
    // and null is what gets logged.
    val portfolioFlavor = when {
      editPortfolioContext.isBondPortfolioRequest() -> ManagedPortfolioFlavor.BOND
      else -> initFlavor?.managedPortfolioFlavor
    }

    productMetricsPublisher.publishClick(
      feature = "edit-portfolio-allocation-continue",
      elementType = "next",
      value = "Confirm and continue",
      properties = investmentAccountDashboardEventLogging.getBaseProperties +
        editPortfolioContext.getMapForMifuEventPublishing() +
        mapOf(
          "reco_risk_score" to recommendedRiskScore,
          "risk_score" to riskScore,
          "portfolio_flavor" to portfolioFlavor?.getFlavorForAmplitude(),
          "recommended_tax_level" to recommendedTaxBracketCategory?.taxBracketCategoryCode?.toAnalyticsKey(),
          ),
    )

    // The handler is kept on the step rather than as a local. The view must implement
    // LoadableView, or the cast throws.
    this.validateAssetAllocationHandler = ValidateAssetAllocationHandler(
      context = view!!.context,
      editPortfolioContext = this.editPortfolioContext,
      util = this.util,
      oldAllocations = etfListUtil.currentAssetAllocation,
      api = api,
      loadableView = view!! as LoadableView,
      linkLauncher = linkLauncher,
      opsMetricsPublisher = opsMetricsPublisher,
      productMetricsPublisher = productMetricsPublisher,
      investmentAccountDashboardEventLogging = investmentAccountDashboardEventLogging,
      laboratory = laboratory,
    )
    // Runs only after validation passes. Existing taxable accounts choose transition preferences,
    // existing non-taxable accounts confirm a rebalance, and new accounts submit directly.
    validateAssetAllocationHandler!!.validateAssetAllocation {
      when {
        editPortfolioContext.isExistingAccount -> when {
          isTaxable(editPortfolioContext.getAccountType()) -> navigateToTransitionPreferencesScreen()
          else -> showNonTaxableRebalanceBottomSheet()
        }
        else -> submit()
      }
    }
  }

  open fun navigateToTransitionPreferencesScreen() {
    // Customized portfolios send the edited ETF weights. Otherwise only the risk-score change is
    // sent, which needs recommendedAssetAllocationPlan, recommendedRiskScore and riskScore to be
    // non-null, or the !! throws.
    val allocationModifications: AbstractAllocationUpdate = when {
      util.isCustomizedPortfolio(
        initFlavor = initFlavor!!,
        isETFListChanged = etfListUtil.isChanged(),
      ) -> CustomWeightsAllocationUpdate
        .with()
        .allocations(etfListUtil.currentAssetAllocation.map { it.toWeightedAllocationItem(weight = it.updatedWeight) })
        .confirmAllocation(false)
        .build()

      else -> RiskScoreChangeAllocationUpdate
        .with()
        .highestTierSaaModelIdentifier(recommendedAssetAllocationPlan!!.saaModel.name)
        .recommendedRiskScore(recommendedRiskScore!!)
        .selectedRiskScore(riskScore!!)
        .build()
    }

    journey.goToTransitionPreferencesStep(
      allocation = allocationModifications,
      submissionUtil = submissionUtil,
    )
  }

  open fun showNonTaxableRebalanceBottomSheet() {
      util.showDialog(
          BottomSheet.with().customViewBelowDescription {
              NontaxableRebalanceBottomSheet(it).apply {
                  // clickUpdateButton reaches this only for existing accounts. The cast throws if
                  // the context is not a FundedAccount.
                  setUpView(
                      editPortFolioFundedAccountContext = editPortfolioContext as EditPortfolioContext.FundedAccount,
                      updatePortfolioClickHandler = { submit() },
                  )
              }
          }.build()
      )
  }
}
