/*
 * Immutable pair of a TlhTierType and a description string, created either through the constructor
 * or through the nested Builder. The Builder holds nullable values and only produces an instance
 * once validate confirms that both are set. copyToBuilder and with(that) seed a Builder from an
 * existing instance, so one field can be changed while the other carries over.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class TlhTier @JvmOverloads constructor(
	@JsonProperty("type")
	val type: TlhTierType,
	@JsonProperty("tierDescription")
	val tierDescription: String
) {
	fun copyToBuilder(): Builder = with(this)

	companion object {
		@JvmStatic
		fun with(): Builder = Builder()

		@JvmStatic
		fun with(that: TlhTier?): Builder {
			// A null argument yields an empty Builder, so a later build fails on the missing type.
			return Builder()
				.type(that?.type)
				.tierDescription(that?.tierDescription)
		}
	}

	class Builder internal constructor() {
		private var type: TlhTierType? = null
		private var tierDescription: String? = null

		fun type(type: TlhTierType?): Builder {
			this.type = type
			return this
		}

		fun tierDescription(tierDescription: String?): Builder {
			this.tierDescription = tierDescription
			return this
		}

		@Throws(IllegalArgumentException::class)
		private fun validate() {
			require(type != null) { "TlhTier: Required property type is null" }
			require(tierDescription != null) { "TlhTier: Required property tierDescription is null" }
		}

		@Throws(IllegalArgumentException::class)
		fun build(): TlhTier {
			validate()
			return TlhTier(
				type!!,
				tierDescription!!
			)
		}

		@Throws(IllegalArgumentException::class)
        fun buildForTesting(): TlhTier {
			validate()
			return TlhTier(
				type!!,
				tierDescription!!
			)
		}
	}
}
