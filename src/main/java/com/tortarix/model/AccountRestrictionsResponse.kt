/*
 * Wraps an optional AccountRestrictions under the JSON key accountRestrictions, with a Builder and
 * copy helpers that follow the same pattern as AccountRestrictions. Its only property may be null,
 * so building never fails, and an empty Builder yields a response without restrictions.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountRestrictionsResponse(
    @JsonProperty("accountRestrictions") val accountRestrictions: AccountRestrictions? = null
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
        @JvmStatic
        fun `with`(): Builder = Builder()

        @JvmStatic
        fun `with`(that: AccountRestrictionsResponse?): Builder {
            val builder = Builder()
            that?.let {
                builder.accountRestrictions(that.accountRestrictions)
            }
            return builder
        }
    }

    class Builder {
        private var accountRestrictions: AccountRestrictions? = null

        fun accountRestrictions(accountRestrictions: AccountRestrictions?): Builder {
            this.accountRestrictions = accountRestrictions
            return this
        }

        // No required properties to check.
        private fun _validate() {
        }

        /**
         * Validation checks nothing, so build succeeds even when accountRestrictions was never
         * set.
         */
        fun build(): AccountRestrictionsResponse {
            _validate()
            return AccountRestrictionsResponse(accountRestrictions)
        }

        fun buildForTesting(): AccountRestrictionsResponse {
            _validate()
            return AccountRestrictionsResponse(accountRestrictions)
        }
    }
}
