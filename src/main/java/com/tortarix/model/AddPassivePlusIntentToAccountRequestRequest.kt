/*
 * Wraps one optional passivePlusIntent value for a request body, and Jackson uses the key
 * passivePlusIntent. The Builder sets the value and build wraps it as is, null included, because
 * validate checks nothing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class AddPassivePlusIntentToAccountRequestRequest(
	@JsonProperty("passivePlusIntent") public val passivePlusIntent: PassivePlusFeatureState? = null
) {
	public class Builder {
		private var passivePlusIntent: PassivePlusFeatureState? = null

		public fun passivePlusIntent(passivePlusIntent: PassivePlusFeatureState?): Builder = apply {
			this.passivePlusIntent = passivePlusIntent
		}

		private fun validate() {
		}

		public fun build(): AddPassivePlusIntentToAccountRequestRequest {
			validate()
			return AddPassivePlusIntentToAccountRequestRequest(passivePlusIntent)
		}

		public fun buildForTesting(): AddPassivePlusIntentToAccountRequestRequest {
			validate()
			return AddPassivePlusIntentToAccountRequestRequest(passivePlusIntent)
		}
	}

	public fun copyToBuilder(): Builder = with(this)

	public companion object {
		@JvmStatic
		public fun with(): Builder = Builder()

		@JvmStatic
		public fun with(that: AddPassivePlusIntentToAccountRequestRequest?): Builder = Builder().apply {
			passivePlusIntent(that?.passivePlusIntent)
		}
	}
}
