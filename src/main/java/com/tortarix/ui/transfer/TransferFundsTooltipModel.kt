/*
 * Pairs a header resource id with message text for the transfer-timing tooltip.
 */
package com.tortarix.ui.transfer

data class TransferFundsTooltipModel(
  val headerRes: Int,
  val message: CharSequence
)
