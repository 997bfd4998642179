/*
 * Both tests put funded IRAs on the server, open the traditional IRA's settings through Manage and
 * start the conversion once its notice is acknowledged. With two Roth IRAs, the user picks the
 * second by nickname. The review must name it and the $1,000 balance, and after the slide the
 * whole balance lands in that account alone. With no Roth IRA, a toast says funding could not be
 * fetched.
 */
package com.tortarix.signup.ui.newaccount.iraconversion

import apistub.Account
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** From a traditional IRA's settings, convert it into the chosen one of two Roth IRAs. */
@Config(qualifiers = "h1000dp")
class IraConversionTest : AppHost() {
  @Test
  fun theIraConvertsIntoTheChosenRothIra() {
    val user = user()
    val traditional = Account("account-1", "IRA_TRADITIONAL_NEW", 0).apply { balance = BigDecimal("1000.00"); state = "FUNDED" }
    val first = Account("account-2", "IRA_ROTH_NEW", 0).apply { balance = BigDecimal("50.00"); state = "FUNDED"; nickname = "Roth one" }
    val second = Account("account-3", "IRA_ROTH_NEW", 0).apply { balance = BigDecimal("20.00"); state = "FUNDED"; nickname = "Roth two" }
    synchronized(server.state) { user.accounts += listOf(traditional, first, second) }
    logInWithPassword(user)
    waitFor("Ira Traditional New account")
    click("Ira Traditional New account")
    waitFor("Common manage")
    click("Common manage")
    waitFor("Common no updates available") // the settings have loaded, the conversion with them
    click("Ira conversion")
    waitFor("Understood button")
    click("Understood button")
    waitFor("Roth two")
    shot("ira-conversion-targets")
    click("Roth two")
    val review = waitFor("Signup ira conversion review swipe")
    // The review text is the failure message, so a mismatch shows what the screen said.
    assertTrue(review, "Roth two" in review && "$1,000" in review)
    dragId("startSliderLogo")
    val screen = waitFor("Signup ira conversion success view headline")
    shot("ira-conversion")
    assertTrue(screen, "Signup ira conversion success confirm button" in screen)
    synchronized(server.state) {
      // The traditional IRA is emptied and the first Roth is untouched. The second gets 20.00 +
      // 1000.00 = 1020.00. setScale(2) with no rounding mode throws if a balance has more non-zero
      // decimals.
      assertEquals(listOf("0.00", "50.00", "1020.00"), listOf(traditional, first, second).map { it.balance.setScale(2).toPlainString() })
    }
  }

  @Test
  fun anIraWithNoRothIraToConvertIntoSaysSo() {
    val user = user()
    // The traditional IRA is the only account, so there is no Roth IRA to convert into.
    synchronized(server.state) { user.accounts += Account("account-1", "IRA_TRADITIONAL_NEW", 0).apply { balance = BigDecimal("1000.00"); state = "FUNDED" } }
    logInWithPassword(user)
    waitFor("Ira Traditional New account")
    click("Ira Traditional New account")
    waitFor("Common manage")
    click("Common manage")
    waitFor("Common no updates available")
    click("Ira conversion")
    waitFor("Understood button")
    click("Understood button")
    waitForToast("Signup unable to fetch funding")
    shot("ira-conversion-no-roth")
  }
}
