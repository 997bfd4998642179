/*
 * Holds a selected risk score and a SaaModel as one immutable value, mapped to JSON by Jackson
 * under the given property names. Instances come from the constructor or from the nested Builder,
 * reached through with(), with(existing) or copyToBuilder(). Setters chain because each returns
 * the Builder, and build() checks that both fields are set before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class GetRecommendedAssetAllocationRequest(
    @JsonProperty("selectedRiskScore")
    val selectedRiskScore: BigDecimal,
    @JsonProperty("saaModel")
    val saaModel: SaaModel
) {
    /**
     * Returns a Builder pre-filled with this instance's two values, so one field can be changed
     * while the other is kept.
     */
    fun copyToBuilder() = with(this)

    class Builder {
        private var selectedRiskScore: BigDecimal? = null
        private var saaModel: SaaModel? = null

        fun selectedRiskScore(selectedRiskScore: BigDecimal?) = apply {
            this.selectedRiskScore = selectedRiskScore
        }

        fun saaModel(saaModel: SaaModel?) = apply {
            this.saaModel = saaModel
        }

        // Throws IllegalArgumentException naming the first unset field; build() runs this first,
        // so its !! casts cannot throw.
        private fun validate() {
            require(this.selectedRiskScore != null) {
                "GetRecommendedAssetAllocationRequest: Required property selectedRiskScore is null"
            }
            require(this.saaModel != null) {
                "GetRecommendedAssetAllocationRequest: Required property saaModel is null"
            }
        }

        fun build(): GetRecommendedAssetAllocationRequest {
            validate()
            return GetRecommendedAssetAllocationRequest(
                selectedRiskScore = this.selectedRiskScore!!,
                saaModel = this.saaModel!!
            )
        }

        fun buildForTesting() = build()
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: GetRecommendedAssetAllocationRequest?) = Builder().selectedRiskScore(that?.selectedRiskScore)
            .saaModel(that?.saaModel)
    }
}
