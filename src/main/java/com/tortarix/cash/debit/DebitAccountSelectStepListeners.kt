/*
 * Callbacks a debit account selection step uses to leave the flow or report the account picked.
 */
package com.tortarix.cash.debit

import com.tortarix.model.AbstractAccountOverview

interface DebitAccountSelectStepListeners {
  fun exitFlow()

  fun successCallBack(
    debitAccountSelectStep: DebitAccountSelectStep,
    cashAccount: AbstractAccountOverview.CashAccountOverview
  )
}
