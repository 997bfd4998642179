/*
 * Seeds the stub server with a funded investment account and a linked checking account, then logs
 * in and enters the loan flow through a deep link naming that account. The test walks through the
 * introduction and signing, tries a too-small amount, borrows, and picks the bank. Afterwards it
 * checks the server's loan principal and signed agreements. Server state is shared with the server
 * thread, so every read and write of it is wrapped in synchronized(server.state).
 */
package com.tortarix.loan

import apistub.Account
import apistub.Link
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The line-of-credit link opens the introduction for an investment account; the user signs, picks an amount (first one under the minimum) and a bank, and borrows against it. */
class LineOfCreditTest : AppHost() {
  @Test
  fun borrowsAgainstAnInvestmentAccount() {
    val user = user()
    // A balance of 20,000; the review text waited for later, 17,500.00 remaining, equals this
    // balance less the 2,500 borrowed.
    val account = Account("account-1", "PERSONAL", 0).apply { balance = BigDecimal("20000.00"); state = "FUNDED" }
    synchronized(server.state) {
      user.accounts += account
      user.links += Link("bank-1", "Oak Bank checking", "CHECKING", BigDecimal.ZERO, "ach")
    }
    logInWithPassword(user)
    waitFor("Profile")
    openLink("https://tortarix.com/loans/origination/introduction?accountId=account-1")
    waitFor("Loan introduction interest rate title")
    click("Next")
    click("Common next")
    click("Loan borrow now")
    click("Sign agreement")
    waitFor("Continue flow")
    // An amount of 1 is under the $100 minimum, so the screen shows the too-small message and
    // keeps Continue disabled.
    typeId("amount", "1")
    assertTrue(tree(), "Loan access credit amount too small $100" in tree())
    assertFalse(byText("Continue flow").isEnabled)
    typeId("amount", "2500")
    click("Continue flow")
    waitFor("Oak Bank checking")
    click("Oak Bank checking")
    waitFor("Loan access credit review credit remaining $17,500.00")
    click("Submit")
    val screen = waitFor("Loan access credit success header")
    shot("line-of-credit")
    assertTrue(screen, "Loan access credit success sub header 1 2" in screen)
    synchronized(server.state) {
      // compareTo rather than equals, because BigDecimal equals also compares scale, so 2500 and
      // 2500.00 would differ.
      assertEquals(0, BigDecimal("2500").compareTo(account.loanPrincipal))
      assertEquals(setOf("MARGIN", "OMNI_CONVERSION"), user.agreements)
    }
  }
}
