package com.tortarix.model

/**
 * Lets callers write TransferIntentStep for AbstractTransferIntentStep.
 */
typealias TransferIntentStep = @ParameterName(name = "step")AbstractTransferIntentStep
