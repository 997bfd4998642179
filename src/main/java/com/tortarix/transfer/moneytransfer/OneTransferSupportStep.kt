/*
 * Screen for an assistance response to a submitted transfer intent. It shows the response's header
 * and subheader and has a single way out: both the confirm button and the back key end the journey
 * by calling goToNextStep with Exit(null).
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.Step
import com.tortarix.model.AbstractSubmitTransferIntentResponse
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferOneTransferSupportBinding

@Mockable
open class OneTransferSupportStep(
  private val submitTransferIntentResponse: AbstractSubmitTransferIntentResponse.SubmitAssistanceTransferIntentResponse,
  private val goToNextStep: (OneTransferJourney.NextStep) -> Unit
) : Step<TransferOneTransferSupportBinding>(TransferOneTransferSupportBinding::inflate) {
  override fun onCreate(context: Context) {
    // The safe call skips injection when no injector is available.
    TransferComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: TransferOneTransferSupportBinding) {
    binding.oneTransferSupportPageTitle.text = submitTransferIntentResponse.header
    binding.oneTransferSupportPageSubtitle.text = submitTransferIntentResponse.subHeader
    binding.oneTransferSupportPageConfirm.setPrimaryOnClickListener {
      confirmButtonClicked()
    }
  }

  override fun onBackPressed(): Boolean {
    confirmButtonClicked()
    // Returning true consumes the back press, so default back navigation does not also run.
    return true
  }

  private fun confirmButtonClicked() = goToNextStep(OneTransferJourney.NextStep.Exit(null))
}
