/*
 * Reports whether a one-time transfer was created, with an optional DefaultErrorResponse and a
 * transfer group id, as an immutable value mapped to JSON by Jackson. Its Builder enforces one
 * rule: build() rejects a null success flag before it constructs the object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CreateOneTimeTransferResponse(
  @JsonProperty(value = "success")
  val success: Boolean = false,
  @JsonProperty(value = "error")
  val error: DefaultErrorResponse? = null,
  @JsonProperty(value = "transferGroupId")
  val transferGroupId: String? = null,
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    /**
     * This is nullable, unlike the class property, so a null passed to success() is caught by
     * validate() and not at construction.
     */
    private var success: Boolean? = false

    private var error: DefaultErrorResponse? = null

    private var transferGroupId: String? = null

    fun success(success: Boolean?): Builder = apply { this.success = success }

    fun error(error: DefaultErrorResponse?): Builder = apply { this.error = error }

    fun transferGroupId(transferGroupId: String?): Builder = apply { this.transferGroupId = transferGroupId }

    fun build(): CreateOneTimeTransferResponse {
      validate()
      // The !! cannot fail, because validate() has just required success to be non-null.
      return CreateOneTimeTransferResponse(success!!, error, transferGroupId)
    }

    fun buildForTesting(): CreateOneTimeTransferResponse {
      validate()
      return CreateOneTimeTransferResponse(success!!, error, transferGroupId)
    }

    private fun validate() {
      require(success != null) {
          "CreateOneTimeTransferResponse: Required property success is null"
      }
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * with(null) passes null to success(), so build() on that builder throws
     * IllegalArgumentException until success() gets a value.
     */
    @JvmStatic
    fun with(that: CreateOneTimeTransferResponse?): Builder = Builder()
        .success(that?.success)
        .error(that?.error)
        .transferGroupId(that?.transferGroupId)
  }
}
