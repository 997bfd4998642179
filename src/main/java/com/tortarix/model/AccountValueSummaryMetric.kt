/*
 * Represents one labelled amount in an account's breakdown: name, label, a BigDecimal value and
 * its display string, all four required by both the constructor and the Builder. Builder setters
 * accept nulls and defer checking to build, which throws IllegalArgumentException for the first
 * missing field. copyToBuilder and the companion's with(that) pre-fill a builder from an existing
 * instance so a caller can change fields and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Summary for breakdown of an account.
 */
@JsonClassDescription("")
data class AccountValueSummaryMetric(
    /**
     * Value optimized for a machine converted label.
     */
    @JsonProperty("name") val name: String,
    /**
     * Machine converted label
     */
    @JsonProperty("label") val label: String,
    /**
     * Actual amount this represents
     */
    @JsonProperty("value") val value: BigDecimal,
    /**
     * Formatted string that can be directly displayed on the frontend.
     */
    @JsonProperty("formattedValue") val formattedValue: String
) {

    /**
     * Returns a builder holding all four fields of this instance, so building it unchanged gives
     * an equal object.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var name: String? = null
        private var label: String? = null
        private var value: BigDecimal? = null
        private var formattedValue: String? = null

        fun name(name: String?) = apply { this.name = name }
        fun label(label: String?) = apply { this.label = label }
        fun value(value: BigDecimal?) = apply { this.value = value }
        fun formattedValue(formattedValue: String?) = apply { this.formattedValue = formattedValue }

        // Fields are checked in the order name, label, value, formattedValue. For example, a
        // builder with only name and value set fails on label.
        private fun validate() {
            require(name != null) { "AccountValueSummaryMetric: Required property name is null" }
            require(label != null) { "AccountValueSummaryMetric: Required property label is null" }
            require(value != null) { "AccountValueSummaryMetric: Required property value is null" }
            require(formattedValue != null) { "AccountValueSummaryMetric: Required property formattedValue is null" }
        }

        // Once validate returns, all four fields are non-null, so the !! assertions cannot throw.
        fun build(): AccountValueSummaryMetric =
            validate().let {
                AccountValueSummaryMetric(
                    name = name!!,
                    label = label!!,
                    value = value!!,
                    formattedValue = formattedValue!!
                )
            }

        // Does the same validation and construction as build.
        fun buildForTesting(): AccountValueSummaryMetric =
            validate().let {
                AccountValueSummaryMetric(
                    name = name!!,
                    label = label!!,
                    value = value!!,
                    formattedValue = formattedValue!!
                )
            }
    }

    companion object {

        @JvmStatic fun with() = Builder()
        /**
         * with(null) leaves every field null, giving the same result as with(); build then fails
         * on name.
         */
        @JvmStatic fun with(that: AccountValueSummaryMetric?) =
            Builder()
                .name(that?.name)
                .label(that?.label)
                .value(that?.value)
                .formattedValue(that?.formattedValue)
    }
}
