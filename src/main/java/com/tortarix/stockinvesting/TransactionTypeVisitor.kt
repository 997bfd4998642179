/*
 * Classifies transfer metadata as a buy or a sell for the investment-or-sale bottom sheet.
 * Liquidation maps to SELL and investment maps to BUY, and neither case reads any field of the
 * instance.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AbstractCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.AbstractCrossAccountTransferMetadataVisitor
import com.tortarix.model.AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet.TransactionType

class TransactionTypeVisitor :
  AbstractCrossAccountTransferMetadataVisitor<TransactionType?> {
  /**
   * A liquidation is a sale of stock, hence SELL.
   */
  override fun visit(
    subclassInstance: StockPortfolioLiquidationCrossAccountTransferMetadata
  ): TransactionType? = TransactionType.SELL

  override fun visit(
    subclassInstance: StockPortfolioInvestmentCrossAccountTransferMetadata
  ): TransactionType? = TransactionType.BUY

  /**
   * Null means there is no trade type, both for no metadata and, through visitDefault, for any
   * other subtype.
   */
  override fun visit(subclassInstance: NoCrossAccountTransferMetadata): TransactionType? = null

  override fun visitDefault(
    instance: AbstractCrossAccountTransferMetadata
  ): TransactionType? = null
}
