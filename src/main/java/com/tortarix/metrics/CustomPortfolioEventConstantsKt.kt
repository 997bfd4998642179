/*
 * Gives each ManagedPortfolioFlavor an event-tracking label, compiled into a JVM class named by
 * the annotation so that Java code can call it.
 */
@file:JvmName("CustomPortfolioEventConstantsKt")

package com.tortarix.metrics

import com.tortarix.model.ManagedPortfolioFlavor

val ManagedPortfolioFlavor.eventTracking: String
    get() = when (this) {
        ManagedPortfolioFlavor.CORE -> "classic"
        ManagedPortfolioFlavor.SRI -> "sri"
        ManagedPortfolioFlavor.CORE_DI -> "di"
        ManagedPortfolioFlavor.CORE_DI_RP -> "dirp"
        ManagedPortfolioFlavor.BOND -> "bond"
        ManagedPortfolioFlavor.CUSTOM -> "custom"
        // Reading the label for this flavor throws IllegalStateException, so callers must exclude
        // it first.
        ManagedPortfolioFlavor.CONCENTRATED_DI ->
                throw IllegalStateException("This code was added for the hackathon and is not supported yet")
        ManagedPortfolioFlavor.ENUM_DEFAULT_VALUE -> "other"
    }
