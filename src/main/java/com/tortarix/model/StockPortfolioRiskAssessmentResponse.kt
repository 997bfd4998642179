/*
 * Holds a risk assessment response of three required strings and an optional projectedReturns
 * value, mapped by Jackson through the JsonProperty names, together with a mutable Builder.
 * Builder setters accept null and return the builder for chaining. build() calls validate() before
 * constructing, so any required string left unset fails with an IllegalArgumentException naming
 * that property, while projectedReturns may stay null. copyToBuilder and with(that) load an
 * existing instance into a new builder, so a caller can change one field and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class StockPortfolioRiskAssessmentResponse public constructor(
    @JsonProperty("assessmentBody")
    val assessmentBody: String,
    @JsonProperty("additionalInfoTitle")
    val additionalInfoTitle: String,
    @JsonProperty("additionalInfoBody")
    val additionalInfoBody: String,
    @JsonProperty("projectedReturns")
    val projectedReturns: StockPortfolioProjectedReturns? = null
) {
    /**
     * Returns a separate builder loaded with every field, so later setter calls on it leave this
     * instance as it was.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * The internal constructor means code outside the module can get a builder only through with()
     * or copyToBuilder().
     */
    class Builder internal constructor() {
        // Every field starts as null, so validate can tell which required values were never set.
        private var assessmentBody: String? = null
        private var additionalInfoTitle: String? = null
        private var additionalInfoBody: String? = null
        private var projectedReturns: StockPortfolioProjectedReturns? = null

        fun assessmentBody(assessmentBody: String?): Builder = apply {
            this.assessmentBody = assessmentBody
        }

        fun additionalInfoTitle(additionalInfoTitle: String?): Builder = apply {
            this.additionalInfoTitle = additionalInfoTitle
        }

        fun additionalInfoBody(additionalInfoBody: String?): Builder = apply {
            this.additionalInfoBody = additionalInfoBody
        }

        fun projectedReturns(projectedReturns: StockPortfolioProjectedReturns?): Builder = apply {
            this.projectedReturns = projectedReturns
        }

        // Fields are checked in declaration order, so if several are missing only assessmentBody
        // is reported first; projectedReturns is never checked.
        private fun validate(): Unit {
            require(assessmentBody != null) {
                "StockPortfolioRiskAssessmentResponse: Required property assessmentBody is null"
            }
            require(additionalInfoTitle != null) {
                "StockPortfolioRiskAssessmentResponse: Required property additionalInfoTitle is null"
            }
            require(additionalInfoBody != null) {
                "StockPortfolioRiskAssessmentResponse: Required property additionalInfoBody is null"
            }
        }

        fun build(): StockPortfolioRiskAssessmentResponse {
            validate()
            // checkNotNull only narrows the types here, because validate has already thrown
            // IllegalArgumentException for any null required field.
            return StockPortfolioRiskAssessmentResponse(
                    assessmentBody = checkNotNull(assessmentBody),
                    additionalInfoTitle = checkNotNull(additionalInfoTitle),
                    additionalInfoBody = checkNotNull(additionalInfoBody),
                    projectedReturns = projectedReturns
            )
        }

        // Runs the same validation and construction as build.
        fun buildForTesting(): StockPortfolioRiskAssessmentResponse {
            validate()
            return StockPortfolioRiskAssessmentResponse(
                    assessmentBody = checkNotNull(assessmentBody),
                    additionalInfoTitle = checkNotNull(additionalInfoTitle),
                    additionalInfoBody = checkNotNull(additionalInfoBody),
                    projectedReturns = projectedReturns
            )
        }
    }

    companion object {
        @JvmStatic
        @Suppress("MemberVisibilityCanBePrivate")
        fun with(): Builder = Builder()

        @JvmStatic
        @Suppress("MemberVisibilityCanBePrivate")
        fun with(that: StockPortfolioRiskAssessmentResponse?): Builder = with().apply {
            assessmentBody(that?.assessmentBody)
            additionalInfoTitle(that?.additionalInfoTitle)
            additionalInfoBody(that?.additionalInfoBody)
            projectedReturns(that?.projectedReturns)
        }
    }
}
