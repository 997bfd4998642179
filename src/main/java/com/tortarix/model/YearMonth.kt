/*
 * Pairs a year and a month as two plain integers for Jackson binding, with a Builder that accepts
 * nullable values and requires both before building. copyToBuilder and with(that) let a caller
 * change one field of an existing value and rebuild it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class YearMonth(
    @JsonProperty("year")
    val year: Int,
    @JsonProperty("month")
    val month: Int
) {
    /**
     * Creates a new builder initialized with the properties of this model.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var year: Int? = null
        private var month: Int? = null

        fun year(year: Int?) = apply { this.year = year }
        fun month(month: Int?) = apply { this.month = month }

        private fun validate() {
            // A null field fails with IllegalArgumentException naming that field; year is checked
            // first, so when both are null only the year message appears.
            require(year != null) { "YearMonth: Required property year is null" }
            require(month != null) { "YearMonth: Required property month is null" }
        }

        fun build(): YearMonth {
            validate()
            return YearMonth(year!!, month!!)
        }

        fun buildForTesting(): YearMonth {
            validate()
            return YearMonth(year!!, month!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: YearMonth?): Builder = Builder()
                .year(that?.year)
                .month(that?.month)
    }
}
