package com.tortarix.model

/**
 * Lets callers write TransferIntentQuestion for AbstractTransferIntentQuestion.
 */
typealias TransferIntentQuestion = @ParameterName(name = "question")AbstractTransferIntentQuestion
