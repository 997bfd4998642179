/*
 * Holds a bond ladder's market value figures as an immutable value that Jackson creates from JSON
 * through the annotated constructor, with a mutable Builder as the other way to create or change
 * one. Builder setters accept nulls in any order, and only build enforces that marketValue,
 * netDeposits and advisoryFees were set. The companion with(that) seeds a Builder from an existing
 * instance, and copyToBuilder uses it to make altered copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class BondLadderMarketValueBreakdown(
  @param:JsonProperty(value = "marketValue") val marketValue: BigDecimal,
  @param:JsonProperty(value = "marketChanges") val marketChanges: BigDecimal? = null,
  @param:JsonProperty(value = "interestBreakdown") val interestBreakdown:
  AbstractBondLadderInterestBreakdown? = null, @param:JsonProperty(value = "netDeposits") val netDeposits: BigDecimal,
  @param:JsonProperty(value = "advisoryFees") val advisoryFees: BigDecimal,
  @param:JsonProperty(value = "earnings") val earnings: BigDecimal? = null) {
  /**
   * Returns a new Builder preloaded with every field of this instance, so changes made through it
   * leave this object untouched.
   */
  fun copyToBuilder(): Builder = with(this)

  /**
   * Every field starts null and stays nullable, so setters may be skipped or called repeatedly,
   * with the last call winning; required values are checked only when building.
   */
  class Builder {
    private var marketValue: BigDecimal? = null
    private var marketChanges: BigDecimal? = null
    private var interestBreakdown: AbstractBondLadderInterestBreakdown? = null
    private var netDeposits: BigDecimal? = null
    private var advisoryFees: BigDecimal? = null
    private var earnings: BigDecimal? = null

    fun marketValue(marketValue: BigDecimal?): Builder {
      this.marketValue = marketValue
      return this
    }

    fun marketChanges(marketChanges: BigDecimal?): Builder {
      this.marketChanges = marketChanges
      return this
    }

    fun interestBreakdown(interestBreakdown: AbstractBondLadderInterestBreakdown?): Builder {
      this.interestBreakdown = interestBreakdown
      return this
    }

    fun netDeposits(netDeposits: BigDecimal?): Builder {
      this.netDeposits = netDeposits
      return this
    }

    fun advisoryFees(advisoryFees: BigDecimal?): Builder {
      this.advisoryFees = advisoryFees
      return this
    }

    fun earnings(earnings: BigDecimal?): Builder {
      this.earnings = earnings
      return this
    }

    // Throws IllegalArgumentException for the first missing property in the order marketValue,
    // netDeposits, advisoryFees, so only that one is named; the other three fields may stay null.
    private fun validate() {
      require(marketValue != null, { "BondLadderMarketValueBreakdown: Required property marketValue is null" })
      require(netDeposits != null, { "BondLadderMarketValueBreakdown: Required property netDeposits is null" })
      require(advisoryFees != null, { "BondLadderMarketValueBreakdown: Required property advisoryFees is null" })
    }

    fun build(): BondLadderMarketValueBreakdown {
      validate()
      // The !! assertions cannot fail here because validate has already rejected nulls in these
      // three fields.
      return BondLadderMarketValueBreakdown(marketValue = marketValue!!, marketChanges = marketChanges,
          interestBreakdown = interestBreakdown, netDeposits = netDeposits!!, advisoryFees = advisoryFees!!,
          earnings = earnings)
    }

    // Runs the same validation and construction as build, so it fails in the same way on missing
    // required properties.
    fun buildForTesting(): BondLadderMarketValueBreakdown {
      validate()
      return BondLadderMarketValueBreakdown(marketValue = marketValue!!, marketChanges = marketChanges,
          interestBreakdown = interestBreakdown, netDeposits = netDeposits!!, advisoryFees = advisoryFees!!,
          earnings = earnings)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BondLadderMarketValueBreakdown?): Builder {
      // A null argument leaves every field null, the same as with(), so build on the result fails
      // until the required fields are set.
      return Builder().marketValue(marketValue = that?.marketValue).marketChanges(marketChanges =
          that?.marketChanges).interestBreakdown(interestBreakdown = that?.interestBreakdown).netDeposits(netDeposits =
          that?.netDeposits).advisoryFees(advisoryFees = that?.advisoryFees).earnings(earnings = that?.earnings)
    }
  }
}
