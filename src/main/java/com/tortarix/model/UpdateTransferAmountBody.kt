/*
 * Carries the new transfer amount as a BigDecimal under the JSON field updatedTransferAmount, so
 * its decimal scale is kept. The nested Builder holds the amount as nullable until build or
 * buildForTesting, which reject a missing amount with IllegalArgumentException before constructing
 * the body.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class UpdateTransferAmountBody(
    @JsonProperty("updatedTransferAmount")
    public val updatedTransferAmount: BigDecimal
) {
    public fun copyToBuilder(): Builder = with(this)

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        // A null argument gives a builder with no amount, so a following build throws.
        @JvmStatic
        public fun with(that: UpdateTransferAmountBody?): Builder = Builder()
            .updatedTransferAmount(that?.updatedTransferAmount)
    }

    public class Builder {
        private var updatedTransferAmount: BigDecimal? = null

        public fun updatedTransferAmount(updatedTransferAmount: BigDecimal?): Builder = apply {
            this.updatedTransferAmount = updatedTransferAmount
        }

        private fun validate() {
            require(this.updatedTransferAmount != null) {
                "UpdateTransferAmountBody: Required property updatedTransferAmount is null"
            }
        }

        public fun build(): UpdateTransferAmountBody {
            validate()
            // Cannot throw here, since validate has already rejected null.
            val updatedTransferAmount_ = updatedTransferAmount!!
            return UpdateTransferAmountBody(
                updatedTransferAmount = updatedTransferAmount_,
            )
        }

        /**
         * Runs the same required-amount check as build and returns an equal result.
         */
        public fun buildForTesting(): UpdateTransferAmountBody {
            validate()
            val updatedTransferAmount_ = updatedTransferAmount!!
            return UpdateTransferAmountBody(
                updatedTransferAmount = updatedTransferAmount_,
            )
        }
    }
}
