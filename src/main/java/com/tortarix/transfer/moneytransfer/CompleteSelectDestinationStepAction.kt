/*
 * Finishing the select-destination step sets it as the shared current step name and re-renders the
 * intent already held, into the complete-step visitor's binding, without sending any update.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentStep
import com.tortarix.transfer.moneytransfer.extensions.name

internal class CompleteSelectDestinationStepAction(
  private val moneyTransferSetupStep: OneTransferSetupStep,
  private val selectDestinationStep: TransferIntentStep.SelectDestinationTransferIntentStep,
  private val visitor: OneTransferSetupStep.RenderCompleteStepVisitor,
) : () -> Unit {
  override fun invoke() {
    moneyTransferSetupStep.currentStepName = selectDestinationStep.name()
    moneyTransferSetupStep.reRenderTransferIntent(visitor.binding, moneyTransferSetupStep.intent!!)
  }
}
