/*
 * Dagger assisted factory that takes the account details and category navigation callback; Dagger
 * supplies the other dependencies.
 */
package com.tortarix.cash.ui.cash.category

import com.tortarix.model.AbstractAccountDetails.CashAccountDetails
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CategoryDashboardComposeStepFactory {
  fun create(
    cashAccountDetails: CashAccountDetails,
    goToCategoryDetail: (categoryId: String, categoryName: String) -> Unit
  ): CategoryDashboardComposeStep
}
