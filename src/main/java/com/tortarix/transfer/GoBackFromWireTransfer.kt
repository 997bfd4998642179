/*
 * No-argument callback that calls the screen's goBack method each time it is invoked.
 */
package com.tortarix.transfer

internal class GoBackFromWireTransfer(private val screen: TransferFundsMenuScreen) : () -> Unit {
  override fun invoke() {
    screen.goBack()
  }
}
