package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * The answer of the calls that only report whether they worked, with the error when not.
 */
@JsonClassDescription("")
data class BooleanResponse(
  @JsonProperty("success")
  val success: Boolean = false,
  @JsonProperty("error")
  val error: DefaultErrorResponse? = null
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var success: Boolean? = false
    private var error: DefaultErrorResponse? = null
    fun success(success: Boolean?): Builder = apply { this.success = success }
    fun error(error: DefaultErrorResponse?): Builder = apply { this.error = error }
    private fun validate() {
      require(success != null) { "BooleanResponse: Required property success is null" }
    }
    fun build(): BooleanResponse {
      validate()
      return BooleanResponse(success!!, error)
    }
    fun buildForTesting(): BooleanResponse = build()
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BooleanResponse): Builder = Builder().success(that.success).error(that.error)
  }
}
