/*
 * Holds the estimated arrival window for a transfer, along with optional display text, completion
 * timings and a latest arrival time, mapped to JSON through Jackson property names. Instances are
 * immutable and can be created directly or through the nested Builder. The companion's with()
 * starts an empty Builder, and with(that) or copyToBuilder() seeds a Builder from an existing
 * instance so selected fields can be changed. The Builder gathers every field as nullable, and
 * build() or buildForTesting() checks that the one required field is set before calling the
 * constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Only rangeEndInclusive is non-nullable and has no default, so it is the one value every instance
 * must carry; every other property defaults to null.
 */
@JsonClassDescription("")
data class TransferTiming(
    @JsonProperty("rangeStartInclusive")
    val rangeStartInclusive: LocalDate? = null,

    @JsonProperty("rangeEndInclusive")
    val rangeEndInclusive: LocalDate,

    @JsonProperty("estimatedArrivalReviewCopy")
    val estimatedArrivalReviewCopy: String? = null,

    @JsonProperty("estimatedArrivalReviewToolTipCopy")
    val estimatedArrivalReviewToolTipCopy: String? = null,

    @JsonProperty("estimatedArrivalSuccessCopy")
    val estimatedArrivalSuccessCopy: String? = null,

    @JsonProperty("estimatedArrivalSuccessHeader")
    val estimatedArrivalSuccessHeader: String? = null,

    @JsonProperty("cashToInvestmentCompletionTimings")
    val cashToInvestmentCompletionTimings: CashToInvestmentCompletionTimings? = null,

    @JsonProperty("estimatedLatestArrivalTime")
    val estimatedLatestArrivalTime: DateTime? = null
) {
    /**
     * Use this function to convert an instance of TransferTiming to a Builder
     * where you can modify some or all the properties, and then use the build or buildForTesting method
     * to build the modified instance
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic
        fun with() = Builder()

        // A null argument yields a Builder with every field null, so build() then fails until
        // rangeEndInclusive is set.
        @JvmStatic
        fun with(that: TransferTiming?) = Builder().apply {
            // Copies all eight properties one by one, so a new constructor property must be added
            // here as well as to the Builder fields, the setters and both build methods.
            this.rangeStartInclusive(that?.rangeStartInclusive)
                    .rangeEndInclusive(that?.rangeEndInclusive)
                    .estimatedArrivalReviewCopy(that?.estimatedArrivalReviewCopy)
                    .estimatedArrivalReviewToolTipCopy(that?.estimatedArrivalReviewToolTipCopy)
                    .estimatedArrivalSuccessCopy(that?.estimatedArrivalSuccessCopy)
                    .estimatedArrivalSuccessHeader(that?.estimatedArrivalSuccessHeader)
                    .cashToInvestmentCompletionTimings(that?.cashToInvestmentCompletionTimings)
                    .estimatedLatestArrivalTime(that?.estimatedLatestArrivalTime)
        }
    }

    /**
     * Mutable and not shared. Each setter returns this same Builder so calls can be chained, and
     * later calls overwrite earlier ones.
     */
    class Builder {
        private var rangeStartInclusive: LocalDate? = null
        /**
         * Nullable here even though the constructor requires it, so a Builder can sit in a partial
         * state until validate() runs.
         */
        private var rangeEndInclusive: LocalDate? = null
        private var estimatedArrivalReviewCopy: String? = null
        private var estimatedArrivalReviewToolTipCopy: String? = null
        private var estimatedArrivalSuccessCopy: String? = null
        private var estimatedArrivalSuccessHeader: String? = null
        private var cashToInvestmentCompletionTimings: CashToInvestmentCompletionTimings? = null
        private var estimatedLatestArrivalTime: DateTime? = null

        /**
         * Passing null clears a field that was copied in, which the optional fields accept but
         * rangeEndInclusive then fails at build time.
         */
        fun rangeStartInclusive(rangeStartInclusive: LocalDate?) = apply { this.rangeStartInclusive = rangeStartInclusive }
        fun rangeEndInclusive(rangeEndInclusive: LocalDate?) = apply { this.rangeEndInclusive = rangeEndInclusive }
        fun estimatedArrivalReviewCopy(estimatedArrivalReviewCopy: String?) = apply { this.estimatedArrivalReviewCopy = estimatedArrivalReviewCopy }
        fun estimatedArrivalReviewToolTipCopy(estimatedArrivalReviewToolTipCopy: String?) = apply { this.estimatedArrivalReviewToolTipCopy = estimatedArrivalReviewToolTipCopy }
        fun estimatedArrivalSuccessCopy(estimatedArrivalSuccessCopy: String?) = apply { this.estimatedArrivalSuccessCopy = estimatedArrivalSuccessCopy }
        fun estimatedArrivalSuccessHeader(estimatedArrivalSuccessHeader: String?) = apply { this.estimatedArrivalSuccessHeader = estimatedArrivalSuccessHeader }
        fun cashToInvestmentCompletionTimings(cashToInvestmentCompletionTimings: CashToInvestmentCompletionTimings?) = apply { this.cashToInvestmentCompletionTimings = cashToInvestmentCompletionTimings }
        fun estimatedLatestArrivalTime(estimatedLatestArrivalTime: DateTime?) = apply { this.estimatedLatestArrivalTime = estimatedLatestArrivalTime }

        /**
         * Checks only rangeEndInclusive. A missing value throws IllegalArgumentException with the
         * message below, and the optional fields are not checked.
         */
        private fun validate() {
            require(rangeEndInclusive != null) { "TransferTiming: Required property rangeEndInclusive is null" }
        }

        fun build(
        ): TransferTiming {
            // Runs before the !! below, so a missing end date fails with the readable require
            // message instead of a bare NullPointerException.
            validate()
            // Arguments are positional, so their order must match the constructor's property order
            // exactly.
            return TransferTiming(
                rangeStartInclusive,
                rangeEndInclusive!!,
                estimatedArrivalReviewCopy,
                estimatedArrivalReviewToolTipCopy,
                estimatedArrivalSuccessCopy,
                estimatedArrivalSuccessHeader,
                cashToInvestmentCompletionTimings,
                estimatedLatestArrivalTime
            )
        }

        /**
         * Performs the same validation and positional construction as build().
         */
        fun buildForTesting(
        ): TransferTiming {
            validate()
            return TransferTiming(
                rangeStartInclusive,
                rangeEndInclusive!!,
                estimatedArrivalReviewCopy,
                estimatedArrivalReviewToolTipCopy,
                estimatedArrivalSuccessCopy,
                estimatedArrivalSuccessHeader,
                cashToInvestmentCompletionTimings,
                estimatedLatestArrivalTime
            )
        }
    }
}
