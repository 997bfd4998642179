/*
 * Shows two expandable notices, one on a tax cap and one on pending transactions, and passes the
 * confirm tap to its screen. Their text is set only by setContentText, which the screen calls from
 * onShow with the source institution's name.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tortarix.Mockable
import com.tortarix.transfer.R
import com.tortarix.transfer.databinding.TransferYouShouldKnowBinding

@Mockable
open class TransferYouShouldKnowView(
  context: Context,
  private val screen: TransferYouShouldKnowScreen
) : FrameLayout(context) {
  val binding = TransferYouShouldKnowBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    binding.transferYouShouldKnowConfirm.setPrimaryOnClickListener {
      confirmButton()
    }
  }

  fun confirmButton() {
    screen.confirmButton()
  }

  fun setContentText(institutionDisplayName: String) {
    binding.transferWarningTaxCap.binding.warningTitle.setText(context.getString(R.string.transfer_you_should_know_tax_cap_header))
    binding.transferWarningTaxCap.setExpandedText(context.getString(R.string.transfer_you_should_know_tax_cap_body))
    // The institution name fills the format argument in both the pending-transactions header and
    // body strings. The tax-cap strings above take no arguments.
    binding.transferWarningPendingTransactions.binding.warningTitle.setText(context.getString(
      R.string.transfer_you_should_know_pending_transactions_header,
      institutionDisplayName
    ))
    binding.transferWarningPendingTransactions.setExpandedText(context.getString(
      R.string.transfer_you_should_know_pending_transactions_body,
      institutionDisplayName
    ))
  }
}
