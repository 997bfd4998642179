/*
 * Decides whether a transfer intent question counts as answered by visiting it and returning a
 * Boolean. Most question types only need a non-null answer. A money question also needs an amount
 * above zero. The schedule-type and IRA contribution-type selects also need every follow-up
 * question under the chosen choice to be answered, checked recursively with a new checker. Stock
 * deposit split questions, and any type without its own override, always report false.
 */
package com.tortarix.model.transfer

import com.tortarix.model.TransferIntentQuestion
import java.math.BigDecimal

internal class TransferIntentQuestionAnswerChecker :
  TransferIntentQuestion.TransferIntentQuestionVisitor<Boolean> {
  override fun visit(subclassInstance: TransferIntentQuestion.MoneyTransferIntentQuestion): Boolean =
    subclassInstance.answer != null && subclassInstance.answer!! > BigDecimal.ZERO

  override fun visit(subclassInstance: TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion): Boolean =
    subclassInstance.answer != null

  override fun visit(subclassInstance: TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion): Boolean =
    subclassInstance.answer != null

  override fun visit(subclassInstance: TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion): Boolean =
    subclassInstance.answer != null

  override fun visit(subclassInstance: TransferIntentQuestion.NumericOnlyTransferIntentQuestion): Boolean =
    subclassInstance.answer != null

  override fun visit(subclassInstance: TransferIntentQuestion.DateTransferIntentQuestion): Boolean =
    subclassInstance.answer != null

  override fun visit(subclassInstance: TransferIntentQuestion.TextTransferIntentQuestion): Boolean =
    subclassInstance.answer != null

  override fun visit(subclassInstance: TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion): Boolean =
    subclassInstance.answer != null

  override fun visit(subclassInstance: TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion): Boolean {
    if (subclassInstance.answer == null) {
      return false
    }
    // first throws NoSuchElementException when the answer matches no choice identifier; the
    // answerer uses firstOrNull for the same lookup.
    val choice = subclassInstance.choices.first { it.identifier == subclassInstance.answer }
    // all is true for an empty list, so a choice without follow-ups is answered once selected;
    // nested selects inside the follow-ups are checked to any depth.
    return choice.followUpQuestions.all {
      it.visit(TransferIntentQuestionAnswerChecker())
    }
  }

  override fun visit(subclassInstance: TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion): Boolean {
    if (subclassInstance.answer == null) {
      return false
    }
    val choice = subclassInstance.choices.first { it.identifier == subclassInstance.answer }
    return choice.followUpQuestions.all {
      it.visit(TransferIntentQuestionAnswerChecker())
    }
  }

  override fun visit(subclassInstance: TransferIntentQuestion.SelectNumberTransferIntentQuestion): Boolean =
    subclassInstance.answer != null

  /**
   * Reports false even when the question holds data.
   */
  override fun visit(subclassInstance: TransferIntentQuestion.StockDepositSplitTransferIntentQuestion): Boolean =
    false

  override fun visit(subclassInstance: TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion): Boolean {
    return subclassInstance.answer != null
  }

  override fun visit(subclassInstance: TransferIntentQuestion.AddressTransferIntentQuestion): Boolean =
    subclassInstance.answer != null

  override fun visit(subclassInstance: TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion): Boolean =
    TODO("Not yet implemented")

  /**
   * Any question type without its own override counts as unanswered.
   */
  override fun visitDefault(instance: TransferIntentQuestion): Boolean = false
}
