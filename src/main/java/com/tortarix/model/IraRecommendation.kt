/*
 * Describes a recommended IRA type and contribution amount, plus an optional recommended action,
 * as a JSON object. The Builder takes every field as nullable, requires the type and the
 * contribution when build is called, and leaves the action null if it is never set. copyToBuilder
 * and the companion's with overloads start a Builder either empty or copied from an existing
 * recommendation.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class IraRecommendation(
    @JsonProperty("recommendedType")
    val recommendedType: RecommendedIraType,

    @JsonProperty("recommendedContribution")
    val recommendedContribution: BigDecimal,

    @JsonProperty("recommendedAction")
    val recommendedAction: AbstractIraRecommendationAction? = null
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder {
        private var recommendedType: RecommendedIraType? = null

        private var recommendedContribution: BigDecimal? = null

        // validate never checks this field, so a recommendation without an action still builds.
        private var recommendedAction: AbstractIraRecommendationAction? = null

        fun recommendedType(recommendedType: RecommendedIraType?): Builder = apply {
            this.recommendedType = recommendedType
        }

        // Stores the BigDecimal as given, with no rounding or scale change, so its scale carries
        // through to the built object.
        fun recommendedContribution(recommendedContribution: BigDecimal?): Builder = apply {
            this.recommendedContribution = recommendedContribution
        }

        fun recommendedAction(recommendedAction: AbstractIraRecommendationAction?): Builder = apply {
            this.recommendedAction = recommendedAction
        }

        // Checks the type before the contribution; a null in either throws
        // IllegalArgumentException naming that property.
        private fun validate() {
            require(this.recommendedType != null) { "IraRecommendation: Required property recommendedType is null" }
            require(this.recommendedContribution != null) { "IraRecommendation: Required property recommendedContribution is null" }
        }

        fun build(): IraRecommendation {
            validate()
            return IraRecommendation(
                    this.recommendedType!!, this.recommendedContribution!!, this.recommendedAction
            )
        }

        // Runs the same checks and constructor call as build.
        fun buildForTesting(): IraRecommendation {
            validate()
            return IraRecommendation(
                    this.recommendedType!!, this.recommendedContribution!!, this.recommendedAction
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: IraRecommendation?): Builder = Builder()
                .recommendedType(that?.recommendedType)
                .recommendedContribution(that?.recommendedContribution)
                .recommendedAction(that?.recommendedAction)
    }
}
