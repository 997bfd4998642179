/*
 * Describes a historical ETF investment: a required startDate (a Joda LocalDate) and startValue (a
 * BigDecimal), with an optional etfVehicle and modelId, all bound by Jackson to matching JSON
 * keys. The Builder collects these into nullable vars, so any of them can be set in any order.
 * build calls validate, which checks both required fields, and then constructs the data class.
 * with(existing) and copyToBuilder give a Builder prefilled from an instance for making altered
 * copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.LocalDate
import java.math.BigDecimal

/**
 * @property etfVehicle the etf vehicle to invest in
 * @property startDate start date of the investment
 * @property startValue the starting value of the investment
 * @property modelId the investment model id
 */
@JsonClassDescription
public data class HistoricalEtfInvestment(
  @JsonProperty("etfVehicle")
  public val etfVehicle: EtfVehicle? = null,
  @JsonProperty("startDate")
  public val startDate: LocalDate,
  @JsonProperty("startValue")
  public val startValue: BigDecimal,
  @JsonProperty("modelId")
  public val modelId: Int? = null
) {
  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: HistoricalEtfInvestment?): Builder = Builder().apply {
      etfVehicle(that?.etfVehicle)
      startDate(that?.startDate)
      startValue(that?.startValue)
      modelId(that?.modelId)
    }
  }

  public fun copyToBuilder():
      Builder = with(this)

  public class Builder {
    private var etfVehicle: EtfVehicle? = null

    private var startDate: LocalDate? = null

    // Because the data class compares this with BigDecimal.equals, values such as 1.0 and 1.00
    // produce unequal instances.
    private var startValue: BigDecimal? = null

    private var modelId: Int? = null

    public fun etfVehicle(etfVehicle: EtfVehicle?): Builder = apply {
      this.etfVehicle = etfVehicle
    }

    public fun startDate(startDate: LocalDate?): Builder = apply {
      this.startDate = startDate
    }

    public fun startValue(startValue: BigDecimal?): Builder = apply {
      this.startValue = startValue
    }

    public fun modelId(modelId: Int?): Builder = apply {
      this.modelId = modelId
    }

    // The checks run in order, so when both fields are missing the error names startDate, and
    // startValue is reported only once startDate is present. Neither the date range nor the
    // amount's sign or scale is checked here.
    private fun validate() {
      require(startDate != null) { "HistoricalEtfInvestment: Required property startDate is null" }

      require(startValue != null) { "HistoricalEtfInvestment: Required property startValue is null" }
    }

    public fun build(): HistoricalEtfInvestment {
      validate()
      return HistoricalEtfInvestment(
          etfVehicle = etfVehicle,
          startDate = startDate!!,
          startValue = startValue!!,
          modelId = modelId
          )
    }

    public fun buildForTesting(): HistoricalEtfInvestment {
      validate()
      return HistoricalEtfInvestment(
          etfVehicle = etfVehicle,
          startDate = startDate!!,
          startValue = startValue!!,
          modelId = modelId
          )
    }
  }
}
