/*
 * Builds the header for the partial-edit list and shows column labels that depend on the target
 * account subtype. It also routes the include-all and exclude-all taps to callbacks the caller
 * supplies.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.tortarix.model.AccountSubtype
import com.tortarix.model.account.isBondLadderAccount
import com.tortarix.transfer.databinding.TransferPartialHeaderBinding

class TransferPartialHeaderView(
    targetAccountSubtype: AccountSubtype?,
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  val binding: TransferPartialHeaderBinding

  init {
    binding = TransferPartialHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    // Bond ladder targets show an estimated dollar label instead of the two quantity labels. Other
    // subtypes show the quantity labels and hide the dollar one.
    if (targetAccountSubtype.isBondLadderAccount()) {
      binding.quantityAvailableLabel.visibility = View.GONE
      binding.quantityToTransferLabel.visibility = View.GONE

      binding.estimatedDollarLabel.visibility = View.VISIBLE
    } else {
      binding.quantityAvailableLabel.visibility = View.VISIBLE
      binding.quantityToTransferLabel.visibility = View.VISIBLE

      binding.estimatedDollarLabel.visibility = View.GONE
    }
  }

  /**
   * Each call replaces the previous listeners on both buttons.
   */
  fun setClickListeners(
    onIncludeAllClicked: () -> Unit,
    onExcludeAllClicked: () -> Unit
  ) {
    binding.includeAll.setOnClickListener { onIncludeAllClicked() }
    binding.excludeAll.setOnClickListener { onExcludeAllClicked() }
  }
}
