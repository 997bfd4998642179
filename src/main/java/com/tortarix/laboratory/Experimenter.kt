package com.tortarix.laboratory

/**
 * These are fixed key strings. Changing a value makes anything stored under the old key
 * unreachable through it.
 */
const val EXPERIMENT_BUCKETING = "experiment_preferences"
const val EXPERIMENT_GATE_TYPES = "experiment_gate_types"
const val HAS_SYNCED_EXPERIMENTS_ONCE = "has_received_experiments_once"
