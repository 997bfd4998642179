/*
 * Wraps a callback so that invoking this action simply calls it.
 */
package com.tortarix.stockinvesting

internal class StockSaleOrInvestmentNoticeAction(
    private val onActionClicked: () -> Unit
) : () -> Unit {
  override fun invoke() = onActionClicked()
}
