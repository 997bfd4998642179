/*
 * Opens a bottom-sheet list of the IRA contribution-type choices and applies the one the user
 * taps. Tapping shows the choice in the panel, updates the callback, rebuilds the schedule-type
 * selector from the question the callback returns, and dismisses the dialog.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentChoice
import com.tortarix.model.TransferIntentQuestion

internal class IraContributionTypeQuestionAction(
  private val question: TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion,
  private val callback: ScheduleSelectorCallback,
  private val selector: OneTransferInstructionsSelector
) : () -> Unit {

  override fun invoke() {
    // Each toListItem call yields a collection of items, which flatten joins into one list in
    // choice order.
    question.choices.map {
      it.toListItem(
        onClick = {
          (it as TransferIntentChoice.IraContributionTypeTransferIntentChoice).let {
            selector.showIraContributionTypeQuestion(question, it.identifier, callback)
            // The question returned for the new contribution type is what showScheduleTypeSelector
            // receives on the next line.
            val nextQuestion = callback.updateIraContributionType(it.identifier)
            selector.showScheduleTypeSelector(nextQuestion, callback)
            callback.dismissDialog()
          }
        },
        launchLink = selector::launchLink
      )
    }
      .flatten()
      .let { list ->
        callback.showDialog {
          // The question text must be non-null, because it becomes the sheet's title.
          selector.getBottomSheetSelector(
            selector.themer,
            question.text!!,
            list
          )
            .createDialog(it)
        }
      }
  }
}
