/*
 * Carries two optional BigDecimal amounts for a period, bound to JSON by Jackson, with a Builder
 * for changes. Both fields are nullable and nothing is validated, so build never fails.
 * copyToBuilder and with(that) copy both values into a fresh builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class SimplePeriodDigest(
  @JsonProperty("taxLossesHarvested") val taxLossesHarvested: BigDecimal? = null,
  @JsonProperty("totalDividendsReinvested") val totalDividendsReinvested: BigDecimal? = null
) {
  fun copyToBuilder(): Builder {
    return Builder().let {
      it.taxLossesHarvested(taxLossesHarvested)
      it.totalDividendsReinvested(totalDividendsReinvested)
      it
    }
  }

  class Builder {
    private var taxLossesHarvested: BigDecimal? = null
    private var totalDividendsReinvested: BigDecimal? = null

    /**
     * Passing null clears a value set earlier.
     */
    fun taxLossesHarvested(taxLossesHarvested: BigDecimal?) = apply {
      this.taxLossesHarvested = taxLossesHarvested
    }

    fun totalDividendsReinvested(totalDividendsReinvested: BigDecimal?) = apply {
      this.totalDividendsReinvested = totalDividendsReinvested
    }

    /**
     * buildForTesting below produces exactly the same result as this method.
     */
    fun build(): SimplePeriodDigest {
      return SimplePeriodDigest(
        taxLossesHarvested = taxLossesHarvested,
        totalDividendsReinvested = totalDividendsReinvested
      )
    }

    fun buildForTesting(): SimplePeriodDigest {
      return SimplePeriodDigest(
        taxLossesHarvested = taxLossesHarvested,
        totalDividendsReinvested = totalDividendsReinvested
      )
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: SimplePeriodDigest?) = Builder().let {
      it.taxLossesHarvested(that?.taxLossesHarvested)
      it.totalDividendsReinvested(that?.totalDividendsReinvested)
      it
    }
  }
}
