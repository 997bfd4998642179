/*
 * Describes a request to sign a list of agreements, optionally tied to an account id, mapped to
 * and from JSON, with a builder for creating or copying it. Jackson turns a null or missing
 * agreements list into an empty one, and the builder likewise starts with an empty list. Only the
 * agreements list is required; accountId may stay null through both the builder and the data
 * class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class SignAgreementRequest(
        @JsonProperty("accountId")
        val accountId: String? = null,

        @JsonProperty("agreements")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val agreements: List<Agreement> = ArrayList()
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder() {
        // No validation applies to this field; a null id passes through to the request unchanged.
        private var accountId: String? = null

        private var agreements: MutableList<Agreement>? = ArrayList()

        fun accountId(accountId: String?): Builder {
            this.accountId = accountId
            return this
        }

        fun agreements(agreements: List<Agreement>?): Builder {
            // Stores a copy, so later addAgreements calls do not alter the caller's list; null
            // turns addAgreements into a no-op and makes build fail.
            this.agreements = agreements?.toMutableList()
            return this
        }

        fun addAgreements(vararg agreements: Agreement): Builder {
            this.agreements?.addAll(agreements.asList())
            return this
        }

        private fun validate() {
            // An empty list passes; only null is rejected.
            require(agreements != null) { "SignAgreementRequest: Required property agreements is null" }
        }

        fun build(): SignAgreementRequest {
            validate()
            return SignAgreementRequest(
                accountId = accountId,
                agreements = agreements!!
            )
        }

        fun buildForTesting(): SignAgreementRequest {
            validate()
            return SignAgreementRequest(
                accountId = accountId,
                agreements = agreements!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * For a null argument the agreements field becomes null, so build throws unless agreements
         * are set afterward.
         */
        @JvmStatic
        fun with(that: SignAgreementRequest?) = Builder()
            .accountId(that?.accountId)
            .agreements(that?.agreements)
    }
}
