/*
 * Describes a stock portfolio for an account-transfer overview as an immutable Jackson-mapped
 * value with a display name, an optional icon identifier and a transfer status. A Builder comes
 * with it and can start empty or from an existing instance. Setters may be called in any order,
 * and build checks the two required fields before constructing the value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class StockPortfolioAcatsOverview constructor(
  @JsonProperty("displayName")
  val displayName: String,
  @JsonProperty("stockPortfolioIconIdentifier")
  val stockPortfolioIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier? = null,
  @JsonProperty("accountTransferStatus")
  val accountTransferStatus: AccountTransferStatus
) {
  /**
   * Seeds a Builder with this instance's three values so a copy can be changed field by field.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var displayName: String? = null
    private var stockPortfolioIconIdentifier:
        IconIdentifier.StockPortfolioIconIdentifier? = null
    private var accountTransferStatus: AccountTransferStatus? =
        null

    fun displayName(displayName: String?): Builder = apply { this.displayName = displayName }
    fun stockPortfolioIconIdentifier(stockPortfolioIconIdentifier:
        IconIdentifier.StockPortfolioIconIdentifier?): Builder = apply {
      this.stockPortfolioIconIdentifier = stockPortfolioIconIdentifier
    }
    fun accountTransferStatus(accountTransferStatus: AccountTransferStatus?): Builder = apply {
      this.accountTransferStatus = accountTransferStatus
    }

    // Throws IllegalArgumentException for the first null among displayName and
    // accountTransferStatus, checked in that order; the icon identifier may stay null.
    private fun validate() {
      require(this.displayName != null) {
        "StockPortfolioAcatsOverview: Required property displayName is null"
      }
      require(this.accountTransferStatus != null) {
        "StockPortfolioAcatsOverview: Required property accountTransferStatus is null"
      }
    }

    // Validation runs first, so the non-null assertions that follow cannot throw.
    fun build(): StockPortfolioAcatsOverview {
      validate()
      return StockPortfolioAcatsOverview(
          displayName = this.displayName!!,
          stockPortfolioIconIdentifier = this.stockPortfolioIconIdentifier,
          accountTransferStatus = this.accountTransferStatus!!
      )
    }

    // Performs the same checks and construction as build.
    fun buildForTesting(): StockPortfolioAcatsOverview {
      validate()
      return StockPortfolioAcatsOverview(
          displayName = this.displayName!!,
          stockPortfolioIconIdentifier = this.stockPortfolioIconIdentifier,
          accountTransferStatus = this.accountTransferStatus!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /** Returns a `StockPortfolioAcatsOverview.Builder` initialized with the properties from `that`.
      */
    @JvmStatic
    fun with(that: StockPortfolioAcatsOverview?): Builder = with().apply {
      // With a null argument every setter gets null, so the result behaves like with() and build
      // fails on displayName.
      displayName(that?.displayName)
        .stockPortfolioIconIdentifier(that?.stockPortfolioIconIdentifier)
        .accountTransferStatus(that?.accountTransferStatus)
    }
  }
}
