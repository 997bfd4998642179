/*
 * Assisted-injection factory that builds a menu screen for the transfer context passed in.
 */
package com.tortarix.transfer

import com.tortarix.ui.transfer.TransferFundsContext

import dagger.assisted.AssistedFactory

@AssistedFactory
public interface TransferFundsMenuScreenFactory {
  public fun create(transferContext: TransferFundsContext): TransferFundsMenuScreen
}
