/*
 * Receives the outcome of a robot check: a token on success, or the error kind and exception on
 * failure.
 */
package com.tortarix.authentication

interface RobotDetectorCallback {
  /**
   * [token] is sent with the request that the check guards.
   */
  fun confirmedToBeHuman(token: String)

  fun cannotConfirmAsHuman(safetyNetError: SafetyNetError, exception: Exception)
}
