/*
 * Holds an asset allocation plan that Jackson maps to and from JSON, plus a fluent Builder to
 * assemble or copy one. The companion's with() starts an empty builder, and with(plan) seeds a
 * builder from an existing plan. copyToBuilder goes through with(this). Build then checks that the
 * allocation list is present before constructing the immutable data class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AssetAllocationPlan(
  @param:JsonProperty("saaModel")
  val saaModel: SaaModel? = null,
  @param:JsonProperty("assetClassAllocations")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val assetClassAllocations: List<AssetClassAllocation> = ArrayList(),
  @param:JsonProperty("riskScoreExplanation")
  val riskScoreExplanation: String? = null
) {
  class Builder internal constructor() {
    private var saaModel: SaaModel? = null

    /**
     * Starts as an empty list, so with() followed straight by build gives a plan with no
     * allocations instead of failing.
     */
    private var assetClassAllocations: MutableList<AssetClassAllocation>? = ArrayList<AssetClassAllocation>()

    private var riskScoreExplanation: String? = null

    fun saaModel(saaModel: SaaModel?): Builder {
      this.saaModel = saaModel
      return this
    }

    fun assetClassAllocations(assetClassAllocations: List<AssetClassAllocation>?): Builder {
      // Stores a new mutable copy, so later changes to the caller's list do not reach the builder.
      // Passing null sets the list to null and makes build fail.
      this.assetClassAllocations = assetClassAllocations?.toMutableList()
      return this
    }

    fun addAssetClassAllocations(vararg assetClassAllocations: AssetClassAllocation): Builder {
      // Because of the safe call, items added after the list has been set to null are dropped
      // without error.
      this.assetClassAllocations?.addAll(assetClassAllocations.toList())
      return this
    }

    fun riskScoreExplanation(riskScoreExplanation: String?): Builder {
      this.riskScoreExplanation = riskScoreExplanation
      return this
    }

    private fun validate() {
      requireNotNull(assetClassAllocations) {
        "AssetAllocationPlan: Required property assetClassAllocations is null"
      }
    }

    fun build(): AssetAllocationPlan {
      validate()
      return AssetAllocationPlan(
        saaModel = saaModel,
        assetClassAllocations = assetClassAllocations!!,
        riskScoreExplanation = riskScoreExplanation
      )
    }

    fun buildForTesting(): AssetAllocationPlan {
      validate()
      return AssetAllocationPlan(
        saaModel = saaModel,
        assetClassAllocations = assetClassAllocations!!,
        riskScoreExplanation = riskScoreExplanation
      )
    }
  }

  fun copyToBuilder() = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: AssetAllocationPlan?): Builder = Builder()
      .saaModel(that?.saaModel)
      .assetClassAllocations(that?.assetClassAllocations)
      .riskScoreExplanation(that?.riskScoreExplanation)
  }
}
