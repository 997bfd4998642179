/*
 * Starts a deposit from the linked bank and sets the frequency spinner to weekly. It opens the
 * start-date calendar, moves one month on and taps day 10. An amount of 0.50 must show the
 * minimum-deposit message and keep the button disabled, while 50 enables it. After the review and
 * the slide, the server must hold one recurring deposit with that amount, frequency, start date,
 * account and bank link.
 */
package com.tortarix.transfer.addfunds

import android.graphics.Rect
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.moneyUser
import com.tortarix.startDepositFromLinkedBank
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A recurring deposit: from the Transfers tab, $50 a week from the linked bank into the cash account,
 * from the 10th of next month (picked on the calendar); 50 cents is less than the least deposit.
 */
@Config(qualifiers = "h1000dp")
class RecurringDepositTest : AppHost() {
  @Test
  fun depositsWeeklyFromTheLinkedBank() {
    val user = moneyUser()
    logInWithMoney(user)
    startDepositFromLinkedBank()
    val frequency = byId("depositFrequency") as Spinner
    // single throws unless exactly one item reads Models weekly. Its position is what gets
    // selected.
    frequency.setSelection((0 until frequency.count).single { frequency.getItemAtPosition(it) == "Models weekly" })
    idle()
    clickId("startDateMutable")
    // A calendar view counts only when enabled and at least partly visible. getGlobalVisibleRect
    // returns false when no part is on screen.
    fun onScreen(v: View) = v.isEnabled && v.getGlobalVisibleRect(Rect())
    // Several month arrows may exist; the last visible one is taken as the step forward.
    tap(shownViews().last { it.javaClass.simpleName == "DirectionButton" && onScreen(it) }) // next month
    // Exactly one enabled, visible day cell may read 10: the 10th of the month now shown.
    tap(shownViews().single { it.javaClass.simpleName == "DayView" && (it as TextView).text == "10" && onScreen(it) })
    // Day 10 exists in every month, so this is always the 10th of next month in the default zone,
    // whatever today is.
    val start = LocalDate.now().plusMonths(1).withDayOfMonth(10)
    typeId("amount", "0.50")
    // 0.50 is below the least deposit of $1.00.
    waitFor("The least you can deposit is $1.00")
    assertFalse(byId("addFundsButton").isEnabled)
    typeId("amount", "50")
    assertTrue(byId("addFundsButton").isEnabled)
    clickId("addFundsButton")
    waitFor("Common transfer funds review source name Chase checking")
    dragId("startSliderLogo")
    waitFor("Transfer weve scheduled your deposit models weekly Personal Cash account")
    shot("recurring-deposit")
    assertTrue("POST /v1/accounts/cash-00000000000001/recurring-deposit 200" in server.requests)
    val r = synchronized(server.state) { user.recurring.single() }
    assertEquals(0, BigDecimal(50).compareTo(r.amount))
    // The stored frequency must be WEEKLY, and the next run must be the day picked on the
    // calendar.
    assertEquals("WEEKLY" to start, r.frequency to r.next)
    assertEquals("cash-00000000000001" to "bank-1", r.accountId to r.achRelationshipId)
  }
}
