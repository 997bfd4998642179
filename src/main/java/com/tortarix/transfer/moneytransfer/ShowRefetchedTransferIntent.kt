/*
 * Completion handler for the transfer-intent refetch. It holds the setup binding and step so that
 * the response is drawn back into the same views.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.AbstractApiResponse
import com.tortarix.transfer.databinding.TransferOneTransferSetupBinding

/**
 * Success callback of the refetch after a link vendor flow: stops the selector's loading and redraws
 * the refreshed intent at the step the user was on.
 */
internal class ShowRefetchedTransferIntent(
  private val binding: TransferOneTransferSetupBinding,
  private val step: OneTransferSetupStep
) : (AbstractApiResponse.TransferIntentResponse) -> Unit {
  override fun invoke(response: AbstractApiResponse.TransferIntentResponse) {
    binding.bucketSelector.stopLoading()
    // A response whose transferIntent is null throws NullPointerException here, after loading has
    // already been stopped.
    step.reRenderTransferIntent(binding, response.transferIntent!!)
  }
}
