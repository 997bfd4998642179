/*
 * Tells whether a gate type needs an ExperimentSeen event: only EXPERIMENT gates do.
 */
@file:JvmName("LaboratoryImplKt")

package com.tortarix.laboratory

import com.tortarix.model.ExperimentGateType

/**
 * An exhaustive when, so a new gate type must be handled here before this compiles.
 */
internal fun requiresVariantSeenPublication(gateType: ExperimentGateType): Boolean = when (gateType) {
    ExperimentGateType.FEATURE_GATE, ExperimentGateType.ENUM_DEFAULT_VALUE -> false
    ExperimentGateType.EXPERIMENT -> true
}
