/*
 * Holds the result of validating a deposit plan: a success flag plus optional plan parameters and
 * errors. Its Builder requires only the flag, which defaults to false. with(that) and
 * copyToBuilder copy all three values from an existing response into a new Builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ValidateDepositPlanResponse(
  @JsonProperty("success") val success: Boolean = false,
  @JsonProperty("depositPlanParameters") val depositPlanParameters: DepositPlanParameters? = null,
  @JsonProperty("errors") val errors: CreateDepositPlanResponseErrors? = null
) {

  fun copyToBuilder() = with(this)

  class Builder {
    // Null only when set so explicitly, for example through with(null). In that case build throws.
    private var success: Boolean? = false
    private var depositPlanParameters: DepositPlanParameters? = null
    private var errors: CreateDepositPlanResponseErrors? = null

    fun success(success: Boolean?) = apply {
      this.success = success
    }
    fun depositPlanParameters(depositPlanParameters: DepositPlanParameters?) = apply {
      this.depositPlanParameters = depositPlanParameters
    }
    fun errors(errors: CreateDepositPlanResponseErrors?) = apply {
      this.errors = errors
    }

    private fun validate() {
      // Only success is checked. The other two fields may stay null, because the constructor
      // accepts null for them.
      if (success == null) {
        throw IllegalArgumentException("ValidateDepositPlanResponse: Required property success is null")
      }
    }

    fun build(): ValidateDepositPlanResponse {
      validate()
      // The !! is safe after validate, and buildForTesting below runs the same check to build the
      // same object.
      return ValidateDepositPlanResponse(success!!, depositPlanParameters, errors)
    }

    fun buildForTesting(): ValidateDepositPlanResponse {
      validate()
      return ValidateDepositPlanResponse(success!!, depositPlanParameters, errors)
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: ValidateDepositPlanResponse?) = with()
      .success(that?.success)
      .depositPlanParameters(that?.depositPlanParameters)
      .errors(that?.errors)
  }
}
