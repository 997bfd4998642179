package com.tortarix.model

/**
 * Lets callers write AbstractTransferIntentStepPayload for TransferIntentStepPayload, the sealed class that holds the subtypes.
 */
typealias AbstractTransferIntentStepPayload = @ParameterName(name = "payload")TransferIntentStepPayload
