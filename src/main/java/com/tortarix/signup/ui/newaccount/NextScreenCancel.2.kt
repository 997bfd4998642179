package com.tortarix.signup.ui.newaccount

/**
 * Wraps cancel as a () -> Unit so it can be passed as a callback.
 */
internal class NextScreenCancel(private val journey: NewAccountSecondaryPersonJourney) : () -> Unit {
  override fun invoke() {
    journey.cancel()
  }
}
