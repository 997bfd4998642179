/*
 * Models an ACH deposit funding request whose amount is required and whose two identifiers are
 * optional, with a Builder for making and copying instances. The builder setters accept null for
 * every field, including amount, so missing data is caught only when build or buildForTesting
 * calls validate. with(that) copies all three fields from an instance, with(null) leaves the
 * builder empty, and copyToBuilder passes this instance to with(that).
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class AchDepositFundingMethodRequest(@JsonProperty("achRelationshipId")
val achRelationshipId: String? = null,
@JsonProperty("amount")
val amount: BigDecimal,
@JsonProperty("externalAccountId")
val externalAccountId: String? = null) {


    fun copyToBuilder() = AchDepositFundingMethodRequest.with(this)

    class Builder {
        private var achRelationshipId: String? = null
        // Nullable here, unlike the data class property, so a builder can be filled in steps.
        // validate enforces a value before construction.
        private var amount: BigDecimal? = null
        private var externalAccountId: String? = null

        fun achRelationshipId(achRelationshipId: String?) = apply {
                this.achRelationshipId = achRelationshipId
        }

        fun amount(amount: BigDecimal?) = apply {
                this.amount = amount
        }

        fun externalAccountId(externalAccountId: String?) = apply {
                this.externalAccountId = externalAccountId
        }

        private fun validate() {
            // Example: with().externalAccountId("x").build() fails here with
            // IllegalArgumentException because amount was never set. Both identifiers may stay
            // null.
            require(this.amount != null) {"AchDepositFundingMethodRequest: Required property amount is null"}
        }

        fun build(): AchDepositFundingMethodRequest {
            validate()
            // The !! on amount cannot throw, because validate has just rejected a null amount.
            return AchDepositFundingMethodRequest(
                    achRelationshipId = this@Builder.achRelationshipId,
                    amount = this@Builder.amount!!,
                    externalAccountId = this@Builder.externalAccountId
            )
        }

        fun buildForTesting(): AchDepositFundingMethodRequest {
            validate()
            return AchDepositFundingMethodRequest(
                    achRelationshipId = this@Builder.achRelationshipId,
                    amount = this@Builder.amount!!,
                    externalAccountId = this@Builder.externalAccountId
            )
        }
    }

    companion object {
        @JvmStatic
         fun with() =  AchDepositFundingMethodRequest.Builder()

        @JvmStatic
         fun with(that: AchDepositFundingMethodRequest?) =  AchDepositFundingMethodRequest.with().apply {
            // The let guard makes with(null) return an untouched builder, unlike the list models,
            // where a null source clears the list.
            that?.let {
            achRelationshipId(that.achRelationshipId)
            amount(that.amount)
            externalAccountId(that.externalAccountId)
            }
        }
    }
}
