/*
 * Builds UpdateAssetAllocationJourney objects by combining six Provider-held dependencies with
 * four values supplied on each call. The constructor only stores the providers. get resolves each
 * provider at call time and then hands everything to newInstance, which calls the journey
 * constructor. create builds this factory from the providers without resolving any of them.
 */
package com.tortarix.investment.ui.account.updatessa

import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryJourneyFactory
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourney.UpdateAssetAllocationLaunchScreen
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AbstractAccountOverview.InvestmentAccountOverview
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus.NeedsReviewRecommendedAssetAllocationUpdateStatus
import com.tortarix.navigation.SignUpPortal
import com.tortarix.toaster.Toaster
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so nothing is resolved until a journey is requested.
 * Whether each get returns a fresh or a shared object depends on how each binding is scoped.
 */
public class UpdateAssetAllocationJourney_Factory(
  private val toaster: Provider<Toaster>,
  private val laboratory: Provider<Laboratory>,
  private val newAssetAllocationUpdateIntroStepFactory: Provider<NewAssetAllocationUpdateIntroStepFactory>,
  private val taxLevelSummaryJourneyFactory: Provider<TaxLevelSummaryJourneyFactory>,
  private val assetAllocationUpdateCompareStepFactory:
      Provider<AssetAllocationUpdateCompareStepFactory>,
  private val signUpPortal: Provider<SignUpPortal>
) {
  /**
   * Calls get on all six providers every time a journey is built, so two journeys may hold
   * different dependency instances when a binding is unscoped. The four per-call arguments come
   * after the resolved dependencies.
   */
  public fun get(
    accountOverview: InvestmentAccountOverview,
    status: NeedsReviewRecommendedAssetAllocationUpdateStatus,
    launchScreen: UpdateAssetAllocationLaunchScreen,
    exitJourney: () -> Unit
  ): UpdateAssetAllocationJourney = newInstance(toaster.get(),
      laboratory.get(),
      newAssetAllocationUpdateIntroStepFactory.get(),
      taxLevelSummaryJourneyFactory.get(),
      assetAllocationUpdateCompareStepFactory.get(),
      signUpPortal.get(),
      accountOverview,
      status,
      launchScreen,
      exitJourney)

  public companion object {
    // Only stores the given providers, so building the factory never triggers creation of any
    // dependency.
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      laboratory: Provider<Laboratory>,
      newAssetAllocationUpdateIntroStepFactory: Provider<NewAssetAllocationUpdateIntroStepFactory>,
      taxLevelSummaryJourneyFactory: Provider<TaxLevelSummaryJourneyFactory>,
      assetAllocationUpdateCompareStepFactory:
          Provider<AssetAllocationUpdateCompareStepFactory>,
      signUpPortal: Provider<SignUpPortal>
    ): UpdateAssetAllocationJourney_Factory = UpdateAssetAllocationJourney_Factory(toaster,
        laboratory, newAssetAllocationUpdateIntroStepFactory, taxLevelSummaryJourneyFactory,
        assetAllocationUpdateCompareStepFactory, signUpPortal)

    // Follows the journey constructor's parameter order: the six dependencies first, then the four
    // runtime values. Callers that already hold resolved dependencies can build a journey directly
    // with it.
    @JvmStatic
    public fun newInstance(
      toaster: Toaster,
      laboratory: Laboratory,
      newAssetAllocationUpdateIntroStepFactory: NewAssetAllocationUpdateIntroStepFactory,
      taxLevelSummaryJourneyFactory: TaxLevelSummaryJourneyFactory,
      assetAllocationUpdateCompareStepFactory: AssetAllocationUpdateCompareStepFactory,
      signUpPortal: SignUpPortal,
      accountOverview: InvestmentAccountOverview,
      status: NeedsReviewRecommendedAssetAllocationUpdateStatus,
      launchScreen: UpdateAssetAllocationLaunchScreen,
      exitJourney: () -> Unit
    ): UpdateAssetAllocationJourney = UpdateAssetAllocationJourney(toaster, laboratory,
        newAssetAllocationUpdateIntroStepFactory, taxLevelSummaryJourneyFactory,
        assetAllocationUpdateCompareStepFactory, signUpPortal, accountOverview,
        status, launchScreen, exitJourney)
  }
}
