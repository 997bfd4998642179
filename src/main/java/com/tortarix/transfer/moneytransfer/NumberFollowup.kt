/*
 * Shows the number picker when invoked: each choice becomes list items whose taps go to
 * NumberChoiceSelectedHandler and whose links go to NumberLaunchLinkReference, and the callback
 * shows the dialog NumberDialogFactory builds from them.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.model.TransferIntentQuestion.SelectNumberTransferIntentQuestion

internal class NumberFollowup(
  private val question: SelectNumberTransferIntentQuestion,
  private val callback: ScheduleSelectorCallback,
  private val selector: OneTransferInstructionsSelector,
  private val view: ToolkitListItemView
) : () -> Unit {
  override fun invoke() {
    val options = question.choices
      .flatMap { choice ->
        choice.toListItem(
          NumberChoiceSelectedHandler(callback, selector),
          NumberLaunchLinkReference(selector)
        )
      }
    callback.showDialog(NumberDialogFactory(selector, view, question, options))
  }
}
