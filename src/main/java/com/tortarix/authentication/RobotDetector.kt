/*
 * One method starts the check; its outcome arrives later through the callback.
 */
package com.tortarix.authentication

/**
 * Checks that a person, not a script, is behind a login or password reset.
 */
interface RobotDetector {
  fun verifyWithRecaptcha(callback: RobotDetectorCallback)
}
