/*
 * Describes a pending stock-portfolio investment transfer between two named accounts, with its
 * transfer metadata, as a Jackson-mapped data class built through a chained Builder. The Builder
 * keeps every field nullable so values can be set in any order. build() and buildForTesting()
 * first run validate(), which throws IllegalArgumentException naming the first null among source
 * name, destination name and metadata, in that order. copyToBuilder() passes the instance to
 * with(that), which copies all three fields into a new Builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class PendingStockPortfolioInvestmentView(
    @JsonProperty("sourceAccountName")
    val sourceAccountName: String,
    @JsonProperty("destinationAccountName")
    val destinationAccountName: String,
    @JsonProperty("pendingTransferMetadata")
    val pendingTransferMetadata: AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata,
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var sourceAccountName: String? = null
    private var destinationAccountName: String? = null
    // Only the stock-portfolio-investment subtype of the transfer metadata type fits this field,
    // so other transfer kinds cannot be set.
    private var pendingTransferMetadata: AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata? = null

    fun sourceAccountName(sourceAccountName: String?): Builder {
      this.sourceAccountName = sourceAccountName
      return this
    }

    fun destinationAccountName(destinationAccountName: String?): Builder {
      this.destinationAccountName = destinationAccountName
      return this
    }

    fun pendingTransferMetadata(pendingTransferMetadata: AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata?): Builder {
      this.pendingTransferMetadata = pendingTransferMetadata
      return this
    }

    // Checks run in order, so with all three fields missing the message names sourceAccountName.
    private fun validate() {
      if (sourceAccountName == null) {
          throw IllegalArgumentException("PendingStockPortfolioInvestmentView: Required property sourceAccountName is null")
      }
      if (destinationAccountName == null) {
          throw IllegalArgumentException("PendingStockPortfolioInvestmentView: Required property destinationAccountName is null")
      }
      if (pendingTransferMetadata == null) {
          throw IllegalArgumentException("PendingStockPortfolioInvestmentView: Required property pendingTransferMetadata is null")
      }
    }

    fun build(): PendingStockPortfolioInvestmentView {
      validate()
      // The !! assertions cannot throw here, because validate() has already confirmed all three
      // fields are non-null.
      return PendingStockPortfolioInvestmentView(
          sourceAccountName!!,
          destinationAccountName!!,
          pendingTransferMetadata!!,
      )
    }

    /**
     * Returns an instance of PendingStockPortfolioInvestmentView for tests.
     */
    fun buildForTesting(): PendingStockPortfolioInvestmentView {
      validate()
      return PendingStockPortfolioInvestmentView(
          sourceAccountName!!,
          destinationAccountName!!,
          pendingTransferMetadata!!,
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * with(null) gives a Builder with every field null, and build() on it throws for
     * sourceAccountName.
     */
    @JvmStatic
    fun with(that: PendingStockPortfolioInvestmentView?): Builder = with()
        .sourceAccountName(
            that?.sourceAccountName,
        )
        .destinationAccountName(
            that?.destinationAccountName,
        )
        .pendingTransferMetadata(
            that?.pendingTransferMetadata,
        )
  }
}
