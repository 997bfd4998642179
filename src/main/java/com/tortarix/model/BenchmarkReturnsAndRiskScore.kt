/*
 * Holds one benchmark-returns value paired with a BigDecimal risk score, read from JSON through
 * the annotated constructor, and offers a Builder for creating or modifying instances. The Builder
 * accepts nulls while fields are being set. build checks both fields and only then calls the
 * constructor, and copyToBuilder seeds a new Builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class BenchmarkReturnsAndRiskScore(
        @param:JsonProperty("benchmarkReturns")
        val benchmarkReturns: BenchmarkReturns,
        @param:JsonProperty("riskScore")
        val riskScore: BigDecimal
    ) {

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder() {
    private var benchmarkReturns: BenchmarkReturns? = null
    private var riskScore: BigDecimal? = null

    fun benchmarkReturns(benchmarkReturns: BenchmarkReturns?): Builder = apply {
      this.benchmarkReturns = benchmarkReturns
    }

    fun riskScore(riskScore: BigDecimal?): Builder = apply {
      this.riskScore = riskScore
    }

    private fun validate() {
      // Both checks throw IllegalArgumentException when a field is null, so the !! in build and
      // buildForTesting never runs on null.
      require(benchmarkReturns != null) { "BenchmarkReturnsAndRiskScore: Required property benchmarkReturns is null" }
      requireNotNull(riskScore) { "BenchmarkReturnsAndRiskScore: Required property riskScore is null" }
    }

    fun build(): BenchmarkReturnsAndRiskScore {
      validate()
      return BenchmarkReturnsAndRiskScore(benchmarkReturns!!, riskScore!!)
    }

    fun buildForTesting(): BenchmarkReturnsAndRiskScore {
      validate()
      return BenchmarkReturnsAndRiskScore(benchmarkReturns!!, riskScore!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BenchmarkReturnsAndRiskScore?): Builder = with().apply {
      benchmarkReturns(that?.benchmarkReturns)
      riskScore(that?.riskScore)
    }
  }
}
