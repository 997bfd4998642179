/*
 * Handles a transfer-intent response once it arrives.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.AbstractApiResponse
import com.tortarix.transfer.databinding.TransferOneTransferSetupBinding
import com.tortarix.transfer.moneytransfer.extensions.showToastAndReportSuccessFalseError

internal class HandleTransferIntentResponse(
  private val binding: TransferOneTransferSetupBinding,
  private val step: OneTransferSetupStep,
) : (AbstractApiResponse.TransferIntentResponse) -> Unit {

  override fun invoke(response: AbstractApiResponse.TransferIntentResponse) {
    // Loading stops on both outcomes.
    binding.bucketSelector.stopLoading()
    if (response.success) {
      // A successful response must carry a transfer intent, which is re-rendered on the step's
      // binding.
      step.reRenderTransferIntent(binding, response.transferIntent!!)
    } else {
      // On failure, the error is shown as a toast and reported through the step's toaster and
      // metrics publisher.
      response.showToastAndReportSuccessFalseError(
        step,
        step.toaster,
        step.opsMetricsPublisher,
      )
    }
  }
}
