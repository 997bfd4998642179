/*
 * Shows the IRA contribution type picker when invoked: each question choice becomes list items
 * wired to a selection handler and a link launcher, then the callback shows a sheet built from
 * those items.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.model.TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion

internal class IraContributionTypeFollowup(
  private val question: SelectIraContributionTypeTransferIntentQuestion,
  private val callback: ScheduleSelectorCallback,
  private val selector: OneTransferInstructionsSelector,
  private val view: ToolkitListItemView
) : () -> Unit {
  override fun invoke() {
    // flatMap joins the lists that each choice yields into one list, keeping choice order, and
    // each choice gets its own handler instances.
    val options = question.choices
      .flatMap { choice ->
        choice.toListItem(
          OneTransferInstructionsSelectorSelectIraContributionType(callback, selector),
          OneTransferInstructionsSelectorIraContributionTypeSheetLaunchLink(selector)
        )
      }
    callback.showDialog(OneTransferInstructionsSelectorIraContributionTypeSheet(selector, view, question, options))
  }
}
