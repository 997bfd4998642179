/*
 * Wraps a list of incentives for JSON binding and provides a builder for building new responses or
 * copying existing ones. The builder holds a mutable list that can be replaced wholesale or
 * appended to. build rejects only a null list, which can arise only from passing null to
 * incentives or to with(that). copyToBuilder and with(that) seed a builder from an existing
 * response.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Nulls.AS_EMPTY turns an explicit JSON null for incentives into an empty list, so the property is
 * not null after deserialization.
 */
@com.fasterxml.jackson.annotation.JsonClassDescription(value = "")
data class FinancialIncentivesResponse(
    @param:JsonProperty(value = "incentives")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val incentives: List<FinancialIncentive> = ArrayList()
) {
    class Builder {
        /**
         * Starts as an empty list, so addIncentives works without first calling incentives.
         */
        private var incentives: MutableList<FinancialIncentive>? = ArrayList<FinancialIncentive>()

        @JvmName(name = "incentives")
        fun incentives(incentives: List<FinancialIncentive>?): Builder {
            // toMutableList copies into a new list, and null stays null, which validate later
            // rejects.
            this.incentives = incentives?.toMutableList()
            return this
        }

        fun addIncentives(vararg incentives: FinancialIncentive): Builder {
            // The safe call does nothing while the list is null, for example after
            // incentives(null).
            this.incentives?.addAll(incentives.toList())
            return this
        }

        private fun validate() {
            val incentives = this.incentives
            if(incentives == null) {
                throw IllegalArgumentException("FinancialIncentivesResponse: Required property incentives is null")
            }
        }

        fun build(): FinancialIncentivesResponse {
            validate()
            return FinancialIncentivesResponse(
                incentives = this.incentives!!
            )
        }

        fun buildForTesting(): FinancialIncentivesResponse {
            validate()
            return FinancialIncentivesResponse(
                incentives = this.incentives!!
            )
        }
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: FinancialIncentivesResponse?): Builder {
            // with(null) passes null to incentives, so the returned builder fails in build unless
            // a non-null list is set first.
            return Builder().
                incentives(that?.incentives)
        }
    }
}
