/*
 * Drives the stock-portfolio flow through the view tree and checks server.state after each step.
 * Three stock portfolios are seeded under the state's lock. The first holds $500.00 with a $190.00
 * holding, Growth holds $120.00 with a pending deposit, and Tech is empty. Each return to the
 * first portfolio is confirmed by the count of its dashboard-overview GETs, which climbs from one
 * to four. The h1000dp qualifier makes the screen tall enough to show the rows the test taps.
 */
package com.tortarix.assetdetail

import android.widget.TextView
import apistub.Account
import apistub.Transfer
import apistub.TransferKind
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A stock found on the Explore tab is added to the user's stock portfolio, which then holds it beside its other stock;
 * from the portfolio the user removes it again, sells part of the other stock to another portfolio (first more than the
 * holding is worth, which is refused), and moves the rest of it to a third portfolio, first picking the one with a deposit
 * pending, which can't take it.
 */
@Config(qualifiers = "h1000dp")
class AddToPortfolioTest : AppHost() {
  @Test
  fun aFoundStockIsAddedToThePortfolioThenRemovedAndTheOtherMoved() {
    val user = user()
    val portfolio = Account("account-1", "PERSONAL_STOCK", 0).apply {
      balance = BigDecimal("500.00"); state = "FUNDED"; holdings["AAPL"] = BigDecimal("190.00")
    }
    val tech = Account("account-3", "PERSONAL_STOCK", 0).apply { nickname = "Tech"; state = "FUNDED" }
    synchronized(server.state) {
      user.accounts += listOf(portfolio, Account("account-2", "PERSONAL_STOCK", 0).apply { nickname = "Growth"; balance = BigDecimal("120.00"); state = "FUNDED" }, tech)
      // This pending deposit into account-2 is what later makes Growth refuse the moved stock.
      user.transfers += Transfer("deposit-1", TransferKind.DEPOSIT, "account-2", BigDecimal("50.00"), System.currentTimeMillis(), null)
    }
    logInWithPassword(user)
    waitFor("Personal Stock account")
    openTab("bottom_menu_explore", "Total Bond Market ETF")
    // A partial search text; the result row is awaited before it is tapped.
    typeId("inputEditText", "micro")
    waitFor("MSFT")
    click("Microsoft")
    waitForRequest("GET /v1/stock-portfolios/target 200")
    click("Add to portfolio")
    waitFor("Asset detail select account bottom sheet title save")
    click("Personal Stock account")
    val screen = waitFor("Asset detail stock portfolio save assets toast title single Microsoft")
    shot("add-to-portfolio")
    assertTrue(screen, "Personal Stock account" in screen)
    // Read under the lock; the expected order puts the new stock after the one already held.
    assertEquals(listOf("AAPL", "MSFT"), synchronized(server.state) { portfolio.holdings.keys.toList() })

    click("Asset detail stock portfolio save toast view")
    waitForRequest("GET /v1/stock-portfolios/account-1/dashboard-overview 200")
    click("Microsoft")
    waitForId("removeStockItem")
    shot("stock-sheet")
    clickId("removeStockItem")
    // times = 2 waits for the reload after the removal, not for the first load.
    waitForRequest("GET /v1/stock-portfolios/account-1/dashboard-overview 200", times = 2)
    assertFalse(tree(), "Microsoft" in tree())
    assertEquals(listOf("AAPL"), synchronized(server.state) { portfolio.holdings.keys.toList() })

    click("Apple")
    clickId("sellItem")
    // Matches a TextView whose whole text is Growth, so a longer text that merely contains it
    // doesn't count.
    waitUntil("the portfolios to sell to") { shownViews().any { it is TextView && it.text.toString() == "Growth" } }
    click("Growth")
    waitFor("Amount")
    typeId("inputEditText", "300") // less than the portfolio's $500.00, more than its Apple
    click("Transfer one transfer main confirm")
    // The refusal cites the holding's $190.00, not the portfolio's $500.00 balance, as the limit
    // for this sale.
    waitForToast("AAPL is worth only $190.00 in the portfolio")
    // 40 is within the holding, so this time the flow goes on to review.
    typeId("inputEditText", "40")
    click("Transfer one transfer main confirm")
    waitFor("Transfer one transfer review confirm")
    dragId("startSliderLogo")
    waitFor("Transfer submitted")
    click("One transfer success confirm")
    waitForRequest("GET /v1/stock-portfolios/account-1/dashboard-overview 200", times = 3)
    click("Apple")
    waitForId("moveStockItem")
    shot("stock-sold")
    // Selling $40 of the $190.00 holding leaves $150.00.
    for (text in listOf("0.78947", "$150.00")) assertTrue(text, text in tree()) // shares and market value after the sale
    clickId("moveStockItem")
    waitFor("Growth")
    // The row is found by its balance: $120.00 plus the $40 sold gives $160.00.
    click("$160.00") // the Growth row, its balance up by the sale, its name greyed out
    waitFor("Stock portfolio move asset portfolio not eligible bottom sheet title")
    click("Common dismiss")
    waitFor("Tech")
    shot("move-destinations")
    click("Tech")
    waitForRequest("GET /v1/stock-portfolios/account-1/dashboard-overview 200", times = 4)
    shot("stock-moved")
    assertFalse(tree(), "Apple" in tree())
    // The whole $150.00 left moves to Tech, so the first portfolio ends with no holdings.
    synchronized(server.state) { assertEquals(mapOf("AAPL" to BigDecimal("150.00")), tech.holdings); assertTrue(portfolio.holdings.isEmpty()) }
  }
}
