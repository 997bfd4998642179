/*
 * Holds a search request, read from and written to JSON, with an optional search term, result cap
 * and purchase year plus a required map of affordability bounds, and a mutable builder to create
 * or copy it. with(that) fills a new builder from an existing request, setter calls chain through
 * apply, and build runs validate before it calls the constructor. Jackson maps each field by its
 * property name and reads a JSON null for affordabilityBounds as an empty map.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class HomePriceSearchRequest(
  @JsonProperty("searchTerm")
  val searchTerm: String? = null,
  @JsonProperty("maxNumResult")
  val maxNumResult: Int? = null,
  @JsonProperty("purchaseYear")
  val purchaseYear: Int? = null,
  @JsonProperty("affordabilityBounds")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val affordabilityBounds: Map<String, BigDecimal> = mutableMapOf()
) {
  /**
   * Returns a builder seeded from this instance, so a changed copy can be built without touching
   * the original.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: HomePriceSearchRequest?): Builder =
      Builder()
          .searchTerm(that?.searchTerm)
          .maxNumResult(that?.maxNumResult)
          .purchaseYear(that?.purchaseYear)
          .affordabilityBounds(that?.affordabilityBounds)
  }

  class Builder {
    private var searchTerm: String? = null
    private var maxNumResult: Int? = null
    private var purchaseYear: Int? = null
    /**
     * Starts as an empty map, so a builder from with() passes validation even if
     * affordabilityBounds is never set.
     */
    private var affordabilityBounds: MutableMap<String, BigDecimal>? = mutableMapOf()

    fun searchTerm(searchTerm: String?) = apply {
      this.searchTerm = searchTerm
    }

    fun maxNumResult(maxNumResult: Int?) = apply {
      this.maxNumResult = maxNumResult
    }

    fun purchaseYear(purchaseYear: Int?) = apply {
      this.purchaseYear = purchaseYear
    }

    fun affordabilityBounds(affordabilityBounds: Map<String, BigDecimal>?) = apply {
      // Copies the entries into a new mutable map, so later changes to the caller's map do not
      // reach the builder; null clears the field.
      this.affordabilityBounds = affordabilityBounds?.toMutableMap()
    }

    private fun validate() {
      // Only affordabilityBounds is checked, so the other three fields may stay null in a built
      // request.
      require(affordabilityBounds != null) {
        "HomePriceSearchRequest: Required property affordabilityBounds is null"
      }
    }

    /**
     * validate throws IllegalArgumentException on a null map, so the !! below never sees null.
     */
    fun build() = validate().let {
      HomePriceSearchRequest(searchTerm, maxNumResult, purchaseYear, affordabilityBounds!!)
    }

    fun buildForTesting() = validate().let {
      HomePriceSearchRequest(searchTerm, maxNumResult, purchaseYear, affordabilityBounds!!)
    }
  }
}
