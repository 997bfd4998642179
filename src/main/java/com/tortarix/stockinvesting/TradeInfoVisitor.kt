/*
 * Extracts the list of trades carried by cross-account transfer metadata. It returns the tradeInfo
 * of each liquidation or investment instance, and null for the no-metadata and default cases.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AbstractCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.AbstractCrossAccountTransferMetadataVisitor
import com.tortarix.model.AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata
import com.tortarix.model.Trade

class TradeInfoVisitor :
  AbstractCrossAccountTransferMetadataVisitor<List<Trade>?> {
  /**
   * The list is returned as held, with no copy made here, and it may be null.
   */
  override fun visit(
    subclassInstance: StockPortfolioLiquidationCrossAccountTransferMetadata
  ): List<Trade>? = subclassInstance.tradeInfo

  override fun visit(
    subclassInstance: StockPortfolioInvestmentCrossAccountTransferMetadata
  ): List<Trade>? = subclassInstance.tradeInfo

  /**
   * Callers get null, not an empty list, when there is no metadata.
   */
  override fun visit(subclassInstance: NoCrossAccountTransferMetadata): List<Trade>? = null

  override fun visitDefault(instance: AbstractCrossAccountTransferMetadata): List<Trade>? = null
}
