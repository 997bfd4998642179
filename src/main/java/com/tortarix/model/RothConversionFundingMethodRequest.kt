/*
 * Describes a Roth conversion funding request with a required account id and an optional amount.
 * Its builder holds both values as nullable fields, and build() checks that accountId is set
 * before calling the non-null constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class RothConversionFundingMethodRequest(
    @JsonProperty("accountId") val accountId: String,
    @JsonProperty("amount") val amount: BigDecimal? = null
) {

	fun copyToBuilder(): Builder = with(this)

	class Builder {
		// Nullable so setters can be called in any order; presence is enforced only when building.
		private var accountId: String? = null
		private var amount: BigDecimal? = null

		fun accountId(accountId: String?) = apply { this.accountId = accountId }

		fun amount(amount: BigDecimal?) = apply { this.amount = amount }

		// Without this check the !! in build() would throw NullPointerException; with it, a
		// missing id gives IllegalArgumentException naming the property.
		private fun validate() {
			if (accountId === null) {
				throw IllegalArgumentException("RothConversionFundingMethodRequest: Required property accountId is null")
			}
		}

		fun build(): RothConversionFundingMethodRequest {
			validate()
			return RothConversionFundingMethodRequest(
				accountId!!, 
				amount
			)
		}

		fun buildForTesting(): RothConversionFundingMethodRequest {
			validate()
			return RothConversionFundingMethodRequest(
				accountId!!, 
				amount
			)
		}

	}

	companion object {
    	@JvmStatic
    	fun with() = Builder()
    	@JvmStatic
    	fun with(that: RothConversionFundingMethodRequest?) = with().apply {
        	this.accountId(that?.accountId)
        	this.amount(that?.amount)
    	}
	}
}
