/*
 * Wraps two properties of the portfolio flavor models as top-level functions; each call reads the
 * property afresh and nothing is cached.
 */
@file:JvmName("EventTrackingAccessorsKt")

package com.tortarix.metrics

import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor

/*
 * Function forms of the eventTracking and flavorForAnalytics properties, for the callers that
 * call them as functions, on the flavor or with it as the argument. Each returns the property.
 */

fun ManagedPortfolioFlavor.getEventTracking(): String = eventTracking

/**
 * Renamed on the JVM because it would otherwise compile to the same static signature as the
 * extension above.
 */
@JvmName("eventTrackingOf")
fun getEventTracking(flavor: ManagedPortfolioFlavor): String = flavor.eventTracking

fun EligiblePortfolioFlavor.getFlavorForAnalytics(): String = flavorForAnalytics

/**
 * Renamed for the same clash with the extension above.
 */
@JvmName("flavorForAnalyticsOf")
fun getFlavorForAnalytics(flavor: EligiblePortfolioFlavor): String = flavor.flavorForAnalytics
