/*
 * Holds a debt record of five optional values (id, monthly payment, annual interest rate,
 * origination date, term length), each mapped to a JSON key by Jackson annotations, along with a
 * fluent mutable builder. Instances are immutable, so a change goes through the builder:
 * copyToBuilder seeds a Builder with the current values, chained setters replace some of them, and
 * build creates a new instance. Every field defaults to null, so an untouched builder yields an
 * all-null record.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.DateTime

@JsonClassDescription("")
data class LinkedGenericDebt(
      @JsonProperty("id") val id: String? = null,
      @JsonProperty("monthlyPayment") val monthlyPayment: BigDecimal? = null,
      @JsonProperty("annualInterestRate") val annualInterestRate: BigDecimal? = null,
      @JsonProperty("originationDate") val originationDate: DateTime? = null,
      @JsonProperty("termLength") val termLength: BigDecimal? = null
) {

    /**
     * Delegates to the companion's with(this), so any field not set again on the returned builder
     * carries over unchanged into the next build.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {

        @JvmStatic fun with(): Builder = Builder()

        // Accepts null: the safe calls then pass null to every setter, giving the same empty
        // builder as with().
        @JvmStatic fun with(that: LinkedGenericDebt?): Builder =
                Builder()
                        .id(that?.id)
                        .monthlyPayment(that?.monthlyPayment)
                        .annualInterestRate(that?.annualInterestRate)
                        .originationDate(that?.originationDate)
                        .termLength(that?.termLength)
    }

    class Builder {

        private var id: String? = null
        private var monthlyPayment: BigDecimal? = null
        private var annualInterestRate: BigDecimal? = null
        private var originationDate: DateTime? = null
        private var termLength: BigDecimal? = null

        /**
         * Each setter overwrites its field and returns the same builder, so calling one twice
         * keeps only the last value.
         */
        fun id(id: String?): Builder { this.id = id; return this }
        fun monthlyPayment(monthlyPayment: BigDecimal?): Builder { this.monthlyPayment = monthlyPayment; return this }
        fun annualInterestRate(annualInterestRate: BigDecimal?): Builder { this.annualInterestRate = annualInterestRate; return this }
        fun originationDate(originationDate: DateTime?): Builder { this.originationDate = originationDate; return this }
        fun termLength(termLength: BigDecimal?): Builder { this.termLength = termLength; return this }

        /**
         * Fields are passed by position in constructor order, so a new property must be added to
         * this call and to buildForTesting's in the same place.
         */
        fun build(): LinkedGenericDebt {
            validate()
            return LinkedGenericDebt(id, monthlyPayment, annualInterestRate, originationDate, termLength)
        }

        fun buildForTesting(): LinkedGenericDebt {
            validate()
            return LinkedGenericDebt(id, monthlyPayment, annualInterestRate, originationDate, termLength)
        }

        private fun validate() { /* no-op */ }
    }
}
