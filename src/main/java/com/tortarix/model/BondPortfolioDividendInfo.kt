/*
 * Carries dividend amounts as BigDecimal for JSON exchange through Jackson: three amounts that are
 * always present and two that may be null. A Builder collects values one at a time, and build()
 * checks the three required amounts before creating the instance. copyToBuilder or with(that) load
 * an existing instance into a new Builder to make a changed copy.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class BondPortfolioDividendInfo(
  @JsonProperty("dividendsEarned")
  val dividendsEarned: BigDecimal = BigDecimal.ZERO,
  @JsonProperty("qualifiedDividends")
  val qualifiedDividends: BigDecimal = BigDecimal.ZERO,
  @JsonProperty("nonQualifiedDividends")
  val nonQualifiedDividends: BigDecimal = BigDecimal.ZERO,
  @JsonProperty("dividendsPending")
  val dividendsPending: BigDecimal? = null,
  @JsonProperty("dividendsReceived")
  val dividendsReceived: BigDecimal? = null
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    // Starting at zero lets build() succeed with no setter called: with().build() gives 0, 0, 0,
    // null, null.
    private var dividendsEarned: BigDecimal? = BigDecimal.ZERO
    private var qualifiedDividends: BigDecimal? = BigDecimal.ZERO
    private var nonQualifiedDividends: BigDecimal? = BigDecimal.ZERO
    private var dividendsPending: BigDecimal? = null
    private var dividendsReceived: BigDecimal? = null
    fun dividendsEarned(dividendsEarned: BigDecimal?): Builder = apply { this.dividendsEarned = dividendsEarned }
    fun qualifiedDividends(qualifiedDividends: BigDecimal?): Builder = apply { this.qualifiedDividends = qualifiedDividends }
    fun nonQualifiedDividends(nonQualifiedDividends: BigDecimal?): Builder = apply { this.nonQualifiedDividends = nonQualifiedDividends }
    fun dividendsPending(dividendsPending: BigDecimal?): Builder = apply { this.dividendsPending = dividendsPending }
    fun dividendsReceived(dividendsReceived: BigDecimal?): Builder = apply { this.dividendsReceived = dividendsReceived }
    private fun validate() {
      // These fail with IllegalArgumentException only after a setter was given null explicitly.
      // They run in this order, so only the first null amount is reported.
      require(dividendsEarned != null) { "BondPortfolioDividendInfo: Required property dividendsEarned is null" }
      require(qualifiedDividends != null) { "BondPortfolioDividendInfo: Required property qualifiedDividends is null" }
      require(nonQualifiedDividends != null) { "BondPortfolioDividendInfo: Required property nonQualifiedDividends is null" }
    }
    fun build(): BondPortfolioDividendInfo {
      validate()
      // validate() has just rejected nulls for these three, so the !! assertions hold. The two
      // optional amounts pass through as set.
      return BondPortfolioDividendInfo(dividendsEarned!!, qualifiedDividends!!, nonQualifiedDividends!!, dividendsPending, dividendsReceived)
    }
    fun buildForTesting(): BondPortfolioDividendInfo = build()
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BondPortfolioDividendInfo): Builder = Builder().dividendsEarned(that.dividendsEarned).qualifiedDividends(that.qualifiedDividends).nonQualifiedDividends(that.nonQualifiedDividends).dividendsPending(that.dividendsPending).dividendsReceived(that.dividendsReceived)
  }
}
