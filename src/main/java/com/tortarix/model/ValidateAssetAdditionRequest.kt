/*
 * Carries the id of an asset to add together with the current weighted allocations, and offers a
 * Builder that checks both are present before making an instance. Jackson maps the JSON fields and
 * turns a null allocations list into an empty one. copyToBuilder and the companion with(that) fill
 * a Builder from an existing request, so a changed copy can be built from it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class ValidateAssetAdditionRequest(
  @JsonProperty("assetToAddInvestmentVehicleId") val assetToAddInvestmentVehicleId: Int,
  @JsonProperty("currentAllocations") @JsonSetter(nulls = Nulls.AS_EMPTY) val currentAllocations: List<WeightedAllocationItem> = mutableListOf()
) {

  fun copyToBuilder() = with(this)

  class Builder {
    private var assetToAddInvestmentVehicleId: Int? = null
    // Starts as an empty list so add calls work at once. If it is set to null, add calls do
    // nothing and build throws.
    private var currentAllocations: MutableList<WeightedAllocationItem>? = mutableListOf()

    fun assetToAddInvestmentVehicleId(assetToAddInvestmentVehicleId: Int?) = apply {
      this.assetToAddInvestmentVehicleId = assetToAddInvestmentVehicleId
    }
    fun currentAllocations(currentAllocations: List<WeightedAllocationItem>?) = apply {
      // Copies the given list, so later adds never change the caller's list. For example, setting
      // [x] and then adding a and b gives [x, a, b].
      this.currentAllocations = currentAllocations?.toMutableList()
    }

    fun addCurrentAllocations(vararg currentAllocations: WeightedAllocationItem) = apply {
      this.currentAllocations?.addAll(currentAllocations.toList())
    }

    private fun validate() {
      if (assetToAddInvestmentVehicleId == null) {
        throw IllegalArgumentException("ValidateAssetAdditionRequest: Required property assetToAddInvestmentVehicleId is null")
      }

      if (currentAllocations == null) {
        throw IllegalArgumentException("ValidateAssetAdditionRequest: Required property currentAllocations is null")
      }
    }

    fun build(): ValidateAssetAdditionRequest {
      validate()
      // The !! cannot throw here, because validate has already rejected both nulls.
      return ValidateAssetAdditionRequest(assetToAddInvestmentVehicleId!!, currentAllocations!!)
    }

    fun buildForTesting(): ValidateAssetAdditionRequest {
      validate()
      return ValidateAssetAdditionRequest(assetToAddInvestmentVehicleId!!, currentAllocations!!)
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: ValidateAssetAdditionRequest?) = with()
      .assetToAddInvestmentVehicleId(that?.assetToAddInvestmentVehicleId)
      .currentAllocations(that?.currentAllocations)
  }
}
