/*
 * Handles a tap on a numeric choice by recording its identifier as the IRA contribution year,
 * reopening the schedule type selector with what that update returns, and then closing the dialog.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentChoice
import com.tortarix.model.TransferIntentChoice.NumericTransferIntentChoice

internal class NumberChoiceSelectedHandler(
  private val callback: ScheduleSelectorCallback,
  private val selector: OneTransferInstructionsSelector
) : (TransferIntentChoice) -> Unit {
  override fun invoke(it: TransferIntentChoice) {
    val choice = it as NumericTransferIntentChoice
    selector.showScheduleTypeSelector(callback.updateIraContributionYear(choice.identifier), callback)
    callback.dismissDialog()
  }
}
