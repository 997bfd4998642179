/*
 * Wraps the recommended asset allocation request for one account request id and flavor, passing
 * null as the third argument.
 */
package com.tortarix.explore

import com.tortarix.model.ManagedPortfolioFlavor

internal class AssetAllocationForAccountRequest(
  private val step: PortfolioDetailStep,
  private val immutableAccountRequestId: String,
  private val flavor: ManagedPortfolioFlavor
) {

  suspend operator fun invoke() =
    step.suspendApi.getRecommendedAssetAllocationPlanForAccountRequest(
      immutableAccountRequestId,
      flavor,
      null
    )
}
