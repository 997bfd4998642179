/*
 * Mirrors the destination case for the select-source step: it sets the shared current step name
 * from the step, then re-renders the held intent locally; a null intent throws at the !!.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentStep
import com.tortarix.transfer.moneytransfer.extensions.name

internal class CompleteSelectSourceStepAction(
  private val moneyTransferSetupStep: OneTransferSetupStep,
  private val selectSourceStep: TransferIntentStep.SelectSourceTransferIntentStep,
  private val visitor: OneTransferSetupStep.RenderCompleteStepVisitor,
) : () -> Unit {
  override fun invoke() {
    moneyTransferSetupStep.currentStepName = selectSourceStep.name()
    moneyTransferSetupStep.reRenderTransferIntent(visitor.binding, moneyTransferSetupStep.intent!!)
  }
}
