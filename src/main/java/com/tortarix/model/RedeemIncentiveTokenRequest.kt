/*
 * Carries one required string, serialized under the JSON key incentiveToken, and a Builder that
 * collects it and refuses to build while it is null. copyToBuilder and with(that) load an existing
 * instance into a new Builder for modification.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class RedeemIncentiveTokenRequest(
        @JsonProperty("incentiveToken")
        public val incentiveToken: String
) {
    public class Builder() {
        private var incentiveToken: String? = null

        public fun incentiveToken(incentiveToken: String?): Builder {
            this.incentiveToken = incentiveToken
            return this
        }

        /**
         * Rejects only null. Any non-null string, including a blank one, passes and is used as is.
         */
        private fun validate() {
            if (this.incentiveToken == null) {
                throw IllegalArgumentException("RedeemIncentiveTokenRequest: Required property incentiveToken is null")
            }
        }

        public fun build(): RedeemIncentiveTokenRequest {
            this.validate();
            return RedeemIncentiveTokenRequest(this.incentiveToken!!)
        }

        /**
         * Does the same validation and construction as build.
         */
        public fun buildForTesting(): RedeemIncentiveTokenRequest {
            this.validate();
            return RedeemIncentiveTokenRequest(this.incentiveToken!!)
        }
    }

    public fun copyToBuilder(): Builder = with(this)

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: RedeemIncentiveTokenRequest?): Builder {
            // A null source leaves the token null, so build on the result throws until the token
            // is set.
            return with()
                .incentiveToken(that?.incentiveToken)
        }
    }
}
