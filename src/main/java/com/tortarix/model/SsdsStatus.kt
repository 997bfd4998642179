/*
 * Models a status record read from and written to JSON through Jackson, combining nine nullable
 * values: cash and share amounts, quarterly selling projections, a selling window, lot information
 * and a required action. Every constructor parameter defaults to null, so a JSON object missing
 * any key still maps to an instance with that property left null. Instances are immutable, so
 * changes go through the nested Builder. The Builder is reached either empty through with() or
 * prefilled from an existing instance through with(that) or copyToBuilder(), and its build()
 * produces a new SsdsStatus.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class SsdsStatus(

    @JsonProperty("aggregateCashForWithdrawal")
    val aggregateCashForWithdrawal: BigDecimal? = null,

    @JsonProperty("anticipatedLastQuarter")
    val anticipatedLastQuarter: String? = null,

    @JsonProperty("anticipatedQuarterlySellRate")
    val anticipatedQuarterlySellRate: BigDecimal? = null,

    @JsonProperty("anticipatedQuartersRemaining")
    val anticipatedQuartersRemaining: BigDecimal? = null,

    @JsonProperty("sharesAtTortarix")
    val sharesAtTortarix: BigDecimal? = null,

    @JsonProperty("stockValueAtTortarix")
    val stockValueAtTortarix: BigDecimal? = null,

    @JsonProperty("sellingWindow")
    val sellingWindow: SsdsWindow? = null,

    @JsonProperty("lotInformation")
    val lotInformation: SsdsLotInformation? = null,

    @JsonProperty("actionRequired")
    val actionRequired: SsdsActionRequired? = null,
) {

  /**
   * Mutable, fluent counterpart of the data class: each setter stores its argument, including
   * null, and returns the same builder so calls chain, and a later call to the same setter
   * overwrites the earlier value. build() does not reset the builder, so one builder can produce
   * several instances.
   */
  class Builder {
    private var aggregateCashForWithdrawal: BigDecimal? = null
    private var anticipatedLastQuarter: String? = null
    private var anticipatedQuarterlySellRate: BigDecimal? = null
    private var anticipatedQuartersRemaining: BigDecimal? = null
    private var sharesAtTortarix: BigDecimal? = null
    private var stockValueAtTortarix: BigDecimal? = null
    private var sellingWindow: SsdsWindow? = null
    private var lotInformation: SsdsLotInformation? = null
    private var actionRequired: SsdsActionRequired? = null

    public fun aggregateCashForWithdrawal(aggregateCashForWithdrawal: BigDecimal?): Builder {
      this.aggregateCashForWithdrawal = aggregateCashForWithdrawal
      return this
    }

    public fun anticipatedLastQuarter(anticipatedLastQuarter: String?): Builder {
      this.anticipatedLastQuarter = anticipatedLastQuarter
      return this
    }

    public fun anticipatedQuarterlySellRate(anticipatedQuarterlySellRate: BigDecimal?): Builder {
      this.anticipatedQuarterlySellRate = anticipatedQuarterlySellRate
      return this
    }

    public fun anticipatedQuartersRemaining(anticipatedQuartersRemaining: BigDecimal?): Builder {
      this.anticipatedQuartersRemaining = anticipatedQuartersRemaining
      return this
    }

    public fun sharesAtTortarix(sharesAtTortarix: BigDecimal?): Builder {
      this.sharesAtTortarix = sharesAtTortarix
      return this
    }

    public fun stockValueAtTortarix(stockValueAtTortarix: BigDecimal?): Builder {
      this.stockValueAtTortarix = stockValueAtTortarix
      return this
    }

    public fun sellingWindow(sellingWindow: SsdsWindow?): Builder {
      this.sellingWindow = sellingWindow
      return this
    }

    public fun lotInformation(lotInformation: SsdsLotInformation?): Builder {
      this.lotInformation = lotInformation
      return this
    }

    public fun actionRequired(actionRequired: SsdsActionRequired?): Builder {
      this.actionRequired = actionRequired
      return this
    }

    /**
     * Passes the stored values positionally in the constructor's declaration order; reordering
     * either list without the other would silently swap values of the same type, such as the five
     * BigDecimal fields.
     */
    public fun build(): SsdsStatus {
      validate()
      return SsdsStatus(
          aggregateCashForWithdrawal,
          anticipatedLastQuarter,
          anticipatedQuarterlySellRate,
          anticipatedQuartersRemaining,
          sharesAtTortarix,
          stockValueAtTortarix,
          sellingWindow,
          lotInformation,
          actionRequired
      )
    }

    /**
     * Runs the same validate step and constructor call as build, so both return equal instances
     * for the same builder state.
     */
    public fun buildForTesting(): SsdsStatus {
      validate()
      return SsdsStatus(
          aggregateCashForWithdrawal,
          anticipatedLastQuarter,
          anticipatedQuarterlySellRate,
          anticipatedQuartersRemaining,
          sharesAtTortarix,
          stockValueAtTortarix,
          sellingWindow,
          lotInformation,
          actionRequired
      )
    }

    private fun validate() {
    }
  }

  /**
   * Returns a builder prefilled with this instance's values; setting fields on it and building
   * yields a modified copy while this instance stays unchanged.
   */
  public fun copyToBuilder(): Builder = with(this)

  public companion object {
    @JvmStatic public fun with(): Builder = Builder()

    // Copies each property through a safe call, so passing null gives a builder whose nine fields
    // are all null, the same as with(). Nested objects such as sellingWindow are carried over by
    // reference.
    @JvmStatic public fun with(that: SsdsStatus?): Builder = with()
            .aggregateCashForWithdrawal(that?.aggregateCashForWithdrawal)
            .anticipatedLastQuarter(that?.anticipatedLastQuarter)
            .anticipatedQuarterlySellRate(that?.anticipatedQuarterlySellRate)
            .anticipatedQuartersRemaining(that?.anticipatedQuartersRemaining)
            .sharesAtTortarix(that?.sharesAtTortarix)
            .stockValueAtTortarix(that?.stockValueAtTortarix)
            .sellingWindow(that?.sellingWindow)
            .lotInformation(that?.lotInformation)
            .actionRequired(that?.actionRequired)
  }
}
