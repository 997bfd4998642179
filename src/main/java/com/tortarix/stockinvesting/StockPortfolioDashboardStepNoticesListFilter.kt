/*
 * Predicate that keeps a cross-account pending transfer when the dashboard's stock portfolio is
 * either its source or its destination, so the notices list covers both incoming and outgoing
 * transfers.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.PendingTransferView
import com.tortarix.model.StockPortfolioDashboardOverview

internal class StockPortfolioDashboardStepNoticesListFilter(
  private val overview: StockPortfolioDashboardOverview
) :
  (PendingTransferView.CrossAccountTransferPendingTransferView) -> Boolean {
  override fun invoke(pendingTransfer: PendingTransferView.CrossAccountTransferPendingTransferView) =
    pendingTransfer.destinationAccountStockPortfolioId == overview.stockPortfolioOverview.stockPortfolioId ||
      pendingTransfer.sourceAccountStockPortfolioId == overview.stockPortfolioOverview.stockPortfolioId
}
