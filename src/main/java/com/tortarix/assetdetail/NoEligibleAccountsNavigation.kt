/*
 * Callback that navigates the step's entry state to account type selection, passing only the
 * personal subtype.
 */
package com.tortarix.assetdetail

import com.tortarix.model.AccountSubtype

internal class NoEligibleAccountsNavigation(
  private val step: AssetDetailStep,
) : () -> Unit {

  override fun invoke() {
    step.entryState.navigateToAccountTypeSelectionStep(listOf(AccountSubtype.PERSONAL), null)
  }
}
