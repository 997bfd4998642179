/*
 * Pairs a CumulativeCompositeReturns value with a BigDecimal risk score, both required, in an
 * immutable data class that Jackson maps and a chaining Builder assembles. build validates both
 * fields before constructing. copyToBuilder goes through the companion's with(that) to seed a
 * fresh Builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
public data class CumulativeCompositeReturnsAndRiskScore (
  @JsonProperty("cumulativeCompositeReturns")
  public val cumulativeCompositeReturns: CumulativeCompositeReturns,
  @JsonProperty("riskScore")
  public val riskScore: BigDecimal
) {
  public class Builder {
    private var cumulativeCompositeReturns: CumulativeCompositeReturns? = null

    private var riskScore: BigDecimal? = null

    public fun cumulativeCompositeReturns(cumulativeCompositeReturns: CumulativeCompositeReturns?):
        Builder {
      this.cumulativeCompositeReturns = cumulativeCompositeReturns
      return this
    }

    public fun riskScore(riskScore: BigDecimal?): Builder {
      this.riskScore = riskScore
      return this
    }

    /**
     * Both fields are mandatory; the nested returns object is only checked for presence, not
     * inspected.
     */
    private fun validate() {
      require(cumulativeCompositeReturns != null) {
          "CumulativeCompositeReturnsAndRiskScore: Required property cumulativeCompositeReturns is null" }
      require(riskScore != null) {
          "CumulativeCompositeReturnsAndRiskScore: Required property riskScore is null" }
    }

    public fun build(): CumulativeCompositeReturnsAndRiskScore {
      // This runs before construction so the !! below cannot throw NullPointerException; a missing
      // field fails instead with IllegalArgumentException and the message above.
      validate()
      return CumulativeCompositeReturnsAndRiskScore(
        cumulativeCompositeReturns = cumulativeCompositeReturns!!,
        riskScore = riskScore!!
      )
    }

    public fun buildForTesting(): CumulativeCompositeReturnsAndRiskScore {
      validate()
      return CumulativeCompositeReturnsAndRiskScore(
        cumulativeCompositeReturns = cumulativeCompositeReturns!!,
        riskScore = riskScore!!
      )
    }
  }

  public fun copyToBuilder(): Builder {
    return with(this)
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * A null argument gives an empty Builder, so calling build on it fails on
     * cumulativeCompositeReturns first.
     */
    @JvmStatic
    public fun with(that: CumulativeCompositeReturnsAndRiskScore?): Builder = Builder()
        .cumulativeCompositeReturns(that?.cumulativeCompositeReturns)
        .riskScore(that?.riskScore)
  }
}
