/*
 * Pulls the title from transfer metadata. Liquidation and investment subtypes return their own
 * title, while the no-metadata case and visitDefault return null.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AbstractCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.AbstractCrossAccountTransferMetadataVisitor
import com.tortarix.model.AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata

class TitleVisitor :
  AbstractCrossAccountTransferMetadataVisitor<String?> {
  override fun visit(
    subclassInstance: StockPortfolioLiquidationCrossAccountTransferMetadata
  ): String? = subclassInstance.title

  override fun visit(
    subclassInstance: StockPortfolioInvestmentCrossAccountTransferMetadata
  ): String? = subclassInstance.title

  /**
   * Returning null here lets callers treat missing metadata as having no title.
   */
  override fun visit(subclassInstance: NoCrossAccountTransferMetadata): String? = null

  /**
   * visitDefault also returns null, so unrecognized metadata has no title.
   */
  override fun visitDefault(instance: AbstractCrossAccountTransferMetadata): String? = null
}
