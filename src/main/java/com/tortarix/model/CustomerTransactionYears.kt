/*
 * Describes one customer transaction year: its number plus start and end timestamps, serialized
 * through Jackson. The Builder holds the three values as nullables, so with(that) and
 * copyToBuilder can start from an existing value or from null. build refuses to create the object
 * until all three are set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

@JsonClassDescription("")
data class CustomerTransactionYears(
  @JsonProperty("year")
  val year: Int,
  @JsonProperty("startDateInclusive")
  val startDateInclusive: DateTime,
  @JsonProperty("endDateExclusive")
  val endDateExclusive: DateTime
) {

  companion object {
    @JvmStatic fun with(): Builder {
      return CustomerTransactionYears.Builder()
    }

    @JvmStatic fun with(that: CustomerTransactionYears?): Builder {
      val builder = CustomerTransactionYears.Builder()
      // When that is null, each setter receives null. The builder starts empty, and build throws
      // until all three values are supplied again.
      builder.year(that?.year)
        .startDateInclusive(that?.startDateInclusive)
        .endDateExclusive(that?.endDateExclusive)
      return builder
    }
  }

  fun copyToBuilder(): Builder {
    return CustomerTransactionYears.with(this)
  }

  class Builder {
    private var year: Int? = null
    private var startDateInclusive: DateTime? = null
    private var endDateExclusive: DateTime? = null

    fun year(year: Int?): Builder {
      this.year = year
      return this
    }

    fun startDateInclusive(startDateInclusive: DateTime?): Builder {
      this.startDateInclusive = startDateInclusive
      return this
    }

    fun endDateExclusive(endDateExclusive: DateTime?): Builder {
      this.endDateExclusive = endDateExclusive
      return this
    }

    /**
     * Checks run in the order year, start, end, so the exception names only the first missing
     * property. For example, a builder with only endDateExclusive set reports that year is null.
     */
    private fun validate() {
      if (year == null) {
        throw java.lang.IllegalArgumentException("CustomerTransactionYears: Required property year is null")
      }
      if (startDateInclusive == null) {
        throw java.lang.IllegalArgumentException("CustomerTransactionYears: Required property startDateInclusive is null")
      }
      if (endDateExclusive == null) {
        throw java.lang.IllegalArgumentException("CustomerTransactionYears: Required property endDateExclusive is null")
      }
    }

    fun build(): CustomerTransactionYears {
      validate()
      return CustomerTransactionYears(year!!, startDateInclusive!!, endDateExclusive!!)
    }

    /**
     * Runs the same validation and construction as build.
     */
    fun buildForTesting(): CustomerTransactionYears {
      validate()
      return CustomerTransactionYears(year!!, startDateInclusive!!, endDateExclusive!!)
    }
  }
}
