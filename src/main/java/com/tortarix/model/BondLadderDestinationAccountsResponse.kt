/*
 * Wraps a single required DepositPlanEligibleAccounts value as a JSON response model, with a
 * Builder that collects it, checks it is present and then constructs the response. copyToBuilder()
 * and with(that) seed a Builder from an existing response so it can be changed and rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class BondLadderDestinationAccountsResponse(
  @JsonProperty("destinationAccounts") val destinationAccounts: DepositPlanEligibleAccounts
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var destinationAccounts: DepositPlanEligibleAccounts? = null
        fun destinationAccounts(destinationAccounts: DepositPlanEligibleAccounts?): Builder = apply {
          this.destinationAccounts = destinationAccounts
        }

    // Throws IllegalArgumentException when destinationAccounts was never set or was set to null,
    // which also covers a Builder made by with(null).
    private fun validate() {
      if (this.destinationAccounts == null) {
        throw IllegalArgumentException("BondLadderDestinationAccountsResponse: Required property destinationAccounts is null")
      }
    }

    fun build(): BondLadderDestinationAccountsResponse {
      validate()
      return BondLadderDestinationAccountsResponse(
        this.destinationAccounts!!
      )
    }

    fun buildForTesting(): BondLadderDestinationAccountsResponse {
      validate()
      return BondLadderDestinationAccountsResponse(
        this.destinationAccounts!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BondLadderDestinationAccountsResponse?): Builder = Builder().apply {
      destinationAccounts(that?.destinationAccounts)
    }
  }
}
