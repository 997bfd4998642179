/*
 * Records how many shares were sold in one quarter and the total proceeds, as an immutable
 * JSON-mapped value whose three fields are all nullable. Values are set on the Builder through
 * chained setters and turned into an instance by build. copyToBuilder and with(that) load an
 * existing instance's values into a fresh builder so edited copies can be made.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class SsdsHistoricalQuarter(

    @JsonProperty("quarter")
    val quarter: String? = null,

    @JsonProperty("totalSharesSold")
    val totalSharesSold: BigDecimal? = null,

    @JsonProperty("totalProceeds")
    val totalProceeds: BigDecimal? = null
) {

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder {
    // Held as a plain String; nothing in this class parses or checks its format.
    private var quarter: String? = null

    private var totalSharesSold: BigDecimal? = null

    private var totalProceeds: BigDecimal? = null


    fun quarter(quarter: String?): Builder = apply { this.quarter = quarter }
    fun totalSharesSold(totalSharesSold: BigDecimal?): Builder = apply { this.totalSharesSold = totalSharesSold }
    fun totalProceeds(totalProceeds: BigDecimal?): Builder = apply { this.totalProceeds = totalProceeds }

    fun build(): SsdsHistoricalQuarter {
      validate()
      return SsdsHistoricalQuarter(
          quarter = quarter,
          totalSharesSold = totalSharesSold,
          totalProceeds = totalProceeds
              )
    }

    fun buildForTesting(): SsdsHistoricalQuarter {
      validate()
      return SsdsHistoricalQuarter(
          quarter = quarter,
          totalSharesSold = totalSharesSold,
          totalProceeds = totalProceeds
              )
    }

    private fun validate() {
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Copies all three fields; passing null leaves each of them null, the same as with().
     */
    @JvmStatic
    fun with(that: SsdsHistoricalQuarter?): Builder = Builder()
        .quarter(that?.quarter)
        .totalSharesSold(that?.totalSharesSold)
        .totalProceeds(that?.totalProceeds)
  }
}
