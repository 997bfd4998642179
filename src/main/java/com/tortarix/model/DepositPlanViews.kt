/*
 * Holds a list of DepositPlanView values as a Jackson-mapped immutable value, with a Builder for
 * step-by-step or copy-based construction. A JSON null for the list is read as an empty list, but
 * the Builder rejects a null list at build time.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class DepositPlanViews @JvmOverloads constructor(
    @JsonProperty("depositPlanViews")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val depositPlanViews: List<DepositPlanView> = mutableListOf()
) {
    class Builder {
        private var depositPlanViews: MutableList<DepositPlanView>? = mutableListOf()

        /**
         * Stores a mutable copy, so later appends don't alter the caller's list; passing null
         * clears the list, and build then fails unless a list is set again.
         */
        fun depositPlanViews(depositPlanViews: List<DepositPlanView>?) =
            apply { this.depositPlanViews = depositPlanViews?.toMutableList() }
        /**
         * Appends in argument order to the current list; if the list was set to null, the safe
         * call makes this a no-op and build still fails.
         */
        fun addDepositPlanViews(vararg depositPlanViews: DepositPlanView) =
            apply { this.depositPlanViews?.addAll(depositPlanViews.toList()) }

        private fun validate() {
            requireNotNull(depositPlanViews) { "DepositPlanViews: Required property depositPlanViews is null" }
        }

        fun build(): DepositPlanViews {
            validate()
            return DepositPlanViews(
                depositPlanViews = depositPlanViews!!
            )
        }

        /**
         * Runs the same validation and produces the same result as build.
         */
        fun buildForTesting(): DepositPlanViews {
            validate()
            return DepositPlanViews(
                depositPlanViews = depositPlanViews!!,
            )
        }
    }

    fun copyToBuilder() = with(this)

    companion object {
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: DepositPlanViews?) = Builder()
            .depositPlanViews(that?.depositPlanViews)
    }
}
