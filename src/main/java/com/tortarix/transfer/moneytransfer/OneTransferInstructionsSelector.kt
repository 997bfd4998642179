package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentChoice
import com.tortarix.model.TransferIntentQuestion
import com.tortarix.model.TransferScheduleType
import com.tortarix.theme.Themer
import javax.inject.Inject

public class OneTransferInstructionsSelector @Inject constructor(
  public val themer: Themer,
  private val productMetricsPublisher: ProductMetricsPublisher,
) {

  public fun showScheduleTypeSelector(
    question: TransferIntentQuestion.ChoiceTransferIntentQuestion,
    callback: ScheduleSelectorCallback,
  ) {
    // Every choice in this question must be a ScheduleTypeTransferIntentChoice; any other type
    // makes the cast throw ClassCastException.
    val listItemSelectAction = { choice: TransferIntentChoice ->
      val scheduleTypeTransferIntentChoice =
        choice as TransferIntentChoice.ScheduleTypeTransferIntentChoice
      when (scheduleTypeTransferIntentChoice.identifier) {
        // Recurring leaves the dialog open and shows the follow-up question returned when the type
        // is recorded.
        TransferScheduleType.RECURRING ->
          ShowScheduleTypeChoicesAction(callback, scheduleTypeTransferIntentChoice).invoke()
        else -> {
          // Non-recurring types are final: record the type, ignore the returned question and close
          // the dialog.
          callback.updateScheduleType(scheduleTypeTransferIntentChoice.identifier)
          callback.dismissDialog()
        }
      }
    }
    showDialog(question, listItemSelectAction, callback)
  }

  private fun showDialog(
    question: TransferIntentQuestion.ChoiceTransferIntentQuestion,
    onChoiceSelected: (TransferIntentChoice) -> Unit,
    callback: ScheduleSelectorCallback,
  ) {
    // One choice can yield several rows: its own row plus any notice rows.
    val list =
      question
        .choices
        .flatMap { choice -> choice.toListItem(onChoiceSelected, this::launchLink) }
    callback.showDialog {
      getBottomSheetSelector(themer, question.text, list).createDialog(it)
    }
  }

  // Lets the user pick the IRA contribution year, then continues with the schedule type selector.
  private inner class ShowIraContributionYearQuestionAction(
    private val question: TransferIntentQuestion.SelectNumberTransferIntentQuestion,
    private val callback: ScheduleSelectorCallback,
  ) : () -> Unit {
    override fun invoke() {
      val question_ = question.choices
      val listItems =
        question_.flatMap {
          choice ->
          choice.toListItem(
            onClick = {
              val numericChoice = it as TransferIntentChoice.NumericTransferIntentChoice
              val nextQuestionId = callback.updateIraContributionYear(numericChoice.identifier)
              showScheduleTypeSelector(nextQuestionId, callback)
              callback.dismissDialog()
            },
            launchLink = this@OneTransferInstructionsSelector::launchLink,
          )
        }
      callback.showDialog {
        // Unlike showDialog, the text is asserted non-null here, so a question without text throws
        // NullPointerException.
        getBottomSheetSelector(themer, question.text!!, listItems).createDialog(it)
      }
    }
  }

  private inner class ShowScheduleTypeChoicesAction(
    private val callback: ScheduleSelectorCallback,
    private val choice: TransferIntentChoice.ScheduleTypeTransferIntentChoice,
  ) : () -> Unit {
    override fun invoke() {
      val nextQuestionId = callback.updateScheduleType(choice.identifier)
      productMetricsPublisher.publishClick(
        elementId = "transfer-select-schedule-type",
        elementRole = "interaction-element",
        elementLabel = null,
        metadata = mapOf("recurring_transfer" to choice.identifier.name),
      )
      showScheduleTypeSelector(question = nextQuestionId, callback)
    }
  }
}
