package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The response to the create account request
 */
@JsonClassDescription("")
data class CreateAccountRequestResponse(
    @JsonProperty("accountRequest") val accountRequest: AccountRequest,
    @JsonProperty("validationResult") val validationResult: AccountRequestValidationResult
) {
    /**
     * The builder for [CreateAccountRequestResponse]
     */
    class Builder {
        /**
         * Both start null, and build fails unless each is set.
         */
        private var accountRequest: AccountRequest? = null
        private var validationResult: AccountRequestValidationResult? = null

        fun accountRequest(accountRequest: AccountRequest?) = apply {
            this.accountRequest = accountRequest
        }

        fun validationResult(validationResult: AccountRequestValidationResult?) = apply {
            this.validationResult = validationResult
        }

        /**
         * Checks accountRequest first, so when both are missing the IllegalArgumentException names
         * only accountRequest.
         */
        private fun validate() {
            require(accountRequest != null) { "CreateAccountRequestResponse: Required property accountRequest is null" }
            require(validationResult != null) { "CreateAccountRequestResponse: Required property validationResult is null" }
        }

        /**
         * @return A new immutable instance of [CreateAccountRequestResponse].
         */
        fun build(): CreateAccountRequestResponse {
            // Validating first gives IllegalArgumentException with the property name, so the
            // checkNotNull calls below cannot fail.
            validate()
            return CreateAccountRequestResponse(
                accountRequest = checkNotNull(accountRequest),
                validationResult = checkNotNull(validationResult)
            )
        }

        /**
         * Same checks and result as build.
         */
        fun buildForTesting(): CreateAccountRequestResponse {
            validate()
            return CreateAccountRequestResponse(
                accountRequest = checkNotNull(accountRequest),
                validationResult = checkNotNull(validationResult)
            )
        }
    }

    /**
     * with(null) gives an empty builder whose build throws until both properties are set.
     */
    companion object {
        /**
         * @return A new [CreateAccountRequestResponse.Builder] instance to create a new instance from scratch.
         */
        @JvmStatic fun with() = CreateAccountRequestResponse.Builder()

        /**
         * @return A new [CreateAccountRequestResponse.Builder] instance populated with the values of [that].
         */
        @JvmStatic fun with(that: CreateAccountRequestResponse?) = CreateAccountRequestResponse.Builder()
            .accountRequest(that?.accountRequest)
            .validationResult(that?.validationResult)
    }

    /**
     * @return A new [CreateAccountRequestResponse.Builder] instance populated with the same values as this.
     */
    fun copyToBuilder() = CreateAccountRequestResponse.with(this)
}
