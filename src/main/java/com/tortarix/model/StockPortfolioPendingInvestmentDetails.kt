/*
 * Wraps one required description string in a Jackson-mapped record, with a Builder that is filled
 * through with(that) or copyToBuilder and rejects a null description when build or buildForTesting
 * is called.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class StockPortfolioPendingInvestmentDetails(
  @JsonProperty("pendingInvestmentDescription") val pendingInvestmentDescription: String
) {
  fun copyToBuilder() = with(this)

  companion object {

    @JvmStatic fun with() = StockPortfolioPendingInvestmentDetails.Builder()

    // A null argument leaves the description null, so the returned Builder builds only after
    // pendingInvestmentDescription is set.
    @JvmStatic fun with(that: StockPortfolioPendingInvestmentDetails?) = with()
      .pendingInvestmentDescription(that?.pendingInvestmentDescription)

  }
  class Builder {
    private var pendingInvestmentDescription: String? = null
    fun pendingInvestmentDescription(pendingInvestmentDescription: String?) = apply { this.pendingInvestmentDescription = pendingInvestmentDescription }
    /**
     * An empty string passes this check; only null throws IllegalArgumentException.
     */
    private fun validate() {
        requireNotNull(pendingInvestmentDescription) { "StockPortfolioPendingInvestmentDetails: Required property pendingInvestmentDescription is null" }
    }
    fun build(): StockPortfolioPendingInvestmentDetails {
        validate()
        return StockPortfolioPendingInvestmentDetails(pendingInvestmentDescription!!)
    }
    fun buildForTesting(): StockPortfolioPendingInvestmentDetails {
        validate()
        return StockPortfolioPendingInvestmentDetails(pendingInvestmentDescription!!)
    }
  }
}
