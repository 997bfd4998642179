/*
 * Groups pairs of benchmark returns and risk score into taxable and non-taxable lists, read from
 * JSON with nulls turned into empty lists, and supplies a Builder for assembling or editing them.
 * Each Builder list starts empty and can be replaced wholesale or appended to. build passes the
 * Builder's own lists to the constructor after checking they are not null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class BenchmarkReturnsByRiskScore(
        @param:JsonProperty("taxableReturns")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val taxableReturns: List<BenchmarkReturnsAndRiskScore> = ArrayList(),
        @param:JsonProperty("nonTaxableReturns")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val nonTaxableReturns: List<BenchmarkReturnsAndRiskScore> = ArrayList()
) {

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder() {
    private var taxableReturns: MutableList<BenchmarkReturnsAndRiskScore>? = mutableListOf()
    private var nonTaxableReturns: MutableList<BenchmarkReturnsAndRiskScore>? = mutableListOf()

    fun taxableReturns(taxableReturns: List<BenchmarkReturnsAndRiskScore>?): Builder = apply {
      // Stores a copy, so later changes to the caller's list do not reach the Builder. A null
      // argument leaves the field null, which makes build throw.
      this.taxableReturns = taxableReturns?.toMutableList()
    }

    fun addTaxableReturns(vararg taxableReturns: BenchmarkReturnsAndRiskScore): Builder = apply {
      // Appends in argument order. It does nothing after the list was set to null, and any object
      // already built shares this list, so later appends show in it too.
      this.taxableReturns?.addAll(taxableReturns)
    }

    fun nonTaxableReturns(nonTaxableReturns: List<BenchmarkReturnsAndRiskScore>?): Builder = apply {
      this.nonTaxableReturns = nonTaxableReturns?.toMutableList()
    }

    fun addNonTaxableReturns(vararg nonTaxableReturns: BenchmarkReturnsAndRiskScore): Builder = apply {
      this.nonTaxableReturns?.addAll(nonTaxableReturns)
    }

    private fun validate() {
      requireNotNull(taxableReturns) { "BenchmarkReturnsByRiskScore: Required property taxableReturns is null" }
      requireNotNull(nonTaxableReturns) { "BenchmarkReturnsByRiskScore: Required property nonTaxableReturns is null" }
    }

    fun build(): BenchmarkReturnsByRiskScore {
      validate()
      return BenchmarkReturnsByRiskScore(taxableReturns!!, nonTaxableReturns!!)
    }

    fun buildForTesting(): BenchmarkReturnsByRiskScore {
      validate()
      return BenchmarkReturnsByRiskScore(taxableReturns!!, nonTaxableReturns!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BenchmarkReturnsByRiskScore?): Builder = with().apply {
      taxableReturns(that?.taxableReturns)
      nonTaxableReturns(that?.nonTaxableReturns)
    }
  }
}
