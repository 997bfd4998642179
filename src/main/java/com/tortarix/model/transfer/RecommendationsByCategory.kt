package com.tortarix.model.transfer

import com.tortarix.model.TransferRecommendation

/** Recommendations segregated by category */
data class RecommendationsByCategory(
    val cashRecommendations: ArrayList<TransferRecommendation> = ArrayList(), // cash recommendations
    val unsupportedRecommendations: ArrayList<TransferRecommendation> =
        ArrayList(), // unsupported recommendations
    val supportedRecommendations: ArrayList<TransferRecommendation> =
        ArrayList(), // supported recommendations
)
