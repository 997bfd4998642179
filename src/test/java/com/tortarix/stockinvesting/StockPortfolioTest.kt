/*
 * Gives the user a funded stock account with two holdings and a balance of 500.00, then opens it
 * from the dashboard. Once Microsoft appears, the screen must also show Apple, $500.00 and
 * $200.00. The dashboard-overview request must have succeeded.
 */
package com.tortarix.stockinvesting

import apistub.Account
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** A stock portfolio opened from its dashboard row shows its two stocks and its cash. */
@Config(qualifiers = "h1000dp")
class StockPortfolioTest : AppHost() {
  @Test
  fun thePortfolioShowsItsStocksAndCash() {
    val user = user()
    synchronized(server.state) {
      user.accounts += Account("account-1", "PERSONAL_STOCK", 0).apply {
        balance = BigDecimal("500.00"); state = "FUNDED"
        holdings["AAPL"] = BigDecimal("190.00")
        holdings["MSFT"] = BigDecimal("110.00")
      }
    }
    logInWithPassword(user)
    waitFor("Personal Stock account")
    click("Personal Stock account")
    val screen = waitFor("Microsoft")
    shot("stock-portfolio")
    // $200.00 is 500.00 less the two holdings, 190.00 and 110.00.
    assertTrue(screen, "Apple" in screen && "$500.00" in screen && "$200.00" in screen)
    assertTrue(server.requests.toString(), "GET /v1/stock-portfolios/account-1/dashboard-overview 200" in server.requests)
  }
}
