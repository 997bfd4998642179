/*
 * Lists the entry points that onCreate dispatches on. The dashboard starts from cash account
 * details, and details start from an account id and name. Creation starts from either an overview
 * or a details object, and onCreate reduces both to an id, display name and rate.
 */
package com.tortarix.cash.category

import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverview

sealed class CashCategoryStartParameters {
  data class StartWithDashboard(val cashAccountDetails: AbstractAccountDetails.CashAccountDetails) :
    CashCategoryStartParameters()
  data class StartWithCategoryDetails(
    val accountId: String,
    val accountName: String,
  ) : CashCategoryStartParameters()

  data class StartWithCategoryCreationFullPageWithOverview(
    val accountOverview: AbstractAccountOverview.CashAccountOverview,
  ) : CashCategoryStartParameters()

  data class StartWithCategoryCreationFullPageWithDetails(
    val accountDetails: AbstractAccountDetails.CashAccountDetails,
  ) : CashCategoryStartParameters()
}
