/*
 * Carries an account number, a routing number and an external account identifier for an ACH match
 * request, as a Jackson-mapped data class built through a Builder. All three strings are required.
 * The setters accept null freely, but build() and buildForTesting() both run validate(), so a
 * missing value fails with IllegalArgumentException before the constructor is reached.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("""""")
public data class MatchAchRelationshipRequest(
    @JsonProperty("accountNumber") public val accountNumber: String,
    @JsonProperty("routingNumber") public val routingNumber: String,
    @JsonProperty("externalizedExternalAccountId")
    public val externalizedExternalAccountId: String,
) {
    public fun copyToBuilder(): Builder = with(this)

    public class Builder {
        private var accountNumber: String? = null

        private var routingNumber: String? = null

        private var externalizedExternalAccountId: String? = null

        // Each setter returns the same builder through apply, so calls can be chained, and the
        // last value given for a field wins.
        public fun accountNumber(accountNumber: String?): Builder = apply {
            this.accountNumber = accountNumber
        }

        public fun routingNumber(routingNumber: String?): Builder = apply {
            this.routingNumber = routingNumber
        }

        public fun externalizedExternalAccountId(externalizedExternalAccountId: String?): Builder = apply {
            this.externalizedExternalAccountId = externalizedExternalAccountId
        }

        // Only null is checked here, not the strings' length, digits or format. Checks run in
        // field order, so the first missing field's message is the one reported.
        private fun validate() {
          require(this.accountNumber != null) { "MatchAchRelationshipRequest: Required property accountNumber is null" }
          require(this.routingNumber != null) { "MatchAchRelationshipRequest: Required property routingNumber is null" }
          require(this.externalizedExternalAccountId != null) { "MatchAchRelationshipRequest: Required property externalizedExternalAccountId is null" }
        }

        // The !! casts below cannot fail, since validate() has just rejected each null.
        public fun build(): MatchAchRelationshipRequest {
            validate()
            return MatchAchRelationshipRequest(
                accountNumber = this.accountNumber!!,
                routingNumber = this.routingNumber!!,
                externalizedExternalAccountId = this.externalizedExternalAccountId!!
            )
        }

        public fun buildForTesting(): MatchAchRelationshipRequest {
            validate()
            return MatchAchRelationshipRequest(
                accountNumber = this.accountNumber!!,
                routingNumber = this.routingNumber!!,
                externalizedExternalAccountId = this.externalizedExternalAccountId!!
            )
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: MatchAchRelationshipRequest?): Builder {
            val builder = Builder()
            builder.accountNumber(that?.accountNumber)
            builder.routingNumber(that?.routingNumber)
            builder.externalizedExternalAccountId(that?.externalizedExternalAccountId)
            return builder
        }
    }
}
