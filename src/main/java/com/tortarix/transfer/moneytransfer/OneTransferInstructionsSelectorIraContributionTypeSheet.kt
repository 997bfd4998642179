/*
 * Creates the bottom-sheet dialog for picking an IRA contribution type, with the question text as
 * its header and the prepared options as its rows.
 */
package com.tortarix.transfer.moneytransfer

import android.app.Activity
import android.app.Dialog
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.model.TransferIntentQuestion

/**
 * question.text must be non-null when a dialog is created; a null text throws NullPointerException
 * at that point.
 */
internal class OneTransferInstructionsSelectorIraContributionTypeSheet(
  private val selector: OneTransferInstructionsSelector,
  private val view: ToolkitListItemView,
  private val question: TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion,
  private val options: List<ToolkitListItemViewModel>
) : (Activity) -> Dialog { override fun invoke(it: Activity): Dialog {
        // themer is read from the list item view each time a dialog is created.
        return selector.getBottomSheetSelector(
            view.themer,
            question.text!!,
            options
        ).createDialog(it)
      }
}
