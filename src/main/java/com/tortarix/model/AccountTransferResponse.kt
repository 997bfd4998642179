/*
 * Models a transfer reply as a success flag plus an optional result and an optional error, read by
 * Jackson from the success, response and error keys, with absent keys taking the constructor
 * defaults. A chainable Builder assembles or copies an instance: copyToBuilder and with(that) seed
 * it from existing values, setters replace single fields, and build checks the one required field
 * before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountTransferResponse
    constructor(
    @param:JsonProperty("success") val success: Boolean = false,
    @param:JsonProperty("response") val response: AccountTransferResult? = null,
    @param:JsonProperty("error") val error: DefaultMultipleErrorResponse? = null,
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Starts as false, so a fresh Builder builds without any setter; only a null passed to
        // success or to with makes it null.
        private var success: Boolean? = false
        private var response: AccountTransferResult? = null
        private var error: DefaultMultipleErrorResponse? = null

        fun success(success: Boolean?): Builder = this.apply { this.success = success }

        fun response(response: AccountTransferResult?): Builder = this.apply { this.response = response }

        fun error(error: DefaultMultipleErrorResponse?): Builder = this.apply { this.error = error }

        private fun validate() {
            // with(null) hands null to every setter, so with(null).build() fails here.
            if (success == null) {
                throw IllegalArgumentException("AccountTransferResponse: Required property success is null")
            }
        }

        fun build(): AccountTransferResponse {
            validate()
            return AccountTransferResponse(
                success = success!!,
                response = response,
                error = error,
            )
        }

        fun buildForTesting(): AccountTransferResponse {
            validate()
            return AccountTransferResponse(
                success = success!!,
                response = response,
                error = error,
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: AccountTransferResponse?): Builder = with()
            .success(that?.success)
            .response(that?.response)
            .error(that?.error)
    }
}
