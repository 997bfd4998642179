package com.tortarix.passiveplus

import com.tortarix.model.PassivePlusFeatureState

/** Payload used to pass the selected Risk Parity intent and existing intent */
data class RiskParitySelectionPayload(
    val intentState: PassivePlusFeatureState,
    val currentIntent: PassivePlusFeatureState?
)
