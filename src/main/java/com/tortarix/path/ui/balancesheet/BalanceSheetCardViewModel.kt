/*
 * Immutable bundle of texts, featured institution groups and recommendation id that fills one
 * balance sheet card.
 */
package com.tortarix.path.ui.balancesheet

import com.tortarix.model.FinancialInstitutionGroup

data class BalanceSheetCardViewModel(
  val title: CharSequence,
  val description: CharSequence,
  val featuredInstitutionGroups: List<FinancialInstitutionGroup>,
  val linkButtonText: CharSequence,
  val dontHaveButtonText: CharSequence,
  val recommendationId: String
)
