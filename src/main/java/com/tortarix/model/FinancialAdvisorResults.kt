/*
 * Wraps a list of advisors as the JSON field results, and Jackson reads an explicit JSON null
 * there as an empty list. The Builder starts with an empty list, takes a replacement or appended
 * entries, and rejects a null list when building.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription
data class FinancialAdvisorResults(
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("results")
    val results: MutableList<FinancialAdvisor> = ArrayList()
) {

    class Builder {
        private var results: MutableList<FinancialAdvisor>? = ArrayList()

        /**
         * Copies the given list, so later changes to the caller's list do not reach the builder;
         * passing null turns addResults into a no-op and makes build throw.
         */
        fun results(results: List<FinancialAdvisor>?): Builder = apply { this.results = results?.toMutableList() }
        fun addResults(vararg results: FinancialAdvisor): Builder = apply { this.results?.addAll(results.toList()) }

        private fun validate() {
            require(results != null) { "FinancialAdvisorResults: Required property results is null" }
        }

        fun build(): FinancialAdvisorResults {
            validate()

            return FinancialAdvisorResults(results!!)
        }

        fun buildForTesting(): FinancialAdvisorResults {
            validate()

            return FinancialAdvisorResults(results!!)
        }
    }

    @Suppress("UNUSED")
    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic fun with() = Builder()
        @JvmStatic fun with(that: FinancialAdvisorResults?) = Builder()
                .results(that?.results)
    }
}
