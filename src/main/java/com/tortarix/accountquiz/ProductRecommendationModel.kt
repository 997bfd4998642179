package com.tortarix.accountquiz

/**
 * Bundles the quiz outcome: the recommended product with its goal and time range.
 */
internal data class ProductRecommendationModel(
    val product: RecommendedProduct,
    val goal: FinancialGoal,
    val timeRange: TimeRange,
)
