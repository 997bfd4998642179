/*
 * Holds one party's recipient, email address, mailing address and trade-confirm flag as an
 * immutable JSON-mapped value in which every field is nullable and defaults to null. Builder's
 * chained setters store values until build passes them to the constructor. copyToBuilder and
 * with(that) seed a builder from an existing instance, so a caller can change one field and
 * rebuild without touching the original.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class InterestedParty(
    @JsonProperty("recipient")
    val recipient: String? = null,
    @JsonProperty("emailAddress")
    val emailAddress: String? = null,
    @JsonProperty("mailingAddress")
    val mailingAddress: Address? = null,
    @JsonProperty("shouldReceiveTradeConfirms")
    val shouldReceiveTradeConfirms: Boolean? = null
) {

    /**
     * Delegates to the companion with(this), so the returned builder starts with all four current
     * values.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var recipient: String? = null
        private var emailAddress: String? = null
        private var mailingAddress: Address? = null
        private var shouldReceiveTradeConfirms: Boolean? = null

        fun recipient(recipient: String?): Builder {
            this.recipient = recipient
            return this
        }

        fun emailAddress(emailAddress: String?): Builder {
            this.emailAddress = emailAddress
            return this
        }

        fun mailingAddress(mailingAddress: Address?): Builder {
            this.mailingAddress = mailingAddress
            return this
        }

        fun shouldReceiveTradeConfirms(shouldReceiveTradeConfirms: Boolean?): Builder {
            this.shouldReceiveTradeConfirms = shouldReceiveTradeConfirms
            return this
        }

        fun build(): InterestedParty {
            validate()
            return InterestedParty(
                recipient,
                emailAddress,
                mailingAddress,
                shouldReceiveTradeConfirms
            )
        }

        fun buildForTesting(): InterestedParty {
            validate()
            return InterestedParty(
                recipient,
                emailAddress,
                mailingAddress,
                shouldReceiveTradeConfirms
            )
        }

        /**
         * Has an empty body, so build and buildForTesting return equal objects for the same
         * builder state.
         */
        private fun validate() {
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: InterestedParty?): Builder {
            return Builder()
                .recipient(that?.recipient)
                .emailAddress(that?.emailAddress)
                .mailingAddress(that?.mailingAddress)
                .shouldReceiveTradeConfirms(that?.shouldReceiveTradeConfirms)
        }
    }
}
