package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.Mockable
import com.tortarix.api.toDataOrThrow
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.investment.ui.extension.toCurrentAllocationItem
import com.tortarix.laboratory.Experiment
import com.tortarix.magellan.LegacyStep
import com.tortarix.model.AbstractTieredAllocationConfiguration.CuratedAllocationConfiguration
import com.tortarix.model.AbstractTieredAllocationConfiguration.CustomAllocationConfiguration
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.RecommendedAssetAllocationPlan
import com.tortarix.model.investment.toAssetList
import com.tortarix.ui.investment.id
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Mockable
class EditManagedPortfolioAllocationStep :
  LegacyStep<EditManagedPortfolioAllocationView>(),
  SecYieldDetailsRowActions {

  @Inject
  lateinit var suspendApi: SuspendApi

  val etfListUtil: EditPortfolioETFListUtil = EditPortfolioETFListUtil()
  var riskScore: BigDecimal? = null
  var initFlavor: EligiblePortfolioFlavor? = null

  var recommendedAssetAllocationPlan: RecommendedAssetAllocationPlan? = null

  // Loads the target allocation and eligible flavors for a funded account whose flavor is not yet known.
  fun fundedAccountWithoutFlavorOnSubscribe() {
    getEditPortfolioContext().getEligiblePortfolioFlavors()
    etfListUtil.getCurrentAssetAllocation().isNullOrEmpty()
    shownScope.launch {
      view!!.showOpaqueLoading()
      // Both requests start together, and any ClassifiedNetworkException from either is caught
      // below.
      val targetAssetAllocationDeferred =
        async { loadTargetAssetAllocation() }
      val eligiblePortfolioFlavorsDeferred =
        async { loadEligibleFlavorsResponse() }
      try {
        val tieredAllocationConfiguration = targetAssetAllocationDeferred.await().toDataOrThrow()
        val eligiblePortfolioFlavorResponse =
          eligiblePortfolioFlavorsDeferred.await().toDataOrThrow()
        // Flavors are stored before the branch below because the custom branch reads the CUSTOM
        // flavor back from the context.
        editPortfolioContext.setEligiblePortfolioFlavors(
          eligiblePortfolioFlavorResponse.eligiblePortfolioFlavors
        )

        when (tieredAllocationConfiguration) {
          is CuratedAllocationConfiguration -> {
            initFlavor = tieredAllocationConfiguration.eligiblePortfolioFlavor
            investmentAccountDashboardEventLogging.setCurrentPortfolioFlavor(
              tieredAllocationConfiguration.eligiblePortfolioFlavor.managedPortfolioFlavor
            )
            recommendedRiskScore = tieredAllocationConfiguration.recommendedRiskScore

            val recommendAssetAllocationPlanForAccount =
              suspendApi.getRecommendedAssetAllocationPlanForAccount(
                  accountId = editPortfolioContext.id,
                  portfolioFlavor = initFlavor!!.managedPortfolioFlavor,
                  null
                )
                .toDataOrThrow()
            recommendedAssetAllocationPlan = recommendAssetAllocationPlanForAccount

            // The recommended tax bracket category is only taken from the plan while this
            // experiment is on.
            if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
              recommendedTaxBracketCategory = recommendAssetAllocationPlanForAccount.recommendedTaxBracketCategory
            }

            riskScore = tieredAllocationConfiguration.riskScore
            // The server's risk score is kept apart from riskScore, which holds the score shown in
            // the view.
            riskScoreOnServerForEventLogging = tieredAllocationConfiguration.riskScore
            updateView()
          }
          is CustomAllocationConfiguration -> {
            initFlavor =
              editPortfolioContext.getEligiblePortfolioFlavor(ManagedPortfolioFlavor.CUSTOM)
            investmentAccountDashboardEventLogging.setCurrentPortfolioFlavor(
              ManagedPortfolioFlavor.CUSTOM
            )
            etfListUtil.setCurrentAssetAllocation(
              tieredAllocationConfiguration.toCurrentAllocationItem().toAssetList.toMutableList()
            )
            updateView()
          }
        }
        view!!.hideLoadingAndErrorStates()
      } catch (exception: ClassifiedNetworkException) {
        view!!.showNetworkErrorState(exception)
      }
    }
  }

  // Loads flavors, the recommended plan and the target allocation for a funded account with a known flavor.
  fun fundedAccountWithFlavorOnSubscribe() {
    editPortfolioContext.selectedRiskScore = null
    initFlavor = editPortfolioContext.portfolioFlavor
    // Loading only happens for a non-custom flavor with no asset to add. Otherwise the view is
    // rebuilt from the current state.
    if (
      editPortfolioContext.portfolioFlavor!!.managedPortfolioFlavor !=
        ManagedPortfolioFlavor.CUSTOM && assetToAdd == null
    ) {
      shownScope.launch {
        try {
          val eligibleFlavors =
            async { loadFlavors() }
          val allocationPlan =
            async { loadAllocationPlan() }
          val targetAssetAllocation =
            async { loadTargetAssetAllocationForFlavor() }

          editPortfolioContext.setEligiblePortfolioFlavors(eligibleFlavors.await())
          recommendedAssetAllocationPlan = allocationPlan.await().toDataOrThrow()
          // Loading is hidden once the plan arrives, without waiting for the target allocation,
          // which only feeds event logging.
          view!!.hideLoadingAndErrorStates()

          recommendedRiskScore = recommendedAssetAllocationPlan!!.recommendedRiskScore
          // An existing risk score is kept, and only a null one falls back to the recommended
          // score.
          if (riskScore == null) {
            riskScore = recommendedRiskScore
          }
          // An existing asset list is never overwritten. Only an empty one is filled from the
          // recommended plan.
          if (etfListUtil.getCurrentAssetAllocation().isEmpty()) {
            etfListUtil.setCurrentAssetAllocation(
              getRecommendedAssetList(
                  selectedRiskScore = riskScore!!,
                  recommendedAssetAllocation = recommendedAssetAllocationPlan!!.assetAllocations
                )
                .toMutableList()
            )
          }
          updateView()
          // The update button is enabled only after the view shows the loaded plan.
          updatePortfolioButtonEnabled = true

          // If this fails, the view has already been updated, and the error state is still shown.
          val tieredAllocationConfiguration = targetAssetAllocation.await().toDataOrThrow()
          if (tieredAllocationConfiguration is CuratedAllocationConfiguration) {
            investmentAccountDashboardEventLogging.setCurrentPortfolioFlavor(
              tieredAllocationConfiguration.eligiblePortfolioFlavor.managedPortfolioFlavor
            )
            riskScoreOnServerForEventLogging = tieredAllocationConfiguration.riskScore
          } else if (tieredAllocationConfiguration is CustomAllocationConfiguration) {
            investmentAccountDashboardEventLogging.setCurrentPortfolioFlavor(
              ManagedPortfolioFlavor.CUSTOM
            )
          }
        } catch (e: ClassifiedNetworkException) {
          view!!.showNetworkErrorState(e)
        }
      }
    } else {
      if (etfListUtil.getCurrentAssetAllocation().isNotEmpty()) {
      }
      updateView()
      updatePortfolioButtonEnabled = true
    }
  }

}
