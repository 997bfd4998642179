/*
 * Returns the account's eligible flavors by delegating to fetchEligibleFlavorsForAccount, with its
 * possibly null list passed through unchanged.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.model.EligiblePortfolioFlavor

internal suspend fun EditManagedPortfolioAllocationStep.fetchFundedFlavorsDeferred(): List<EligiblePortfolioFlavor>? = fetchEligibleFlavorsForAccount()
