/*
 * Seeds two funded accounts under the server lock, logs in, and waits for the retirement request
 * before reading the dashboard. The balances must show in dollar format with a thousands
 * separator, and the account types as their display names.
 */
package com.tortarix.dashboard

import apistub.Account
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.Test

/** After log-in the dashboard lists the user's accounts with their values, with the Path card. */
class DashboardTest : AppHost() {
  @Test
  fun showsTheAccountsWithTheirValues() {
    val user = user()
    synchronized(server.state) {
      user.accounts += Account("account-1", "PERSONAL", 0).apply { balance = BigDecimal("1234.56"); state = "FUNDED" }
      user.accounts += Account("account-2", "PERSONAL_CASH", 0).apply { balance = BigDecimal("250.00"); state = "FUNDED" }
    }
    logInWithPassword(user)
    // The retirement request must finish before the screen is read, and the last assertion checks
    // that it returned 200.
    waitForRequest("GET /v1/planning/retirement 200")
    val screen = waitFor("$1,234.56")
    shot("dashboard")
    assertTrue(screen, "Personal account" in screen && "Personal Cash account" in screen && "$250.00" in screen)
    assertTrue(server.requests.toString(), "GET /v1/planning/retirement 200" in server.requests)
  }
}
