package com.tortarix.model

/**
 * A plain alias, so the type accepts any String value.
 */
public typealias TransferIntentChoice = String
