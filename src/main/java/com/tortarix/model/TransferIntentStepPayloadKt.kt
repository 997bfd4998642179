package com.tortarix.model

/**
 * Lets callers write TransferIntentStepPayload for AbstractTransferIntentStepPayload.
 */
typealias TransferIntentStepPayload = @ParameterName(name = "payload")AbstractTransferIntentStepPayload
