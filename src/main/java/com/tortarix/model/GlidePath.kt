/*
 * Describes a glide path for Jackson mapping and Builder-based assembly: the beneficiary's current
 * age, a funded month date, and a map from string keys to lists of BigDecimal allocations. The
 * builder keeps every field nullable so values can be set in any order. validate, run by build and
 * buildForTesting, requires all three fields before the non-null constructor is called.
 * copyToBuilder and with(that) seed a builder from an instance. with(null) leaves age and month
 * unset, so build fails until both are supplied.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.LocalDate

@JsonClassDescription("")
data class GlidePath(
    @JsonProperty("currentBeneficiaryAge", required = false)
    val currentBeneficiaryAge: Int,
    @JsonProperty("fundedMonth", required = false)
    val fundedMonth: LocalDate,
    @JsonProperty("allocations", required = false)
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val allocations: Map<String, List<BigDecimal>> = mutableMapOf(),
) {
    fun copyToBuilder(): Builder = Builder().also { builder: Builder ->
        builder.currentBeneficiaryAge(currentBeneficiaryAge)
        builder.fundedMonth(fundedMonth)
        builder.allocations(allocations)
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        @JvmStatic
        fun with(that: GlidePath?): Builder = Builder().also { builder: Builder ->
            builder.currentBeneficiaryAge(that?.currentBeneficiaryAge)
            builder.fundedMonth(that?.fundedMonth)
            builder.allocations(that?.allocations)
        }
    }

    class Builder {
        private var currentBeneficiaryAge: Int? = null
        private var fundedMonth: LocalDate? = null
        /**
         * Only the outer map is copied by the allocations setter; the inner lists are the same
         * list objects the caller passed in.
         */
        private var allocations: MutableMap<String, List<BigDecimal>>? = mutableMapOf()

        fun currentBeneficiaryAge(currentBeneficiaryAge: Int?): Builder = apply {
            this.currentBeneficiaryAge = currentBeneficiaryAge
        }

        fun fundedMonth(fundedMonth: LocalDate?): Builder = apply {
            this.fundedMonth = fundedMonth
        }

        fun allocations(allocations: Map<String, List<BigDecimal>>?): Builder = apply {
            this.allocations = allocations?.toMutableMap()
        }

        fun buildForTesting(): GlidePath {
            validate()
            return GlidePath(
                currentBeneficiaryAge = currentBeneficiaryAge!!,
                fundedMonth = fundedMonth!!,
                allocations = allocations!!,
            )
        }

        fun build(): GlidePath {
            validate()
            return GlidePath(
                currentBeneficiaryAge = currentBeneficiaryAge!!,
                fundedMonth = fundedMonth!!,
                allocations = allocations!!,
            )
        }

        private fun validate() {
            // The checks run in field order, so when several values are missing the message names
            // currentBeneficiaryAge first.
            require(currentBeneficiaryAge != null) { "GlidePath: Required property currentBeneficiaryAge is null" }
            require(fundedMonth != null) { "GlidePath: Required property fundedMonth is null" }
            require(allocations != null) { "GlidePath: Required property allocations is null" }
        }
    }
}
