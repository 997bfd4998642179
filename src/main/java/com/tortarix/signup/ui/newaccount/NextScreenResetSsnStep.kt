/*
 * Wraps a journey as a callback that calls its resetSsnStep().
 */
package com.tortarix.signup.ui.newaccount

internal class NextScreenResetSsnStep(
  private val journey: NewAccountPersonJourney
) : () -> Unit {
  override fun invoke() {
    journey.resetSsnStep()
  }
}
