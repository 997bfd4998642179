package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.toDataOrThrow
import com.tortarix.api.v1.SuspendApi
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.laboratory.Experiment
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategory
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.id
import com.tortarix.ui.investment.mapForMifuEventPublishing
import com.tortarix.ui.investment.toAnalyticsKey
import com.tortarix.ui.investment.extensions.flavorForAmplitude
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
class EditManagedPortfolioAllocationStep(
  val editPortfolioContext: EditPortfolioContext,
  val etfListUtil: EditPortfolioETFListUtil,
) :
  LegacyStep<EditManagedPortfolioAllocationView>(),
  SecYieldDetailsRowActions {
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var suspendApi: SuspendApi

  var riskScore: BigDecimal? = null


  var initFlavor: EligiblePortfolioFlavor? = null

  fun newAccountRecommendedPortfolioSubscribe() {
    view!!.showOpaqueLoading()
    shownScope.launch {
      // Eligible flavors are fetched only when the context has none cached.
      if (editPortfolioContext.eligiblePortfolioFlavors.isNullOrEmpty()) {
        val result =
          suspendApi.getEligiblePortfolioFlavorsForAccountRequest(editPortfolioContext.id)
        if (result is ApiResult.Success) {
          editPortfolioContext.eligiblePortfolioFlavors =
            result.data.eligiblePortfolioFlavors
          if (editPortfolioContext.portfolioFlavor == null) {
            // Defaults to the first eligible flavor; first() throws if the server returns an empty
            // list.
            editPortfolioContext.portfolioFlavor =
              result.data.eligiblePortfolioFlavors.first()
          }
        } else {
          // Returning here keeps the recommended plan from being requested without eligible
          // flavors.
          view!!.showNetworkErrorState(result.networkErrorThrowable)
          return@launch
        }
      }
      initFlavor = editPortfolioContext.portfolioFlavor
      editPortfolioContext.portfolioFlavor
      editPortfolioContext.eligiblePortfolioFlavors!!.isEmpty()

      val result = suspendApi.getRecommendedAssetAllocationPlanForAccountRequest(
        editPortfolioContext.id,
        initFlavor!!.managedPortfolioFlavor,
        null
      )
      if (result is ApiResult.Success) {
        recommendedRiskScore = result.data.recommendedRiskScore
        recommendedAssetAllocationPlan = result.data
        // The recommended tax bracket is kept only while this experiment is on.
        if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
          recommendedTaxBracketCategory = result.data.recommendedTaxBracketCategory
        }
        // Fill the allocation only when none exists, so an allocation already held in etfListUtil
        // is kept on re-subscribe.
        if (etfListUtil.currentAssetAllocation.isNullOrEmpty()) {
          // Precondition: the context must be a NewAccountRequest, or this cast throws. A risk
          // score the user picked wins over the recommended one.
          riskScore = (editPortfolioContext as EditPortfolioContext.NewAccountRequest).selectedRiskScore
            ?: recommendedRiskScore
          etfListUtil.currentAssetAllocation = getRecommendedAssetList(
            riskScore!!,
            result.data.assetAllocations
          )
            .toMutableList()
        }
        updateView()
        updatePortfolioButtonEnabled = true
        view!!.hideLoadingAndErrorStates()
      } else {
        view!!.showNetworkErrorState(result.networkErrorThrowable)
      }
    }
  }

  var recommendedTaxBracketCategory: ManagedPortfolioTaxBracketCategory? = null
  var bondPortfolioInterestRate: BondPortfolioInterestRateResponse? = null

  fun newAccountRecommendedBondPortfolio() {
    view!!.showOpaqueLoading()
    shownScope.launch {
      val result = suspendApi.getRecommendedAssetAllocationPlanForAccountRequest(
        editPortfolioContext.id,
        ManagedPortfolioFlavor.BOND,
        null
      )
      // A failed interest-rate call does not block the screen; the flavor is shown without a yield
      // and sec_yield is logged as null.
      val result1 = suspendApi.getBondPortfolioInterestRate()
      if (result is ApiResult.Success) {
        // Bond portfolios carry no risk score, so both recommended and current scores are cleared.
        recommendedRiskScore = null
        recommendedAssetAllocationPlan = result.data
        recommendedTaxBracketCategory = result.data.recommendedTaxBracketCategory
        if (etfListUtil.currentAssetAllocation.isNullOrEmpty()) {
          riskScore = null
          etfListUtil.currentAssetAllocation =
            getRecommendedAssetListForBondPortfolios(result.data.assetAllocations)
              .toMutableList()
        }
        if (result1 is ApiResult.Success) {
          bondPortfolioInterestRate = result1.toDataOrThrow()
        }
        // The page view is published at most once while eventLoggingPageViewSent stays true.
        if (!eventLoggingPageViewSent) {
          val interestRate = bondPortfolioInterestRate?.interestRates?.find {
            it.taxBracketCategoryCode == result.data.recommendedTaxBracketCategory?.taxBracketCategoryCode
          }?.interestRate
          val map: Map<String, Any?> = mapOf(
            "portfolio_flavor" to ManagedPortfolioFlavor.BOND.flavorForAmplitude,
            "recommended_tax_level" to result.data.recommendedTaxBracketCategory?.taxBracketCategoryCode?.toAnalyticsKey(),
            "sec_yield" to interestRate
          ) + investmentAccountDashboardEventLogging.getBaseProperties +
            editPortfolioContext.mapForMifuEventPublishing
          productMetricsPublisher.publishPageView(map)
          eventLoggingPageViewSent = true
        }
        updateView()
        // The bond flow is fixed to BOND, so the flavor picker is hidden.
        view!!.hideManagedPortfolioFlavorSection()
        updatePortfolioButtonEnabled = true
        view!!.hideLoadingAndErrorStates()
      } else {
        view!!.showNetworkErrorState(result.networkErrorThrowable)
      }
    }
  }

  fun fundedAccountSubscribe() {
    view!!.setHeaderCustomPortfolio()
    // Funded accounts follow different loading paths depending on whether a flavor is already
    // chosen.
    if (editPortfolioContext.portfolioFlavor == null) {
      fundedAccountWithoutFlavorOnSubscribe()
    } else fundedAccountWithFlavorOnSubscribe()
  }

}
