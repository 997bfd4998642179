/*
 * Holds the computed tax outcome of a withdrawal (realized short- and long-term gains, the tax on
 * each, rates, creation time and per-instrument gains) as an immutable value that Jackson reads
 * and writes by the listed property names. A JSON null for the instrument list becomes an empty
 * list. The nested Builder collects nullable values through chained setters and checks them only
 * in build, so every field must be set before building. copyToBuilder and with(that) seed a
 * Builder from an existing response for modified copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.DateTime

/** Response body for tax consequences of a withdrawal request. */
@JsonClassDescription("")
data class WithdrawalTaxConsequenceResponse(
  @JsonProperty("totalShortLongTermRealizedGains") val totalShortLongTermRealizedGains: ShortLongTermGains,
  @JsonProperty("shortTermTax") val shortTermTax: BigDecimal,
  @JsonProperty("longTermTax") val longTermTax: BigDecimal,
  @JsonProperty("totalTax") val totalTax: BigDecimal,
  @JsonProperty("isDeconversionFromDi") val isDeconversionFromDi: Boolean,
  @JsonProperty("taxRateShortTermPercent") val taxRateShortTermPercent: BigDecimal,
  @JsonProperty("taxRateLongTermPercent") val taxRateLongTermPercent: BigDecimal,
  @JsonProperty("createdAt") val createdAt: DateTime,
  @JsonProperty("instrumentShortLongTermGainsList") @JsonSetter(nulls = Nulls.AS_EMPTY) val instrumentShortLongTermGainsList: List<InstrumentShortLongTermGains> = ArrayList()
) {

  /** Mutable builder class for WithdrawalTaxConsequenceResponse */
  class Builder {
    /**
     * Every scalar field starts null, so building a fresh Builder fails until each setter has been
     * called with a non-null value.
     */
    private var totalShortLongTermRealizedGains: ShortLongTermGains? = null
    private var shortTermTax: BigDecimal? = null
    private var longTermTax: BigDecimal? = null
    private var totalTax: BigDecimal? = null
    private var isDeconversionFromDi: Boolean? = null
    private var taxRateShortTermPercent: BigDecimal? = null
    private var taxRateLongTermPercent: BigDecimal? = null
    private var createdAt: DateTime? = null
    /**
     * Starts as an empty mutable list, so items can be appended without first calling the list
     * setter.
     */
    private var instrumentShortLongTermGainsList: MutableList<InstrumentShortLongTermGains>? = ArrayList()

    fun totalShortLongTermRealizedGains(totalShortLongTermRealizedGains: ShortLongTermGains?) = apply {
      this.totalShortLongTermRealizedGains = totalShortLongTermRealizedGains
    }

    fun shortTermTax(shortTermTax: BigDecimal?) = apply {
      this.shortTermTax = shortTermTax
    }

    fun longTermTax(longTermTax: BigDecimal?) = apply {
      this.longTermTax = longTermTax
    }

    fun totalTax(totalTax: BigDecimal?) = apply {
      this.totalTax = totalTax
    }

    fun isDeconversionFromDi(isDeconversionFromDi: Boolean?) = apply {
      this.isDeconversionFromDi = isDeconversionFromDi
    }

    fun taxRateShortTermPercent(taxRateShortTermPercent: BigDecimal?) = apply {
      this.taxRateShortTermPercent = taxRateShortTermPercent
    }

    fun taxRateLongTermPercent(taxRateLongTermPercent: BigDecimal?) = apply {
      this.taxRateLongTermPercent = taxRateLongTermPercent
    }

    fun createdAt(createdAt: DateTime?) = apply {
      this.createdAt = createdAt
    }

    /**
     * Copies the argument into a new mutable list, so later appends never touch the caller's list.
     * Passing null clears it: later appends are then skipped and build fails.
     */
    fun instrumentShortLongTermGainsList(instrumentShortLongTermGainsList: List<InstrumentShortLongTermGains>?) = apply {
      this.instrumentShortLongTermGainsList = instrumentShortLongTermGainsList?.toMutableList()
    }

    /**
     * Appends in argument order to the current list. For example, a list set to [a] followed by
     * add(b, c) gives [a, b, c]. If the list is null, the safe call skips the append silently.
     */
    fun addInstrumentShortLongTermGainsList(vararg instrumentShortLongTermGainsList: InstrumentShortLongTermGains) = apply {
      this.instrumentShortLongTermGainsList?.addAll(instrumentShortLongTermGainsList.toList())
    }

    /**
     * Checks fields in declaration order, and the first null one throws IllegalArgumentException
     * naming that property. This is what keeps the !! operators in both build methods from
     * throwing.
     */
    private fun validate() {
      require(totalShortLongTermRealizedGains != null) { "WithdrawalTaxConsequenceResponse: Required property totalShortLongTermRealizedGains is null" }
      require(shortTermTax != null) { "WithdrawalTaxConsequenceResponse: Required property shortTermTax is null" }
      require(longTermTax != null) { "WithdrawalTaxConsequenceResponse: Required property longTermTax is null" }
      require(totalTax != null) { "WithdrawalTaxConsequenceResponse: Required property totalTax is null" }
      require(isDeconversionFromDi != null) { "WithdrawalTaxConsequenceResponse: Required property isDeconversionFromDi is null" }
      require(taxRateShortTermPercent != null) { "WithdrawalTaxConsequenceResponse: Required property taxRateShortTermPercent is null" }
      require(taxRateLongTermPercent != null) { "WithdrawalTaxConsequenceResponse: Required property taxRateLongTermPercent is null" }
      require(createdAt != null) { "WithdrawalTaxConsequenceResponse: Required property createdAt is null" }
      require(instrumentShortLongTermGainsList != null) { "WithdrawalTaxConsequenceResponse: Required property instrumentShortLongTermGainsList is null" }
    }

    fun build(): WithdrawalTaxConsequenceResponse {
      validate()
      return WithdrawalTaxConsequenceResponse(totalShortLongTermRealizedGains!!, shortTermTax!!, longTermTax!!, totalTax!!, isDeconversionFromDi!!, taxRateShortTermPercent!!, taxRateLongTermPercent!!, createdAt!!, instrumentShortLongTermGainsList!!)
    }

    /**
     * Runs the same validation and constructor call as build.
     */
    fun buildForTesting(): WithdrawalTaxConsequenceResponse {
      validate()
      return WithdrawalTaxConsequenceResponse(totalShortLongTermRealizedGains!!, shortTermTax!!, longTermTax!!, totalTax!!, isDeconversionFromDi!!, taxRateShortTermPercent!!, taxRateLongTermPercent!!, createdAt!!, instrumentShortLongTermGainsList!!)
    }
  }

  /**
   * The list passes through the list setter, which copies it, so appending on the returned builder
   * leaves this instance's list unchanged.
   */
  fun copyToBuilder(): Builder {
    val builder = Builder()
    return builder.totalShortLongTermRealizedGains(totalShortLongTermRealizedGains)
      .shortTermTax(shortTermTax)
      .longTermTax(longTermTax)
      .totalTax(totalTax)
      .isDeconversionFromDi(isDeconversionFromDi)
      .taxRateShortTermPercent(taxRateShortTermPercent)
      .taxRateLongTermPercent(taxRateLongTermPercent)
      .createdAt(createdAt)
      .instrumentShortLongTermGainsList(instrumentShortLongTermGainsList)
  }

  companion object {
    /**
     * Returns an empty Builder whose list is already an empty mutable list.
     */
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * With a null argument every field, including the list, is set to null. Appends are then
     * ignored, and build throws on the first property until each one is set again.
     */
    @JvmStatic
    fun with(that: WithdrawalTaxConsequenceResponse?): Builder = Builder()
      .totalShortLongTermRealizedGains(that?.totalShortLongTermRealizedGains)
      .shortTermTax(that?.shortTermTax)
      .longTermTax(that?.longTermTax)
      .totalTax(that?.totalTax)
      .isDeconversionFromDi(that?.isDeconversionFromDi)
      .taxRateShortTermPercent(that?.taxRateShortTermPercent)
      .taxRateLongTermPercent(that?.taxRateLongTermPercent)
      .createdAt(that?.createdAt)
      .instrumentShortLongTermGainsList(that?.instrumentShortLongTermGainsList)
  }
}
