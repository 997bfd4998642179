/*
 * Holds a prediction response made of a success flag, optional deposit plan actions and optional
 * errors, which Jackson maps to JSON by the annotated property names. A mutable Builder collects
 * the values, and build checks them before it creates the immutable data class. copyToBuilder and
 * the companion's with(that) start a Builder from an existing instance, so a caller can change a
 * copy field by field and build it again.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class PredictDepositPlanActionsResponse(
  @JsonProperty("success")
  val success: Boolean = false,
  @JsonProperty("depositPlanActions")
  val depositPlanActions: DepositPlanActions? = null,
  @JsonProperty("errors")
  val errors: CreateDepositPlanResponseErrors? = null,
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    // Starts as false, so a Builder made by with() builds without success being set; only an
    // explicit null, such as one copied by with(null), makes validate fail.
    private var success: Boolean? = false

    private var depositPlanActions: DepositPlanActions? = null

    private var errors: CreateDepositPlanResponseErrors? = null

    fun success(success: Boolean?): Builder = this.apply {
        this.success = success
    }

    fun depositPlanActions(depositPlanActions: DepositPlanActions?): Builder = this.apply {
        this.depositPlanActions = depositPlanActions
    }

    fun errors(errors: CreateDepositPlanResponseErrors?): Builder = this.apply {
        this.errors = errors
    }

    private fun validate() {
        // requireNotNull throws IllegalArgumentException with this message, so the success!! in
        // build and buildForTesting is only reached once success is known to be non-null.
        requireNotNull(this.success) {
          "PredictDepositPlanActionsResponse: Required property success is null"
        }
    }

    fun build(): PredictDepositPlanActionsResponse {
        validate()
        return PredictDepositPlanActionsResponse(
          success!!,
          depositPlanActions,
          errors,
        )
    }

    // Runs the same validation and constructor call as build.
    fun buildForTesting(): PredictDepositPlanActionsResponse {
        validate()
        return PredictDepositPlanActionsResponse(
          success!!,
          depositPlanActions,
          errors,
        )
    }
  }

  companion object {
    @JvmStatic
    fun with(that: PredictDepositPlanActionsResponse?): Builder = Builder()
        .success(that?.success)
        .depositPlanActions(that?.depositPlanActions)
        .errors(that?.errors)

    @JvmStatic
    fun with(): Builder = Builder()
  }
}
