/*
 * Chip-panel action that asks the callback to show the recurring-frequency bottom sheet. The
 * selector builds the sheet from the frequency question and callback, and the sheet creates its
 * dialog for whichever activity the callback supplies.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentQuestion

internal class OneTransferInstructionsSelectorChipPanelOpenFrequencySheet(
  private val callback: ScheduleSelectorCallback,
  private val selector: OneTransferInstructionsSelector,
  private val question: TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion
) : () -> Unit {
   /**
    * Each invoke passes a new factory lambda, so the sheet is built again every time that factory
    * runs.
    */
   override fun invoke() { 
    // The sheet is built only when this lambda runs with an activity, using the captured question
    // and callback.
    callback.showDialog { activity ->
      selector.getFrequencySelectorBottomSheet(
          question,
          callback
      ).createDialog(activity)
    }
  }

}
