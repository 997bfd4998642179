/*
 * Runs the app against the stub server. It seeds a funded corporate taxable account, and the user
 * opens its page, starts Passive Plus, picks the stock-level tier and confirms an empty exclusion
 * list. Screens are found by their visible text. The account's tier on the server is read under
 * the server.state lock, the same lock used when the account was added.
 */
package com.tortarix.passiveplus

import apistub.Account
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** A taxable account's Passive Plus tier, chosen from its account page. */
@Config(qualifiers = "h1000dp")
class PassivePlusTest : AppHost() {
  @Test
  fun aStockLevelTierIsChosenWithNoStocksExcluded() {
    val user = user()
    val account = Account("account-1", "CORPORATE_TAXABLE", 0).apply { balance = BigDecimal("250000.00"); state = "FUNDED" }
    synchronized(server.state) { user.accounts += account }
    logInWithPassword(user)
    waitFor("Corporate Taxable account")
    click("Corporate Taxable account")
    waitFor("Investment passive plus highlight section off title")
    click("Investment passive plus highlight section off title")
    waitFor("Passive plus tier selection title")
    click("Common passive plus tier radio button stock title")
    click("Passive plus tier selection continue enabled")
    waitFor("Passive plus stock exclusion title")
    click("Passive plus stock exclusion confirm empty list")
    waitFor("Passive plus stock exclusion confirm empty list dialog message")
    click("Passive plus stock exclusion confirm empty list dialog positive")
    // The positive button of the empty-list dialog leaves the tier at OFF; only the negative
    // button goes on to submit the stock-level tier.
    assertEquals("OFF", synchronized(server.state) { account.tlhTier })
    click("Passive plus stock exclusion confirm empty list")
    click("Passive plus stock exclusion confirm empty list dialog negative")
    val screen = waitFor("Passive plus success title")
    shot("passive-plus-chosen")
    assertTrue(screen, "Passive plus success stock level description" in screen)
    assertEquals("STOCK_LEVEL", synchronized(server.state) { account.tlhTier })
    // The tier page also fetched the account's current tier from the server.
    assertTrue(server.requests.toString(), "GET /v1/accounts/account-1/tlh 200" in server.requests)
  }
}
