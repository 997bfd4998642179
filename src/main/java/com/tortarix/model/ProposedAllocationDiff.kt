/*
 * Holds a before-and-after pair of string values, optional old and new risk scores, the lists of
 * symbols added and removed, and an optional count, as an immutable value that Jackson maps under
 * the property names shown. Instances come either from JSON or from the nested Builder, which is
 * reached through with(), with(that) or copyToBuilder(). The builder keeps nullable, mutable
 * working copies of every field, and build() checks the required ones before it constructs the
 * data class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * The two String properties have no default and must be non-null; the scores and the count default
 * to null, and both symbol lists default to empty lists. When JSON gives null for a symbol list,
 * the AS_EMPTY setters store an empty list instead.
 */
@JsonClassDescription
data class ProposedAllocationDiff(
  @JsonProperty("originalPortfolioFlavorEventValue")
  val originalPortfolioFlavorEventValue: String,
  @JsonProperty("newPortfolioFlavorEventValue")
  val newPortfolioFlavorEventValue: String,
  @JsonProperty("originalRiskScore")
  val originalRiskScore: BigDecimal? = null,
  @JsonProperty("newRiskScore")
  val newRiskScore: BigDecimal? = null,
  @JsonProperty("symbolsAdded")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val symbolsAdded: List<String> = ArrayList(),
  @JsonProperty("symbolsRemoved")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val symbolsRemoved: List<String> = ArrayList(),
  @JsonProperty("numSecuritiesAllocationChange")
  val numSecuritiesAllocationChange: Int? = null,
) {
  /**
   * The builder's list setters copy the lists, so adding symbols through the returned builder
   * leaves this instance's lists unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    // The new builder has null strings, scores and count but empty symbol lists, so build() fails
    // until both strings are set.
    @JvmStatic
    fun with(): Builder = Builder()

    // Copies every field of that into a new builder. A null that leaves all fields null, including
    // both symbol lists; after that, the add calls do nothing and build() rejects the result.
    @JvmStatic
    fun with(that: ProposedAllocationDiff?): Builder =
        Builder().originalPortfolioFlavorEventValue(that?.originalPortfolioFlavorEventValue)
            .newPortfolioFlavorEventValue(that?.newPortfolioFlavorEventValue)
            .originalRiskScore(that?.originalRiskScore)
            .newRiskScore(that?.newRiskScore)
            .symbolsAdded(that?.symbolsAdded)
            .symbolsRemoved(that?.symbolsRemoved)
            .numSecuritiesAllocationChange(that?.numSecuritiesAllocationChange)
  }

  /**
   * A mutable counterpart of the data class. Each setter accepts null and returns the same builder
   * for chaining, and all required-field checks wait until validate().
   */
  class Builder {
    private var originalPortfolioFlavorEventValue: String? = null
    private var newPortfolioFlavorEventValue: String? = null
    private var originalRiskScore: BigDecimal? = null
    private var newRiskScore: BigDecimal? = null
    /**
     * These lists start empty rather than null so that the add methods work on a fresh builder;
     * only the list setters can make them null.
     */
    private var symbolsAdded: MutableList<String>? = ArrayList()
    private var symbolsRemoved: MutableList<String>? = ArrayList()
    private var numSecuritiesAllocationChange: Int? = null

    fun originalPortfolioFlavorEventValue(originalPortfolioFlavorEventValue: String?): Builder {
      this.originalPortfolioFlavorEventValue = originalPortfolioFlavorEventValue
      return this
    }

    fun newPortfolioFlavorEventValue(newPortfolioFlavorEventValue: String?): Builder {
      this.newPortfolioFlavorEventValue = newPortfolioFlavorEventValue
      return this
    }

    fun originalRiskScore(originalRiskScore: BigDecimal?): Builder {
      this.originalRiskScore = originalRiskScore
      return this
    }

    fun newRiskScore(newRiskScore: BigDecimal?): Builder {
      this.newRiskScore = newRiskScore
      return this
    }

    /**
     * Replaces any earlier additions with a fresh mutable copy of the given list, or with null
     * when the argument is null.
     */
    fun symbolsAdded(symbolsAdded: List<String>?): Builder {
      this.symbolsAdded = symbolsAdded?.toMutableList()
      return this
    }

    /**
     * Appends to the current list. For example, addSymbolsAdded("A", "B") followed by
     * addSymbolsAdded("C") gives [A, B, C]. If the list was set to null, the safe call silently
     * drops the symbols.
     */
    fun addSymbolsAdded(vararg symbolsAdded: String): Builder {
      this.symbolsAdded?.addAll(symbolsAdded.toList())
      return this
    }

    /**
     * Follows the same replace-with-a-copy rule as symbolsAdded, applied to the removed list.
     */
    fun symbolsRemoved(symbolsRemoved: List<String>?): Builder {
      this.symbolsRemoved = symbolsRemoved?.toMutableList()
      return this
    }

    /**
     * Appends to the removed list, and is a no-op while that list is null.
     */
    fun addSymbolsRemoved(vararg symbolsRemoved: String): Builder {
      this.symbolsRemoved?.addAll(symbolsRemoved.toList())
      return this
    }

    fun numSecuritiesAllocationChange(numSecuritiesAllocationChange: Int?): Builder {
      this.numSecuritiesAllocationChange = numSecuritiesAllocationChange
      return this
    }

    /**
     * Throws IllegalArgumentException naming the first null required property, checked in this
     * order. The two scores and the count may stay null.
     */
    private fun validate() {
      require(originalPortfolioFlavorEventValue != null) { "ProposedAllocationDiff: Required property originalPortfolioFlavorEventValue is null" }
      require(newPortfolioFlavorEventValue != null) { "ProposedAllocationDiff: Required property newPortfolioFlavorEventValue is null" }
      require(symbolsAdded != null) { "ProposedAllocationDiff: Required property symbolsAdded is null" }
      require(symbolsRemoved != null) { "ProposedAllocationDiff: Required property symbolsRemoved is null" }
    }

    /**
     * validate() must run first. The !! conversions below depend on it, so a missing field is
     * reported with the require message rather than a NullPointerException.
     */
    fun build(): ProposedAllocationDiff {
      validate()
      return ProposedAllocationDiff(
          originalPortfolioFlavorEventValue = this.originalPortfolioFlavorEventValue!!,
          newPortfolioFlavorEventValue = this.newPortfolioFlavorEventValue!!,
          originalRiskScore = this.originalRiskScore,
          newRiskScore = this.newRiskScore,
          symbolsAdded = this.symbolsAdded!!,
          symbolsRemoved = this.symbolsRemoved!!,
          numSecuritiesAllocationChange = this.numSecuritiesAllocationChange
      )
    }

    /**
     * Runs the same validation and constructs the same instance as build().
     */
    fun buildForTesting(): ProposedAllocationDiff {
      validate()
      return ProposedAllocationDiff(
          originalPortfolioFlavorEventValue = this.originalPortfolioFlavorEventValue!!,
          newPortfolioFlavorEventValue = this.newPortfolioFlavorEventValue!!,
          originalRiskScore = this.originalRiskScore,
          newRiskScore = this.newRiskScore,
          symbolsAdded = this.symbolsAdded!!,
          symbolsRemoved = this.symbolsRemoved!!,
          numSecuritiesAllocationChange = this.numSecuritiesAllocationChange
      )
    }
  }
}
