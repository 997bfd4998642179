package com.tortarix.cash.ui.cash

import apistub.Transfer
import apistub.TransferKind
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.moneyUser
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Job 41: the cash account's link opens the account with its balance and loads its transactions (one pending, one posted). */
@Config(qualifiers = "h1000dp")
class CashAccountTest : AppHost() {
  @Test
  fun showsTheBalanceAndTransactions() {
    val user = moneyUser()
    synchronized(server.state) {
      server.state.activity(user, "TXN_DEPOSIT", "Deposit completed", "cash-00000000000001", BigDecimal(500))
      user.transfers += Transfer("deposit-1", TransferKind.DEPOSIT, "cash-00000000000001", BigDecimal(75), System.currentTimeMillis(), "bank-1")
    }
    logInWithMoney(user)
    openLink("https://www.tortarix.com/accounts/cash-00000000000001")
    waitFor("$500.00")
    shot("41-cash-account")
    assertTrue(server.requests.toString(), "GET /v1/accounts/cash-00000000000001/all-cash-account-transactions 200" in server.requests)
  }
}
