/*
 * Holds an account nickname and an iconType for JSON binding, with a Builder to assemble or copy
 * them. Both fields are nullable and default to null, and validate performs no checks, so build
 * accepts any mix, including a request with neither field set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class UpdateAccountPersonalizationRequest(
        @JsonProperty("accountNickname") val accountNickname: String? = null,
        @JsonProperty("iconType") val iconType: CustomerAccountIconType? = null
) {
    /**
     * Supports copy-then-edit: copyToBuilder().accountNickname("Savings").build() gives a new
     * request with the same iconType and the new nickname.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder internal constructor() {
        private var accountNickname: String? = null
        private var iconType: CustomerAccountIconType? = null

        fun accountNickname(accountNickname: String?): Builder {
            this.accountNickname = accountNickname
            return this
        }

        fun iconType(iconType: CustomerAccountIconType?): Builder {
            this.iconType = iconType
            return this
        }

        fun build(): UpdateAccountPersonalizationRequest {
            validate()
            return UpdateAccountPersonalizationRequest(accountNickname, iconType)
        }

        fun buildForTesting(): UpdateAccountPersonalizationRequest {
            validate()
            return UpdateAccountPersonalizationRequest(accountNickname, iconType)
        }

        private fun validate() {}
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * A null argument gives an empty Builder, the same as with().
         */
        @JvmStatic
        fun with(that: UpdateAccountPersonalizationRequest?): Builder {
            return Builder()
                    .accountNickname(that?.accountNickname)
                    .iconType(that?.iconType)
        }
    }
}
