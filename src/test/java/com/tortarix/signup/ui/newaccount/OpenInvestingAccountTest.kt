/*
 * Walks the account-type hub to a long-term investing account for one owner, with a cash account
 * and tax information already on the server. Each step is a pair of text to wait for and text to
 * tap, taken in order. Between the two loops, an income of 0 must raise the minimum-value error
 * and keep continue disabled, then 85000 is typed. At the review, a one-pixel drag must not
 * submit, while a full drag opens the account. The server then holds the new risk score and the
 * tax inputs the user changed.
 */
package com.tortarix.signup.ui.newaccount

import android.view.MotionEvent
import apistub.Account
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * The account-type link, investing for the long term, one owner, the tax
 * information on file updated (an income of 0 is refused, then another income, filing status and
 * the address on file), the risk questionnaire's two questions (losses over gains, sell
 * some in a fall), then the review: a slide
 * that stops short opens nothing; a full slide opens the account with the answers' risk score.
 */
@Config(qualifiers = "h1000dp")
class OpenInvestingAccountTest : AppHost() {
  @Test
  fun opensAnInvestingAccountFromItsLink() {
    val user = user()
    synchronized(server.state) {
      user.accounts += Account("cash-1", "PERSONAL_CASH", System.currentTimeMillis())
      // The income of 90000 and SINGLE status differ from what is entered later, so the final
      // check proves the edits were sent and not the file copy.
      user.taxInfo = ObjectMapper().readTree("""{"pretaxIncome": 90000, "filingStatus": "SINGLE", "street1": "1 Main St", "city": "Austin", "state": "TX", "zipCode": "78701"}""")
    }
    logInWithPassword(user)
    openLink("https://tortarix.com/app/account-type")
    // The last pair taps the confirmation's secondary button, which leads on to the income screen
    // to update the information.
    for ((shows, tap) in listOf(
      "Signup new account hub title" to "Signup new account hub index investing account title",
      "Signup new account invest type long term" to "Signup new account invest type long term",
      "Signup new account owner personal" to "Signup new account owner personal",
      "Signup tax bracket information confirmation chapter screen title aia abl" to "Signup tax bracket information confirmation chapter screen secondary button text",
    )) {
      waitFor(shows)
      click(tap)
    }
    waitFor("Signup new account income subtitle")
    typeId("inputEditText", "0")
    waitFor("Basis validator min value")
    // An income of 0 fails the minimum check, so the continue button must stay disabled.
    assertFalse(byId("stateOfResidenceContinueButton").isEnabled)
    shot("income-refused")
    typeId("inputEditText", "85000")
    // Continues past the income, picks head of household, keeps the address on file, then answers
    // the two risk questions.
    for ((shows, tap) in listOf(
      "State of residence continue button" to "State of residence continue button",
      "Models new account tax filing status flow watermark head of household" to "Models new account tax filing status flow watermark head of household",
      "Signup new account address title" to "Continue button",
      "Signup risk investment concern title" to "Signup risk questionnaire minimizing losses",
      "Signup response to loss title" to "Signup risk questionnaire response sell some",
    )) {
      waitFor(shows)
      click(tap)
    }
    waitFor("Common new account review slider label")
    val handle = byId("startSliderLogo")
    fun touch(action: Int, x: Float) = MotionEvent.obtain(0, 0, action, x, 10f, 0).also { handle.dispatchTouchEvent(it); it.recycle() }
    // Down, move and up at x 1 barely moves the handle, so the slide stops short.
    listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f).forEach { (a, x) -> touch(a, x) }
    idle(1500)
    assertFalse(server.requests.toString(), server.requests.any { "submit-polling" in it })
    dragId("startSliderLogo")
    waitFor("Signup new account success view headline")
    shot("investing-account-opened")
    synchronized(server.state) {
      // Pairs compare BigDecimal with equals, which also compares scale, so the scores must come
      // back as 7 and 3.5 exactly. The existing cash account keeps 7, and the new PERSONAL account
      // gets 3.5 from the answers.
      assertEquals(listOf("PERSONAL_CASH" to BigDecimal(7), "PERSONAL" to BigDecimal("3.5")), user.accounts.map { it.subtype to it.riskScore })
      // Exactly one set of risk inputs may exist, carrying the edited status, the income and the
      // state from the address on file.
      assertEquals("HEAD_HOUSEHOLD 85000 TX", user.riskInputs.values.single().let { "${it["filingStatus"].asText()} ${it["pretaxIncome"].asInt()} ${it["state"].asText()}" })
    }
  }
}
