/*
 * A request carrying a selected and a recommended risk score as BigDecimal, a required SaaModel
 * and an optional ManagedPortfolioFlavor. The Builder keeps every field nullable, so it can hold
 * partial state. build() checks the three required fields in declaration order and throws
 * IllegalArgumentException naming the first one that is missing. managedPortfolioFlavor is passed
 * through as-is, so null stays null. with(that) copies all four fields into a fresh builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
public data class SetAccountRiskSelectionRequest(
    @JsonProperty("selectedRiskScore") public val selectedRiskScore: BigDecimal,
    @JsonProperty("recommendedRiskScore") public val recommendedRiskScore: BigDecimal,
    @JsonProperty("saaModel") public val saaModel: SaaModel,
    @JsonProperty("managedPortfolioFlavor") public val managedPortfolioFlavor: ManagedPortfolioFlavor?
    = null
) {
  public fun copyToBuilder(): Builder = Companion.with(this)

  public class Builder {
    // Stays null until set, and validate() rejects it at build time.
    private var selectedRiskScore: BigDecimal? = null

    private var recommendedRiskScore: BigDecimal? = null

    private var saaModel: SaaModel? = null

    // Optional: no check in validate() covers it, and null is a valid final value.
    private var managedPortfolioFlavor: ManagedPortfolioFlavor? = null

    public fun selectedRiskScore(selectedRiskScore: BigDecimal?): Builder = apply {
        this.selectedRiskScore = selectedRiskScore
    }

    public fun recommendedRiskScore(recommendedRiskScore: BigDecimal?): Builder = apply {
        this.recommendedRiskScore = recommendedRiskScore
    }

    public fun saaModel(saaModel: SaaModel?): Builder = apply {
        this.saaModel = saaModel
    }

    public fun managedPortfolioFlavor(managedPortfolioFlavor: ManagedPortfolioFlavor?): Builder =
        apply {
        this.managedPortfolioFlavor = managedPortfolioFlavor
    }

    // The scores are only checked for presence, not for range or for how they relate. For example,
    // selected 9 with recommended 3 is accepted.
    private fun validate() {
        require(selectedRiskScore != null)   {
          "SetAccountRiskSelectionRequest: Required property selectedRiskScore is null"
        }

        require(recommendedRiskScore != null)   {
          "SetAccountRiskSelectionRequest: Required property recommendedRiskScore is null"
        }

        require(saaModel != null)   {
          "SetAccountRiskSelectionRequest: Required property saaModel is null"
        }

    }

    // Data-class equality relies on BigDecimal.equals, which compares scale. So two requests whose
    // scores are 5.0 and 5.00 are not equal.
    public fun build(): SetAccountRiskSelectionRequest {
        validate()
        return SetAccountRiskSelectionRequest(
            selectedRiskScore = selectedRiskScore!!,
            recommendedRiskScore = recommendedRiskScore!!,
            saaModel = saaModel!!,
            managedPortfolioFlavor = managedPortfolioFlavor
        )
    }

    // Same checks and result as build().
    public fun buildForTesting(): SetAccountRiskSelectionRequest {
        validate()
        return SetAccountRiskSelectionRequest(
            selectedRiskScore = selectedRiskScore!!,
            recommendedRiskScore = recommendedRiskScore!!,
            saaModel = saaModel!!,
            managedPortfolioFlavor = managedPortfolioFlavor
        )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * A null argument yields a builder with all fields null, so build() fails on selectedRiskScore
     * first.
     */
    @JvmStatic
    public fun with(that: SetAccountRiskSelectionRequest?): Builder =
        with().selectedRiskScore(that?.selectedRiskScore).recommendedRiskScore(that?.recommendedRiskScore).saaModel(that?.saaModel).managedPortfolioFlavor(that?.managedPortfolioFlavor)
  }
}
