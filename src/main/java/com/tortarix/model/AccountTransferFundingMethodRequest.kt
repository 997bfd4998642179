/*
 * Carries the transfer recommendations for an account transfer funding method request, with a
 * builder that enforces the one required field. The builder accepts null while fields are being
 * set; only build and buildForTesting check the field. A missing value therefore surfaces at build
 * time, not at the setter call.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountTransferFundingMethodRequest(
    @JsonProperty("transferRecommendations") val transferRecommendations: TransferRecommendations
 ) {
    companion object {
        @JvmStatic fun with(): AccountTransferFundingMethodRequest.Builder {
                return AccountTransferFundingMethodRequest.Builder() }

        /**
         * With a null argument the builder starts empty, and building it fails unless
         * transferRecommendations is set first.
         */
        @JvmStatic fun with(that: AccountTransferFundingMethodRequest?): AccountTransferFundingMethodRequest.Builder {
            val builder: AccountTransferFundingMethodRequest.Builder =
                AccountTransferFundingMethodRequest.with()
            builder.transferRecommendations(that?.transferRecommendations)
            return builder
        }
    }

    fun copyToBuilder(): AccountTransferFundingMethodRequest.Builder {
        return AccountTransferFundingMethodRequest.with(this)
    }

    class Builder {
        private var transferRecommendations: TransferRecommendations?
                = null
        fun transferRecommendations(transferRecommendations: TransferRecommendations?):
                AccountTransferFundingMethodRequest.Builder {
            this.transferRecommendations = transferRecommendations
            return this
        }
        /**
         * If the field is still null, requireNotNull throws IllegalArgumentException with this
         * message.
         */
        private fun validate() {
            requireNotNull(transferRecommendations) { "AccountTransferFundingMethodRequest: Required property transferRecommendations is null" }
        }
        fun build(): AccountTransferFundingMethodRequest { 
            validate()
            // The !! cannot fail here because validate has already rejected null.
            return AccountTransferFundingMethodRequest(transferRecommendations!!)
        }
        fun buildForTesting(): AccountTransferFundingMethodRequest { 
            validate()
            return AccountTransferFundingMethodRequest(transferRecommendations!!)
        }
    }
}
