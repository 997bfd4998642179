/*
 * Holds one required account request identifier, read and written as JSON under the
 * accountRequestId key. A Builder collects a value that may be null and checks it before the
 * immutable object is made, and copyToBuilder or the companion's with overloads start a Builder
 * either empty or filled from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class IraDepositContributionInputForAccountRequest(
    @JsonProperty("accountRequestId")
    val accountRequestId: String
) {
    /**
     * Returns a new Builder holding this instance's value; changing the Builder leaves this object
     * as it was.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder {
        private var accountRequestId: String? = null

        fun accountRequestId(accountRequestId: String?): Builder = apply {
            this.accountRequestId = accountRequestId
        }

        // Throws IllegalArgumentException from require when accountRequestId was never set or was
        // set to null; the non-null assertion in build depends on this check running first.
        private fun validate() {
            require(this.accountRequestId != null) { "IraDepositContributionInputForAccountRequest: Required property accountRequestId is null" }
        }

        fun build(): IraDepositContributionInputForAccountRequest {
            validate()
            return IraDepositContributionInputForAccountRequest(this.accountRequestId!!)
        }

        // Runs the same validation and constructor call as build.
        fun buildForTesting(): IraDepositContributionInputForAccountRequest {
            validate()
            return IraDepositContributionInputForAccountRequest(this.accountRequestId!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: IraDepositContributionInputForAccountRequest?): Builder = Builder()
                .accountRequestId(that?.accountRequestId)
    }
}
