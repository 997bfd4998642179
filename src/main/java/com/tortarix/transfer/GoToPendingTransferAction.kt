/*
 * Callback that passes each transfer id it receives to the screen's pending-transfer navigation.
 */
package com.tortarix.transfer

internal class GoToPendingTransferAction(private val screen: TransferFundsMenuScreen) :
  (String) -> Unit {
  override fun invoke(transferId: String) {
    screen.goToPendingTransferScreen(transferId)
  }
}
