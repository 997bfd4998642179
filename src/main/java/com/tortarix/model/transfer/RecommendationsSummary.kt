package com.tortarix.model.transfer

/**
 * Contains all of the component data for a transfer's recommendations summary, which includes
 * - aggregated summary values for all segregated recommendation categories (TransferCategory)
 * - recommendations segregated by category (cash/supported/unsupported) (RecommendationsByCategory)
 * - leave behind investments (LeaveBehindInvestments)
 * - boolean determining whether or not the transfer is "partial" (isPartialValueTransfer)
 */
data class RecommendationsSummary(
    val cashCategory: TransferCategory, // contains aggregated summary values for cash recs
    val supportedCategory: SupportedTransferCategory,
    val unsupportedCategory: TransferCategory, // ... for unsupported recs
    val totalCategory: TransferCategory, // ... for all recs
    val recommendationPercentBreakdown: RecommendationPercentBreakdown,
    val recommendationsByCategory: RecommendationsByCategory, // all recs segregated by category
    val leaveBehindInvestments: LeaveBehindInvestments,
    val isPartialValueTransfer: Boolean,
    val isFullQuantityTransfer: Boolean,
    val isCashOnlyTransfer: Boolean,
)
