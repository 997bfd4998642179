/*
 * Navigates through the step's entry state to account type selection, offering only the personal
 * subtype, with null as the second argument.
 */
package com.tortarix.assetdetail

import com.tortarix.model.AccountSubtype

internal class NavigateToAccountTypeSelection(
  private val step: StockCollectionDetailStep
) : () -> Unit {
  override fun invoke() {
    step.entryState.navigateToAccountTypeSelectionStep(listOf(AccountSubtype.PERSONAL), null)
  }
}
