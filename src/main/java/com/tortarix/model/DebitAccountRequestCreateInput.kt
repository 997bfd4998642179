/*
 * Carries the one required asset account id used to create a debit account request, mapped to JSON
 * by Jackson. A mutable Builder stores the id, build rejects a null id, and with(that) or
 * copyToBuilder seeds a Builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class DebitAccountRequestCreateInput(
    /**
     * the asset account associated with the debit account
     */
    @JsonProperty("accountId")
    public val accountId: String
) {
    public fun copyToBuilder(): Builder = with(this)

    public class Builder() {
        private var accountId: String? = null

        public fun accountId(accountId: String?): Builder = apply {
            this.accountId = accountId
        }

        // Throws IllegalArgumentException for a fresh builder, after accountId(null), or after
        // with(null), since each of these leaves accountId null.
        private fun validate() {
            require(this.accountId != null) {
                "DebitAccountRequestCreateInput: Required property accountId is null"
            }
        }

        public fun build(): DebitAccountRequestCreateInput {
            validate()
            // The !! cannot fail here because validate has already rejected a null accountId.
            return DebitAccountRequestCreateInput(accountId!!)
        }

        public fun buildForTesting(): DebitAccountRequestCreateInput {
            validate()
            return DebitAccountRequestCreateInput(accountId!!)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: DebitAccountRequestCreateInput?): Builder {
            return Builder().accountId(that?.accountId)
        }
    }
}
