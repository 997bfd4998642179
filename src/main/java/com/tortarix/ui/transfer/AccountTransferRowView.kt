/*
 * Inflates a transfer row layout into this FrameLayout and fills it from an AccountTransferStatus;
 * callers set the status after construction, and can call again to refresh the text.
 */
package com.tortarix.ui.transfer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.AccountTransferStepState
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.databinding.UiToolkitHighlightsAccountTransferRowBinding

class AccountTransferRowView(context: Context) : FrameLayout(context) {
  val binding =
      UiToolkitHighlightsAccountTransferRowBinding.inflate(LayoutInflater.from(context), this, true)

  fun setAccountTransferStatus(accountTransferStatus: AccountTransferStatus) {
    binding.transferHeadline.text = accountTransferStatus.clientFacingTitle
    // Uses the first step whose state isn't COMPLETE; no steps, all steps complete, or a null
    // message on that step all give the completion string.
    binding.transferDescription.text = accountTransferStatus.steps
        .firstOrNull { it.state != AccountTransferStepState.COMPLETE }
        ?.clientMessage ?: context.getString(R.string.ui_toolkit_account_transfer_complete)
  }
}
