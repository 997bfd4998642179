/*
 * Extension helpers that read tier data from an allocation configuration, handling only the custom
 * and curated subtypes and throwing IllegalStateException for any other.
 */
package com.tortarix.investment.ui.extension

import com.tortarix.model.AbstractTieredAllocationConfiguration
import com.tortarix.model.AbstractTieredAllocationConfiguration.CuratedAllocationConfiguration
import com.tortarix.model.AbstractTieredAllocationConfiguration.CustomAllocationConfiguration
import com.tortarix.model.AllocationItem

import java.math.BigDecimal

// Allocation items of the tier that matches the configuration's maximum market value tier.
fun AbstractTieredAllocationConfiguration.toCurrentAllocationItem(): List<AllocationItem> {
    val tieredAllocations = when (this) {
        is CustomAllocationConfiguration -> tierAllocations
        is CuratedAllocationConfiguration -> tierAllocations
        else -> throw IllegalStateException("unsupported allocation configuration")
    }
    // The first tier whose identifier equals maxMarketValueTier is used; if no tier matches, the
    // !! throws a NullPointerException.
    return tieredAllocations.find { it.marketValueTierIdentifier == maxMarketValueTier }!!.allocationItems
}

/**
 * Custom configurations return recommendedRiskScore and curated ones return riskScore.
 */
val AbstractTieredAllocationConfiguration.riskScore: BigDecimal
    get() = when (this) {
        is CustomAllocationConfiguration -> recommendedRiskScore
        is CuratedAllocationConfiguration -> riskScore
        else -> throw IllegalStateException("unsupported allocation configuration")
    }
