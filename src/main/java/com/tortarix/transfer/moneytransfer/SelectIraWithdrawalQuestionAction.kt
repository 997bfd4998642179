/*
 * Opens the IRA withdrawal picker. It first sets the shared current step name to the withdrawal
 * step, then shows the bottom-sheet picker for the given question, so the step name is already set
 * when the picker opens.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentQuestion
import com.tortarix.model.TransferIntentStep
import com.tortarix.transfer.moneytransfer.extensions.name

internal class SelectIraWithdrawalQuestionAction(
    private val moneyTransferSetupStep: OneTransferSetupStep,
    private val selectWithdrawalStep: TransferIntentStep.SelectWithdrawalTransferIntentStep,
    private val question: TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion
) : () -> Unit {
  override fun invoke() {
    moneyTransferSetupStep.currentStepName = selectWithdrawalStep.name()
    moneyTransferSetupStep.openQuestionAnswerBottomSheetPicker(question)
  }
}
