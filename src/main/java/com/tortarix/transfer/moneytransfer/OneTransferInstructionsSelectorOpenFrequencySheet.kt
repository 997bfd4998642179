/*
 * Asks the callback to show the recurring-frequency bottom sheet, which the selector builds from
 * the frequency question and callback.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentQuestion

internal class OneTransferInstructionsSelectorOpenFrequencySheet(
  private val callback: ScheduleSelectorCallback,
  private val selector: OneTransferInstructionsSelector,
  private val question: TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion
) : () -> Unit {
   /**
    * Each call hands over a fresh factory lambda.
    */
   override fun invoke() { 
    // The bottom sheet is built only when this lambda runs with an activity, not when invoke is
    // called.
    callback.showDialog { activity ->
      selector.getFrequencySelectorBottomSheet(question, callback).createDialog(activity)
    }
  }

}
