/*
 * Declares a Dagger subcomponent that injects four cash-transaction views, and a no-argument
 * factory that builds it.
 */
package com.tortarix

import dagger.Subcomponent

@Subcomponent
interface CashTransactionsComponent {
  fun inject(view: CashTransactionMetaDataInformationView)
  fun inject(view: CashTransactionReportIssueView)
  fun inject(transactionView: CashTransactionDetailView)
  fun inject(cashTransactionDetailMetaDataView: CashTransactionDetailMetaDataView)

  @Subcomponent.Factory
  interface Factory {
    fun create(): CashTransactionsComponent
  }
}
