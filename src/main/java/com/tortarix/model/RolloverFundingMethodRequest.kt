/*
 * Models a request with no properties; the builder only creates fresh instances. equals accepts
 * any object of exactly the same runtime class, and hashCode hashes no values, so all instances
 * are equal and share one hash.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import java.util.Objects

@JsonClassDescription("")
class RolloverFundingMethodRequest {

	fun copyToBuilder(): Builder = with(this)

	override fun equals(other: Any?): Boolean {
		if (this === other) {
    		return true
    	}
		// Compares exact runtime classes, so an instance of a subclass is not equal to a base
		// instance.
		return other !== null && this::class.java == other::class.java
	}

	override fun hashCode() = Objects.hash()

	class Builder {

		private fun validate() {
		}

		fun build(): RolloverFundingMethodRequest {
			validate()
			return RolloverFundingMethodRequest()
		}

		fun buildForTesting(): RolloverFundingMethodRequest {
			validate()
			return RolloverFundingMethodRequest()
		}

	}

	companion object {
    	@JvmStatic
    	fun with() = Builder()
    	@JvmStatic
    	fun with(that: RolloverFundingMethodRequest?) = with().apply {
    	}
	}
}
