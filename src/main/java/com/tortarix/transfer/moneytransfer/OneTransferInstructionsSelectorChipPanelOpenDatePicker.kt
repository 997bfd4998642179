/*
 * Opens the date picker for a date question from the chip panel. The selector builds the dialog
 * from the callback and question, and the callback then displays it.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentQuestion

internal class OneTransferInstructionsSelectorChipPanelOpenDatePicker(
  private val callback: ScheduleSelectorCallback,
  private val selector: OneTransferInstructionsSelector,
  private val question: TransferIntentQuestion.DateTransferIntentQuestion
) : () -> Unit {
   /**
    * The date picker is built at invoke time, not at construction, then handed to the callback.
    */
   override operator fun invoke() { callback.showDialog(selector.getDatePickerDialog(callback, question)) }
}
