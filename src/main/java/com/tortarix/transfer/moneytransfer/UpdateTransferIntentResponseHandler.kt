/*
 * Handles the reply to a transfer-intent update on the setup screen. A response with success false
 * is reported through a toast and the ops metrics publisher. Otherwise the step renders the
 * returned intent together with the payload that was sent.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.transfer.databinding.TransferOneTransferSetupBinding
import com.tortarix.transfer.moneytransfer.extensions.showToastAndReportSuccessFalseError

class UpdateTransferIntentResponseHandler(
  private val binding: TransferOneTransferSetupBinding,
  private val step: OneTransferSetupStep,
  private val payload: TransferIntentStepPayload
) : (AbstractApiResponse.TransferIntentResponse) -> Unit {
  override fun invoke(response: AbstractApiResponse.TransferIntentResponse) {
    // This runs before the success check, so the loading state is cleared on both paths.
    binding.loadingLayout.enableTouchEventsAndHideLoading()

    if (!response.success) {
      response.showToastAndReportSuccessFalseError(
        step,
        step.toaster,
        step.opsMetricsPublisher
      )
      return
    }

    // If success is true but transferIntent is null, the !! throws a NullPointerException here.
    val transferIntent = response.transferIntent!!
    step.renderTransferIntent(binding, payload, transferIntent)
  }
}
