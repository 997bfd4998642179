/*
 * Holds one optional StockPortfolioRiskAssessmentResponse under the JSON key of the same name,
 * with a Builder for chained construction. with(existing) and copyToBuilder() put the current
 * reference into a new Builder. build() accepts any state because the field may be null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class GetStockPortfolioRiskAssessmentResponse(
    @JsonProperty("stockPortfolioRiskAssessmentResponse")
    val stockPortfolioRiskAssessmentResponse: StockPortfolioRiskAssessmentResponse? = null
) {
    /**
     * The new Builder points at the same nested object, and that object is not duplicated.
     */
    fun copyToBuilder() = with(this)

    class Builder {
        private var stockPortfolioRiskAssessmentResponse: StockPortfolioRiskAssessmentResponse? = null

        fun stockPortfolioRiskAssessmentResponse(stockPortfolioRiskAssessmentResponse: StockPortfolioRiskAssessmentResponse?) = apply {
            this.stockPortfolioRiskAssessmentResponse = stockPortfolioRiskAssessmentResponse
        }

        private fun validate() {
        }

        fun build(): GetStockPortfolioRiskAssessmentResponse {
            validate()
            return GetStockPortfolioRiskAssessmentResponse(
                stockPortfolioRiskAssessmentResponse = this.stockPortfolioRiskAssessmentResponse
            )
        }

        fun buildForTesting() = build()
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: GetStockPortfolioRiskAssessmentResponse?) = Builder().stockPortfolioRiskAssessmentResponse(that?.stockPortfolioRiskAssessmentResponse)
    }
}
