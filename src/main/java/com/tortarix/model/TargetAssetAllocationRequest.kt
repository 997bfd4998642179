package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * The properties used to get a new target asset allocation
 *
 * @param accountSubtype AccountSubtype
 * @param allocations List of WeightedAllocationItem
 * @param managedPortfolioFlavor ManagedPortfolioFlavor
 * @param confirmAllocation a boolean to confirm an allocation
 * @param isTaxable a boolean to indicate taxability
 * @param recommendedRiskScore the risk score to use to return an allocation
 * @param smartBetaEnabled a flag indicating whether smart beta should be enabled
 * @param tlhEnabled a flag indicating whether tax loss harvesting should be enabled
 */
@JsonClassDescription("")
data class TargetAssetAllocationRequest(
  @JsonProperty("accountSubtype") val accountSubtype: AccountSubtype? = null,
  @JsonProperty("allocations")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val allocations: List<WeightedAllocationItem> = mutableListOf(),
  @JsonProperty("managedPortfolioFlavor")
  val managedPortfolioFlavor: ManagedPortfolioFlavor? = null,
  @JsonProperty("confirmAllocation")
  val confirmAllocation: Boolean? = null,
  @JsonProperty("isTaxable") val isTaxable: Boolean? = null,
  @JsonProperty("recommendedRiskScore")
  val recommendedRiskScore: java.math.BigDecimal? = null,
  @JsonProperty("smartBetaEnabled")
  val smartBetaEnabled: Boolean? = null,
  @JsonProperty("tlhEnabled") val tlhEnabled: Boolean? = null
) {
  class Builder {
    private var accountSubtype: AccountSubtype? = null
    /**
     * Starts as an empty list, so addAllocations works with no prior allocations call. It becomes
     * null only through allocations(null).
     */
    private var allocations: MutableList<WeightedAllocationItem>? = mutableListOf()
    private var managedPortfolioFlavor: ManagedPortfolioFlavor? = null
    private var confirmAllocation: Boolean? = null
    private var isTaxable: Boolean? = null
    private var recommendedRiskScore: java.math.BigDecimal? = null
    private var smartBetaEnabled: Boolean? = null
    private var tlhEnabled: Boolean? = null
    fun accountSubtype(accountSubtype: AccountSubtype?): Builder {
      this.accountSubtype = accountSubtype
      return this
    }
    fun allocations(allocations: List<WeightedAllocationItem>?): Builder {
      // Copies the input, so later changes to the caller's list do not reach the builder. A null
      // argument clears the list and makes build throw.
      this.allocations = allocations?.toMutableList()
      return this
    }
    /** @param allocations Optional array of WeightedAllocationItem */
    fun addAllocations(vararg allocations: WeightedAllocationItem): Builder {
      // Does nothing once allocations is null, because the safe call skips addAll.
      this.allocations?.addAll(allocations.toList())
      return this
    }
    fun managedPortfolioFlavor(managedPortfolioFlavor: ManagedPortfolioFlavor?): Builder {
      this.managedPortfolioFlavor = managedPortfolioFlavor
      return this
    }
    fun confirmAllocation(confirmAllocation: Boolean?): Builder {
      this.confirmAllocation = confirmAllocation
      return this
    }
    fun isTaxable(isTaxable: Boolean?): Builder {
      this.isTaxable = isTaxable
      return this
    }
    fun recommendedRiskScore(recommendedRiskScore: java.math.BigDecimal?):
        Builder {
      // No range or scale check is made. The value reaches the instance unchanged.
      this.recommendedRiskScore = recommendedRiskScore
      return this
    }
    fun smartBetaEnabled(smartBetaEnabled: Boolean?): Builder {
      this.smartBetaEnabled = smartBetaEnabled
      return this
    }
    fun tlhEnabled(tlhEnabled: Boolean?): Builder {
      this.tlhEnabled = tlhEnabled
      return this
    }

    /** Validates that all required properties are present and valid */
    private fun validate() {
      // Throws IllegalArgumentException with this message after allocations(null), or for a
      // builder made by with(null). An empty list passes.
      require(allocations != null) {
        "TargetAssetAllocationRequest: Required property allocations is null"
      }

    }

    /** @return TargetAssetAllocationRequest */
    fun build(): TargetAssetAllocationRequest {
      validate()
      // The !! cannot fail because validate threw first. The instance keeps the builder's own
      // list, so addAllocations after build also changes this instance.
      return TargetAssetAllocationRequest(
          accountSubtype = accountSubtype,
          allocations =
          allocations!!,
          managedPortfolioFlavor = managedPortfolioFlavor,
          confirmAllocation = confirmAllocation,
          isTaxable = isTaxable,
          recommendedRiskScore = recommendedRiskScore,
          smartBetaEnabled = smartBetaEnabled,
          tlhEnabled = tlhEnabled
          )
    }

    /** No rules validation for testing */
    fun buildForTesting(): TargetAssetAllocationRequest {
      // Runs the same validate as build, so a null allocations throws here too.
      validate()
      return TargetAssetAllocationRequest(
          accountSubtype = accountSubtype,
          allocations =
          allocations!!,
          managedPortfolioFlavor = managedPortfolioFlavor,
          confirmAllocation = confirmAllocation,
          isTaxable = isTaxable,
          recommendedRiskScore = recommendedRiskScore,
          smartBetaEnabled = smartBetaEnabled,
          tlhEnabled = tlhEnabled
          )
    }
  }

  /**
   * Resolves to the companion with(that), so the new builder holds its own copy of allocations.
   */
  fun copyToBuilder() = with(this)

  /**
   * with(null) sets every field to null, including allocations, so build on that builder throws
   * unless allocations is set again.
   */
  companion object {
    /**
     * Create a builder for target asset allocation request
     *
     * @return TargetAssetAllocationRequest.Builder
     */
    @JvmStatic
    fun with() = Builder()

    /**
     * Create a builder that has all the fields specified in an existing target asset allocation request that is passed in as an argument
     *
     * @param that target asset allocation request that will be mapped into this builder
     * @return TargetAssetAllocationRequest.Builder
     */
    @JvmStatic
    fun with(that: TargetAssetAllocationRequest?) =
        with().accountSubtype(that?.accountSubtype)
        .allocations(that?.allocations)
        .managedPortfolioFlavor(that?.managedPortfolioFlavor)
        .confirmAllocation(that?.confirmAllocation)
        .isTaxable(that?.isTaxable)
        .recommendedRiskScore(that?.recommendedRiskScore)
        .smartBetaEnabled(that?.smartBetaEnabled)
        .tlhEnabled(that?.tlhEnabled)
  }
}
