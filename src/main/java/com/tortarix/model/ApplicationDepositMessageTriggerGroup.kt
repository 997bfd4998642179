/*
 * Holds an optional account application id that Jackson maps to and from JSON. A fluent Builder
 * either starts empty through with() or copies an existing instance through with(that) or
 * copyToBuilder(), and build() returns a new immutable instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ApplicationDepositMessageTriggerGroup(@JsonProperty("accountApplicationId")
		val accountApplicationId: String? = null) {

	fun copyToBuilder(): Builder {
		return with(this)
	}

	class Builder {
		private var accountApplicationId : String? = null

		fun accountApplicationId(accountApplicationId: String?): Builder {
			this.accountApplicationId = accountApplicationId
			return this
		}

		/**
		 * Neither build path rejects a null id, so an empty builder produces an instance whose id
		 * is null.
		 */
		fun build(): ApplicationDepositMessageTriggerGroup {
			validate()
			return ApplicationDepositMessageTriggerGroup(accountApplicationId)
		}

		fun buildForTesting(): ApplicationDepositMessageTriggerGroup {
			validate()
			return ApplicationDepositMessageTriggerGroup(accountApplicationId)
		}

		private fun validate() {
		}
	}

	companion object {
		@JvmStatic
		fun with(): Builder {
			return Builder()
		}

		@JvmStatic
		fun with(that: ApplicationDepositMessageTriggerGroup?): Builder {
			return Builder()
				.accountApplicationId(that?.accountApplicationId)
		}
	}
}
