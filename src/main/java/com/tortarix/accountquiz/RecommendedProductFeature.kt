/*
 * Pairs a drawable resource id with already-resolved feature text.
 */
package com.tortarix.accountquiz

data class RecommendedProductFeature(val iconRes: Int, val description: String)
