/*
 * Holds two optional PenaltyRisk values, gift tax and non-qualified expense, as a JSON-mapped
 * immutable value built through a fluent Builder from with(), with(existing) or copyToBuilder().
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CollegePenaltyInfo(
  @JsonProperty(value = "giftTax")
  val giftTax: PenaltyRisk? = null,
  @JsonProperty(value = "nonQualifiedExpense")
  val nonQualifiedExpense: PenaltyRisk? = null
) {
  fun copyToBuilder(): Builder {
    return Builder().giftTax(giftTax)
        .nonQualifiedExpense(nonQualifiedExpense)
  }

  class Builder {
    private var giftTax: PenaltyRisk? = null

    private var nonQualifiedExpense: PenaltyRisk? = null

    fun giftTax(giftTax: PenaltyRisk?) = apply {
      this.giftTax = giftTax
    }

    fun nonQualifiedExpense(nonQualifiedExpense: PenaltyRisk?) = apply {
      this.nonQualifiedExpense = nonQualifiedExpense
    }

    /**
     * Because validate() checks nothing, build() never fails, and any property left unset comes
     * out null.
     */
    fun build(): CollegePenaltyInfo {
      validate()
      return CollegePenaltyInfo(
            giftTax = giftTax,
            nonQualifiedExpense = nonQualifiedExpense
          )
    }

    fun buildForTesting(): CollegePenaltyInfo {
      validate()
      return CollegePenaltyInfo(
        giftTax = giftTax,
        nonQualifiedExpense = nonQualifiedExpense
      )
    }

    /**
     * Empty, so every mix of set and unset values is accepted.
     */
    private fun validate() {
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: CollegePenaltyInfo?): Builder = Builder().giftTax(that?.giftTax)
          .nonQualifiedExpense(that?.nonQualifiedExpense)
  }
}
