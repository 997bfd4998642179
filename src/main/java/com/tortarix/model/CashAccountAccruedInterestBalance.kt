/*
 * Holds the interest accrued on a cash account for one period, read from and written to JSON
 * through Jackson's property names. Instances are immutable, so any change goes through Builder:
 * copyToBuilder or with(that) preloads a builder with an existing instance's values, setters
 * overwrite single fields, and build() checks the required fields before it constructs a new
 * instance. latestPeriodDate is the only optional field and defaults to null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

import org.joda.time.LocalDate

@JsonClassDescription
data class CashAccountAccruedInterestBalance(
    @JsonProperty("period") val period: YearMonth,
    @JsonProperty("accruedInterestPeriodToDate") val accruedInterestPeriodToDate: BigDecimal,
    @JsonProperty("latestPeriodDate") val latestPeriodDate: LocalDate? = null
) {
    /**
     * Returns a builder holding this instance's values, so setting one field and calling build()
     * yields a changed copy and leaves this instance untouched.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: CashAccountAccruedInterestBalance?): Builder {
            return Builder()
                .period(that?.period)
                .accruedInterestPeriodToDate(that?.accruedInterestPeriodToDate)
                .latestPeriodDate(that?.latestPeriodDate)
        }
    }

    class Builder {
        private var period: YearMonth? = null
        private var accruedInterestPeriodToDate: BigDecimal? = null
        private var latestPeriodDate: LocalDate? = null

        fun period(period: YearMonth?): Builder {
            this.period = period
            return this
        }

        fun accruedInterestPeriodToDate(accruedInterestPeriodToDate: BigDecimal?): Builder {
            this.accruedInterestPeriodToDate = accruedInterestPeriodToDate
            return this
        }

        fun latestPeriodDate(latestPeriodDate: LocalDate?): Builder {
            this.latestPeriodDate = latestPeriodDate
            return this
        }

        /**
         * require throws IllegalArgumentException with the message shown, so a builder missing
         * period fails before the data class is created; latestPeriodDate may stay null.
         */
        private fun validate() {
            require(period != null) { "CashAccountAccruedInterestBalance: Required property period is null" }
            require(accruedInterestPeriodToDate != null) { "CashAccountAccruedInterestBalance: Required property accruedInterestPeriodToDate is null" }
        }

        fun build(): CashAccountAccruedInterestBalance {
            validate()
            // The non-null assertions cannot fail here because validate() has already rejected a
            // null period or accrued amount.
            return CashAccountAccruedInterestBalance(
                period = period!!,
                accruedInterestPeriodToDate = accruedInterestPeriodToDate!!,
                latestPeriodDate = latestPeriodDate
            )
        }

        /**
         * Runs the same checks and returns the same result as build().
         */
        fun buildForTesting(): CashAccountAccruedInterestBalance {
            validate()
            return CashAccountAccruedInterestBalance(
                period = period!!,
                accruedInterestPeriodToDate = accruedInterestPeriodToDate!!,
                latestPeriodDate = latestPeriodDate
            )
        }
    }
}
