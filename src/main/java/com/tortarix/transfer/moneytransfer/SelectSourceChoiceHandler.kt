/*
 * Handles a tap on a source choice, along the same path as the destination handler. It looks up
 * the choice by index and logs a click with its account subtype and identifier. If the current
 * answer is picked again, it completes the source question locally. Otherwise it sends a source
 * payload to update the intent. Both paths need a non-null intent on the shared setup step.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentQuestion
import com.tortarix.model.TransferIntentQuestionKey
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.transfer.completeStepWithKey
import com.tortarix.transfer.accountSubType
import com.tortarix.transfer.databinding.TransferOneTransferSetupBinding
import com.tortarix.transfer.moneytransfer.extensions.name

internal class SelectSourceChoiceHandler(
  private val selectOne: TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion,
  private val moneyTransferSetupStep: OneTransferSetupStep,
  private val visitor: OneTransferSetupStep.RenderQuestionVisitor,
  private val thisWith: TransferOneTransferSetupBinding,
) : (Int) -> Unit {
  override fun invoke(answerIndex: Int) {
    // Throws if the index is outside choices.
    val selectedChoice = selectOne.choices[answerIndex]
    moneyTransferSetupStep.productMetricsPublisher
      .publishClick(
        "transfer-select-source",
        "interaction-element",
        null,
        mapOf(
          "source_account" to selectedChoice.accountSubType,
          "source_identifier" to selectedChoice.identifier,
        ),
      )
    // Re-selecting the current answer completes the step locally without an update
    if (selectedChoice.identifier == selectOne.answer) {
      moneyTransferSetupStep.currentStepName = getLatestStep(moneyTransferSetupStep.intent!!).name()
      moneyTransferSetupStep.reRenderTransferIntent(
        visitor.binding,
        moneyTransferSetupStep.intent!!.completeStepWithKey(TransferIntentQuestionKey.SOURCE),
      )
      return
    }
    // The bucket selector is put into a loading state before the update request is made; the local
    // re-render path above skips this.
    thisWith.bucketSelector.showLoading()
    moneyTransferSetupStep.updateTransferIntent(
      moneyTransferSetupStep.intent!!.id,
      TransferIntentStepPayload.SelectSourceTransferIntentStepPayload.with()
        .sourceId(selectedChoice.identifier)
        .build(),
      thisWith,
    )
  }
}
