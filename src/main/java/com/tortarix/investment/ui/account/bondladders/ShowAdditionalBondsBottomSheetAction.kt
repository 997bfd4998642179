/*
 * Opens the additional bonds bottom sheet with the ladder's maximum maturity in months. The
 * configuration is cast to BondLadderAllocationConfiguration at tap time, so it must be that
 * subtype.
 */
package com.tortarix.investment.ui.account.bondladders

import android.content.Context
import com.tortarix.model.AbstractTieredAllocationConfiguration

internal class ShowAdditionalBondsBottomSheetAction(
  private val model: BondLadderDashboardViewModel,
  private val context: Context,
  private val allocationConfiguration: AbstractTieredAllocationConfiguration
) : () -> Unit {
  override fun invoke() {
    model.showAdditionalBondsBottomSheet(
      context,
      (allocationConfiguration as AbstractTieredAllocationConfiguration.BondLadderAllocationConfiguration).maxMaturityMonths
    )
  }
}
