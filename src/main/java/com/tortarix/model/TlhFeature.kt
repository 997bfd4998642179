/*
 * Describes one feature as an immutable JSON-mapped record holding its TlhFeatureType, a name, a
 * description and four boolean flags. A Builder with nullable fields gathers the seven values. It
 * starts blank from with(), or pre-filled from an existing record through with(that) or
 * copyToBuilder. build() checks that every field was supplied and only then constructs the record,
 * so a builder can be filled in several steps before it is finished.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class TlhFeature(
    @JsonProperty("featureType") val featureType: TlhFeatureType,
    @JsonProperty("featureName") val featureName: String,
    @JsonProperty("hasIntent") val hasIntent: Boolean,
    @JsonProperty("isActive") val isActive: Boolean,
    @JsonProperty("isEligible") val isEligible: Boolean,
    @JsonProperty("shouldNotify") val shouldNotify: Boolean,
    @JsonProperty("description") val description: String
) {
    /**
     * Starts a Builder loaded with every field of this record; set only the fields to change, then
     * call build() to get a modified copy.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder() {

        // Each builder field starts null, meaning not yet supplied; the setters also accept null,
        // which returns a field to that unset state.
        private var featureType: TlhFeatureType? = null

        private var featureName: String? = null

        private var hasIntent: Boolean? = null

        private var isActive: Boolean? = null

        private var isEligible: Boolean? = null

        private var shouldNotify: Boolean? = null

        private var description: String? = null

        /**
         * featureType
         */
        fun featureType(featureType: TlhFeatureType?) = apply { this.featureType = featureType }

        /**
         * featureName
         */
        fun featureName(featureName: String?) = apply { this.featureName = featureName }

        /**
         * hasIntent
         */
        fun hasIntent(hasIntent: Boolean?) = apply { this.hasIntent = hasIntent }

        /**
         * isActive
         */
        fun isActive(isActive: Boolean?) = apply { this.isActive = isActive }

        /**
         * isEligible
         */
        fun isEligible(isEligible: Boolean?) = apply { this.isEligible = isEligible }

        /**
         * shouldNotify
         */
        fun shouldNotify(shouldNotify: Boolean?) = apply { this.shouldNotify = shouldNotify }

        /**
         * description
         */
        fun description(description: String?) = apply { this.description = description }

        // Checks fields in declaration order and throws IllegalArgumentException for the first
        // missing one, so a builder lacking both featureName and description reports only
        // featureName. A boolean flag counts as missing only when it is null, not when it is
        // false.
        private fun validate() {
            require(featureType != null) { "TlhFeature: Required property featureType is null" }
            require(featureName != null) { "TlhFeature: Required property featureName is null" }
            require(hasIntent != null) { "TlhFeature: Required property hasIntent is null" }
            require(isActive != null) { "TlhFeature: Required property isActive is null" }
            require(isEligible != null) { "TlhFeature: Required property isEligible is null" }
            require(shouldNotify != null) { "TlhFeature: Required property shouldNotify is null" }
            require(description != null) { "TlhFeature: Required property description is null" }
        }

        // The !! operators only unwrap values that validate() has just checked, which is why
        // validate() must run before construction.
        fun build(): TlhFeature {
            validate()
            return TlhFeature(
                featureType = featureType!!,
                featureName = featureName!!,
                hasIntent = hasIntent!!,
                isActive = isActive!!,
                isEligible = isEligible!!,
                shouldNotify = shouldNotify!!,
                description = description!!
            )
        }

        // Applies the same checks and construction as build().
        fun buildForTesting(): TlhFeature {
            validate()
            return TlhFeature(
                    featureType = featureType!!,
                    featureName = featureName!!,
                    hasIntent = hasIntent!!,
                    isActive = isActive!!,
                    isEligible = isEligible!!,
                    shouldNotify = shouldNotify!!,
                    description = description!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        /**
         * Copies all seven fields from that; passing null gives a builder with every field unset,
         * equivalent to with().
         */
        @JvmStatic
        fun with(that: TlhFeature?): Builder = Builder().featureType(that?.featureType).featureName(that?.featureName).hasIntent(that?.hasIntent).isActive(that?.isActive).isEligible(that?.isEligible).shouldNotify(that?.shouldNotify).description(that?.description)
    }
}
