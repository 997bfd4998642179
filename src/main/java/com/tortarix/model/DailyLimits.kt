/*
 * Holds three optional limit values, withdrawals, deposits and federalTaxPayments, which Jackson
 * maps by property name and which default to null. The companion's with() starts an empty Builder.
 * with(that) seeds a Builder from an existing instance and leaves every field null when the source
 * is null. copyToBuilder() reuses that path so callers can change a few fields and build a new
 * instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class DailyLimits(
  @JsonProperty("withdrawals") val withdrawals: FormattedNumber? = null,
  @JsonProperty("deposits") val deposits: FormattedNumber? = null,
  @JsonProperty("federalTaxPayments") val federalTaxPayments: FormattedNumber? = null
) {
  companion object {
    @JvmStatic fun with() = Builder()
    @JvmStatic fun with(that: DailyLimits?) = with()
        .withdrawals(that?.withdrawals)
        .deposits(that?.deposits)
        .federalTaxPayments(that?.federalTaxPayments)
  }

  class Builder internal constructor() {
    private var withdrawals: FormattedNumber? = null
    private var deposits: FormattedNumber? = null
    private var federalTaxPayments: FormattedNumber? = null

    fun withdrawals(withdrawals: FormattedNumber?) = apply { this.withdrawals = withdrawals }
    fun deposits(deposits: FormattedNumber?) = apply { this.deposits = deposits }
    fun federalTaxPayments(federalTaxPayments: FormattedNumber?) =
        apply { this.federalTaxPayments = federalTaxPayments }

    private fun validate() { }
    /**
     * validate checks nothing, so build succeeds even on an untouched builder and yields a
     * DailyLimits with all three fields null.
     */
    fun build() = DailyLimits(
        withdrawals,
        deposits,
        federalTaxPayments
    ).apply { validate() }
    fun buildForTesting() = DailyLimits(
        withdrawals,
        deposits,
        federalTaxPayments
    ).apply { validate() }
  }

  fun copyToBuilder() = with(this)
}
