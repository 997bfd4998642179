/*
 * Wraps a single required upcomingExpenses amount as an immutable Jackson-mapped record, with a
 * Builder that holds the value as nullable until build() checks it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class CashDragInvestmentRecommendationInputs
constructor(
  @JsonProperty(value = "upcomingExpenses") val upcomingExpenses: BigDecimal
) {

  // Gives a builder holding this record's amount, so calling build() without changes returns an
  // equal record.
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var upcomingExpenses: BigDecimal? = null

    internal constructor()

    fun upcomingExpenses(upcomingExpenses: BigDecimal?): Builder {
      this.upcomingExpenses = upcomingExpenses
      return this
    }

    @Suppress("DEPRECATION")
    private fun validate() {
      // A builder from with() or with(null) has no amount, so build() throws
      // IllegalArgumentException here until upcomingExpenses is set to a non-null value.
      require(!(upcomingExpenses == null)) {
        "CashDragInvestmentRecommendationInputs: Required property upcomingExpenses is null"
      }
    }

    fun build(): CashDragInvestmentRecommendationInputs {
      validate()
      return CashDragInvestmentRecommendationInputs(
          upcomingExpenses!!
      )
    }

    fun buildForTesting(): CashDragInvestmentRecommendationInputs {
      validate()
      return CashDragInvestmentRecommendationInputs(
          upcomingExpenses!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: CashDragInvestmentRecommendationInputs?): Builder {
      return Builder()
          .upcomingExpenses(that?.upcomingExpenses)
    }
  }
}
