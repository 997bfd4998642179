/*
 * Builds the number picker dialog for a given activity from a bottom sheet selector made from the
 * view's themer, the question text and the prepared list items.
 */
package com.tortarix.transfer.moneytransfer

import android.app.Activity
import android.app.Dialog
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.model.TransferIntentQuestion.SelectNumberTransferIntentQuestion

internal class NumberDialogFactory(
  private val selector: OneTransferInstructionsSelector,
  private val view: ToolkitListItemView,
  private val question: SelectNumberTransferIntentQuestion,
  private val options: List<ToolkitListItemViewModel>
) : (Activity) -> Dialog {
  /**
   * The question text must be non-null, or the !! throws before any dialog is created.
   */
  override fun invoke(it: Activity): Dialog =
    selector.getBottomSheetSelector(view.themer, question.text!!, options)
      .createDialog(it)
}
