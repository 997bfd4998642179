/*
 * Maps one error from a deposit plan creation response: a category, a key, a description and,
 * optionally, the index of a destination rule. The Builder collects each field as nullable, and
 * build runs validate before the non-null assertions, so a missing required field fails with a
 * message naming it rather than a NullPointerException. with(that) and copyToBuilder seed a
 * Builder from an instance for edited copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CreateDepositPlanResponseError(
    @JsonProperty(value = "category") val category: CreateDepositPlanResponseErrorCategory,
    @JsonProperty(value = "destinationRuleIndex") val destinationRuleIndex: Int? = null,
    @JsonProperty(value = "key") val key: String,
    @JsonProperty(value = "description") val description: String
) {
    class Builder {
        private var category: CreateDepositPlanResponseErrorCategory? = null
        /**
         * Optional: it stays null unless set and passes through build unchecked, because the
         * constructor accepts null.
         */
        private var destinationRuleIndex: Int? = null
        private var key: String? = null
        private var description: String? = null

        fun category(category: CreateDepositPlanResponseErrorCategory?) = apply { this.category = category }

        fun destinationRuleIndex(destinationRuleIndex: Int?) = apply { this.destinationRuleIndex = destinationRuleIndex }

        fun key(key: String?) = apply { this.key = key }

        fun description(description: String?) = apply { this.description = description }

        /**
         * Checks run in declaration order and stop at the first miss; for example, a builder with
         * only key and description set fails on category, and one with category and description
         * set fails on key.
         */
        private fun validate() {
            requireNotNull(category) { "CreateDepositPlanResponseError: Required property category is null" }
            requireNotNull(key) { "CreateDepositPlanResponseError: Required property key is null" }
            requireNotNull(description) { "CreateDepositPlanResponseError: Required property description is null" }
        }

        fun build(): CreateDepositPlanResponseError {
            validate()
            return CreateDepositPlanResponseError(
                category!!,
                destinationRuleIndex,
                key!!,
                description!!
            )
        }

        fun buildForTesting(): CreateDepositPlanResponseError {
            validate()
            return CreateDepositPlanResponseError(
                category!!,
                destinationRuleIndex,
                key!!,
                description!!
            )
        }
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: CreateDepositPlanResponseError?) = Builder().apply {
            this.category(that?.category)
            this.destinationRuleIndex(that?.destinationRuleIndex)
            this.key(that?.key)
            this.description(that?.description)
        }
    }
}
