/*
 * Holds a set of optional bond-ladder figures: six-month and ladder yields, their gross versions,
 * an advisory fee, a ladder length and two FullyTaxedInterest values. It is an immutable data
 * class whose JSON keys match the property names. Every property is nullable and defaults to null,
 * so an instance can carry any subset of values. To change values, copyToBuilder or with(that)
 * seeds a Builder from an existing instance, chained setters overwrite fields, and build returns a
 * new instance while the original stays as it was.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

@Suppress("EqualsOrHashCode", "Unused")
@JsonClassDescription("")
public data class BondLadderInfoForIntroResponse(
  @JsonProperty("yieldForSixMonthLadder")
  public val yieldForSixMonthLadder: BigDecimal? = null,

  @JsonProperty("grossYieldForSixMonthLadder")
  public val grossYieldForSixMonthLadder: BigDecimal? = null,

  @JsonProperty("advisoryFee")
  public val advisoryFee: BigDecimal? = null,

  @JsonProperty("fullyTaxedInterest")
  public val fullyTaxedInterest: FullyTaxedInterest? = null,

  @JsonProperty("ladderLength")
  public val ladderLength: Int? = null,

  @JsonProperty("yieldForLadder")
  public val yieldForLadder: BigDecimal? = null,

  @JsonProperty("grossYieldForLadder")
  public val grossYieldForLadder: BigDecimal? = null,

  @JsonProperty("fullyTaxedInterestForLadder")
  public val fullyTaxedInterestForLadder: FullyTaxedInterest? = null
) {

  /**
   * Returns a Builder preloaded with every property of this instance, so building it unchanged
   * gives an object equal to this one under data-class equality.
   */
  public fun copyToBuilder(): BondLadderInfoForIntroResponse.Builder {
    return BondLadderInfoForIntroResponse.with(this)
  }

  /**
   * Keeps one private var per property, each starting at null; every setter assigns and returns
   * the same Builder, so calls chain in any order and a later call for a property replaces the
   * earlier value, including with null.
   */
  @SuppressWarnings(value = ["all"])
  public class Builder {
    private var advisoryFee: BigDecimal? = null

    private var fullyTaxedInterest: FullyTaxedInterest? = null

    private var fullyTaxedInterestForLadder: FullyTaxedInterest? = null

    private var grossYieldForLadder: BigDecimal? = null

    private var grossYieldForSixMonthLadder: BigDecimal? = null

    private var ladderLength: Int? = null

    private var yieldForLadder: BigDecimal? = null

    private var yieldForSixMonthLadder: BigDecimal? = null

    public fun yieldForSixMonthLadder(yieldForSixMonthLadder: BigDecimal?): Builder {
      this.yieldForSixMonthLadder = yieldForSixMonthLadder
      return this
    }

    public fun grossYieldForSixMonthLadder(grossYieldForSixMonthLadder: BigDecimal?): Builder {
      this.grossYieldForSixMonthLadder = grossYieldForSixMonthLadder
      return this
    }

    public fun advisoryFee(advisoryFee: BigDecimal?): Builder {
      this.advisoryFee = advisoryFee
      return this
    }

    public fun fullyTaxedInterest(fullyTaxedInterest: FullyTaxedInterest?): Builder {
      this.fullyTaxedInterest = fullyTaxedInterest
      return this
    }

    public fun ladderLength(ladderLength: Int?): Builder {
      this.ladderLength = ladderLength
      return this
    }

    public fun yieldForLadder(yieldForLadder: BigDecimal?): Builder {
      this.yieldForLadder = yieldForLadder
      return this
    }

    public fun grossYieldForLadder(grossYieldForLadder: BigDecimal?): Builder {
      this.grossYieldForLadder = grossYieldForLadder
      return this
    }

    public fun fullyTaxedInterestForLadder(fullyTaxedInterestForLadder: FullyTaxedInterest?):
        Builder {
      this.fullyTaxedInterestForLadder = fullyTaxedInterestForLadder
      return this
    }

    /**
     * Contains no checks, so build succeeds even when every field is still null.
     */
    private fun validate() {
    }

    /**
     * Passes fields positionally in the constructor's declared order, which differs from the
     * alphabetical order of the vars above; reordering constructor parameters means updating this
     * call and the one in buildForTesting.
     */
    public fun build(): BondLadderInfoForIntroResponse {
      validate()
      return BondLadderInfoForIntroResponse(yieldForSixMonthLadder,
          grossYieldForSixMonthLadder, advisoryFee, fullyTaxedInterest, ladderLength,
          yieldForLadder, grossYieldForLadder, fullyTaxedInterestForLadder)
    }

    /**
     * Runs the same validation and constructs the same object as build.
     */
    public fun buildForTesting(): BondLadderInfoForIntroResponse {
      validate()
      return BondLadderInfoForIntroResponse(yieldForSixMonthLadder, grossYieldForSixMonthLadder,
          advisoryFee, fullyTaxedInterest, ladderLength, yieldForLadder, grossYieldForLadder,
          fullyTaxedInterestForLadder)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): BondLadderInfoForIntroResponse.Builder = Builder()

    /**
     * Copies each property of that into a fresh Builder; when that is null every safe call yields
     * null, so the result matches with().
     */
    @JvmStatic
    public fun with(that: BondLadderInfoForIntroResponse?): BondLadderInfoForIntroResponse.Builder {
      val builder = BondLadderInfoForIntroResponse.Builder()
      builder.yieldForSixMonthLadder(that?.yieldForSixMonthLadder)
          .grossYieldForSixMonthLadder(that?.grossYieldForSixMonthLadder)
          .advisoryFee(that?.advisoryFee)
          .fullyTaxedInterest(that?.fullyTaxedInterest)
          .ladderLength(that?.ladderLength)
          .yieldForLadder(that?.yieldForLadder)
          .grossYieldForLadder(that?.grossYieldForLadder)
          .fullyTaxedInterestForLadder(that?.fullyTaxedInterestForLadder)
      return builder
    }
  }
}
