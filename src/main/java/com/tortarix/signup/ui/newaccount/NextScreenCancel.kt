/*
 * Wraps a journey as a no-argument callback that calls its cancel().
 */
package com.tortarix.signup.ui.newaccount

internal class NextScreenCancel(private val journey: NewAccountPersonJourney) : () -> Unit {
  override fun invoke() {
    journey.cancel()
  }
}
