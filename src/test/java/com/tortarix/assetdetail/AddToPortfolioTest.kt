package com.tortarix.assetdetail

import apistub.Account
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Job 26: a stock found on the Explore tab is added to the user's stock portfolio, which then holds it beside its other stock. */
@Config(qualifiers = "h1000dp")
class AddToPortfolioTest : AppHost() {
  @Test
  fun aFoundStockIsAddedToThePortfolio() {
    val user = user()
    val portfolio = Account("account-1", "PERSONAL_STOCK", 0).apply {
      balance = BigDecimal("500.00"); state = "FUNDED"; holdings["AAPL"] = BigDecimal("190.00")
    }
    synchronized(server.state) { user.accounts += portfolio }
    logInWithPassword(user)
    waitFor("Personal Stock account")
    openTab("bottom_menu_explore", "Total Bond Market ETF")
    typeId("inputEditText", "micro")
    waitFor("MSFT")
    click("Microsoft")
    waitForRequest("GET /v1/stock-portfolios/target 200")
    click("Add to portfolio")
    waitFor("Asset detail select account bottom sheet title save")
    click("Personal Stock account")
    val screen = waitFor("Asset detail stock portfolio save assets toast title single Microsoft")
    shot("26-add-to-portfolio")
    assertTrue(screen, "Personal Stock account" in screen)
    assertEquals(listOf("AAPL", "MSFT"), synchronized(server.state) { portfolio.holdings.keys.toList() })
  }
}
