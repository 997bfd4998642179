/*
 * Logs in with one funded personal account, then follows fixed pairs of text to wait for and text
 * to tap. These run through the account, edit portfolio, the current score 7, the sheet's
 * check-again option and two answers. Back on the edit screen, tapping the score again must offer
 * the recommended score, and switching to it shows 7.5. The server must hold the answers under the
 * account's id.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import apistub.Account
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The risk questionnaire from a funded account: editing the portfolio, its risk assessment offers the questionnaire
 * again; the two answers (both equally, buy more in a fall) are kept for the account, and the
 * edit screen comes back recommending their risk score (7.5), which the user switches to.
 */
@Config(qualifiers = "h1000dp")
class RetakeRiskQuestionnaireTest : AppHost() {
  @Test
  fun theAnswersAreKeptForTheAccount() {
    val user = user()
    synchronized(server.state) { user.accounts += Account("account-1", "PERSONAL", 0).apply { balance = BigDecimal("1234.56"); state = "FUNDED" } }
    logInWithPassword(user)
    // The score row is found by the text it shows before the retake.
    for ((shows, tap) in listOf(
      "Personal account" to "Personal account",
      "Investment edit portfolio" to "Investment edit portfolio",
      "Risk score 7" to "Risk score 7",
      "Investment risk assessment bottom sheet check risk again" to "Investment risk assessment bottom sheet check risk again",
      "Signup risk investment concern title" to "Signup risk questionnaire both equally",
      "Signup response to loss title" to "Signup risk questionnaire response buy more",
    )) {
      waitFor(shows)
      click(tap)
    }
    // The 100% total marks the return to the edit screen after the questionnaire.
    waitFor("Investment edit portfolio total 100%")
    click("Risk score 7")
    waitFor("Investment risk assessment bottom sheet switch to recommend risk")
    click("Investment risk assessment bottom sheet switch to recommend risk")
    // The waited-for text must also show 7.5 on the score row itself.
    val switched = waitFor("Investment risk score rating 7.5")
    assertTrue(switched, "Risk score 7.5" in switched)
    shot("risk-questionnaire-retaken")
    // getValue throws if nothing was kept for account-1.
    val answers = synchronized(server.state) { user.riskInputs.getValue("account-1") }
    assertEquals("BOTH BUY_MORE", "${answers["investmentConcern"].asText()} ${answers["responseToLoss"].asText()}")
  }
}
