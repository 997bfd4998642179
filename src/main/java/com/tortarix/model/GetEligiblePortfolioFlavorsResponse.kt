/*
 * Holds the EligiblePortfolioFlavor entries of a response, read from JSON by Jackson or assembled
 * through the nested Builder. A builder comes from with(), with(that) or copyToBuilder(), takes
 * the list whole or by appending, and build() checks that the list is not null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class GetEligiblePortfolioFlavorsResponse(
    @param:JsonProperty("eligiblePortfolioFlavors")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val eligiblePortfolioFlavors: List<EligiblePortfolioFlavor> = mutableListOf()) {
  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder internal constructor() {
    // Starts as an empty list, so building without setting flavors succeeds and yields an empty
    // list.
    private var eligiblePortfolioFlavors: MutableList<EligiblePortfolioFlavor>? = mutableListOf()

    fun eligiblePortfolioFlavors(eligiblePortfolioFlavors: List<EligiblePortfolioFlavor>?):
        Builder {
      // toMutableList makes a new list, so later appends leave the caller's list untouched;
      // passing null makes build fail.
      this.eligiblePortfolioFlavors = eligiblePortfolioFlavors?.toMutableList()
      return this
    }

    fun addEligiblePortfolioFlavors(vararg eligiblePortfolioFlavors: EligiblePortfolioFlavor):
        Builder {
      // Appends after any existing entries, keeping the order given; if the list was set to null,
      // nothing is added.
      this.eligiblePortfolioFlavors?.addAll(eligiblePortfolioFlavors.toList())
      return this
    }

    private fun validate() {
      // requireNotNull throws IllegalArgumentException carrying this message when the list is
      // null.
      requireNotNull(eligiblePortfolioFlavors) {
        """GetEligiblePortfolioFlavorsResponse: Required property eligiblePortfolioFlavors is null"""
      }
    }

    fun build(): GetEligiblePortfolioFlavorsResponse {
      validate()
      return GetEligiblePortfolioFlavorsResponse(
          eligiblePortfolioFlavors = eligiblePortfolioFlavors!!
      )
    }

    // Performs exactly the same validation and construction as build().
    fun buildForTesting(): GetEligiblePortfolioFlavorsResponse {
      validate()
      return GetEligiblePortfolioFlavorsResponse(
          eligiblePortfolioFlavors = eligiblePortfolioFlavors!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: GetEligiblePortfolioFlavorsResponse?): Builder =
        GetEligiblePortfolioFlavorsResponse.with().apply {
      eligiblePortfolioFlavors(that?.eligiblePortfolioFlavors)
    }
  }
}
