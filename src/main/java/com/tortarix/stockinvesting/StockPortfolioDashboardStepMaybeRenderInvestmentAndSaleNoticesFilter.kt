/*
 * Predicate over untyped values that accepts only cross-account pending transfer views; null and
 * anything else yield false.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.PendingTransferView

object StockPortfolioDashboardStepMaybeRenderInvestmentAndSaleNoticesFilter : (Any?) -> Boolean {
  override fun invoke(it: Any?): Boolean {
    return it is PendingTransferView.CrossAccountTransferPendingTransferView
  }
}
