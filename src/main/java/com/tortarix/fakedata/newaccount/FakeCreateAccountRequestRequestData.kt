/*
 * Provides one create request that asks for a PERSONAL_CASH account with the backend-driven signup
 * flow flag set.
 */
package com.tortarix.fakedata.newaccount

import com.tortarix.model.AccountSubtype
import com.tortarix.model.CreateAccountRequestRequest

object FakeCreateAccountRequestRequestData {

  val FAKE_CREATE_ACCOUNT_REQUEST_REQUEST: CreateAccountRequestRequest =
    CreateAccountRequestRequest.with()
      .accountSubtype(AccountSubtype.PERSONAL_CASH)
      .isBackendDrivenSignupFlow(true)
      .build()
}
