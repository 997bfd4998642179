/*
 * No-argument callback that sends the screen back by calling its goBack method.
 */
package com.tortarix.transfer

internal class GoBackFromAllCrossAccountTransfer(private val screen: TransferFundsMenuScreen) : () -> Unit {
  override fun invoke() {
    screen.goBack()
  }
}
