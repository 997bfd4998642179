/*
 * Maps transfer metadata to the message that goes with its transfer steps. Only the liquidation
 * overload reads a field, transferStepsSupportingMessage, and that field may itself be null.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AbstractCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.AbstractCrossAccountTransferMetadataVisitor
import com.tortarix.model.AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata

/**
 * Supplies the settlement message for stock liquidation transfers. Investment orders and any
 * other metadata yield null.
 */
class SettlementMessageVisitor :
  AbstractCrossAccountTransferMetadataVisitor<String?> {
  /**
   * Returns the field as it is, so a liquidation without a message also yields null.
   */
  override fun visit(
    subclassInstance: StockPortfolioLiquidationCrossAccountTransferMetadata
  ): String? = subclassInstance.transferStepsSupportingMessage

  override fun visit(subclassInstance: NoCrossAccountTransferMetadata): String? = null

  /**
   * Unlike the description, title and trade visitors, this visitor gives investment metadata no
   * message.
   */
  override fun visit(
    subclassInstance: StockPortfolioInvestmentCrossAccountTransferMetadata
  ): String? = null

  override fun visitDefault(instance: AbstractCrossAccountTransferMetadata): String? = null
}
