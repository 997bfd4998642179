/*
 * Holds one group of bond ladder rungs, read from and written to JSON by Jackson: a market value,
 * a month range, optional yields and maturity months, and the rungs themselves. A JSON null for
 * rungs becomes an empty list because of Nulls.AS_EMPTY. Builder collects values in nullable
 * fields, and validate rejects missing required ones before build calls the constructor. The
 * companion's with(that) fills a Builder from an existing instance, and copyToBuilder relies on
 * it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class BondLadderHoldingRungGroup(
  @JsonProperty("marketValue")
  val marketValue: BigDecimal,
  @JsonProperty("minMonthsInRange")
  val minMonthsInRange: Int,
  @JsonProperty("maxMonthsInRange")
  val maxMonthsInRange: Int,
  @JsonProperty("yieldToMaturityNetOfFees")
  val yieldToMaturityNetOfFees: BigDecimal? = null,
  @JsonProperty("rungs")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val rungs: MutableList<BondLadderHoldingRung> = ArrayList(),
  @JsonProperty("earliestMaturityMonth")
  val earliestMaturityMonth: YearMonth? = null,
  @JsonProperty("latestMaturityMonth")
  val latestMaturityMonth: YearMonth? = null,
  @JsonProperty("yieldAtPurchaseNetOfFees")
  val yieldAtPurchaseNetOfFees: BigDecimal? = null
) {
  /**
   * Resolves to the companion's with(that) and copies every field; rungs() copies the list, so
   * adding rungs through the builder leaves this instance's list unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var marketValue: BigDecimal? = null
    private var minMonthsInRange: Int? = null
    private var maxMonthsInRange: Int? = null
    private var yieldToMaturityNetOfFees: BigDecimal? = null
    // Starts empty, so a group with no rungs builds without calling rungs(). Only rungs(null)
    // makes this null, and then validate fails.
    private var rungs: MutableList<BondLadderHoldingRung>? = ArrayList()
    private var earliestMaturityMonth: YearMonth? = null
    private var latestMaturityMonth: YearMonth? = null
    private var yieldAtPurchaseNetOfFees: BigDecimal? = null

    fun marketValue(marketValue: BigDecimal?): Builder {
      this.marketValue = marketValue
      return this
    }

    fun minMonthsInRange(minMonthsInRange: Int?): Builder {
      this.minMonthsInRange = minMonthsInRange
      return this
    }

    fun maxMonthsInRange(maxMonthsInRange: Int?): Builder {
      this.maxMonthsInRange = maxMonthsInRange
      return this
    }

    fun yieldToMaturityNetOfFees(yieldToMaturityNetOfFees: BigDecimal?): Builder {
      this.yieldToMaturityNetOfFees = yieldToMaturityNetOfFees
      return this
    }

    // toMutableList copies the list, so later addRungs calls never change the caller's list.
    fun rungs(rungs: List<BondLadderHoldingRung>?): Builder {
      this.rungs = rungs?.toMutableList()
      return this
    }

    // Appends to the current list. After rungs(null) the safe call skips the append and nothing is
    // added.
    fun addRungs(vararg rungs: BondLadderHoldingRung): Builder {
      this.rungs?.addAll(rungs.toList())
      return this
    }

    fun earliestMaturityMonth(earliestMaturityMonth: YearMonth?): Builder {
      this.earliestMaturityMonth = earliestMaturityMonth
      return this
    }

    fun latestMaturityMonth(latestMaturityMonth: YearMonth?): Builder {
      this.latestMaturityMonth = latestMaturityMonth
      return this
    }

    fun yieldAtPurchaseNetOfFees(yieldAtPurchaseNetOfFees: BigDecimal?): Builder {
      this.yieldAtPurchaseNetOfFees = yieldAtPurchaseNetOfFees
      return this
    }

    // Checks only the four values the constructor declares non-nullable; the optional yields and
    // maturity months may stay null. A failed require throws IllegalArgumentException naming the
    // property.
    private fun validate() {
        require (this.marketValue != null) { "BondLadderHoldingRungGroup: Required property marketValue is null" }
        require (this.minMonthsInRange != null) { "BondLadderHoldingRungGroup: Required property minMonthsInRange is null" }
        require (this.maxMonthsInRange != null) { "BondLadderHoldingRungGroup: Required property maxMonthsInRange is null" }
        require (this.rungs != null) { "BondLadderHoldingRungGroup: Required property rungs is null" }
    }

    // The !! casts cannot throw after validate. The new instance gets this builder's own rungs
    // list, so a later addRungs on the same builder also changes that instance's rungs.
    fun build(): BondLadderHoldingRungGroup {
      validate()
      return BondLadderHoldingRungGroup(
        marketValue!!,
        minMonthsInRange!!,
        maxMonthsInRange!!,
        yieldToMaturityNetOfFees,
        rungs!!,
        earliestMaturityMonth,
        latestMaturityMonth,
        yieldAtPurchaseNetOfFees
      )
    }

    // Runs the same checks and builds the same object as build.
    fun buildForTesting(): BondLadderHoldingRungGroup {
      validate()
      return BondLadderHoldingRungGroup(
        marketValue!!,
        minMonthsInRange!!,
        maxMonthsInRange!!,
        yieldToMaturityNetOfFees,
        rungs!!,
        earliestMaturityMonth,
        latestMaturityMonth,
        yieldAtPurchaseNetOfFees
      )
    }
  }

  companion object {
    /**
     * Gives a builder with every field null except rungs, which starts as an empty list.
     */
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * With a null argument, every field including rungs is null, so build fails until marketValue,
     * both month bounds and rungs are set.
     */
    @JvmStatic
    fun with(that: BondLadderHoldingRungGroup?): Builder = Builder()
        .marketValue(that?.marketValue)
        .minMonthsInRange(that?.minMonthsInRange)
        .maxMonthsInRange(that?.maxMonthsInRange)
        .yieldToMaturityNetOfFees(that?.yieldToMaturityNetOfFees)
        .rungs(that?.rungs)
        .earliestMaturityMonth(that?.earliestMaturityMonth)
        .latestMaturityMonth(that?.latestMaturityMonth)
        .yieldAtPurchaseNetOfFees(that?.yieldAtPurchaseNetOfFees)
  }
}
