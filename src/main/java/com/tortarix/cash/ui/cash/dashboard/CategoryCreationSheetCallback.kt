/*
 * Handles a category request response by closing the step's dialog and then opening the category
 * journey on that category's details.
 */
package com.tortarix.cash.ui.cash.dashboard

import com.tortarix.cash.category.CashCategoryStartParameters
import com.tortarix.model.AbstractApiResponse

internal class CategoryCreationSheetCallback(
  private val step: CashAccountDetailStep,
) : (AbstractApiResponse.CashCategoryRequestResponse) -> Unit {

  override fun invoke(it: AbstractApiResponse.CashCategoryRequestResponse) {
    // The dialog must be showing, and the response must carry an id and a name, or the !!
    // operators throw NullPointerException.
    step.dialogComponent.dialog!!.dismiss()
    step.navigationListener.goToCashCategoryJourney(
      CashCategoryStartParameters.StartWithCategoryDetails(it.id!!, it.name!!),
    )
  }
}
