/*
 * Handles a tap on an IRA contribution type. The callback records the type, and the schedule-type
 * selector is redrawn from the question the callback returns.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentChoice

internal class OneTransferInstructionsSelectorSelectIraContributionType(
  private val callback: ScheduleSelectorCallback,
  private val selector: OneTransferInstructionsSelector
) : (TransferIntentChoice) -> Unit {
   override fun invoke(it: TransferIntentChoice) {
        // Smart cast throws ClassCastException for any choice that is not an IRA contribution
        // type.
        it as TransferIntentChoice.IraContributionTypeTransferIntentChoice
        // The updated question returned by the callback is what the redraw uses.
        selector.showScheduleTypeSelector(callback.updateIraContributionType(it.identifier), callback)
        // The sheet closes only after the schedule selector has been shown.
        callback.dismissDialog()
      }
}
