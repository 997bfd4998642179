/*
 * Wraps a list of GrantorTrustTtrInfo entries for JSON exchange, reading a JSON null list as
 * empty, and offers a Builder that either replaces the list or appends to it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class GrantorTrustTtrInfoResponse(
	@JsonProperty("grantorTrustTtrInfos") @JsonSetter(nulls= Nulls.AS_EMPTY) val grantorTrustTtrInfos: List<GrantorTrustTtrInfo> = mutableListOf()
) {

	fun copyToBuilder() = with(this)

	companion object {
		@JvmStatic
		fun with() = Builder()

		@JvmStatic
		fun with(that: GrantorTrustTtrInfoResponse?) = with()
				.grantorTrustTtrInfos(that?.grantorTrustTtrInfos)
	}

	@Suppress("DuplicatedCode")
	class Builder() {
		/**
		 * Starts as an empty list so addGrantorTrustTtrInfos works without calling the setter
		 * first.
		 */
		private var grantorTrustTtrInfos: MutableList<GrantorTrustTtrInfo>? = mutableListOf()


		/**
		 * Copies the given list, so later additions never change the caller's list; passing null
		 * clears the field and makes build() fail.
		 */
		fun grantorTrustTtrInfos(grantorTrustTtrInfos: List<GrantorTrustTtrInfo>?) = apply { this.grantorTrustTtrInfos = grantorTrustTtrInfos?.toMutableList() }
		/**
		 * If the field was set to null, the safe call drops these entries without error, and
		 * build() then rejects the null list.
		 */
		fun addGrantorTrustTtrInfos(vararg grantorTrustTtrInfos: GrantorTrustTtrInfo) = apply { this.grantorTrustTtrInfos?.addAll(grantorTrustTtrInfos.toList()) }

		private fun validate() {
			require(grantorTrustTtrInfos != null) { "GrantorTrustTtrInfoResponse: Required property grantorTrustTtrInfos is null" }
		}

		fun build(): GrantorTrustTtrInfoResponse {
			validate()
			return GrantorTrustTtrInfoResponse(grantorTrustTtrInfos!!)
		}

		fun buildForTesting(): GrantorTrustTtrInfoResponse {
			validate()
			return GrantorTrustTtrInfoResponse(grantorTrustTtrInfos!!)
		}
	}

}
