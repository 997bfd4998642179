/*
 * Holds an immutable summary of a cash category that Jackson reads and writes: id, name, label,
 * icon and value summary. It has a label but no lock flag or account summary. Its Builder is used
 * the same way: start from with() or a prefilled with(existing), chain the setters, then call
 * build, which rejects any null field before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CashCategoryOverview(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("label")
    val label: String,
    @JsonProperty("icon")
    val icon: IconType,
    @JsonProperty("valueSummary")
    val valueSummary: CashCategoryValueSummary
) {
    /**
     * Calls the companion's one-argument with, so it returns a fresh Builder preloaded with this
     * instance's five values.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    /**
     * Setters store whatever they receive, including null. build does not reset fields, so one
     * builder can be reused to produce several instances with the same values.
     */
    class Builder {
        private var id: String? = null
        private var name: String? = null
        private var label: String? = null
        private var icon: IconType? = null
        private var valueSummary: CashCategoryValueSummary? = null
        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun label(label: String?): Builder {
            this.label = label
            return this
        }

        fun icon(icon: IconType?): Builder {
            this.icon = icon
            return this
        }

        fun valueSummary(valueSummary: CashCategoryValueSummary?): Builder {
            this.valueSummary = valueSummary
            return this
        }

        /**
         * Properties are checked in the order id, name, label, icon, valueSummary. The first null
         * one triggers an IllegalArgumentException that names it.
         */
        private fun validate() {
            require(id != null) { "CashCategoryOverview: Required property id is null" }
            require(name != null) { "CashCategoryOverview: Required property name is null" }
            require(label != null) { "CashCategoryOverview: Required property label is null" }
            require(icon != null) { "CashCategoryOverview: Required property icon is null" }
            require(valueSummary != null) { "CashCategoryOverview: Required property valueSummary is null" }
        }

        fun build(): CashCategoryOverview {
            validate()
            // The non-null assertions are sure to pass here, because validate has just run.
            return CashCategoryOverview(
                id = id!!,
                name = name!!,
                label = label!!,
                icon = icon!!,
                valueSummary = valueSummary!!
            )
        }

        /**
         * Runs the same checks and the same constructor call as build.
         */
        fun buildForTesting(): CashCategoryOverview {
            validate()
            return CashCategoryOverview(
                id = id!!,
                name = name!!,
                label = label!!,
                icon = icon!!,
                valueSummary = valueSummary!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: CashCategoryOverview?): Builder {
            return Builder()
                .id(that?.id)
                .name(that?.name)
                .label(that?.label)
                .icon(that?.icon)
                .valueSummary(that?.valueSummary)
        }
    }
}
