/*
 * An immutable JSON-mapped record for one bond-ladder rung, holding its maturity date, its
 * aggregate values and yields, and its bonds, with a mutable Builder for building or editing
 * instances. Jackson binds each constructor parameter to the JSON property of the same name, and a
 * JSON null for holdings becomes an empty list. The companion's with() starts a blank Builder, and
 * with(that) and copyToBuilder() seed one from an existing rung. build() then checks the two
 * required fields before calling the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * A rung grouping bonds held by the financial instrument.
 *
 * @param marketValue The total market value of all the bonds in the rung.
 * @param rungMaturityDate The maturity date of the rung.
 * @param bondMaturityDateRange The range in which the maturity date falls.
 * @param yieldToMaturityNetOfFees The yield to maturity net of management fees.
 * @param holdings The underlying bonds in the rung.
 * @param yieldAtPurchaseNetOfFees The aggregate yield at purchase net of management fees.
 * @param interestBreakdown The aggregate breakdown of the interest payments for all bonds in this rung.
 */
@JsonClassDescription(value = "")
public data class BondLadderHoldingRung(
  @param:JsonProperty(value = "marketValue") public val marketValue: BigDecimal? = null,
  @param:JsonProperty(value = "rungMaturityDate") public val rungMaturityDate: LocalDate,
  @param:JsonProperty(value = "bondMaturityDateRange") public val bondMaturityDateRange: String? = null,
  @param:JsonProperty(value = "yieldToMaturityNetOfFees") public val yieldToMaturityNetOfFees: BigDecimal? = null,
  @param:JsonProperty(value = "holdings") @JsonSetter(nulls =
      Nulls.AS_EMPTY) public val  holdings: List<BondLadderHolding> = mutableListOf(),
  @param:JsonProperty(value = "yieldAtPurchaseNetOfFees") public val yieldAtPurchaseNetOfFees: BigDecimal? = null,
  @param:JsonProperty(value = "interestBreakdown") public val interestBreakdown: AbstractBondLadderHoldingRungInterestBreakdown? = null
) {
  /**
   * Returns a [BondLadderHoldingRung.Builder] object from an existing [BondLadderHoldingRung] instance.
   */
  public fun copyToBuilder(): BondLadderHoldingRung.Builder = BondLadderHoldingRung.with(this)

  /**
   * Every field is nullable so that partial state can build up in any order; the non-null rules
   * for rungMaturityDate and holdings are enforced only when validate runs.
   */
  public class Builder {
    private var marketValue: BigDecimal? = null

    private var rungMaturityDate: LocalDate? = null

    private var bondMaturityDateRange: String? = null

    private var yieldToMaturityNetOfFees: BigDecimal? = null

    // Starts as an empty mutable list so addHoldings works without a prior holdings() call;
    // holdings(null) sets it to null, and build then throws.
    private var holdings: MutableList<BondLadderHolding>? = mutableListOf()

    private var yieldAtPurchaseNetOfFees: BigDecimal? = null

    private var interestBreakdown: AbstractBondLadderHoldingRungInterestBreakdown? = null

    public fun marketValue(marketValue: BigDecimal?): Builder = apply {
      this.marketValue = marketValue
    }

    public fun rungMaturityDate(rungMaturityDate: LocalDate?): Builder = apply {
      this.rungMaturityDate = rungMaturityDate
    }

    public fun bondMaturityDateRange(bondMaturityDateRange: String?): Builder = apply {
      this.bondMaturityDateRange = bondMaturityDateRange
    }

    public fun yieldToMaturityNetOfFees(yieldToMaturityNetOfFees: BigDecimal?): Builder = apply {
      this.yieldToMaturityNetOfFees = yieldToMaturityNetOfFees
    }

    public fun holdings(holdings: List<BondLadderHolding>?): Builder = apply {
      // Copies into a new mutable list so that later addHoldings calls never change the caller's
      // list; a null argument sets the field to null.
      this.holdings = holdings?.toMutableList()
    }

    public fun addHoldings(vararg holdings: BondLadderHolding): Builder = apply {
      // Appends to what is already there, so holdings(listOf(a)) followed by addHoldings(b, c)
      // gives [a, b, c]; if the list was set to null, the safe call drops the added items without
      // any error.
      this.holdings?.addAll(holdings.toList())
    }

    public fun yieldAtPurchaseNetOfFees(yieldAtPurchaseNetOfFees: BigDecimal?): Builder = apply {
      this.yieldAtPurchaseNetOfFees = yieldAtPurchaseNetOfFees
    }

    public fun interestBreakdown(interestBreakdown: AbstractBondLadderHoldingRungInterestBreakdown?): Builder = apply {
      this.interestBreakdown = interestBreakdown
    }

    // Throws IllegalArgumentException for the first missing required property, with
    // rungMaturityDate checked before holdings.
    private fun validate(): Unit {
      if (rungMaturityDate == null) {
        throw IllegalArgumentException("BondLadderHoldingRung: Required property rungMaturityDate is null")
      }

      if (holdings == null) {
        throw IllegalArgumentException("BondLadderHoldingRung: Required property holdings is null")
      }
    }

    public fun build(): BondLadderHoldingRung {
      validate()
      // The two !! assertions cannot fail here because validate has just rejected null for both
      // fields.
      return BondLadderHoldingRung(
        marketValue = marketValue,
        rungMaturityDate = rungMaturityDate!!,
        bondMaturityDateRange = bondMaturityDateRange,
        yieldToMaturityNetOfFees = yieldToMaturityNetOfFees,
        holdings = holdings!!,
        yieldAtPurchaseNetOfFees = yieldAtPurchaseNetOfFees,
        interestBreakdown = interestBreakdown
      )
    }

    // Runs the same validation and builds the same instance as build.
    public fun buildForTesting(): BondLadderHoldingRung {
      validate()
      return BondLadderHoldingRung(
        marketValue = marketValue,
        rungMaturityDate = rungMaturityDate!!,
        bondMaturityDateRange = bondMaturityDateRange,
        yieldToMaturityNetOfFees = yieldToMaturityNetOfFees,
        holdings = holdings!!,
        yieldAtPurchaseNetOfFees = yieldAtPurchaseNetOfFees,
        interestBreakdown = interestBreakdown
      )
    }
  }

  public companion object {
    /**
     * A fresh Builder has an empty holdings list and every other field null, so build() fails
     * until rungMaturityDate is set.
     */
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * A null argument passes null to every setter, including holdings, so the builder needs both
     * rungMaturityDate and holdings set again before build succeeds; a non-null source's holdings
     * list is copied, so edits never reach the original.
     */
    @JvmStatic
    public fun with(that: BondLadderHoldingRung?): Builder = with().marketValue(that?.marketValue).rungMaturityDate(that?.rungMaturityDate)
        .bondMaturityDateRange(that?.bondMaturityDateRange).yieldToMaturityNetOfFees(that?.yieldToMaturityNetOfFees).holdings(that?.holdings).yieldAtPurchaseNetOfFees(that?.yieldAtPurchaseNetOfFees).interestBreakdown(that?.interestBreakdown)
  }
}
