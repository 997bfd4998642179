/*
 * Forwards each clicked bottom sheet item, with the activity captured at construction, to the
 * screen's handler.
 */
package com.tortarix.transfer

import android.app.Activity

internal class HandleBottomSheetItemClick(
  private val screen: TransferFundsMenuScreen,
  private val activity: Activity
) : (TransferFundsBottomSheetItem) -> Unit {
  override fun invoke(item: TransferFundsBottomSheetItem) {
    screen.handleTransferFundsBottomSheetItemClicked(activity, item)
  }
}
