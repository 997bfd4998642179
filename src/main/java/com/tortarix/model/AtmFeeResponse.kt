/*
 * Carries a required fee amount and optional fee details for Jackson, with a builder that collects
 * both, rejects a missing fee and can be seeded from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription
data class AtmFeeResponse(
  @JsonProperty(value = "fee")
  val fee: BigDecimal,
  @JsonProperty(value = "feeDetails", required = false)
  val feeDetails: AtmFeeDetails? = null
) {
  class Builder {
    private var fee: BigDecimal? = null
    private var feeDetails: AtmFeeDetails? = null

    fun fee(fee: BigDecimal?) = apply { this.fee = fee }

    fun feeDetails(feeDetails: AtmFeeDetails?) = apply { this.feeDetails = feeDetails }

    private fun validate() {
      // Both build methods throw IllegalArgumentException here when fee was never set or was set
      // to null.
      require(fee != null) { "AtmFeeResponse: Required property fee is null" }
    }

    fun build(): AtmFeeResponse {
      validate()
      return AtmFeeResponse(fee!!, feeDetails)
    }

    fun buildForTesting(): AtmFeeResponse {
      validate()
      return AtmFeeResponse(fee!!, feeDetails)
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: AtmFeeResponse?) = Builder().fee(that?.fee).feeDetails(that?.feeDetails)
  }

  fun copyToBuilder() = with(this)
}
