/*
 * Handles a tap on a destination choice. It looks up the chosen option by index and logs a click
 * with the choice's account subtype and identifier. If the same answer is picked again, it
 * finishes the step locally. Otherwise it sends a destination payload so the intent is updated and
 * rendered into the given binding. Both paths read the intent held by the shared setup step and
 * throw if it is null.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentQuestion
import com.tortarix.model.TransferIntentQuestionKey
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.transfer.completeStepWithKey
import com.tortarix.transfer.accountSubType
import com.tortarix.transfer.databinding.TransferOneTransferSetupBinding
import com.tortarix.transfer.moneytransfer.extensions.name

internal class SelectDestinationChoiceHandler(
    private val selectOne: TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion,
    private val moneyTransferSetupStep: OneTransferSetupStep,
    private val visitor: OneTransferSetupStep.RenderQuestionVisitor,
    private val thisWith: TransferOneTransferSetupBinding
) : (Int) -> Unit {
  override fun invoke(answerIndex: Int) {
    // Throws if the index is outside choices.
    val selectedChoice = selectOne.choices[answerIndex]
    moneyTransferSetupStep.productMetricsPublisher
        .publishClick(
            "transfer-select-destination",
            "interaction-element",
            null,
            mapOf(
                "destination_account" to selectedChoice.accountSubType,
                "destination_identifier" to selectedChoice.identifier))
    // Re-selecting the current answer completes the step locally without an update
    if (selectedChoice.identifier == selectOne.answer) {
      // The step name comes from getLatestStep on the held intent, read before the destination
      // question is marked complete in the copy passed below.
      moneyTransferSetupStep.currentStepName = getLatestStep(moneyTransferSetupStep.intent!!).name()
      moneyTransferSetupStep.reRenderTransferIntent(
          visitor.binding,
          moneyTransferSetupStep.intent!!.completeStepWithKey(TransferIntentQuestionKey.DESTINATION))
      return
    }
    moneyTransferSetupStep.updateTransferIntent(
        moneyTransferSetupStep.intent!!.id,
        TransferIntentStepPayload.SelectDestinationTransferIntentStepPayload.with()
            .destinationId(selectedChoice.identifier)
            .build(),
        thisWith)
  }
}
