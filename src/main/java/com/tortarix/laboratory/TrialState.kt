package com.tortarix.laboratory

/**
 * Used to differentiate types of [Experiment] objects.
 */
enum class TrialState {
  /**
   * Declaration order sets ordinal and compareTo, DEBUG lowest and PERMANENT highest.
   */
  DEBUG,

  INTERNAL,

  PROD,

  PERMANENT,
}
