/*
 * Handles a tap on a recurring-frequency choice. The callback records the frequency, the selector
 * redraws the schedule-type selector from the question the callback returns, and the open dialog
 * is then dismissed.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentChoice

internal class OneTransferInstructionsSelectorSelectFrequency(
  private val callback: ScheduleSelectorCallback,
  private val selector: OneTransferInstructionsSelector
) : (TransferIntentChoice) -> Unit {
   override fun invoke(it: TransferIntentChoice) {
          // Throws ClassCastException unless the choice is a recurring-frequency choice.
          val recurringFrequencyTransferIntentChoice = it as TransferIntentChoice.RecurringFrequencyTransferIntentChoice
          // The question returned by the frequency update goes straight into the schedule
          // selector.
          selector.showScheduleTypeSelector(
            callback.updateRecurringFrequency(recurringFrequencyTransferIntentChoice.identifier),
            callback
            )
          // Dismissal comes last, after the selector has already been redrawn with the new
          // frequency.
          callback.dismissDialog()
        }
}
