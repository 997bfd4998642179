/*
 * Carries one error entry for a mutation result: an optional code, message and key, each mapped by
 * Jackson and each allowed to be null, plus a Builder that sets them in any order.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("""""")
data class MutationError(
	@JsonProperty("code") val code: ErrorCode? = null,
	@JsonProperty("message") val message: String? = null,
	@JsonProperty("key") val key: String? = null
) {
	fun copyToBuilder() = with(this)

	companion object {
		@JvmStatic
		fun with() = Builder()

		@JvmStatic
		fun with(that: MutationError?) = with()
			.code(that?.code)
			.message(that?.message)
			.key(that?.key)
	}

	class Builder {
		private var code: ErrorCode? = null
		fun code(code: ErrorCode?) = apply { this.code = code }

		private var message: String? = null
		fun message(message: String?) = apply { this.message = message }

		private var key: String? = null
		fun key(key: String?) = apply { this.key = key }

		/**
		 * validate() checks nothing, so build() never throws; for example with(null).build() gives
		 * an error whose three fields are all null.
		 */
		fun build() = apply {
			validate()
		}.run {
			MutationError(
				code = code,
				message = message,
				key = key,
			)
		}

		fun buildForTesting() = apply {
			validate()
		}.run {
			MutationError(
				code = code,
				message = message,
				key = key,
			)
		}

		// No required properties to check
		private fun validate() {
		}
	}
}
