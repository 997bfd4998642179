/*
 * Holds one required account id as an immutable JSON-mapped value, with a builder for creating it
 * or copying it. The builder field stays nullable, so with(null) or an unset id is allowed until
 * build time, when validate throws IllegalArgumentException for a missing id.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountDepositMessageTriggerGroup constructor(
    @JsonProperty("accountId")
    val accountId: String
) {

    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var accountId: String? = null

        fun accountId(accountId: String?): Builder {
            this.accountId = accountId
            return this
        }

        private fun validate() {
            require(accountId != null) {
                "AccountDepositMessageTriggerGroup: Required property accountId is null"
            }
        }

        fun build(): AccountDepositMessageTriggerGroup {
            validate()
            return AccountDepositMessageTriggerGroup(
                accountId = this.accountId!!
            )
        }

        // Performs the same validation and construction as build, so it offers no way to skip the
        // required id.
        fun buildForTesting(): AccountDepositMessageTriggerGroup {
            validate()
            return AccountDepositMessageTriggerGroup(
                accountId = this.accountId!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: AccountDepositMessageTriggerGroup?): Builder = Builder()
            .accountId(that?.accountId)
    }
}
