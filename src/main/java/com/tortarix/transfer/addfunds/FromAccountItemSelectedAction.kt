/*
 * Defers a funding-source selection: when invoked, it hands its stored entry to the view's
 * fromAccountItemSelected.
 */
package com.tortarix.transfer.addfunds

internal class FromAccountItemSelectedAction(private val view: AddFundsView, private val entry: FundingSourceSpinnerEntry) : () -> Unit {
  override fun invoke() {
    view.fromAccountItemSelected(entry)
  }
}
