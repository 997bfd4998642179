package com.tortarix.authentication

/**
 * Why the robot check could not confirm a human.
 */
enum class SafetyNetError {
  /** The check service answered with an error. */
  API_ERROR,

  /** No check service is available to this build. */
  UNAVAILABLE,
}
