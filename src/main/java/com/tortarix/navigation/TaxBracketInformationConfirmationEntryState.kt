/*
 * A sealed pair of entry states: Onboarding carries a new-account context and its tax bracket
 * requirement, and AssetAllocationUpdate carries an account id and portfolio flavor. A when over
 * them is exhaustive.
 */
package com.tortarix.navigation

import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.ui.newaccount.NewAccountContext

sealed interface TaxBracketInformationConfirmationEntryState {
  data class Onboarding(
    val newAccountContext: NewAccountContext,
    val requirement:
      AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement,
  ) : TaxBracketInformationConfirmationEntryState

  data class AssetAllocationUpdate(
    val accountId: String,
    val managedPortfolioFlavor: ManagedPortfolioFlavor,
  ) : TaxBracketInformationConfirmationEntryState
}
