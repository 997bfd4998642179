/*
 * Holds one cash category's id, name, icon, lock flag and two summaries as an immutable record
 * that Jackson reads and writes, plus a mutable Builder for putting one together. Callers get a
 * Builder from the companion's with(), either empty or prefilled from an existing instance. They
 * set fields through chained setters, then call build, which checks that every field is non-null
 * before it constructs the record. copyToBuilder gives the same prefilled path starting from an
 * instance, so an edited copy can be built and the original stays as it is.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each constructor parameter carries its own JSON property name, so renaming a Kotlin field does
 * not change the JSON key it reads or writes.
 */
@JsonClassDescription("")
data class CashCategoryDetails(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("icon")
    val icon: IconType,
    @JsonProperty("locked")
    val locked: Boolean,
    @JsonProperty("valueSummary")
    val valueSummary: CashCategoryValueSummary,
    @JsonProperty("cashAccountSummary")
    val cashAccountSummary: CashAccountSummary
) {
    /**
     * This call resolves to the companion's one-argument with, not the standard library scope
     * function. The result is a new Builder holding this instance's six values.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    /**
     * Fields start null and the setters accept null, so a field can be cleared again. Nothing is
     * checked until build or buildForTesting. Neither of them resets the fields, so the same
     * builder can be built more than once.
     */
    class Builder {
        private var id: String? = null
        private var name: String? = null
        private var icon: IconType? = null
        private var locked: Boolean? = null
        private var valueSummary: CashCategoryValueSummary? = null
        private var cashAccountSummary: CashAccountSummary? = null
        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun icon(icon: IconType?): Builder {
            this.icon = icon
            return this
        }

        fun locked(locked: Boolean?): Builder {
            this.locked = locked
            return this
        }

        fun valueSummary(valueSummary: CashCategoryValueSummary?): Builder {
            this.valueSummary = valueSummary
            return this
        }

        fun cashAccountSummary(cashAccountSummary: CashAccountSummary?): Builder {
            this.cashAccountSummary = cashAccountSummary
            return this
        }

        /**
         * Checks run in declaration order, and require throws IllegalArgumentException, so only
         * the first missing property is named. For example, a builder with only id set fails on
         * name.
         */
        private fun validate() {
            require(id != null) { "CashCategoryDetails: Required property id is null" }
            require(name != null) { "CashCategoryDetails: Required property name is null" }
            require(icon != null) { "CashCategoryDetails: Required property icon is null" }
            require(locked != null) { "CashCategoryDetails: Required property locked is null" }
            require(valueSummary != null) { "CashCategoryDetails: Required property valueSummary is null" }
            require(cashAccountSummary != null) { "CashCategoryDetails: Required property cashAccountSummary is null" }
        }

        fun build(): CashCategoryDetails {
            validate()
            // The non-null assertions below cannot throw, because validate has just confirmed each
            // field.
            return CashCategoryDetails(
                id = id!!,
                name = name!!,
                icon = icon!!,
                locked = locked!!,
                valueSummary = valueSummary!!,
                cashAccountSummary = cashAccountSummary!!
            )
        }

        /**
         * Runs the same validation and the same constructor call as build.
         */
        fun buildForTesting(): CashCategoryDetails {
            validate()
            return CashCategoryDetails(
                id = id!!,
                name = name!!,
                icon = icon!!,
                locked = locked!!,
                valueSummary = valueSummary!!,
                cashAccountSummary = cashAccountSummary!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: CashCategoryDetails?): Builder {
            return Builder()
                .id(that?.id)
                .name(that?.name)
                .icon(that?.icon)
                .locked(that?.locked)
                .valueSummary(that?.valueSummary)
                .cashAccountSummary(that?.cashAccountSummary)
        }
    }
}
