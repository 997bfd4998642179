/*
 * Models a request for a manually entered external account, with an optional subtype, a name, and
 * BigDecimal value and rate of return. Jackson maps each field to the JSON key of the same name.
 * Every field may be null, so the Builder's validate checks nothing and build always succeeds.
 * copyToBuilder passes this instance through with, which copies each field into a fresh Builder so
 * it can be edited before rebuilding.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
public data class AddManualExternalAccountRequest(
	@JsonProperty("externalAccountSubtype") public val externalAccountSubtype: ExternalAccountSubtype? = null,
	@JsonProperty("name") public val name: String? = null,
	@JsonProperty("value") public val value: BigDecimal? = null,
	@JsonProperty("rateOfReturn") public val rateOfReturn: BigDecimal? = null
) {
	public class Builder {
		private var externalAccountSubtype: ExternalAccountSubtype? = null

		private var name: String? = null

		private var value: BigDecimal? = null

		private var rateOfReturn: BigDecimal? = null

		public fun externalAccountSubtype(externalAccountSubtype: ExternalAccountSubtype?): Builder = apply {
			this.externalAccountSubtype = externalAccountSubtype
		}

		public fun name(name: String?): Builder = apply {
			this.name = name
		}

		public fun value(value: BigDecimal?): Builder = apply {
			this.value = value
		}

		public fun rateOfReturn(rateOfReturn: BigDecimal?): Builder = apply {
			this.rateOfReturn = rateOfReturn
		}

		/**
		 * This is empty because no property is required, so build and buildForTesting pass every
		 * field through unchanged, nulls included.
		 */
		private fun validate() {
		}

		public fun build(): AddManualExternalAccountRequest {
			validate()
			return AddManualExternalAccountRequest(externalAccountSubtype, name, value, rateOfReturn)
		}

		public fun buildForTesting(): AddManualExternalAccountRequest {
			validate()
			return AddManualExternalAccountRequest(externalAccountSubtype, name, value, rateOfReturn)
		}
	}

	public fun copyToBuilder(): Builder = with(this)

	public companion object {
		@JvmStatic
		public fun with(): Builder = Builder()

		@JvmStatic
		public fun with(that: AddManualExternalAccountRequest?): Builder = Builder().apply {
			externalAccountSubtype(that?.externalAccountSubtype)
			name(that?.name)
			value(that?.value)
			rateOfReturn(that?.rateOfReturn)
		}
	}
}
