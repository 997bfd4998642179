/*
 * Function object bound to one CheckDepositJourney. Invoking it only calls exitFlow with the
 * journey as receiver.
 */
package com.tortarix.check.checkdeposit

internal class CheckDepositJourneyExitFlow(
  private val journey: CheckDepositJourney,
) : () -> Unit {
  /**
   * Leaves the flow without publishing a cancellation event, unlike the publishing variants.
   */
  override fun invoke() {
    with(journey) {
      exitFlow()
    }
  }
}
