/*
 * Callable that records an eligible check-deposit result in ops metrics, then starts the deposit
 * flow on the screen.
 */
package com.tortarix.transfer

internal class CheckEligibilityCheckDepositFlow(
  private val screen: TransferFundsMenuScreen,
) : () -> Unit {

  override fun invoke() {
    screen.opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "check-deposit-eligibility-seen",
      mapOf("eligibility" to "eligible"),
    )
    screen.startCheckDepositFlow()
  }
}
