/*
 * Forwards timing action details to the shared setup step, which shows the transfer-timing context
 * bottom sheet for them.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.AbstractTransferIntentActionDetails

internal class ShowTimingContextHandler(
  private val moneyTransferSetupStep: OneTransferSetupStep,
) : (AbstractTransferIntentActionDetails) -> Unit {
  override fun invoke(timingActionDetails: AbstractTransferIntentActionDetails) {
    moneyTransferSetupStep.showTransferTimingContextBottomSheet(timingActionDetails)
  }
}
