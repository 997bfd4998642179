/*
 * Holds a real-estate asset with its linked mortgage debts and two amounts, mapped to JSON by
 * Jackson under the given property names. Changes go through the nested Builder. copyToBuilder or
 * with(that) copy each field into a new builder, and the setters chain. build then makes a new
 * instance after checking that mortgages is not null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class LinkRealEstateWithMortgages(
    @JsonProperty("realEstate") val realEstate: LinkedRealEstateAsset? = null,

    @JsonProperty("mortgages") @JsonSetter(nulls=Nulls.AS_EMPTY) val mortgages: List<LinkedMortgageDebt> = ArrayList(),

    @JsonProperty("totalMortgageRemaining") val totalMortgageRemaining: BigDecimal? = null,

    @JsonProperty("homeEquity") val homeEquity: BigDecimal? = null

) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var realEstate: LinkedRealEstateAsset? = null
    // Starts empty, so addMortgages works on a fresh builder. After mortgages(null), which
    // with(null) also calls, addMortgages adds nothing and build throws IllegalArgumentException.
    private var mortgages: MutableList<LinkedMortgageDebt>? = ArrayList()
    private var totalMortgageRemaining: BigDecimal? = null
    private var homeEquity: BigDecimal? = null

    fun realEstate(realEstate: LinkedRealEstateAsset?): Builder = apply { this.realEstate = realEstate }

    // Copies the given list into a new mutable list, so later addMortgages calls do not change the
    // caller's list.
    fun mortgages(mortgages: List<LinkedMortgageDebt>?): Builder = apply { this.mortgages = mortgages?.toMutableList() }

    fun addMortgages(vararg mortgages: LinkedMortgageDebt): Builder = apply {
      this.mortgages?.addAll(mortgages.toList())
    }

    fun totalMortgageRemaining(totalMortgageRemaining: BigDecimal?): Builder = apply { this.totalMortgageRemaining = totalMortgageRemaining }

    fun homeEquity(homeEquity: BigDecimal?): Builder = apply { this.homeEquity = homeEquity }

    private fun validate() {
      require(mortgages != null) { "LinkRealEstateWithMortgages: Required property mortgages is null" }
    }

    fun build(): LinkRealEstateWithMortgages {
      validate()
      return LinkRealEstateWithMortgages(realEstate, mortgages!!, totalMortgageRemaining, homeEquity)
    }

    fun buildForTesting(): LinkRealEstateWithMortgages {
      validate()
      return LinkRealEstateWithMortgages(realEstate, mortgages!!, totalMortgageRemaining, homeEquity)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: LinkRealEstateWithMortgages?): Builder = Builder()
        .realEstate(that?.realEstate)
        .mortgages(that?.mortgages)
        .totalMortgageRemaining(that?.totalMortgageRemaining)
        .homeEquity(that?.homeEquity)

  }
}
