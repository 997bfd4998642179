/*
 * Callback that hands each call-outs result it receives to the screen's applySendCheckCallOut.
 */
package com.tortarix.transfer

import com.tortarix.model.AbstractCallOuts

internal class SendCheckCallOutHandler(
  private val screen: TransferFundsMenuScreen,
) : (AbstractCallOuts) -> Unit {

  override fun invoke(callOuts: AbstractCallOuts) {
    screen.applySendCheckCallOut(callOuts)
  }
}
