/*
 * Runs the whole edit-portfolio journey against the test server. A funded personal account is
 * seeded, the user logs in, opens the account, steps the risk score down and slides to confirm.
 * The assertions read both the rendered text tree and the account record held in server.state,
 * which every access here takes the lock on.
 */
package com.tortarix.investment.ui.account.editportfolio

import apistub.Account
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** From the account's page, lower the managed portfolio's risk score and confirm it by sliding. */
@Config(qualifiers = "h1000dp")
class EditPortfolioTest : AppHost() {
  @Test
  fun aLowerRiskScoreIsConfirmedAndKept() {
    val user = user()
    val account = Account("account-1", "PERSONAL", 0).apply { balance = BigDecimal("1234.56"); state = "FUNDED" }
    // The account is added while holding the server.state lock, as every read and write of that
    // state in these tests does.
    synchronized(server.state) { user.accounts += account }
    logInWithPassword(user)
    waitFor("Personal account")
    click("Personal account")
    waitFor("Investment edit portfolio")
    click("Investment edit portfolio")
    waitFor("Investment risk score rating 7.0")
    // Two presses move the rating from 7.0 to 6.0, so each press lowers it by 0.5.
    click("Decrement risk button")
    click("Decrement risk button")
    // "Risk score 6" is a substring of "Risk score 6.5", so the 6.5 text is excluded to avoid
    // matching the state left after the first press.
    waitUntil("the assessment of 6.0") { tree().let { "Risk score 6" in it && "Risk score 6.5" !in it } }
    val edited = waitFor("Investment risk score rating 6.0")
    assertTrue(edited, "Risk score 6" in edited && "Investment edit portfolio total 100%" in edited)
    click("Investment edit portfolio confirm continue")
    waitFor("Ui toolkit drag to confirm")
    dragId("startSliderLogo")
    waitFor("Transfer funds")
    val screen = waitFor("Personal account")
    waitForRequest("POST /v1/accounts/account-1/allocation-update 200")
    shot("edit-portfolio")
    // compareTo is used instead of equals because BigDecimal equality also compares scale, so 6
    // and 6.0 would not be equal.
    assertEquals(0, BigDecimal(6).compareTo(synchronized(server.state) { account.riskScore }))
    assertTrue(screen, "Personal account" in screen)
  }
}
