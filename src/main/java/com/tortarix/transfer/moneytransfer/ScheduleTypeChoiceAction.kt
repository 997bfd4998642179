/*
 * Carousel click action. Unlike the chip-panel variant, it redraws the whole schedule-type
 * selector rather than building a follow-up panel.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentChoice

/**
 * Click on a schedule type in the carousel: records the type, publishes the same click metric as
 * the chip tabs, and redraws the selector from the refreshed question.
 */
internal class ScheduleTypeChoiceAction(
  private val callback: ScheduleSelectorCallback,
  private val scheduleTypeChoice: TransferIntentChoice.ScheduleTypeTransferIntentChoice,
  private val selector: OneTransferInstructionsSelector
) : () -> Unit {
  override fun invoke() {
    // The update must run first, because the question it returns is what the redraw at the end
    // uses.
    val question = callback.updateScheduleType(scheduleTypeChoice.identifier)
    selector.productMetricsPublisher.publishClick(
      "transfer-select-schedule-type",
      "interaction-element",
      null,
      mapOf("recurring_transfer" to scheduleTypeChoice.identifier.name)
    )
    // The selector is redrawn after the metric is published.
    selector.showScheduleTypeSelector(question, callback)
  }
}
