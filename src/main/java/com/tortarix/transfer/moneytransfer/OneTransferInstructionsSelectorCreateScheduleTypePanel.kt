/*
 * Builds the content panel for one schedule-type tab. Invoking it first records the tab's schedule
 * type through the callback and logs the click. It then fills a new frequency chip panel with the
 * follow-up questions of whichever choice the updated question now holds as its answer. The update
 * has to come first because those follow-ups are read from the question that the update returns.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.view.View
import com.tortarix.model.TransferIntentChoice

internal class OneTransferInstructionsSelectorCreateScheduleTypePanel(
  private val callback: ScheduleSelectorCallback,
  private val scheduleTypeChoice: TransferIntentChoice.ScheduleTypeTransferIntentChoice,
  private val selector: OneTransferInstructionsSelector
) : (Context) -> View {
   override fun invoke(context: Context): View {
          // The schedule type is updated first; its returned question and answer pick the
          // follow-ups below.
          val question = callback.updateScheduleType(scheduleTypeChoice.identifier)
          // The metric payload tags the click with the identifier's name under the
          // recurring_transfer key.
          selector.productMetricsPublisher.publishClick("transfer-select-schedule-type",
              "interaction-element",
              null,
              mapOf("recurring_transfer" to scheduleTypeChoice.identifier.name))

          // first throws NoSuchElementException when no choice's identifier equals the answer.
          val questionChoice = question.choices.first { it.identifier == question.answer }
          // Each call returns a new panel filled with the chosen choice's follow-up questions.
          return OneTransferFrequencySelectorChipPanel(context)
              .also { panel ->
                selector.showFollowupQuestions(panel, questionChoice.followUpQuestions, callback)
              }
        }
}
