/*
 * Builds the bottom-sheet view that asks which withdrawal intent applies. The chosen answer closes
 * the step's open dialog and is submitted through the step.
 */
package com.tortarix.transfer.moneytransfer

import android.app.Activity
import android.view.View
import com.tortarix.model.TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion

internal class CreateQuestionAnswerPicker(
  private val question: SelectIraWithdrawalTransferIntentQuestion,
  private val step: OneTransferSetupStep,
) : (Activity) -> View {

  override fun invoke(it: Activity): View {
    return SpinnerQuestionAnswerPickerBottomSheet(it).apply {
      setAnswerChoices(question) { withdrawIntent ->
        step.dialogComponent.dialog?.dismiss()
        // The step must still hold its view binding when an answer is picked, or this throws.
        val binding =
          step.viewBinding!!
        step.submitSelectWithdrawalTransferIntentStep(withdrawIntent, binding)
      }
    }
  }
}
