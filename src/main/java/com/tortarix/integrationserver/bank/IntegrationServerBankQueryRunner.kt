package com.tortarix.integrationserver.bank

import com.tortarix.integrationserver.um.FakeUser
import com.tortarix.integrationserver.um.UmService
import javax.inject.Inject

class IntegrationServerBankQueryRunner @Inject constructor(
    private val umService: UmService,
    private val bankService: BankService
) {

  /**
   * Given a fake user and account, simulates a transaction. The transaction type and
   * number of transactions created can be chosen.
   */
  suspend fun simulateFakeAccountTransaction(
      user: FakeUser,
      accountId: String,
      simulationType: BankService.TransactionSimulation,
      step: Int
  ): Boolean {
    // Create a new user session reusing the user's credentials.
    val userSession = umService.logIn2(user.email, user.password)

    // The MFA token must come from this fresh session, so each simulation logs in again.
    val mfaAuthToken = umService.authenticateMfaSession2(user.userId, userSession.session.token)

    return bankService.simulateFakeAccountTransaction(
        token = mfaAuthToken.token,
        accountId = accountId,
        simulationType = simulationType.toString(),
        step = step
    )
  }
}
