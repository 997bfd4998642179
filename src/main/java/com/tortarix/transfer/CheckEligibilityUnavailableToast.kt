/*
 * Callable that only shows a short error toast for unavailable check payments, with no metrics
 * event.
 */
package com.tortarix.transfer

internal class CheckEligibilityUnavailableToast(
  private val screen: TransferFundsMenuScreen,
) : () -> Unit {

  override fun invoke() {
    screen.toaster.showShortErrorToast(R.string.transfer_funds_check_payment_unavailable_dialog_header)
  }
}
