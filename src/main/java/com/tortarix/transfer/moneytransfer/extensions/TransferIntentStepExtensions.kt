/*
 * Fills answers into a transfer step's questions by building updated copies of the step. `answer`
 * dispatches on the step's visitor: recipient-details, set-instruction and bank-details steps get
 * their question lists rebuilt, while the other listed step types and the default case come back
 * as the same instance. The typed helpers below return the receiver when given a null answer.
 * Otherwise they call `answer` with a lambda that sets the answer on questions of one question
 * class and passes every other question through untouched.
 */
package com.tortarix.transfer.moneytransfer.extensions

import com.tortarix.model.BankAccountType
import com.tortarix.model.DomesticAddress
import com.tortarix.model.TransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.AddressTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.NumericOnlyTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.TextTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestionKey
import com.tortarix.model.TransferIntentStep
import com.tortarix.model.TransferIntentStep.BankDetailsTransferIntentStep
import com.tortarix.model.TransferIntentStep.GetHelpTransferIntentStep
import com.tortarix.model.TransferIntentStep.PreliminaryReviewTransferIntentStep
import com.tortarix.model.TransferIntentStep.RecipientDetailsTransferIntentStep
import com.tortarix.model.TransferIntentStep.ReviewTransferIntentStep
import com.tortarix.model.TransferIntentStep.SelectDestinationTransferIntentStep
import com.tortarix.model.TransferIntentStep.SelectSourceTransferIntentStep
import com.tortarix.model.TransferIntentStep.SelectWithdrawalTransferIntentStep
import com.tortarix.model.TransferIntentStep.SetInstructionTransferIntentStep
import com.tortarix.model.TransferIntentStep.SignAgreementTransferIntentStep
import com.tortarix.model.TransferIntentStep.StockDepositSplitTransferIntentStep
import com.tortarix.model.TransferIntentStepStatus
import com.tortarix.model.transfer.TransferIntentQuestionAnswerer

/**
 * Uses the runtime subclass's simple name; the `!!` throws if the class has none, as with an
 * anonymous class.
 */
fun TransferIntentStep.name() = this::class.simpleName!!

fun TransferIntentStep.isComplete(): Boolean = this.status == TransferIntentStepStatus.COMPLETE

/**
 * The callback is not applied directly; it is wrapped in a TransferIntentQuestionAnswerer, which
 * each question accepts through its own visitor. Step types whose override just returns
 * `subclassInstance` ignore the callback, so answering them changes nothing.
 */
fun TransferIntentStep.answer(mayBeAnswerQuestion: (TransferIntentQuestion) -> TransferIntentQuestion): TransferIntentStep =
  visit(
    object : TransferIntentStep.TransferIntentStepVisitor<TransferIntentStep> {
        override fun visit(subclassInstance: ReviewTransferIntentStep) = subclassInstance
        override fun visit(subclassInstance: PreliminaryReviewTransferIntentStep) = subclassInstance
        override fun visit(subclassInstance: SelectDestinationTransferIntentStep) = subclassInstance

        // The step is rebuilt from copyToBuilder with a replacement question list; `map` keeps the
        // question order and makes a fresh answerer for each question.
        override fun visit(subclassInstance: RecipientDetailsTransferIntentStep) = subclassInstance
          .copyToBuilder()
          .questions(subclassInstance.questions.map { question ->
                question.visit(TransferIntentQuestionAnswerer(mayBeAnswerQuestion))
          }).build()

        override fun visit(subclassInstance: SelectSourceTransferIntentStep) = subclassInstance

        override fun visit(subclassInstance: SetInstructionTransferIntentStep) = subclassInstance
          .copyToBuilder()
          .questions(subclassInstance.questions.map{ question ->
              question.visit(TransferIntentQuestionAnswerer(mayBeAnswerQuestion))
          }).build()

        override fun visit(subclassInstance: StockDepositSplitTransferIntentStep) = subclassInstance

        override fun visit(subclassInstance: SignAgreementTransferIntentStep) = subclassInstance

        override fun visit(subclassInstance: SelectWithdrawalTransferIntentStep) = subclassInstance

        override fun visit(subclassInstance: GetHelpTransferIntentStep) = subclassInstance

          override fun visit(subclassInstance: BankDetailsTransferIntentStep) = subclassInstance
              .copyToBuilder()
              .questions(subclassInstance.questions.map { question ->
                  question.visit(TransferIntentQuestionAnswerer(mayBeAnswerQuestion))
              }).build()

          // Any step type without its own override above lands here and is returned unchanged.
          override fun visitDefault(instance: TransferIntentStep) = instance

      })

fun TransferIntentStep.answerNumericOnlyTransferIntentQuestion(answer: String?): TransferIntentStep {
  // A null answer skips the visitor entirely, so the caller gets back the very same step object.
  answer ?: return this
  return this.answer { transferIntentQuestion ->
    if (transferIntentQuestion is NumericOnlyTransferIntentQuestion) {
      transferIntentQuestion.copyToBuilder()
        .answer(answer)
        .build()
    } else {
      transferIntentQuestion
    }
  }
}

fun TransferIntentStep.answerNumericOnlyWithConfirmTransferIntentQuestion(answer: String?): TransferIntentStep {
  answer ?: return this
  return this.answer { transferIntentQuestion ->
    if (transferIntentQuestion is NumericOnlyWithConfirmTransferIntentQuestion) {
      transferIntentQuestion.copyToBuilder()
        .answer(answer)
        .build()
    } else {
      transferIntentQuestion
    }
  }
}

fun TransferIntentStep.answerSelectBankAccountTypeTransferIntentQuestion(answer: BankAccountType?): TransferIntentStep {
    answer ?: return this
    return this.answer { transferIntentQuestion ->
        if (transferIntentQuestion is SelectBankAccountTypeTransferIntentQuestion) {
            transferIntentQuestion.copyToBuilder()
                .answer(answer)
                .build()
        } else {
            transferIntentQuestion
        }
    }
}

fun TransferIntentStep.answerAddressTransferIntentQuestion(answer: DomesticAddress?): TransferIntentStep {
  answer ?: return this
  return this.answer { transferIntentQuestion ->
    if (transferIntentQuestion is AddressTransferIntentQuestion) {
      transferIntentQuestion.copyToBuilder()
        .answer(answer)
        .build()
    } else {
      transferIntentQuestion
    }
  }
}

fun TransferIntentStep.answerTextTransferIntentQuestion(
  questionKey: TransferIntentQuestionKey,
  answer: String?
): TransferIntentStep {
  answer ?: return this
  return this.answer { transferIntentQuestion ->
    if (transferIntentQuestion is TextTransferIntentQuestion && transferIntentQuestion.question == questionKey) {
      transferIntentQuestion.copyToBuilder()
        .answer(answer)
        .build()
    } else {
      transferIntentQuestion
    }
  }
}
