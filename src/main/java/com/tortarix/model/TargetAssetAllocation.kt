package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * The current target asset allocation for a customer
 *
 * @param isTlh a boolean to show if tax loss harvest is allowed in this asset class
 * @param isTaxable a boolean to show if this asset class allocation is taxable
 * @param allocations a list of allocation items for this asset class
 */
@JsonClassDescription("")
data class TargetAssetAllocation(
  @JsonProperty("isTlh")
  val isTlh: Boolean? = null,
  @JsonProperty("isTaxable")
  val isTaxable: Boolean? = null,
  @JsonProperty("allocations")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val allocations: List<AllocationItem> = mutableListOf()
) {
  class Builder {
    private var isTlh: Boolean? = null
    private var isTaxable: Boolean? = null
    /**
     * Starts as an empty list, so addAllocations works with no prior allocations call. It becomes
     * null only through allocations(null), and then build throws.
     */
    private var allocations: MutableList<AllocationItem>? = mutableListOf()
    fun isTlh(isTlh: Boolean?): Builder {
      this.isTlh = isTlh
      return this
    }
    fun isTaxable(isTaxable: Boolean?): Builder {
      this.isTaxable = isTaxable
      return this
    }
    fun allocations(allocations: List<AllocationItem>?): Builder {
      // Copies the input, so later changes to the caller's list do not reach the builder.
      this.allocations = allocations?.toMutableList()
      return this
    }
    /** @param allocations Optional array of AllocationItem */
    fun addAllocations(vararg allocations: AllocationItem): Builder {
      // Does nothing once allocations is null, because the safe call skips addAll.
      this.allocations?.addAll(allocations.toList())
      return this
    }

    /** Validates that all required properties are present and valid */
    private fun validate() {
      require(allocations != null) {
        "TargetAssetAllocation: Required property allocations is null"
      }

    }

    /** @return TargetAssetAllocation */
    fun build(): TargetAssetAllocation {
      validate()
      // The instance keeps the builder's own list, so addAllocations after build also changes this
      // instance.
      return TargetAssetAllocation(
          isTlh = isTlh,
          isTaxable = isTaxable,
          allocations =
          allocations!!
          )
    }

    /** No rules validation for testing */
    fun buildForTesting(): TargetAssetAllocation {
      validate()
      return TargetAssetAllocation(
          isTlh = isTlh,
          isTaxable = isTaxable,
          allocations =
          allocations!!
          )
    }
  }

  /**
   * Resolves to the companion with(that), so the new builder holds its own copy of allocations.
   */
  fun copyToBuilder() = with(this)

  companion object {
    /**
     * Create a builder for target asset allocation
     *
     * @return TargetAssetAllocation.Builder
     */
    @JvmStatic
    fun with() = Builder()

    /**
     * Create a builder that has all the fields specified in an existing target asset allocation that is passed in as an argument
     *
     * @param that target asset allocation that will be mapped into this builder
     * @return TargetAssetAllocation.Builder
     */
    @JvmStatic
    fun with(that: TargetAssetAllocation?) = with().isTlh(that?.isTlh).isTaxable(that?.isTaxable).allocations(that?.allocations)
  }
}
