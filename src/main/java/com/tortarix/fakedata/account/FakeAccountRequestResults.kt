/*
 * Top-level account request result fixtures, one empty and one holding a single request; Java sees
 * them as getters on FakeAccountRequestResultsKt.
 */
package com.tortarix.fakedata.account

import com.tortarix.fakedata.newaccount.FakeAccountRequestData
import com.tortarix.model.AccountRequestResults

val FAKE_ACCOUNT_REQUEST_RESULTS_EMPTY: AccountRequestResults = AccountRequestResults.with()
  .results(listOf())
  .buildForTesting()

val FAKE_ACCOUNT_REQUEST_RESULTS_SINGLE: AccountRequestResults = AccountRequestResults.with()
  .results(listOf(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST_WITH_STOCK_PORTFOLIO))
  .buildForTesting()
