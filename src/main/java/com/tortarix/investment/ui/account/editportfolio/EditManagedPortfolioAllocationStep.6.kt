package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.Mockable
import com.tortarix.api.toDataOrThrow
import com.tortarix.api.v1.SuspendApi
import com.tortarix.booleans.isTrue
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AllocationRiskAssessment
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategory
import com.tortarix.model.investment.getCopy
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.getAccountType
import com.tortarix.ui.investment.id
import com.tortarix.ui.investment.getMapForMifuEventPublishing
import com.tortarix.ui.investment.isBondPortfolioRequest
import com.tortarix.ui.investment.isExistingAccount
import com.tortarix.ui.investment.extensions.getFlavorForAmplitude
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
open class EditManagedPortfolioAllocationStep(val editPortfolioContext: EditPortfolioContext)
    : LegacyStep<EditManagedPortfolioAllocationView>(), SecYieldDetailsRowActions {
  var bondPortfolioInterestRate: BondPortfolioInterestRateResponse? = null
  var initFlavor: EligiblePortfolioFlavor? = null
  var isEditInvestmentChecked: Boolean? = null
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  var recommendedTaxBracketCategory: ManagedPortfolioTaxBracketCategory? = null
  @Inject lateinit var suspendApi: SuspendApi

  open fun updateSecYieldContainer() {
    // The SEC yield row needs both the interest rate and the tax bracket. If either is missing, it
    // is hidden.
    if (isBondPortfolioRequest(editPortfolioContext)
        && bondPortfolioInterestRate != null
        && recommendedTaxBracketCategory != null) {
      view!!.setupSecYieldRow(bondPortfolioInterestRate!!, recommendedTaxBracketCategory!!)
      view!!.showBlendedSecYieldRow()
    } else {
      view!!.hideBlendedSecYieldRow()
    }
  }

  open fun updateInvestmentMixContainer() {
    // The investment mix section is shown only for bond portfolio requests with a known tax
    // bracket.
    if (isBondPortfolioRequest(editPortfolioContext) && recommendedTaxBracketCategory != null) {
      view!!.setupBondPortfolioInvestmentMixSection(
          recommendedTaxBracketCategory!!.taxBracketCategoryCode)
      view!!.showBondPortfolioInvestmentMixSection()
    } else {
      view!!.hideBondPortfolioInvestmentMixSection()
    }
  }

  open fun updateAssetListView() {
    // Bond portfolios always get the static list, whatever the toggle says.
    if (isBondPortfolioRequest(editPortfolioContext)) {
      renderListForStaticView(etfListUtil.currentAssetAllocation)
    } else if ((isEditInvestmentChecked == null && showAdvancedListOnEntry)
        || isTrue(isEditInvestmentChecked)) {
      renderListForAdjustableSliderView(etfListUtil.currentAssetAllocation)
    } else {
      renderListForStaticView(etfListUtil.currentAssetAllocation)
    }
    view!!.setAssetAllocationTotalPercentage(etfListUtil.total)
    updateHeader()
  }

  open fun updateRiskAssessmentMessaging() {
    // Messaging is hidden without a call when either score is missing or the portfolio is a bond
    // portfolio.
    if (riskScore == null
        || recommendedRiskScore == null
        || editPortfolioContext.portfolioFlavor?.managedPortfolioFlavor == ManagedPortfolioFlavor.BOND) {
      view!!.hideRiskAssessmentMessaging()
      return
    }

    // This one snapshot is both checked for its total and sent in the request.
    val updatedAllocation = etfListUtil.currentAssetAllocation.getCopy()

    // Only an allocation summing to exactly 100 (scale ignored) is sent for assessment. Otherwise
    // the last saved assessment is shown and the start-up bottom sheet is cancelled, so it cannot
    // pop up after a later edit.
    if (!etfListUtil.getTotalFromAllocation(updatedAllocation).isEqualToIgnoringScale(etfListUtil.BIGDECIMAL_100) ||
        editPortfolioContext.portfolioFlavor?.managedPortfolioFlavor == ManagedPortfolioFlavor.BOND) {
      shouldShowRiskAssessmentBottomSheetOnStart = false
      fallBackToSavedRiskAssessment()
      return
    }
    shownScope.launch {
      try {
        val currentRecommendedRiskScore = fetchRecommendedRiskScore(editPortfolioContext)
        val targetAssetAllocationRequest =
            util.getTargetAssetAllocationRequest(
                updatedAllocation,
                getAccountType(editPortfolioContext),
                currentRecommendedRiskScore,
                initFlavor!!.managedPortfolioFlavor)
        val riskAssessmentResponse =
            suspendApi
                .getRiskAssessmentForAllocation(targetAssetAllocationRequest)
                .toDataOrThrow() as AbstractApiResponse.AllocationRiskAssessmentResponse
        if (riskAssessmentResponse.success) {
          val riskAssessment: AllocationRiskAssessment =
              AllocationRiskAssessment.with(riskAssessmentResponse.assessment)
                  .recommendedRisk(currentRecommendedRiskScore)
                  .build()
          // Saved on the context so fallBackToSavedRiskAssessment can reuse it after a later
          // failure or an incomplete allocation.
          editPortfolioContext.riskAssessment = riskAssessment
          view!!.showRiskAssessmentMessaging(riskAssessment)
          // The bottom sheet opens at most once, after the first successful assessment. Clearing
          // the flag keeps later updates from reopening it.
          if (shouldShowRiskAssessmentBottomSheetOnStart) {
            showRiskAssessmentBottomSheet(riskAssessment)
            shouldShowRiskAssessmentBottomSheetOnStart = false
          }
          // The page view is published once per step instance, and only after an assessment
          // succeeds, so it can carry the risk level.
          if (!eventLoggingPageViewSent) {
            productMetricsPublisher.publishPageView(
                mapOf(
                    "risk_level" to riskAssessment.assessmentTitle,
                    "risk_score" to riskScoreOnServerForEventLogging,
                    "portfolio_flavor" to editPortfolioContext.portfolioFlavor?.getFlavorForAmplitude())
                    .plus(investmentAccountDashboardEventLogging.getBaseProperties)
                    .plus(editPortfolioContext.getMapForMifuEventPublishing()))
            eventLoggingPageViewSent = true
          }
        } else {
          // An unsuccessful response is handled like a network error: the saved assessment is
          // shown, if there is one.
          fallBackToSavedRiskAssessment()
        }
      } catch (networkException: ClassifiedNetworkException) {
        fallBackToSavedRiskAssessment()
      }
    }
  }

  /**
   * When nothing is saved, the messaging is left as it was rather than hidden.
   */
  private fun fallBackToSavedRiskAssessment() {
    if (editPortfolioContext.riskAssessment != null) {
      view!!.showRiskAssessmentMessaging(editPortfolioContext.riskAssessment!!)
    }
  }

  open fun showRiskAssessmentBottomSheet(allocationRiskAssessment: AllocationRiskAssessment) {
    // Logged on every opening of the sheet, before it is shown.
    opsMetricsPublisher.publishEventWithPayload(
        "custom-portfolios",
        "edit-portfolio-risk-recommendation",
        mapOf(
            "context" to if (editPortfolioContext.isExistingAccount) "account" else "onboarding",
            "id" to editPortfolioContext.id,
            "assessedRisk" to allocationRiskAssessment.assessedRisk,
            "recommendedRisk" to allocationRiskAssessment.recommendedRisk))
    productMetricsPublisher.publishClick(
        "edit-portfolio-risk-tooltip",
        "",
        allocationRiskAssessment.assessmentTitle,
        investmentAccountDashboardEventLogging.getBaseProperties
            .plus(editPortfolioContext.getMapForMifuEventPublishing()),
    )
    util.showBottomSheet(
        allocationRiskAssessment.assessmentTitle,
        allocationRiskAssessment.assessmentExplanation,
        view!!.context.getString(com.tortarix.common.R.string.common_learn_more),
        {
          opsMetricsPublisher.publishEventWithPayload(
              "custom-portfolios",
              "edit-portfolio-risk-recommendation-learn-more",
              mapOf(
                  "context" to if (editPortfolioContext.isExistingAccount) "account" else "onboarding",
                  "id" to editPortfolioContext.id))
          productMetricsPublisher.publishClick(
              "edit-portfolio-risk-modal-tap",
              "other-cta",
              view!!.context.getString(com.tortarix.common.R.string.common_learn_more),
              mapOf("cta" to "learn-more")
                  .plus(investmentAccountDashboardEventLogging.getBaseProperties)
                  .plus(editPortfolioContext.getMapForMifuEventPublishing()),
          )
          launchLink(allocationRiskAssessment.learnMoreUrl)
        },
        getRiskAssessmentBottomSheetActions(allocationRiskAssessment))
    productMetricsPublisher.publishModalImpressions(
        containerName = "edit-portfolio-risk-modal",
        elementId = "edit-portfolio-risk-modal-tap",
        properties =
            mapOf("risk_level" to allocationRiskAssessment.assessmentTitle)
                .plus(investmentAccountDashboardEventLogging.getBaseProperties)
                .plus(editPortfolioContext.getMapForMifuEventPublishing()))
  }
}
