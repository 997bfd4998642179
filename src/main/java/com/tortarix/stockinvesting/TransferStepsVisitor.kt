/*
 * Retrieves the pending transfer steps attached to cross-account transfer metadata. Liquidation
 * and investment metadata both expose transferSteps directly, and every other case gives null.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AbstractCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.AbstractCrossAccountTransferMetadataVisitor
import com.tortarix.model.AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata
import com.tortarix.model.PendingTransferStep

class TransferStepsVisitor :
  AbstractCrossAccountTransferMetadataVisitor<List<PendingTransferStep>?> {
  /**
   * The same liquidation subtype also carries transferStepsSupportingMessage, which
   * SettlementMessageVisitor reads.
   */
  override fun visit(
    subclassInstance: StockPortfolioLiquidationCrossAccountTransferMetadata
  ): List<PendingTransferStep>? = subclassInstance.transferSteps

  override fun visit(
    subclassInstance: StockPortfolioInvestmentCrossAccountTransferMetadata
  ): List<PendingTransferStep>? = subclassInstance.transferSteps

  /**
   * Returns null, not an empty list, when there is no metadata.
   */
  override fun visit(subclassInstance: NoCrossAccountTransferMetadata): List<PendingTransferStep>? =
    null

  /**
   * visitDefault likewise gives null.
   */
  override fun visitDefault(
    instance: AbstractCrossAccountTransferMetadata
  ): List<PendingTransferStep>? = null
}
