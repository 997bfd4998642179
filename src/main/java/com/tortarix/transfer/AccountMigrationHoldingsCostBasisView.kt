/*
 * Shows one cost-basis message for an account transfer status. The text is chosen by which of the
 * waiting, past-expectation or past-deadline states is set, and it includes the institution name.
 * The first two states also include a formatted date.
 */
package com.tortarix.transfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.model.AccountTransferStatus
import com.tortarix.time.DateFormat
import com.tortarix.transfer.databinding.TransferAccountMigrationHoldingsCostBasisBinding

internal class AccountMigrationHoldingsCostBasisView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  FrameLayout(context, attrs) {

  val binding =
    TransferAccountMigrationHoldingsCostBasisBinding.inflate(LayoutInflater.from(context), this, true)

  // Each status is checked in turn; a later one overwrites the message set by an earlier one.
  fun setTransferStatus(status: AccountTransferStatus) {
    // costBasisStatus must be non-null; a null value throws here before any text is written.
    val waiting = status.costBasisStatus!!.waiting
    if (waiting != null) {
      binding.costBasisMessage.text = context.getString(
        R.string.transfer_account_migration_holdings_cost_basis_waiting,
        status.institutionDisplayName,
        waiting.expectedDate.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_FORMAT)
      )
    }
    val waitingPastExpectation = status.costBasisStatus!!.waitingPastExpectation
    if (waitingPastExpectation != null) {
      // A past-expectation state without a deadline date throws rather than showing a message.
      val deadlineDate = waitingPastExpectation.deadlineDate!!
      binding.costBasisMessage.text = context.getString(
        R.string.transfer_account_migration_holdings_cost_basis_past_expectation,
        status.institutionDisplayName,
        deadlineDate.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_FORMAT)
      )
    }
    // If none of the three states is set, the message keeps whatever text it already had.
    if (status.costBasisStatus!!.waitingPastDeadline != null) {
      binding.costBasisMessage.text = context.getString(
        R.string.transfer_account_migration_holdings_cost_basis_beyond_deadline,
        status.institutionDisplayName
      )
    }
  }
}
