/*
 * Carries a list of checklist elements as the JSON field elements, and Jackson reads a JSON null
 * there as an empty list. The Builder starts empty, accepts a replacement list or appended
 * elements, and refuses a null list when building.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription
data class FinancialHealthChecklist(
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("elements")
    val elements: MutableList<FinancialHealthChecklistElement> = ArrayList()
) {

    class Builder {
        private var elements: MutableList<FinancialHealthChecklistElement>? = ArrayList()

        fun elements(elements: List<FinancialHealthChecklistElement>?): Builder = apply { this.elements = elements?.toMutableList() }
        /**
         * Appends in argument order, so after elements(listOf(a)) a call addElements(x, y) leaves
         * [a, x, y]; after elements(null) it does nothing.
         */
        fun addElements(vararg elements: FinancialHealthChecklistElement): Builder = apply { this.elements?.addAll(elements.toList()) }

        private fun validate() {
            require(elements != null) { "FinancialHealthChecklist: Required property elements is null" }
        }

        fun build(): FinancialHealthChecklist {
            validate()

            // The checklist receives the builder's own list rather than a copy, so a later
            // addElements on the same builder also changes it.
            return FinancialHealthChecklist(elements!!)
        }

        fun buildForTesting(): FinancialHealthChecklist {
            validate()

            return FinancialHealthChecklist(elements!!)
        }
    }

    @Suppress("UNUSED")
    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic fun with() = Builder()
        @JvmStatic fun with(that: FinancialHealthChecklist?) = Builder()
                .elements(that?.elements)
    }
}
