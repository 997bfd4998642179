package com.tortarix.investment.ui.account.updatessa

import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryJourneyFactory
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AbstractAccountOverview.InvestmentAccountOverview
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus.NeedsReviewRecommendedAssetAllocationUpdateStatus
import com.tortarix.navigation.SignUpPortal
import com.tortarix.toaster.Toaster
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Years to hold given to the compare step when the user has no value in the QW_YEARS_TO_HOLD
 * experiment.
 */
private const val DEFAULT_NUM_YEARS_TO_HOLD = 3

/**
 * Journey for reviewing and updating the asset allocation of an investment account.
 */
class UpdateAssetAllocationJourney @AssistedInject constructor(
    private val toaster: Toaster,
    private val laboratory: Laboratory,
    private val newAssetAllocationUpdateIntroStepFactory: NewAssetAllocationUpdateIntroStepFactory,
    private val taxLevelSummaryJourneyFactory: TaxLevelSummaryJourneyFactory,
    private val assetAllocationUpdateCompareStepFactory:
    AssetAllocationUpdateCompareStepFactory,
    private val signUpPortal: SignUpPortal,
    @Assisted private val accountOverview: InvestmentAccountOverview,
    @Assisted private val status: NeedsReviewRecommendedAssetAllocationUpdateStatus,
    @Assisted private val launchScreen: UpdateAssetAllocationLaunchScreen,
    @Assisted private val exitJourney: () -> Unit,
) : Journey() {
  /**
   * Always starts at the intro step, whatever the launch screen. launchScreen only decides where
   * Back from the compare step leads.
   */
  override fun generateSteps() {
    showIntroStep()
  }

  private suspend fun continueToTaxLevelSummary() {
    jump(
        taxLevelSummaryJourneyFactory.create(
            accountOverview = accountOverview,
            goBackStep = { showIntroStep() })
    )
  }

  private fun showIntroStep() {
    step(
        newAssetAllocationUpdateIntroStepFactory.create(accountOverview, status)
    ) { result: NewAssetAllocationUpdateIntroStep.NewAssetAllocationUpdateIntroStepResult ->
      when (result) {
        is NewAssetAllocationUpdateIntroStep.NewAssetAllocationUpdateIntroStepResult.GoToAssetAllocationUpdate -> goToPortfolioSelection(
            result.proposedAllocation)

        is NewAssetAllocationUpdateIntroStep.NewAssetAllocationUpdateIntroStepResult.GoToTaxSummary -> continueToTaxLevelSummary()
        is NewAssetAllocationUpdateIntroStep.NewAssetAllocationUpdateIntroStepResult.GoToSignUp -> goToSignUp(
            isDirectIndexingEligible = result.isDirectIndexingEligible)

        NewAssetAllocationUpdateIntroStep.NewAssetAllocationUpdateIntroStepResult.ExitJourney -> exitJourney()
      }
    }
  }

  private suspend fun goToSignUp(isDirectIndexingEligible: Boolean) {
    val goToSignUpScreenData = SignUpPortal.GoToSignUpScreenData(
        signUpEntryPoint = UPDATE_ASSET_ALLOCATION_PICKER_SCREEN,
        isDirectIndexingEligible = isDirectIndexingEligible)
    signUpPortal.goToSignUpJourney(this, goToSignUpScreenData)
  }

  private suspend fun goToPortfolioSelection(proposedAllocation: AssetAllocationResponse?) {
    // Only users with a value in QW_YEARS_TO_HOLD get the account's own years to hold. For
    // example, an account holding 10 still gets 3 outside the experiment.
    val isAtQwYearsToHoldExp: Boolean =
        laboratory.userHasValue(it.tortarix.android.experiments.SwmExperiments.QW_YEARS_TO_HOLD)
    val yearsToHold: Int = if (isAtQwYearsToHoldExp)
      accountOverview.accountExtended.yearsToHold
    else
      DEFAULT_NUM_YEARS_TO_HOLD
    // The status's initial proposed allocation id takes priority over the one chosen on the intro
    // step. Both may be null, in which case null is passed on.
    val result = step(
        assetAllocationUpdateCompareStepFactory.create(
            accountOverview,
            yearsToHold,
            null,
            status.initialProposedAssetAllocationId?.value ?: proposedAllocation?.assetAllocation?.assetAllocationId,
            emptyList(),
            false,
            null,
            status.currentAllocationModel?.strategyShortName?.value
        ))
    when (result) {
      is AssetAllocationUpdateCompareStep.AssetAllocationUpdateCompareStepResult.Back -> goToGoBackStep()
      is AssetAllocationUpdateCompareStep.AssetAllocationUpdateCompareStepResult.AssetAllocationUpdated -> if (result.updateStartedSuccessfully) {
        step(AssetAllocationUpdateSuccessfulStep()) { exitJourney() }
      } else {
        toaster.makeTextAndShow(resources.getString(R.string.error_case_generic))
        exitJourney()
      }

      AssetAllocationUpdateCompareStep.AssetAllocationUpdateCompareStepResult.ExitJourney -> exitJourney()
    }
  }

  /**
   * Back leaves the journey when launched from the portfolio, and returns to the intro step when
   * launched from a notification.
   */
  private fun goToGoBackStep() =
      when (launchScreen) {
        UpdateAssetAllocationLaunchScreen.PORTFOLIO -> exitJourney()
        UpdateAssetAllocationLaunchScreen.NOTIFICATION -> showIntroStep()
      }

  enum class UpdateAssetAllocationLaunchScreen {
    NOTIFICATION, PORTFOLIO;
  }
}

@AssistedFactory
interface UpdateAssetAllocationJourneyFactory {
  /**
   * exitJourney defaults to a no-op, so callers that omit it get an exit that runs nothing extra.
   */
  fun create(
      accountOverview: InvestmentAccountOverview,
      status: NeedsReviewRecommendedAssetAllocationUpdateStatus,
      launchScreen: UpdateAssetAllocationJourney.UpdateAssetAllocationLaunchScreen,
      exitJourney: () -> Unit = {}
  ): UpdateAssetAllocationJourney
}
