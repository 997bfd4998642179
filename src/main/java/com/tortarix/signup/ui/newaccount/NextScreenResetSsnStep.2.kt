package com.tortarix.signup.ui.newaccount

/**
 * Wraps the reset as a () -> Unit so it can be passed as a callback.
 */
internal class NextScreenResetSsnStep(private val journey: NewAccountSecondaryPersonJourney) :
  () -> Unit {
  override fun invoke() {
    journey.resetSsnStep()
  }
}
