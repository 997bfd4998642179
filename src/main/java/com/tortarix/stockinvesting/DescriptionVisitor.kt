/*
 * Reads the description out of cross-account transfer metadata by visiting its subtype.
 * Liquidation and investment metadata return their own description; the no-metadata case and
 * visitDefault give null.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AbstractCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.AbstractCrossAccountTransferMetadataVisitor
import com.tortarix.model.AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata

class DescriptionVisitor :
  AbstractCrossAccountTransferMetadataVisitor<String?> {
  override fun visit(
    subclassInstance: StockPortfolioLiquidationCrossAccountTransferMetadata
  ): String? = subclassInstance.description

  override fun visit(
    subclassInstance: StockPortfolioInvestmentCrossAccountTransferMetadata
  ): String? = subclassInstance.description

  /**
   * No metadata means no description, so callers of this visitor must accept null.
   */
  override fun visit(subclassInstance: NoCrossAccountTransferMetadata): String? = null

  /**
   * visitDefault also returns null, so any metadata routed here has no description.
   */
  override fun visitDefault(instance: AbstractCrossAccountTransferMetadata): String? = null
}
