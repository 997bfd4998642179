/*
 * Holds five required values describing debit features, read from and written to JSON under the
 * listed property names. It also offers a builder for assembling or editing instances. The Builder
 * constructor is internal, so callers get one from with() or with(existing), chain setters, then
 * call build, which runs validate before constructing. copyToBuilder goes through with(this), so
 * editing means copying the fields into a new builder and building again, while the existing
 * instance keeps its values.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription
data class DebitFeaturesTakeoverGroup(
  
  @JsonProperty("tortarixInterestRate")
  val tortarixInterestRate: BigDecimal,
  
  @JsonProperty("nationalAverageInterestRate")
  val nationalAverageInterestRate: BigDecimal,
  
  @JsonProperty("nationalAverageInterestRateMultiplier")
  val nationalAverageInterestRateMultiplier: Int,
  
  @JsonProperty("numFreeAtms")
  val numFreeAtms: Int,
  
  @JsonProperty("fdicInsurance")
  val fdicInsurance: Int
) {
  /**
   * Every field starts null and the setters accept null, so passing null clears a value. Nothing
   * is checked until validate runs inside build or buildForTesting.
   */
  class Builder internal constructor() {
    private var tortarixInterestRate: BigDecimal? = null
    private var nationalAverageInterestRate: BigDecimal? = null
    private var nationalAverageInterestRateMultiplier: Int? = null
    private var numFreeAtms: Int? = null
    private var fdicInsurance: Int? = null

    fun tortarixInterestRate(tortarixInterestRate: BigDecimal?) = this.apply{
      this.tortarixInterestRate = tortarixInterestRate
    }

    fun nationalAverageInterestRate(nationalAverageInterestRate: BigDecimal?) = this.apply{
      this.nationalAverageInterestRate = nationalAverageInterestRate
    }

    fun nationalAverageInterestRateMultiplier(nationalAverageInterestRateMultiplier: Int?) = this.apply{
      this.nationalAverageInterestRateMultiplier = nationalAverageInterestRateMultiplier
    }

    fun numFreeAtms(numFreeAtms: Int?) = this.apply{
      this.numFreeAtms = numFreeAtms
    }

    fun fdicInsurance(fdicInsurance: Int?) = this.apply{
      this.fdicInsurance = fdicInsurance
    }

    /**
     * Checks fields in declaration order and throws on the first null, so each call reports only
     * one missing property. For example, with().numFreeAtms(3).build() fails naming
     * tortarixInterestRate, although three other fields are also unset.
     */
    private fun validate() {
      if(tortarixInterestRate == null) {
        throw IllegalArgumentException("DebitFeaturesTakeoverGroup: Required property tortarixInterestRate is null")
      }
      if(nationalAverageInterestRate == null) {
        throw IllegalArgumentException("DebitFeaturesTakeoverGroup: Required property nationalAverageInterestRate is null")
      }
      if(nationalAverageInterestRateMultiplier == null) {
        throw IllegalArgumentException("DebitFeaturesTakeoverGroup: Required property nationalAverageInterestRateMultiplier is null")
      }
      if(numFreeAtms == null) {
        throw IllegalArgumentException("DebitFeaturesTakeoverGroup: Required property numFreeAtms is null")
      }
      if(fdicInsurance == null) {
        throw IllegalArgumentException("DebitFeaturesTakeoverGroup: Required property fdicInsurance is null")
      }
    }

    fun build(): DebitFeaturesTakeoverGroup {
      validate()
      // These !! assertions cannot fail, because validate has already rejected every null field.
      return DebitFeaturesTakeoverGroup(
        tortarixInterestRate!!,
        nationalAverageInterestRate!!,
        nationalAverageInterestRateMultiplier!!,
        numFreeAtms!!,
        fdicInsurance!!
      )
    }

    /**
     * Runs the same validation and construction as build, so it requires the same fields.
     */
    fun buildForTesting(): DebitFeaturesTakeoverGroup {
      validate()
      return DebitFeaturesTakeoverGroup(
        tortarixInterestRate!!,
        nationalAverageInterestRate!!,
        nationalAverageInterestRateMultiplier!!,
        numFreeAtms!!,
        fdicInsurance!!
      )
    }
  }
  companion object {
    @JvmStatic
    fun with() : Builder{
      return Builder()
    }
    @JvmStatic
    fun with(that: DebitFeaturesTakeoverGroup?)  : Builder{
      return Builder()
        .tortarixInterestRate(that?.tortarixInterestRate)
        .nationalAverageInterestRate(that?.nationalAverageInterestRate)
        .nationalAverageInterestRateMultiplier(that?.nationalAverageInterestRateMultiplier)
        .numFreeAtms(that?.numFreeAtms)
        .fdicInsurance(that?.fdicInsurance)
    }
  }

  fun copyToBuilder() : Builder{
    return Companion.with(this);
  }
}
