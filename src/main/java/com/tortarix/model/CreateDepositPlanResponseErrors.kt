/*
 * Wraps the list of deposit plan creation errors; a JSON null for errors becomes an empty list
 * instead of null. The Builder starts from an empty list that errors replaces and addErrors
 * appends to, and with(that) copies an instance's list into a new Builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CreateDepositPlanResponseErrors(
    @JsonProperty(value = "errors") @JsonSetter(nulls = Nulls.AS_EMPTY) val errors: List<CreateDepositPlanResponseError> = ArrayList()
) {
    class Builder {
        private var errors: MutableList<CreateDepositPlanResponseError>? = ArrayList()

        /**
         * Copies the given list, so later appends do not change the caller's list; null clears it
         * and makes build fail.
         */
        fun errors(errors: List<CreateDepositPlanResponseError>?) =
            apply { this.errors = errors?.let { it.toMutableList() } }

        fun addErrors(vararg errors: CreateDepositPlanResponseError) =
            apply {
                // Does nothing if errors was set to null, because the call is made on a nullable
                // list.
                this.errors?.addAll(errors.toList())
            }

        private fun validate() {
            requireNotNull(errors) { "CreateDepositPlanResponseErrors: Required property errors is null" }
        }

        fun build(): CreateDepositPlanResponseErrors {
            validate()
            return CreateDepositPlanResponseErrors(errors!!)
        }

        fun buildForTesting(): CreateDepositPlanResponseErrors {
            validate()
            return CreateDepositPlanResponseErrors(errors!!)
        }
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: CreateDepositPlanResponseErrors?) = Builder().apply {
            this.errors(that?.errors)
        }
    }
}
