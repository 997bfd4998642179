/*
 * Wraps the result of an external-account call: a success flag plus an optional account, transfer
 * guidance and error, each mapped to JSON by Jackson. Unlike the sibling models, only success is
 * required, and both the constructor and the Builder start it at false.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ExternalAccountResponse(
    @JsonProperty("success")
    val success: Boolean = false,
    @JsonProperty("response")
    val response: ExternalAccount? = null,
    @JsonProperty("transferGuidance")
    val transferGuidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance? = null,
    @JsonProperty("error")
    val error: DefaultMultipleErrorResponse? = null
) {
    /**
     * Copy this instance to a Builder
     * @return the Builder
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder() {
        // Starts as false rather than null, so a Builder that never calls success still builds an
        // unsuccessful response.
        private var success: Boolean? = false
        private var response: ExternalAccount? = null
        private var transferGuidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance? = null
        private var error: DefaultMultipleErrorResponse? = null
        // Accepts null, and an explicit null here is the only way validate can fail.
        fun success(success: Boolean?) = apply { this.success = success }
        fun response(response: ExternalAccount?) = apply { this.response = response }
        fun transferGuidance(transferGuidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance?) = apply { this.transferGuidance = transferGuidance }
        fun error(error: DefaultMultipleErrorResponse?) = apply { this.error = error }
        private fun validate() {
            requireNotNull(success) { "ExternalAccountResponse: Required property success is null" }
        }

        fun build(): ExternalAccountResponse {
            validate()
            // response, transferGuidance and error pass through as given, even when all three are
            // null.
            return ExternalAccountResponse(success!!, response, transferGuidance, error)
        }

        fun buildForTesting(): ExternalAccountResponse {
            validate()
            return ExternalAccountResponse(success!!, response, transferGuidance, error)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun with() = Builder()

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun with(that: ExternalAccountResponse?) = Builder().success(that?.success
        ).response(that?.response
        ).transferGuidance(that?.transferGuidance
        ).error(that?.error
        )
    }
}
