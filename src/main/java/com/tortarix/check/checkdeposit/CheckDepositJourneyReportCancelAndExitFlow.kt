/*
 * Function object bound to one CheckDepositJourney. Each call publishes one check-cancelled event
 * with a fixed payload through the journey's opsMetricsPublisher, so calling it twice publishes
 * twice.
 */
package com.tortarix.check.checkdeposit

internal class CheckDepositJourneyReportCancelAndExitFlow(
  private val journey: CheckDepositJourney,
) : () -> Unit {
  /**
   * The cancellation event is published before exitFlow, so it precedes leaving.
   */
  override fun invoke() {
    with(journey) {
      opsMetricsPublisher.publishEventWithPayload("fast-cash", "check-cancelled", mapOf("cancelled-pending-status" to "no"))
      exitFlow()
    }
  }
}
