/*
 * Reports whether a recurring transfer was created, with an optional DefaultErrorResponse and the
 * recurring transfer's id, as an immutable value mapped to JSON by Jackson. Builders come from
 * with() or copyToBuilder(). build() runs validate(), which requires a non-null success, and then
 * constructs the response.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CreateRecurringTransferResponse(
  @JsonProperty(value = "success")
  val success: Boolean = false,
  @JsonProperty(value = "error")
  val error: DefaultErrorResponse? = null,
  @JsonProperty(value = "recurringTransferId")
  val recurringTransferId: String? = null,
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    /**
     * This starts at false, matching the class default, so build() succeeds with success false if
     * the setter is never called. Only an explicit success(null) makes validate() fail.
     */
    private var success: Boolean? = false

    private var error: DefaultErrorResponse? = null

    private var recurringTransferId: String? = null

    fun success(success: Boolean?): Builder = apply { this.success = success }

    fun error(error: DefaultErrorResponse?): Builder = apply { this.error = error }

    fun recurringTransferId(recurringTransferId: String?): Builder = apply {
        this.recurringTransferId = recurringTransferId
    }

    fun build(): CreateRecurringTransferResponse {
      validate()
      return CreateRecurringTransferResponse(success!!, error, recurringTransferId)
    }

    fun buildForTesting(): CreateRecurringTransferResponse {
      validate()
      return CreateRecurringTransferResponse(success!!, error, recurringTransferId)
    }

    private fun validate() {
      // require throws IllegalArgumentException with this message, which names both the class and
      // the missing property.
      require(success != null) {
          "CreateRecurringTransferResponse: Required property success is null"
      }
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Copying a non-null response always passes validation, because its success is non-null.
     * Copying null leaves success null, and build() then throws.
     */
    @JvmStatic
    fun with(that: CreateRecurringTransferResponse?): Builder = Builder()
        .success(that?.success)
        .error(that?.error)
        .recurringTransferId(that?.recurringTransferId)
  }
}
