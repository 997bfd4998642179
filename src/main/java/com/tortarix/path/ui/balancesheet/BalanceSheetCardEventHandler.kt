/*
 * Bundles the callbacks a balance sheet card invokes when the user taps its controls.
 */
package com.tortarix.path.ui.balancesheet

import com.tortarix.model.FinancialInstitutionGroup

data class BalanceSheetCardEventHandler(
  val linkCallback: () -> Unit,
  val linkInstitutionCallback: (FinancialInstitutionGroup) -> Unit,
  val dontHaveCallback: () -> Unit,
  val showWhyLinkTooltip: () -> Unit
)
