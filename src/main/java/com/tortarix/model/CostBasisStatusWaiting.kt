/*
 * Carries the date a cost basis is expected, as a Joda-Time LocalDate, with a builder that refuses
 * to build without it. with(existing) and copyToBuilder copy that date into a new builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.LocalDate

@JsonClassDescription("")
data class CostBasisStatusWaiting(

  @JsonProperty(
      value = "expectedDate",
      required = true
  ) val expectedDate: LocalDate
) {

  class Builder {
    private var expectedDate: LocalDate? = null

    fun expectedDate(expectedDate: LocalDate?) = apply { this.expectedDate = expectedDate }

    /**
     * Throws IllegalArgumentException when expectedDate is unset, so with(null).build() and a
     * fresh with().build() both fail.
     */
    private fun validate(): Unit {
      require(this.expectedDate != null) {
        "CostBasisStatusWaiting: Required property expectedDate is null"
      }
    }

    fun build(): CostBasisStatusWaiting {
      validate()
      return CostBasisStatusWaiting(expectedDate = this.expectedDate!!)
    }

    fun buildForTesting(): CostBasisStatusWaiting {
      validate()
      return CostBasisStatusWaiting(expectedDate = this.expectedDate!!)
    }
  }

  fun copyToBuilder() = with(this)
  companion object {
    @JvmStatic fun with() = Builder()
    @JvmStatic fun with(that: CostBasisStatusWaiting?) = with().expectedDate(that?.expectedDate)
  }
}
