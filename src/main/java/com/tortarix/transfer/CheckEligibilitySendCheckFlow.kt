/*
 * Callable that just starts the send-check flow on the owning screen.
 */
package com.tortarix.transfer

internal class CheckEligibilitySendCheckFlow(
  private val screen: TransferFundsMenuScreen,
) : () -> Unit {

  override fun invoke() {
    screen.startSendCheckFlow()
  }
}
