/*
 * Seeds one monthly recurring deposit into the server's state, logs in with that user, opens the
 * scheduled-transfers deep link and edits the deposit through the UI. The deposit is seeded before
 * logging in, so the list loaded after the deep link already holds it. Server state is only read
 * or written inside synchronized(server.state). The final checks run after the save has shown, and
 * they read the single recurring entry back.
 */
package com.tortarix.transfer.editrecurring.editrecurring

import apistub.Recurring
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.moneyUser
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * From the scheduled transfers, a monthly $100 deposit is edited to $150; a $0 amount is
 * refused with the least that can be deposited.
 */
@Config(qualifiers = "h1000dp")
class EditRecurringDepositTest : AppHost() {
  @Test
  fun editsTheAmountOfAMonthlyDeposit() {
    val user = moneyUser()
    synchronized(server.state) {
      // The next date is ten days after today, so the deposit is still pending whenever the test
      // runs. Its id, recurring-1, is the one in the POST path asserted at the end.
      user.recurring += Recurring("recurring-1", "cash-00000000000001", BigDecimal(100), "MONTHLY", LocalDate.now().plusDays(10), "bank-1", "DEPOSIT")
    }
    logInWithMoney(user)
    openLink("https://tortarix.com/deeplink/fund/scheduled")
    waitFor("Pending transfer edit button")
    click("Pending transfer edit button")
    waitFor("Chase checking")
    // Clearing the field leaves no amount, which brings up the minimum-deposit message and turns
    // the button off.
    typeId("amount", "")
    waitFor("The least you can deposit is $1.00")
    assertFalse(byId("addFundsButton").isEnabled)
    typeId("amount", "150")
    assertTrue(byId("addFundsButton").isEnabled)
    clickId("addFundsButton")
    waitFor("Ui toolkit pending recurring deposit $150.00")
    shot("edit-recurring")
    assertTrue("POST /v1/transfers/recurring/recurring-1 200" in server.requests)
    val r = synchronized(server.state) { user.recurring.single() }
    // compareTo is used rather than equals because BigDecimal.equals also compares scale: 150 and
    // 150.00 are unequal, yet they compare as 0.
    assertEquals(0, BigDecimal(150).compareTo(r.amount))
    assertEquals("MONTHLY", r.frequency)
  }
}
