/*
 * Callable for when deposit eligibility could not be determined: logs an unavailable ops metrics
 * event, then shows a short error toast.
 */
package com.tortarix.transfer

internal class CheckEligibilityUnavailable(
  private val screen: TransferFundsMenuScreen,
) : () -> Unit {

  override fun invoke() {
    screen.opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "check-deposit-eligibility-seen",
      mapOf("eligibility" to "unavailable"),
    )
    screen.toaster.showShortErrorToast(R.string.transfer_funds_check_deposit_eligibility_unavailable_dialog_header)
  }
}
