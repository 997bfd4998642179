/*
 * Holds one home-affordability result as an immutable value whose properties map to JSON keys
 * through Jackson annotations, and offers a mutable Builder for creating or changing it. Six
 * properties are required and non-null; the other eight are nullable and default to null, so an
 * absent value stays distinct from false or zero. Values enter the Builder through its chained
 * setters or through the companion's copy in with(that). They leave only through build or
 * buildForTesting, which first run validate so that a missing required property is rejected before
 * the constructor is called.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
public data class HomeAffordabilityData(
    @JsonProperty(value = "affordabilityType")
    public val affordabilityType: AffordabilityType,
    @JsonProperty(value = "mortgageAffordabilityType")
    public val mortgageAffordabilityType: MortgageAffordabilityType,
    @JsonProperty(value = "homeRetirementImpactType")
    public val homeRetirementImpactType: HomeRetirementImpactType,
    @JsonProperty(value = "dtiImpact")
    public val dtiImpact: Boolean,
    @JsonProperty(value = "projectedDownPaymentImpact")
    public val projectedDownPaymentImpact: Boolean,
    @JsonProperty(value = "creditScoreImpact")
    public val creditScoreImpact: Boolean,
    @JsonProperty(value = "mortgageNeeded")
    public val mortgageNeeded: Boolean? = null,
    @JsonProperty(value = "mortgageForeclosureProjected")
    public val mortgageForeclosureProjected: Boolean? = null,
    @JsonProperty(value = "dtiUpperValue")
    public val dtiUpperValue: BigDecimal? = null,
    @JsonProperty(value = "dtiLowerValue")
    public val dtiLowerValue: BigDecimal? = null,
    @JsonProperty(value = "downPaymentUpperValue")
    public val downPaymentUpperValue: BigDecimal? = null,
    @JsonProperty(value = "downPaymentLowerValue")
    public val downPaymentLowerValue: BigDecimal? = null,
    @JsonProperty(value = "creditScoreThresholdValue")
    public val creditScoreThresholdValue: Int? = null,
    @JsonProperty(value = "homeState")
    public val homeState: String? = null,
) {
    /**
     * Returns a new Builder preloaded with every property of this instance. Its properties are
     * vals, so changes made through the builder never touch this object, and build produces a
     * separate instance.
     */
    public fun copyToBuilder(): Builder = with(this)

    /**
     * Every property is nullable here, including the required ones, so a partly filled builder is
     * a legal state. The required properties are enforced only when build or buildForTesting runs.
     */
    public class Builder {
        // Null means not yet set; for the six required properties, leaving it null makes validate
        // fail.
        private var affordabilityType: AffordabilityType? = null

        private var mortgageAffordabilityType: MortgageAffordabilityType? = null

        private var homeRetirementImpactType: HomeRetirementImpactType? = null

        private var dtiImpact: Boolean? = null

        private var projectedDownPaymentImpact: Boolean? = null

        private var creditScoreImpact: Boolean? = null

        // For optional properties, null is also the final value handed to the instance, which
        // matches the constructor default.
        private var mortgageNeeded: Boolean? = null

        private var mortgageForeclosureProjected: Boolean? = null

        private var dtiUpperValue: BigDecimal? = null

        private var dtiLowerValue: BigDecimal? = null

        private var downPaymentUpperValue: BigDecimal? = null

        private var downPaymentLowerValue: BigDecimal? = null

        private var creditScoreThresholdValue: Int? = null

        private var homeState: String? = null

        // Each setter stores its argument and returns this builder through apply so calls can be
        // chained. Passing null clears a value set earlier rather than being ignored.
        public fun affordabilityType(affordabilityType: AffordabilityType?) = apply {
            this.affordabilityType = affordabilityType
        }

        public fun mortgageAffordabilityType(mortgageAffordabilityType: MortgageAffordabilityType?)
        = apply {
            this.mortgageAffordabilityType = mortgageAffordabilityType
        }

        public fun homeRetirementImpactType(homeRetirementImpactType: HomeRetirementImpactType?) = apply {
            this.homeRetirementImpactType = homeRetirementImpactType
        }

        public fun dtiImpact(dtiImpact: Boolean?) = apply {
            this.dtiImpact = dtiImpact
        }

        public fun projectedDownPaymentImpact(projectedDownPaymentImpact: Boolean?) = apply {
            this.projectedDownPaymentImpact = projectedDownPaymentImpact
        }

        public fun creditScoreImpact(creditScoreImpact: Boolean?) = apply {
            this.creditScoreImpact = creditScoreImpact
        }

        public fun mortgageNeeded(mortgageNeeded: Boolean?) = apply {
            this.mortgageNeeded = mortgageNeeded
        }

        public fun mortgageForeclosureProjected(mortgageForeclosureProjected: Boolean?) = apply {
            this.mortgageForeclosureProjected = mortgageForeclosureProjected
        }

        // The value is stored as given. Data-class equality compares BigDecimal with equals, which
        // includes scale, so 1.0 and 1.00 produce unequal instances.
        public fun dtiUpperValue(dtiUpperValue: BigDecimal?) = apply {
            this.dtiUpperValue = dtiUpperValue
        }

        public fun dtiLowerValue(dtiLowerValue: BigDecimal?) = apply {
            this.dtiLowerValue = dtiLowerValue
        }

        public fun downPaymentUpperValue(downPaymentUpperValue: BigDecimal?) = apply {
            this.downPaymentUpperValue = downPaymentUpperValue
        }

        public fun downPaymentLowerValue(downPaymentLowerValue: BigDecimal?) = apply {
            this.downPaymentLowerValue = downPaymentLowerValue
        }

        public fun creditScoreThresholdValue(creditScoreThresholdValue: Int?) = apply {
            this.creditScoreThresholdValue = creditScoreThresholdValue
        }

        // Any string is accepted, including an empty one; no check is made on its content.
        public fun homeState(homeState: String?) = apply {
            this.homeState = homeState
        }

        // Checks the required properties in declaration order and stops at the first null, because
        // require throws IllegalArgumentException with the given message. For example, a builder
        // with only dtiImpact and creditScoreImpact set fails naming affordabilityType, even
        // though two other required properties are also missing. Optional properties are not
        // checked.
        private fun validate() {
            require(affordabilityType != null) {
                "HomeAffordabilityData: Required property affordabilityType is null"
            }
            require(mortgageAffordabilityType != null) {
                "HomeAffordabilityData: Required property mortgageAffordabilityType is null"
            }
            require(homeRetirementImpactType != null) {
                "HomeAffordabilityData: Required property homeRetirementImpactType is null"
            }
            require(dtiImpact != null) { "HomeAffordabilityData: Required property dtiImpact is null" }
            require(projectedDownPaymentImpact != null) {
                "HomeAffordabilityData: Required property projectedDownPaymentImpact is null"
            }
            require(creditScoreImpact != null) {
                "HomeAffordabilityData: Required property creditScoreImpact is null"
            }
        }

        // Calling validate first is what lets the non-null assertions below hold. A missing
        // required property then surfaces as the descriptive IllegalArgumentException instead of a
        // bare NullPointerException. The builder stays usable afterwards, so it can be changed and
        // built again.
        public fun build(): HomeAffordabilityData {
            validate()
            return HomeAffordabilityData(
                affordabilityType = affordabilityType!!,
                mortgageAffordabilityType = mortgageAffordabilityType!!,
                homeRetirementImpactType = homeRetirementImpactType!!,
                dtiImpact = dtiImpact!!,
                projectedDownPaymentImpact = projectedDownPaymentImpact!!,
                creditScoreImpact = creditScoreImpact!!,
                mortgageNeeded = mortgageNeeded,
                mortgageForeclosureProjected = mortgageForeclosureProjected,
                dtiUpperValue = dtiUpperValue,
                dtiLowerValue = dtiLowerValue,
                downPaymentUpperValue = downPaymentUpperValue,
                downPaymentLowerValue = downPaymentLowerValue,
                creditScoreThresholdValue = creditScoreThresholdValue,
                homeState = homeState
            )
        }

        // Runs the same validation and passes the same arguments as build, so both give equal
        // instances from the same builder state.
        public fun buildForTesting(): HomeAffordabilityData {
            validate()
            return HomeAffordabilityData(
                affordabilityType = affordabilityType!!,
                mortgageAffordabilityType = mortgageAffordabilityType!!,
                homeRetirementImpactType = homeRetirementImpactType!!,
                dtiImpact = dtiImpact!!,
                projectedDownPaymentImpact = projectedDownPaymentImpact!!,
                creditScoreImpact = creditScoreImpact!!,
                mortgageNeeded = mortgageNeeded,
                mortgageForeclosureProjected = mortgageForeclosureProjected,
                dtiUpperValue = dtiUpperValue,
                dtiLowerValue = dtiLowerValue,
                downPaymentUpperValue = downPaymentUpperValue,
                downPaymentLowerValue = downPaymentLowerValue,
                creditScoreThresholdValue = creditScoreThresholdValue,
                homeState = homeState
            )
        }
    }

    public companion object {
        /**
         * Starts from an empty builder in which every property is null.
         */
        @JvmStatic
        public fun with(): Builder = Builder()

        /**
         * Copies each property of that into a new builder through the setters. When that is null,
         * every safe call yields null, so the result matches with() and building it fails on
         * affordabilityType.
         */
        @JvmStatic
        public fun with(that: HomeAffordabilityData?): Builder = with()
            .affordabilityType(that?.affordabilityType)
            .mortgageAffordabilityType(that?.mortgageAffordabilityType)
            .homeRetirementImpactType(that?.homeRetirementImpactType)
            .dtiImpact(that?.dtiImpact)
            .projectedDownPaymentImpact(that?.projectedDownPaymentImpact)
            .creditScoreImpact(that?.creditScoreImpact)
            .mortgageNeeded(that?.mortgageNeeded)
            .mortgageForeclosureProjected(that?.mortgageForeclosureProjected)
            .dtiUpperValue(that?.dtiUpperValue)
            .dtiLowerValue(that?.dtiLowerValue)
            .downPaymentUpperValue(that?.downPaymentUpperValue)
            .downPaymentLowerValue(that?.downPaymentLowerValue)
            .creditScoreThresholdValue(that?.creditScoreThresholdValue)
            .homeState(that?.homeState)
    }
}
