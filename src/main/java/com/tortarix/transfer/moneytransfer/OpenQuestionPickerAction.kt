/*
 * No-argument action that opens the step's answer picker for one withdrawal question.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion

internal class OpenQuestionPickerAction(
  private val step: OneTransferSetupStep,
  private val question: SelectIraWithdrawalTransferIntentQuestion,
) : () -> Unit {
  override fun invoke() {
    step.openQuestionAnswerBottomSheetPicker(question)
  }
}
