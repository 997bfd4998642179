/*
 * Describes an incentive as an immutable value that maps to JSON: when it was created, the day it
 * expires, its type and a list of fee discounts. Jackson fills it through the annotated
 * constructor, and other code assembles it through the chained Builder, whose build validates all
 * four fields before the !! casts. with(that) and copyToBuilder copy an existing instance into a
 * new builder so that fields can be changed before rebuilding.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.util.ArrayList
import org.joda.time.DateTime
import org.joda.time.LocalDate

@JsonClassDescription("")
data class FinancialIncentive(
    @param:JsonProperty("createdAt")
    @get:JsonProperty("createdAt")
    val createdAt: DateTime,
    @param:JsonProperty("expirationDate")
    @get:JsonProperty("expirationDate")
    val expirationDate: LocalDate,
    @param:JsonProperty("incentive")
    @get:JsonProperty("incentive")
    val incentive: FinancialIncentiveType,
    @param:JsonProperty("feeDiscounts")
    @get:JsonProperty("feeDiscounts")
    @param:JsonSetter(nulls=Nulls.AS_EMPTY)
    val feeDiscounts: List<FeeDiscount> = ArrayList()
) {
    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: FinancialIncentive?): Builder {
            val builder = Builder()
            builder.createdAt(that?.createdAt)
            builder.expirationDate(that?.expirationDate)
            builder.incentive(that?.incentive)
            builder.feeDiscounts(that?.feeDiscounts)
            return builder
        }
    }

    class Builder {
        private var createdAt: DateTime? = null

        private var expirationDate: LocalDate? = null

        private var incentive: FinancialIncentiveType? = null

        /**
         * Starts as an empty list, so a builder that never sets any discounts still passes
         * validation.
         */
        private var feeDiscounts: MutableList<FeeDiscount>? = ArrayList()

        fun createdAt(createdAt: DateTime?): Builder {
            this.createdAt = createdAt
            return this
        }

        fun expirationDate(expirationDate: LocalDate?): Builder {
            this.expirationDate = expirationDate
            return this
        }

        fun incentive(incentive: FinancialIncentiveType?): Builder {
            this.incentive = incentive
            return this
        }

        fun feeDiscounts(feeDiscounts: List<FeeDiscount>?): Builder {
            // toMutableList stores a new list, so later changes to the caller's list do not reach
            // the builder. Passing null clears the field and makes validation fail.
            this.feeDiscounts = feeDiscounts?.toMutableList()
            return this
        }

        fun addFeeDiscounts(vararg feeDiscounts: FeeDiscount): Builder {
            // Appends after the list that feeDiscounts set. For example, feeDiscounts(listOf(a))
            // followed by addFeeDiscounts(b, c) gives [a, b, c]. After feeDiscounts(null), the
            // safe call skips the append.
            this.feeDiscounts?.addAll(feeDiscounts.toList())
            return this
        }

        /**
         * Checks the fields in declaration order and throws on the first null, so a builder
         * missing both createdAt and incentive reports only createdAt.
         */
        private fun validate() {
            if (createdAt == null) {
                throw IllegalArgumentException("FinancialIncentive: Required property createdAt is null")
            }
            if (expirationDate == null) {
                throw IllegalArgumentException("FinancialIncentive: Required property expirationDate is null")
            }
            if (incentive == null) {
                throw IllegalArgumentException("FinancialIncentive: Required property incentive is null")
            }
            if (feeDiscounts == null) {
                throw IllegalArgumentException("FinancialIncentive: Required property feeDiscounts is null")
            }
        }

        fun build(): FinancialIncentive {
            validate()
            return FinancialIncentive(
                createdAt = createdAt!!,
                expirationDate = expirationDate!!,
                incentive = incentive!!,
                feeDiscounts = feeDiscounts!!
            )
        }

        fun buildForTesting(): FinancialIncentive {
            validate()
            return FinancialIncentive(
                createdAt = createdAt!!,
                expirationDate = expirationDate!!,
                incentive = incentive!!,
                feeDiscounts = feeDiscounts!!
            )
        }
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }
}
