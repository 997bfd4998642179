package com.tortarix

/**
 * Category string attached to every deserialization-problem metric.
 */
private const val METRICS_CATEGORY = "DeserializationProblem"
