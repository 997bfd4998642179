/*
 * Carries an optional affordability type and text, both nullable, defaulting to null and mapped to
 * JSON by property name. The nested builder mirrors these fields, and copyToBuilder or with(that)
 * seed it from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class AffordabilityImpact(
    @JsonProperty("affordabilityType")
    public val affordabilityType: AffordabilityType? = null,
    @JsonProperty("affordabilityText")
    public val affordabilityText: String? = null) {
    public fun copyToBuilder(): Builder = with(this)

    public class Builder() {
        private var affordabilityType: AffordabilityType? = null
        private var affordabilityText: String? = null

        public fun affordabilityType(affordabilityType: AffordabilityType?): Builder =
            apply { this.affordabilityType = affordabilityType }

        public fun affordabilityText(affordabilityText: String?): Builder =
            apply { this.affordabilityText = affordabilityText }

        // Empty because neither property is required, so build accepts any combination, including
        // both fields null.
        private fun validate() {}

        public fun build(): AffordabilityImpact {
            validate()
            return AffordabilityImpact(affordabilityType, affordabilityText)
        }

        public fun buildForTesting(): AffordabilityImpact {
            validate()
            return AffordabilityImpact(affordabilityType, affordabilityText)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: AffordabilityImpact?): Builder =
            Builder().affordabilityType(that?.affordabilityType).affordabilityText(that?.affordabilityText)
    }
}
