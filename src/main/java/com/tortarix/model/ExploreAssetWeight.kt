/*
 * Pairs an explore asset id with an integer percentage weight for Jackson binding. The Builder
 * gathers nullable values, optionally copied from an existing instance. build refuses to construct
 * until both are present.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ExploreAssetWeight
@JvmOverloads
constructor(
	@JsonProperty("exploreAssetId")
	val exploreAssetId: Long,
	@JsonProperty("percentageWeight")
	val percentageWeight: Int
) {
	companion object {
		@JvmStatic
		fun with() = Builder()

		@JvmStatic
		fun with(that: ExploreAssetWeight?) = with().apply {
			exploreAssetId(that?.exploreAssetId)
			percentageWeight(that?.percentageWeight)
		}
	}

	class Builder {
		private var exploreAssetId: Long? = null
		private var percentageWeight: Int? = null

		fun exploreAssetId(exploreAssetId: Long?) = apply { this.exploreAssetId = exploreAssetId }

		fun percentageWeight(percentageWeight: Int?) = apply { this.percentageWeight = percentageWeight }

		/**
		 * Only nullness is checked. Any Int passes as percentageWeight, including negatives.
		 */
		private fun validate() {
			require(exploreAssetId != null) {
				"ExploreAssetWeight: Required property exploreAssetId is null"
			}
			require(percentageWeight != null) {
				"ExploreAssetWeight: Required property percentageWeight is null"
			}
		}

		/**
		 * After validate, the non-null assertions cannot fail. A missing field surfaces as
		 * IllegalArgumentException rather than NullPointerException.
		 */
		fun build(): ExploreAssetWeight {
			validate()
			return ExploreAssetWeight(
				exploreAssetId = exploreAssetId!!,
				percentageWeight = percentageWeight!!
			)
		}

		/**
		 * Applies the same checks and construction as build.
		 */
		fun buildForTesting(): ExploreAssetWeight {
			validate()
			return ExploreAssetWeight(
				exploreAssetId = exploreAssetId!!,
				percentageWeight = percentageWeight!!
			)
		}
	}
}
