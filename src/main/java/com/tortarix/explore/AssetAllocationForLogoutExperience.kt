/*
 * Fetches the recommended asset allocation for the logged-out experience and sends the flavor by
 * its enum name.
 */
package com.tortarix.explore

import com.tortarix.model.ManagedPortfolioFlavor

internal class AssetAllocationForLogoutExperience(
  private val step: PortfolioDetailStep,
  private val flavor: ManagedPortfolioFlavor
) {

  suspend operator fun invoke() =
    step.suspendApi.getRecommendedAssetAllocationPlanForLogoutExperience(flavor.name)
}
