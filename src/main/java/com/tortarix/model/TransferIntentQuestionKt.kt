package com.tortarix.model

/**
 * Lets callers write AbstractTransferIntentQuestion for TransferIntentQuestion, the sealed class that holds the subtypes.
 */
typealias AbstractTransferIntentQuestion = @ParameterName(name = "question")TransferIntentQuestion
