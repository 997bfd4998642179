/*
 * Runs when a to-account entry is chosen: it hides the selection sheet, publishes a selected
 * metric with the account name, then updates the screen.
 */
package com.tortarix.transfer.addfunds

internal class ToAccountSelectedAction(
  private val view: AddFundsView,
  private val entry: WfAccountSpinnerEntry
) : () -> Unit {
  override fun invoke() {
    view.screen.toAccountItemSelectionSheet.hideSheet()
    view.opsMetricsPublisher.publishEventWithPayload(
      "AddFundsView",
      "ToAccount",
      AddFundsSpinnerEventPayload("selected", entry.accountName)
    )
    // Resets the loan-payment choice to null before the new deposit target is set, so an earlier
    // choice does not stay set after the account changes.
    view.screen.updateIsLoanPaymentSelected(null)
    view.screen.updateToAccount(entry.depositTarget)
  }
}
