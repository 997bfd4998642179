/*
 * Holds a bond ladder's outstanding principal, interest earned so far, optional last held bond
 * maturity date and total interest as an immutable data class that Jackson builds from JSON
 * through its annotated constructor parameters. The nested Builder collects each value through
 * chainable setters. Its build method checks that the three amounts are set before calling the
 * constructor; only the maturity date may stay null. with(that) and copyToBuilder seed a Builder
 * from an existing instance, so a caller can change one value and build a new object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

/**
 * The principal and interest amounts for a bond ladder.
 *
 * @param principalOutstanding the remaining principal.
 * @param interestEarnedToDate the interest earned to date.
 * @param lastHeldBondMaturityDate the maturity date of the last held bond, if any.
 * @param totalInterest the total interest.
 */
@JsonClassDescription("") data class BondLadderPrincipalAndInterestValues(
        @param:JsonProperty(value = "principalOutstanding") val principalOutstanding: BigDecimal,
        @param:JsonProperty(value = "interestEarnedToDate") val interestEarnedToDate: BigDecimal,
        @param:JsonProperty(value = "lastHeldBondMaturityDate") val lastHeldBondMaturityDate: LocalDate? = null,
        @param:JsonProperty(value = "totalInterest") val totalInterest: BigDecimal) {
    companion object {

        /**
         * Starts an empty Builder, so build fails until principalOutstanding, interestEarnedToDate
         * and totalInterest are all set.
         */
        @JvmStatic fun with(): Builder {
            return Builder()
        }

        /**
         * A null argument gives a Builder with every field null, the same as with(). Otherwise
         * every property is copied, so building at once yields an equal instance.
         */
        @JvmStatic fun with(that: BondLadderPrincipalAndInterestValues?): Builder {
            return Builder().principalOutstanding(that?.principalOutstanding)
                    .interestEarnedToDate(that?.interestEarnedToDate)
                    .lastHeldBondMaturityDate(that?.lastHeldBondMaturityDate)
                    .totalInterest(that?.totalInterest)
        }
    }

    fun copyToBuilder(): Builder {
        return BondLadderPrincipalAndInterestValues.with(this)
    }

    class Builder() {

        /**
         * The builder fields are nullable so an unset value can be told apart, and validate turns
         * a missing required one into an error.
         */
        private var principalOutstanding: BigDecimal? = null
        private var interestEarnedToDate: BigDecimal? = null
        private var lastHeldBondMaturityDate: LocalDate? = null
        private var totalInterest: BigDecimal? = null

        /**
         * Each setter returns the same Builder through apply, so calls can be chained, and passing
         * null clears the value.
         */
        fun principalOutstanding(principalOutstanding: BigDecimal?): Builder = apply {
            this.principalOutstanding = principalOutstanding
        }

        fun interestEarnedToDate(interestEarnedToDate: BigDecimal?): Builder = apply {
            this.interestEarnedToDate = interestEarnedToDate
        }

        fun lastHeldBondMaturityDate(lastHeldBondMaturityDate: LocalDate?): Builder = apply {
            this.lastHeldBondMaturityDate = lastHeldBondMaturityDate
        }

        fun totalInterest(totalInterest: BigDecimal?): Builder = apply {
            this.totalInterest = totalInterest
        }

        /**
         * require throws IllegalArgumentException with the given message at the first missing
         * amount, checked in the order principal, interest earned, total interest.
         * lastHeldBondMaturityDate is not checked because the constructor accepts null.
         */
        private fun validate() {
            require(principalOutstanding != null) {
                "BondLadderPrincipalAndInterestValues: Required property principalOutstanding is null"
            }
            require(interestEarnedToDate != null) {
                "BondLadderPrincipalAndInterestValues: Required property interestEarnedToDate is null"
            }
            require(totalInterest != null) {
                "BondLadderPrincipalAndInterestValues: Required property totalInterest is null"
            }
        }

        fun build(): BondLadderPrincipalAndInterestValues {
            validate()
            // The !! operators cannot throw here because validate has just confirmed that these
            // three values are non-null.
            return BondLadderPrincipalAndInterestValues(principalOutstanding!!,
                    interestEarnedToDate!!,
                    lastHeldBondMaturityDate,
                    totalInterest!!)
        }

        /**
         * Performs the same checks and construction as build.
         */
        fun buildForTesting(): BondLadderPrincipalAndInterestValues {
            validate()
            return BondLadderPrincipalAndInterestValues(principalOutstanding!!,
                    interestEarnedToDate!!,
                    lastHeldBondMaturityDate,
                    totalInterest!!)
        }

    }

}
