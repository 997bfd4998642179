/*
 * Enumerates the transfer-funds bottom sheet options, each pairing a title string resource, a
 * single-color drawable and a metric identifier, and turns one option into a toolkit list item
 * that reports itself to a click callback.
 */
package com.tortarix.transfer

import android.content.Context

import com.tortarix.basis.ui.list.ToolkitListItemViewModel

enum class TransferFundsBottomSheetItem(
  val titleRes: Int,
  val logoSingleColor: Int,
  val identifierMetric: String
) {
  INTO_TORTARIX_ACCOUNT(
    R.string.transfer_funds_into_tortarix_title,
    com.tortarix.common.R.drawable.common_transfer_in_singlecolor,
    "deposit-transfer"
  ),
  SEND_CHECK(
    R.string.transfer_funds_send_check_title,
    com.tortarix.common.R.drawable.common_send_check_singlecolor,
    "send-check-transfer"
  ),
  DEPOSIT_CHECK(
    R.string.transfer_funds_deposit_check_title,
    com.tortarix.common.R.drawable.common_deposit_check_singlecolor,
    "deposit-check-transfer"
  ),
  BRING_OVER_INVESTMENT(
    R.string.transfer_funds_bring_over_investments_title,
    com.tortarix.common.R.drawable.common_transfer_investments_singlecolor,
    "bring-over-investment-transfer"
  ),
  OUT_OF_TORTARIX_ACCOUNT(
    R.string.transfer_funds_out_of_tortarix_title,
    com.tortarix.common.R.drawable.common_transfer_out_singlecolor,
    "withdraw"
  );

  /**
   * Resolves the title text with the given context and builds the accessory from the drawable id
   * through getIconMainAccessory; the click lambda passes this constant back, so a single listener
   * can tell every option apart.
   */
  fun toToolkitListItem(
    context: Context,
    onClickListener: (TransferFundsBottomSheetItem) -> Unit
  ) = ToolkitListItemViewModel.ListItem(
    primaryContent = context.getString(this.titleRes),
    mainAccessory = this.logoSingleColor.getIconMainAccessory(),
    onClick = { onClickListener(this) }
  )
}
