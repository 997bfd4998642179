/*
 * Bundles two dialog callbacks with an identifier kept for metrics.
 */
package com.tortarix

import com.tortarix.magellan.DialogCreator

class CashTransactionListArguments(
  val showBottomSheetForDetailedTransaction: (DialogCreator) -> Unit,
  val dismissDialog: () -> Unit,
  val categoryOrAccountIdForMetrics: String
)
