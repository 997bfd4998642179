/*
 * Pairs a required return percentage with a required timestamp string, and Jackson reads both from
 * JSON through the annotated constructor. The nested Builder takes nullable values from its
 * setters, or from with(existing) or copyToBuilder(). build() runs validate() first, so a missing
 * value raises IllegalArgumentException with a named message instead of a NullPointerException.
 * The data class's equality uses BigDecimal.equals, which also compares scale, so returns of 1.0
 * and 1.00 make unequal points.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

@JsonClassDescription(value = """""")
data class PortfolioFlavorPerformanceDataPoint
constructor(
    @param:JsonProperty(value = "returnPercentage")
    val returnPercentage: BigDecimal,
    @param:JsonProperty(value = "timestamp")
    val timestamp: String
) {
  fun copyToBuilder(): Builder = PortfolioFlavorPerformanceDataPoint.with(this)

  class Builder {
    private var returnPercentage: BigDecimal? = null

    private var timestamp: String? = null

    fun returnPercentage(returnPercentage: BigDecimal?) = apply {
      this.returnPercentage = returnPercentage
    }

    fun timestamp(timestamp: String?) = apply {
      // The timestamp is stored exactly as given, with no parsing or format check.
      this.timestamp = timestamp
    }

    private fun validate() {
      requireNotNull(returnPercentage) {
        "PortfolioFlavorPerformanceDataPoint: " +
                "Required property returnPercentage is null"
      }
      requireNotNull(timestamp) {
        "PortfolioFlavorPerformanceDataPoint: " +
                "Required property timestamp is null"
      }
    }

    fun build(): PortfolioFlavorPerformanceDataPoint {
      validate()
      return PortfolioFlavorPerformanceDataPoint(
          returnPercentage = this.returnPercentage!!,
          timestamp = this.timestamp!!)
    }

    fun buildForTesting(): PortfolioFlavorPerformanceDataPoint {
      validate()
      return PortfolioFlavorPerformanceDataPoint(
          returnPercentage = this.returnPercentage!!,
          timestamp = this.timestamp!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Passing null gives a Builder with both fields null, and build() rejects it until both are
     * set.
     */
    @JvmStatic
    fun with(that: PortfolioFlavorPerformanceDataPoint?): Builder =
        Builder()
        .returnPercentage(that?.returnPercentage)
        .timestamp(that?.timestamp)
  }
}
