/*
 * Handles a failed transfer-intent update by putting the setup screen's loading layout into its
 * network error state.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.transfer.databinding.TransferOneTransferSetupBinding

class UpdateTransferIntentErrorHandler(
  private val binding: TransferOneTransferSetupBinding
): (Throwable) -> Unit {
  override fun invoke(e: Throwable) = binding.loadingLayout.showNetworkErrorState(e)
}
