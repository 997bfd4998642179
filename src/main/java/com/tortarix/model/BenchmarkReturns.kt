/*
 * Holds one set of benchmark return figures for an account type as of a given date, as an
 * immutable Jackson-mapped data class. The account type and date are required, and the four return
 * figures are optional and default to null. `Builder` collects all six fields as nullables, and
 * `build` checks the required two before constructing. The companion `with` functions start either
 * an empty builder or one pre-filled from an existing instance, and `copyToBuilder` uses the
 * latter to make edited copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * The description is empty, so schema tooling that reads it gets no text.
 */
@JsonClassDescription("")
data class BenchmarkReturns(
    @JsonProperty("benchmarkAccountType")
    val benchmarkAccountType: BenchmarkAccountType,
    @JsonProperty("updatedDate")
    val updatedDate: LocalDate,
    @JsonProperty("oneYearReturn")
    val oneYearReturn: BigDecimal? = null,
    @JsonProperty("threeYearReturn")
    val threeYearReturn: BigDecimal? = null,
    @JsonProperty("fiveYearReturn")
    val fiveYearReturn: BigDecimal? = null,
    @JsonProperty("inceptionReturn")
    val inceptionReturn: BigDecimal? = null
) {

    /** Return a builder initialized with this instance's values. */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Every builder field is nullable so the builder can be filled in any order. Required
        // fields are enforced only when building.
        private var benchmarkAccountType: BenchmarkAccountType? = null
        private var updatedDate: LocalDate? = null
        private var oneYearReturn: BigDecimal? = null
        private var threeYearReturn: BigDecimal? = null
        private var fiveYearReturn: BigDecimal? = null
        private var inceptionReturn: BigDecimal? = null

        // Passing null clears a field; for the two required fields this makes a later `build`
        // fail.
        fun benchmarkAccountType(benchmarkAccountType: BenchmarkAccountType?) =
                apply { this.benchmarkAccountType = benchmarkAccountType }

        fun updatedDate(updatedDate: LocalDate?) =
                apply { this.updatedDate = updatedDate }

        fun oneYearReturn(oneYearReturn: BigDecimal?) =
                apply { this.oneYearReturn = oneYearReturn }

        fun threeYearReturn(threeYearReturn: BigDecimal?) =
                apply { this.threeYearReturn = threeYearReturn }

        fun fiveYearReturn(fiveYearReturn: BigDecimal?) =
                apply { this.fiveYearReturn = fiveYearReturn }

        fun inceptionReturn(inceptionReturn: BigDecimal?) =
                apply { this.inceptionReturn = inceptionReturn }

        // Only the account type and date are checked; null return figures pass. `require` throws
        // `IllegalArgumentException` carrying the named message.
        private fun validate() {
            require(benchmarkAccountType != null) {
                "BenchmarkReturns: Required property benchmarkAccountType is null"
            }
            require(updatedDate != null) {
                "BenchmarkReturns: Required property updatedDate is null"
            }
        }

        /** Return a new [BenchmarkReturns] instance. */
        fun build(): BenchmarkReturns {
            // This must run before the `!!` conversions, so a missing field reports which property
            // is null instead of surfacing as a bare `NullPointerException`.
            validate()
            return BenchmarkReturns(
                    benchmarkAccountType = benchmarkAccountType!!,
                    updatedDate = updatedDate!!,
                    oneYearReturn = oneYearReturn,
                    threeYearReturn = threeYearReturn,
                    fiveYearReturn = fiveYearReturn,
                    inceptionReturn = inceptionReturn
            )
        }

        /** Return a new [BenchmarkReturns] instance for use in your test data model. */
        fun buildForTesting(): BenchmarkReturns {
            // Applies the same checks and produces the same object as `build`.
            validate()
            return BenchmarkReturns(
                    benchmarkAccountType = benchmarkAccountType!!,
                    updatedDate = updatedDate!!,
                    oneYearReturn = oneYearReturn,
                    threeYearReturn = threeYearReturn,
                    fiveYearReturn = fiveYearReturn,
                    inceptionReturn = inceptionReturn
            )
        }
    }

    /**
     * `with(null)` yields an empty builder, because every safe call returns null, so it behaves
     * like `with()`. For example, `with(null).build()` fails on `benchmarkAccountType`.
     */
    companion object {
        /** Return a builder for a [BenchmarkReturns]. */
        @JvmStatic
        fun with() = Builder()

        /** Return a builder copying from a [BenchmarkReturns]. */
        @JvmStatic
        fun with(that: BenchmarkReturns?) = Builder()
            .benchmarkAccountType(that?.benchmarkAccountType)
            .updatedDate(that?.updatedDate)
            .oneYearReturn(that?.oneYearReturn)
            .threeYearReturn(that?.threeYearReturn)
            .fiveYearReturn(that?.fiveYearReturn)
            .inceptionReturn(that?.inceptionReturn)
    }
}
