package com.tortarix.model

/**
 * Lets callers write AbstractTransferIntentStep for TransferIntentStep, the sealed class that holds the subtypes.
 */
typealias AbstractTransferIntentStep = @ParameterName(name = "step")TransferIntentStep
