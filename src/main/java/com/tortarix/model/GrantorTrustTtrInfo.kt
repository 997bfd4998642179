/*
 * Holds a grantor trust's symbol, display name and spreadsheet URL as an immutable JSON-mapped
 * value, with a mutable Builder for creating or changing one. Callers get a Builder from with() or
 * copyToBuilder(), set fields with chained setters, then call build(), which checks that all three
 * fields are set before it constructs the value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class GrantorTrustTtrInfo(
	@JsonProperty("grantorTrustSymbol") val grantorTrustSymbol: String,
	@JsonProperty("grantorTrustDisplayName") val grantorTrustDisplayName: String,
	@JsonProperty("spreadsheetUrl") val spreadsheetUrl: String
) {

	fun copyToBuilder() = with(this)

	companion object {
		@JvmStatic
		fun with() = Builder()

		@JvmStatic
		fun with(that: GrantorTrustTtrInfo?) = with()
				.grantorTrustSymbol(that?.grantorTrustSymbol)
				.grantorTrustDisplayName(that?.grantorTrustDisplayName)
				.spreadsheetUrl(that?.spreadsheetUrl)
	}

	@Suppress("DuplicatedCode")
	class Builder() {
		private var grantorTrustSymbol: String? = null
		private var grantorTrustDisplayName: String? = null
		private var spreadsheetUrl: String? = null


		fun grantorTrustSymbol(grantorTrustSymbol: String?) = apply { this.grantorTrustSymbol = grantorTrustSymbol }
		fun grantorTrustDisplayName(grantorTrustDisplayName: String?) = apply { this.grantorTrustDisplayName = grantorTrustDisplayName }
		fun spreadsheetUrl(spreadsheetUrl: String?) = apply { this.spreadsheetUrl = spreadsheetUrl }

		/**
		 * Throws IllegalArgumentException naming the first unset field, checked in declaration
		 * order, so the non-null assertions in build() cannot fail.
		 */
		private fun validate() {
			require(grantorTrustSymbol != null) { "GrantorTrustTtrInfo: Required property grantorTrustSymbol is null" }
			require(grantorTrustDisplayName != null) { "GrantorTrustTtrInfo: Required property grantorTrustDisplayName is null" }
			require(spreadsheetUrl != null) { "GrantorTrustTtrInfo: Required property spreadsheetUrl is null" }
		}

		fun build(): GrantorTrustTtrInfo {
			validate()
			return GrantorTrustTtrInfo(grantorTrustSymbol!!, grantorTrustDisplayName!!, spreadsheetUrl!!)
		}

		fun buildForTesting(): GrantorTrustTtrInfo {
			validate()
			return GrantorTrustTtrInfo(grantorTrustSymbol!!, grantorTrustDisplayName!!, spreadsheetUrl!!)
		}
	}

}
