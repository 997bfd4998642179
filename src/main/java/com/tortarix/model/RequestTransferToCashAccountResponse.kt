/*
 * Pairs a CrossAccountTransferRequestResult with a message string, both required, for Jackson JSON
 * mapping and for building through the nested Builder. The builder starts with both fields null
 * and each setter stores its argument as given. build() checks both fields before calling the
 * constructor. with(that) and copyToBuilder() seed a builder from an existing instance, so single
 * fields can be changed and the object rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class RequestTransferToCashAccountResponse(
    @JsonProperty(value = "crossAccountTransferRequestResult")
    val crossAccountTransferRequestResult: CrossAccountTransferRequestResult,
    @JsonProperty(value = "message")
    val message: String) {
  class Builder internal constructor() {
    private var crossAccountTransferRequestResult: CrossAccountTransferRequestResult? = null

    private var message: String? = null

    fun crossAccountTransferRequestResult(crossAccountTransferRequestResult: CrossAccountTransferRequestResult?) = apply {
      this.crossAccountTransferRequestResult = crossAccountTransferRequestResult
    }

    fun message(message: String?) = apply {
      this.message = message
    }

    /**
     * Checks crossAccountTransferRequestResult before message, so when both are missing the
     * exception names crossAccountTransferRequestResult.
     */
    private fun validate() {
      if (this.crossAccountTransferRequestResult == null) {
        throw IllegalArgumentException("RequestTransferToCashAccountResponse: Required property crossAccountTransferRequestResult is null")
      }
      if (this.message == null) {
        throw IllegalArgumentException("RequestTransferToCashAccountResponse: Required property message is null")
      }
    }

    /**
     * The !! assertions cannot fail here because validate has just thrown for either null.
     */
    fun build(): RequestTransferToCashAccountResponse {
      validate()
      return RequestTransferToCashAccountResponse(this.crossAccountTransferRequestResult!!, this.message!!)
    }

    /**
     * Runs the same checks as build, so a test instance still needs both fields set.
     */
    fun buildForTesting(): RequestTransferToCashAccountResponse {
      validate()
      return RequestTransferToCashAccountResponse(this.crossAccountTransferRequestResult!!, this.message!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: RequestTransferToCashAccountResponse?): Builder {
      val builder = with()
      builder
          .crossAccountTransferRequestResult(that?.crossAccountTransferRequestResult)
          .message(that?.message)
      return builder
    }
  }

  fun copyToBuilder(): Builder = with(this)
}
