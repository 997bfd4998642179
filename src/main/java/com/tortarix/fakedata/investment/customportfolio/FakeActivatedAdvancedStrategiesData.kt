/*
 * Builds two fixed strategy-activation values: one with two strategies active, one with none.
 */
package com.tortarix.fakedata.investment.customportfolio

import com.tortarix.model.ActiveAdvancedStrategies
import com.tortarix.model.PassivePlusFeatureId

@JvmField
val FAKE_ACTIVATED_ADVANCED_STRATEGIRES = ActiveAdvancedStrategies.with()
    .activeStrategies(
        listOf(
            PassivePlusFeatureId.DIRECT_INDEXING,
            PassivePlusFeatureId.RISK_PARITY
        )
    )
    .build()

/**
 * An empty list, not null, stands for no activated strategies.
 */
@JvmField
val FAKE_ACTIVATED_ADVANCED_STRATEGIRES_NON = ActiveAdvancedStrategies.with()
    .activeStrategies(emptyList())
    .build()
