/*
 * Pairs cumulative composite returns by risk score with benchmark returns by risk score in one
 * JSON object, and offers a builder that collects both before constructing it. The builder's
 * fields start null. Callers set them through the two setters, or seed them from an existing
 * instance with with(that) or copyToBuilder. Calling build then validates before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class PublicHistoricalReturns(

  @field:JsonProperty("cumulativeCompositeReturnsByRiskScore")
  @param:JsonProperty("cumulativeCompositeReturnsByRiskScore")
  val cumulativeCompositeReturnsByRiskScore: CumulativeCompositeReturnsByRiskScore,

  @field:JsonProperty("benchmarkReturnsByRiskScore")
  @param:JsonProperty("benchmarkReturnsByRiskScore")
  val benchmarkReturnsByRiskScore: BenchmarkReturnsByRiskScore
) {

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * A null argument yields a builder with both fields null, which build rejects until both are
     * set.
     */
    @JvmStatic
    fun with(that: PublicHistoricalReturns?): Builder = Builder()
        .cumulativeCompositeReturnsByRiskScore(that?.cumulativeCompositeReturnsByRiskScore)
        .benchmarkReturnsByRiskScore(that?.benchmarkReturnsByRiskScore)
  }

  class Builder {
    /**
     * Both fields stay null until set, and passing null to a setter clears a value set earlier.
     */
    private var cumulativeCompositeReturnsByRiskScore: CumulativeCompositeReturnsByRiskScore? = null
    private var benchmarkReturnsByRiskScore: BenchmarkReturnsByRiskScore? = null

    fun cumulativeCompositeReturnsByRiskScore(cumulativeCompositeReturnsByRiskScore: CumulativeCompositeReturnsByRiskScore?): Builder {
      this.cumulativeCompositeReturnsByRiskScore = cumulativeCompositeReturnsByRiskScore
      return this
    }

    fun benchmarkReturnsByRiskScore(benchmarkReturnsByRiskScore: BenchmarkReturnsByRiskScore?): Builder {
      this.benchmarkReturnsByRiskScore = benchmarkReturnsByRiskScore
      return this
    }

    /**
     * Checks the fields in declaration order, so when both are missing the
     * IllegalArgumentException names cumulativeCompositeReturnsByRiskScore.
     */
    private fun validate() {
      require(this.cumulativeCompositeReturnsByRiskScore != null) {
          "PublicHistoricalReturns: Required property cumulativeCompositeReturnsByRiskScore is null"
      }
      require(this.benchmarkReturnsByRiskScore != null) {
          "PublicHistoricalReturns: Required property benchmarkReturnsByRiskScore is null"
      }
    }

    fun build(): PublicHistoricalReturns {
      validate()
      // The non-null assertions cannot fail here, because validate has already thrown for any
      // missing field.
      return PublicHistoricalReturns(
          cumulativeCompositeReturnsByRiskScore = this.cumulativeCompositeReturnsByRiskScore!!,
          benchmarkReturnsByRiskScore = this.benchmarkReturnsByRiskScore!!
      )
    }

    fun buildForTesting(): PublicHistoricalReturns {
      validate()
      return PublicHistoricalReturns(
          cumulativeCompositeReturnsByRiskScore = this.cumulativeCompositeReturnsByRiskScore!!,
          benchmarkReturnsByRiskScore = this.benchmarkReturnsByRiskScore!!
      )
    }
  }

  fun copyToBuilder(): Builder = with(this)
}
