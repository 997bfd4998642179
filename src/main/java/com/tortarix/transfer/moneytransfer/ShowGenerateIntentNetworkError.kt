/*
 * Shows the thrown error as the loading layout's network-error state.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.transfer.databinding.TransferOneTransferSetupBinding

internal class ShowGenerateIntentNetworkError(
  private val binding: TransferOneTransferSetupBinding,
) : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    binding.loadingLayout.showNetworkErrorState(e)
  }
}
