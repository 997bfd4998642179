/*
 * Builds a copy of a transfer intent question with answers filled in by a caller-supplied
 * function, dispatched through the question visitor. Leaf question types are handed straight to
 * the function. The three select types are answered first, and then the follow-up questions of the
 * choice matching the new answer are answered. The IRA withdrawal select and any type without its
 * own override are returned unchanged, and the function is not called for them. For the select
 * types, the function must return the same subclass it received, because its result is cast back.
 */
package com.tortarix.model.transfer

import com.tortarix.model.TransferIntentQuestion

/**
 * mayBeAnswerQuestion returns the question answered, or as it was; returning a different subclass
 * for a select type causes a ClassCastException in the casts below.
 */
class TransferIntentQuestionAnswerer(val mayBeAnswerQuestion: (TransferIntentQuestion) -> TransferIntentQuestion) :
  TransferIntentQuestion.TransferIntentQuestionVisitor<TransferIntentQuestion> {

  override fun visit(subclassInstance: TransferIntentQuestion.MoneyTransferIntentQuestion): TransferIntentQuestion {
    return mayBeAnswerQuestion(subclassInstance)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.DateTransferIntentQuestion): TransferIntentQuestion {
    return mayBeAnswerQuestion(subclassInstance)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion): TransferIntentQuestion {
    return mayBeAnswerQuestion(subclassInstance)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion): TransferIntentQuestion {
    return mayBeAnswerQuestion(subclassInstance)
  }

  override fun visit(
    subclassInstance: TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion
  ): TransferIntentQuestion {
    // The answer is applied before the choices are read, so the match uses the newly set answer;
    // for example, answer "b" among choices "a", "b" and "c" updates only b's follow-ups, and a
    // and c are copied as they were.
    val questionWithAnswer = mayBeAnswerQuestion(
      subclassInstance
    ) as TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion
    val answeredChoice =
      questionWithAnswer.choices.firstOrNull { it.identifier == questionWithAnswer.answer }
    // When the answer is null or matches no choice identifier, every choice is kept as it was.
    val choices = questionWithAnswer.choices.map { choice ->
      if (choice.identifier == answeredChoice?.identifier) {
        // Follow-ups go straight to mayBeAnswerQuestion, not through this visitor, so a follow-up
        // that is itself a select gets its own answer, but its choices' follow-ups stay untouched.
        choice.copyToBuilder().followUpQuestions(
          choice.followUpQuestions.map { mayBeAnswerQuestion(it) }
        ).build()
      } else {
        choice
      }
    }
    // The result is built from the answered question, with the choice list replaced by the updated
    // one.
    return questionWithAnswer.copyToBuilder().choices(choices).build()
  }

  override fun visit(subclassInstance: TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion): TransferIntentQuestion {
    val questionWithAnswer =
      mayBeAnswerQuestion(
        subclassInstance
      ) as TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion
    // The same matching rule as the single-select case: an unmatched answer leaves every
    // choice as it was.
    val answeredChoice =
      questionWithAnswer.choices.firstOrNull { it.identifier == questionWithAnswer.answer }
    val choices = questionWithAnswer.choices.map { choice ->
      if (choice.identifier == answeredChoice?.identifier) {
        choice.copyToBuilder()
          .followUpQuestions(
            choice.followUpQuestions.map {
              // Unlike the single-select and IRA contribution cases, each follow-up is visited by
              // a new answerer sharing the same function, so selects nested at any depth are also
              // descended.
              it.visit(TransferIntentQuestionAnswerer(mayBeAnswerQuestion))
            }
          )
          .build()
      } else {
        choice
      }
    }
    return questionWithAnswer.copyToBuilder().choices(choices).build()
  }

  override fun visit(subclassInstance: TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion): TransferIntentQuestion {
    return mayBeAnswerQuestion(subclassInstance)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.NumericOnlyTransferIntentQuestion): TransferIntentQuestion {
    return mayBeAnswerQuestion(subclassInstance)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.TextTransferIntentQuestion): TransferIntentQuestion {
    return mayBeAnswerQuestion(subclassInstance)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion): TransferIntentQuestion {
    val questionWithAnswer = mayBeAnswerQuestion(
      subclassInstance
    ) as TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion
    // An answer that matches no choice leaves every choice as it was, as in the single-select case.
    val answeredChoice =
      questionWithAnswer.choices.firstOrNull { it.identifier == questionWithAnswer.answer }
    val choices = questionWithAnswer.choices.map { choice ->
      if (choice.identifier == answeredChoice?.identifier) {
        // As in the single-select case, follow-ups are answered one level deep only.
        choice.copyToBuilder().followUpQuestions(
          choice.followUpQuestions.map { mayBeAnswerQuestion(it) }
        ).build()
      } else {
        choice
      }
    }
    return questionWithAnswer.copyToBuilder().choices(choices).build()
  }

  /**
   * Returned unchanged; mayBeAnswerQuestion is not called for this type.
   */
  override fun visit(subclassInstance: TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion): TransferIntentQuestion = subclassInstance

  override fun visit(subclassInstance: TransferIntentQuestion.SelectNumberTransferIntentQuestion): TransferIntentQuestion =
    mayBeAnswerQuestion(subclassInstance)

  override fun visit(subclassInstance: TransferIntentQuestion.StockDepositSplitTransferIntentQuestion): TransferIntentQuestion =
    mayBeAnswerQuestion(subclassInstance)

  override fun visit(subclassInstance: TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion): TransferIntentQuestion =
    mayBeAnswerQuestion(subclassInstance)

  override fun visit(subclassInstance: TransferIntentQuestion.AddressTransferIntentQuestion): TransferIntentQuestion {
    return mayBeAnswerQuestion(subclassInstance)
  }

  /**
   * Types without an override pass through untouched, also without calling mayBeAnswerQuestion.
   */
  override fun visitDefault(instance: TransferIntentQuestion): TransferIntentQuestion {
    return instance
  }
}
