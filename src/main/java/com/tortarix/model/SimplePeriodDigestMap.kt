/*
 * Holds up to three optional SimplePeriodDigest values, named yearToDate, priorYear and allTime,
 * which Jackson maps to JSON fields of the same names. The properties are read-only, so changes go
 * through Builder. A Builder starts empty from with(), or is seeded from an existing map by
 * with(that) or copyToBuilder(), and build() then creates a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class SimplePeriodDigestMap(
  @JsonProperty("yearToDate") val yearToDate: SimplePeriodDigest? = null,
  @JsonProperty("priorYear") val priorYear: SimplePeriodDigest? = null,
  @JsonProperty("allTime") val allTime: SimplePeriodDigest? = null
) {

  /**
   * Returns a separate builder, so setting values on it leaves this instance unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {

    private var yearToDate: SimplePeriodDigest? = null
    fun yearToDate(yearToDate: SimplePeriodDigest?): Builder {
      this.yearToDate = yearToDate
      return this
    }

    private var priorYear: SimplePeriodDigest? = null
    fun priorYear(priorYear: SimplePeriodDigest?): Builder {
      this.priorYear = priorYear
      return this
    }

    private var allTime: SimplePeriodDigest? = null
    fun allTime(allTime: SimplePeriodDigest?): Builder {
      this.allTime = allTime
      return this
    }

    // All properties are optional, so there is nothing to check.
    private fun validate() {
    }

    fun build(): SimplePeriodDigestMap {
      validate()
      return SimplePeriodDigestMap(yearToDate,
      priorYear,
      allTime)
    }

    fun buildForTesting(): SimplePeriodDigestMap {
      validate()
      return SimplePeriodDigestMap(yearToDate,
      priorYear,
      allTime)
    }
  }

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * A null argument gives a builder with all three fields null, because each safe call passes
     * null on.
     */
    @JvmStatic
    fun with(that: SimplePeriodDigestMap?): Builder = Builder().yearToDate(that?.yearToDate)
    .priorYear(that?.priorYear)
    .allTime(that?.allTime)
  }
}
