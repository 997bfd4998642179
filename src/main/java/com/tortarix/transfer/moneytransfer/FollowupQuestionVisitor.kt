/*
 * Fills the rows of the chip panel from a transfer schedule's follow-up questions, with one visit
 * per question type. Date, recurring-frequency, number and IRA contribution-type questions each
 * fill their own panel row with the current answer and an edit call-to-action. An editable
 * question also gets a click action that works through the callback and selector. A non-editable
 * one is only drawn disabled. The contribution-type visit then passes the chosen choice's own
 * follow-up questions back to the selector, so nested questions are shown after their parent row.
 * Other question types, including any that reach visitDefault, throw
 * UnsupportedOperationException.
 */
package com.tortarix.transfer.moneytransfer

import android.view.View

import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Click
import com.tortarix.basis.ui.list.ToolkitListItemView.Highlight
import com.tortarix.basis.ui.list.ToolkitListItemView.Value
import com.tortarix.booleans.isFalse
import com.tortarix.model.TransferIntentQuestion
import com.tortarix.model.TransferIntentQuestionKey
import com.tortarix.time.DateFormat
import com.tortarix.transfer.R

// Shows the follow-up questions of a transfer schedule in the chip panel.
internal class FollowupQuestionVisitor(
  private val panel: OneTransferFrequencySelectorChipPanel,
  private val callback: ScheduleSelectorCallback,
  private val selector: OneTransferInstructionsSelector
) : TransferIntentQuestion.TransferIntentQuestionVisitor<Unit> {

  override fun visit(subclassInstance: TransferIntentQuestion.DateTransferIntentQuestion) {
    with(panel.date) {
      // The answer must be set: a null answer throws here, before any property of the row is
      // assigned.
      primaryContent = subclassInstance.answer!!.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT)
      primaryValue = Value.CallToAction(context.getString(R.string.transfer_one_transfer_main_edit))
      visibility = View.VISIBLE
      // When the question is not editable, only the highlight changes; actionAccessory is not
      // reassigned, so an action attached on an earlier visit of this row stays in place.
      if (subclassInstance.editable.isFalse()) {
        highlight = Highlight.DISABLED_APPEARANCE
      } else {
        highlight = Highlight.NONE
        // A new click action is built on each visit and holds this question instance, so it acts
        // on the question as last shown.
        actionAccessory = Click(
          OneTransferInstructionsSelectorChipPanelOpenDatePicker(
            callback,
            selector,
            subclassInstance
          )
        )
      }
    }
  }

  override fun visit(subclassInstance: TransferIntentQuestion.MoneyTransferIntentQuestion) {
    // Each rejected type puts its runtime class name in the message, so the offending question
    // type can be read from the exception.
    throw UnsupportedOperationException("Not expected as a follow up question " + subclassInstance.javaClass.name)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.TextTransferIntentQuestion) {
    throw UnsupportedOperationException("Not expected as a follow up question " + subclassInstance.javaClass.name)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.NumericOnlyTransferIntentQuestion) {
    throw UnsupportedOperationException("Not expected as a follow up question " + subclassInstance.javaClass.name)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion) {
    // Only the key decides the outcome: keys for the main schedule questions throw, the listed
    // not-yet-offered keys show a coming-soon toast instead of failing, and any other key does
    // nothing.
    when (subclassInstance.question) {
      TransferIntentQuestionKey.IRA_CONTRIBUTION_YEAR,
      TransferIntentQuestionKey.RECURRING_FREQUENCY,
      TransferIntentQuestionKey.SCHEDULE_TYPE,
      TransferIntentQuestionKey.SOURCE,
      TransferIntentQuestionKey.DESTINATION,
      TransferIntentQuestionKey.AMOUNT,
      TransferIntentQuestionKey.START_DATE,
      TransferIntentQuestionKey.PLOC_PAYDOWN,
      TransferIntentQuestionKey.IRA_CONTRIBUTION_TYPE,
      TransferIntentQuestionKey.IRA_WITHDRAWAL_TYPE ->
        throw UnsupportedOperationException("Not expected as a follow up SelectOneTransferIntentQuestion with key " + subclassInstance.question.javaClass.name)
      // Keys that are not supported yet as follow-ups only show a coming-soon toast.
      TransferIntentQuestionKey.STOCK_DEPOSIT_SPLIT_TYPE,
      TransferIntentQuestionKey.RECIPIENT_NAME,
      TransferIntentQuestionKey.ADDRESS,
      TransferIntentQuestionKey.MEMO,
      TransferIntentQuestionKey.ROUTING_NUMBER,
      TransferIntentQuestionKey.BANK_ACCOUNT_NUMBER,
      TransferIntentQuestionKey.BANK_ACCOUNT_TYPE,
      TransferIntentQuestionKey.ENUM_DEFAULT_VALUE ->
        selector.toaster.showComingSoonToast()
      else -> {}
    }
  }

  override fun visit(subclassInstance: TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion) {
    throw UnsupportedOperationException("Not expected as a follow up question " + subclassInstance.javaClass.name)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion) {
    throw UnsupportedOperationException("Not expected as a follow up question " + subclassInstance.javaClass.name)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion) {
    throw UnsupportedOperationException("Not expected as a follow up question " + subclassInstance.javaClass.name)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion) {
    with(panel.recurringFrequency) {
      // The row shows the text of the choice whose identifier equals the answer; first throws
      // NoSuchElementException when none matches, for example an answer naming no listed choice,
      // and the row is then left unchanged.
      subclassInstance.choices.first { it.identifier == subclassInstance.answer }.let {
        primaryContent = it.text
        primaryValue = Value.CallToAction(context.getString(R.string.transfer_one_transfer_main_edit))
        visibility = View.VISIBLE
        if (subclassInstance.editable.isFalse()) {
          highlight = Highlight.DISABLED_APPEARANCE
        } else {
          highlight = Highlight.NONE
          actionAccessory = Click(
            OneTransferInstructionsSelectorChipPanelOpenFrequencySheet(
              callback,
              selector,
              subclassInstance
            )
          )
        }
      }
    }
  }

  override fun visit(subclassInstance: TransferIntentQuestion.SelectNumberTransferIntentQuestion) {
    with(panel.iraContributionYear) {
      // Uses the same lookup as the frequency row, but visibility is set before the content.
      subclassInstance.choices.first { it.identifier == subclassInstance.answer }.let {
        visibility = View.VISIBLE
        primaryContent = it.text
        primaryValue = Value.CallToAction(context.getString(R.string.transfer_one_transfer_main_edit))
        if (subclassInstance.editable.isFalse()) {
          highlight = Highlight.DISABLED_APPEARANCE
        } else {
          highlight = Highlight.NONE
          // Unlike the date and frequency actions, this click action also receives the row view
          // itself, because this inside the with block is panel.iraContributionYear.
          actionAccessory = Click(
            NumberFollowup(
              subclassInstance,
              callback,
              selector,
              this
            )
          )
        }
      }
    }
  }

  override fun visit(subclassInstance: TransferIntentQuestion.StockDepositSplitTransferIntentQuestion) {
    throw UnsupportedOperationException("Not expected as a follow up question " + subclassInstance.javaClass.name)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion) {
    throw UnsupportedOperationException("Not expected as a follow up question " + subclassInstance.javaClass.name)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.AddressTransferIntentQuestion) {
    throw UnsupportedOperationException("Not expected as a follow up question " + subclassInstance.javaClass.name)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion) {
    throw UnsupportedOperationException("Not expected as a follow up question " + subclassInstance.javaClass.name)
  }

  override fun visit(subclassInstance: TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion) {
    // The choice is looked up before the row is entered, so the let parameter it, not the row,
    // later supplies followUpQuestions.
    subclassInstance.choices.first { it.identifier == subclassInstance.answer }.let {
      with(panel.iraContributionType) {
        visibility = View.VISIBLE
        primaryContent = it.text
        primaryValue = Value.CallToAction(context.getString(R.string.transfer_one_transfer_main_edit))

        if (subclassInstance.editable.isFalse()) {
          highlight = Highlight.DISABLED_APPEARANCE
        } else {
          highlight = Highlight.NONE
          // Here this is panel.iraContributionType, handed to the click action along with the
          // question.
          actionAccessory = Click(
            IraContributionTypeFollowup(
              subclassInstance,
              callback,
              selector,
              this
            )
          )
        }
      }
      // Runs on both the editable and the non-editable path, after the row is filled. It passes
      // the same panel and callback, so the nested questions of the selected contribution type are
      // shown in this same panel.
      selector.showFollowupQuestions(panel, it.followUpQuestions, callback)
    }
  }

  /**
   * Any question type without its own visit override ends up here and throws, just like the types
   * rejected explicitly.
   */
  override fun visitDefault(instance: TransferIntentQuestion) {
    throw UnsupportedOperationException("Not expected as a follow up question " + instance.javaClass.name)
  }
}
