/*
 * Carries an opening date, a cost per share and three share counts (total, sold, held) as an
 * immutable JSON-mapped value whose five fields are all nullable. The Builder gathers values
 * through chained setters, and build hands them to the constructor unchanged. copyToBuilder and
 * with(that) start a builder from an existing instance so that one field can be altered in a copy.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * openDate is a Joda LocalDate, so it carries a calendar date with no time of day or time zone.
 */
@JsonClassDescription("")
data class SsdsLotGroup(

    @JsonProperty("openDate")
    val openDate: LocalDate? = null,

    @JsonProperty("costPerShare")
    val costPerShare: BigDecimal? = null,

    @JsonProperty("totalShares")
    val totalShares: BigDecimal? = null,

    @JsonProperty("sharesSold")
    val sharesSold: BigDecimal? = null,

    @JsonProperty("sharesHeld")
    val sharesHeld: BigDecimal? = null
) {

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder {
    private var openDate: LocalDate? = null

    private var costPerShare: BigDecimal? = null

    private var totalShares: BigDecimal? = null

    private var sharesSold: BigDecimal? = null

    private var sharesHeld: BigDecimal? = null


    fun openDate(openDate: LocalDate?): Builder = apply { this.openDate = openDate }
    fun costPerShare(costPerShare: BigDecimal?): Builder = apply { this.costPerShare = costPerShare }
    // No relation among the share counts is enforced, so totalShares 100, sharesSold 30 and
    // sharesHeld 50 build without error.
    fun totalShares(totalShares: BigDecimal?): Builder = apply { this.totalShares = totalShares }
    fun sharesSold(sharesSold: BigDecimal?): Builder = apply { this.sharesSold = sharesSold }
    fun sharesHeld(sharesHeld: BigDecimal?): Builder = apply { this.sharesHeld = sharesHeld }

    fun build(): SsdsLotGroup {
      validate()
      return SsdsLotGroup(
          openDate = openDate,
          costPerShare = costPerShare,
          totalShares = totalShares,
          sharesSold = sharesSold,
          sharesHeld = sharesHeld
              )
    }

    fun buildForTesting(): SsdsLotGroup {
      validate()
      return SsdsLotGroup(
          openDate = openDate,
          costPerShare = costPerShare,
          totalShares = totalShares,
          sharesSold = sharesSold,
          sharesHeld = sharesHeld
              )
    }

    private fun validate() {
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * A null argument yields a builder with every field null.
     */
    @JvmStatic
    fun with(that: SsdsLotGroup?): Builder = Builder()
        .openDate(that?.openDate)
        .costPerShare(that?.costPerShare)
        .totalShares(that?.totalShares)
        .sharesSold(that?.sharesSold)
        .sharesHeld(that?.sharesHeld)
  }
}
