/*
 * Exposes an EligiblePortfolioFlavor's flavor string for analytics, reachable from Java through
 * ExploreEventConstantsKt.
 */
@file:JvmName("ExploreEventConstantsKt")

package com.tortarix.metrics

import com.tortarix.model.EligiblePortfolioFlavor

val EligiblePortfolioFlavor.flavorForAnalytics: String
    get() = this.flavor
