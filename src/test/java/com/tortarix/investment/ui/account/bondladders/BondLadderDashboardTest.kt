/*
 * Seeds a 60-month bond ladder with a personal and a cash account beside it, then goes through the
 * ladder's Compose screens with waitForCompose and tapCompose. Three changes are made in turn from
 * Manage: pay matured bonds out to the cash account, keep reinvesting until a picked date, and
 * shorten the ladder. After each change both the screen and the server's copy of the ladder are
 * checked. The date picker and the length ruler are Android views, so they are found among the
 * shown views and driven directly.
 */
package com.tortarix.investment.ui.account.bondladders

import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import apistub.Account
import com.tortarix.AppHost
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderRecyclerView
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A bond ladder opened from its dashboard row shows its value and cash; its Manage screen
 * shows it reinvesting; the user has its matured bonds paid out instead, to one of the two
 * accounts offered, and Manage shows the new preference and account (Compose screens, read and
 * tapped through their semantics). Then it keeps reinvesting until a date a year after the earliest
 * that its five-year ladder allows. Last the user shortens the ladder to two years from Manage, slides to confirm, and
 * Manage shows the new length.
 */
@Config(qualifiers = "h1000dp")
class BondLadderDashboardTest : AppHost() {
  @Test
  fun theLadderShowsItsValuePaysOutToTheChosenAccountThenReinvestsUntilADate() {
    val user = user()
    // ladderMonths 60 is the five-year ladder that Manage shows as 5 years; it becomes 24, shown
    // as 2 years, by the end.
    val ladder = Account("account-1", "PERSONAL_BOND_LADDER", 0).apply { balance = BigDecimal("5000.00"); state = "FUNDED"; ladderMonths = 60 }
    synchronized(server.state) {
      user.accounts += ladder
      user.accounts += Account("account-2", "PERSONAL", 0).apply { balance = BigDecimal("100.00"); state = "FUNDED" }
      user.accounts += Account("account-3", "PERSONAL_CASH", 0).apply { balance = BigDecimal("250.00"); state = "FUNDED" }
    }
    logInWithPassword(user)
    waitFor("Personal Bond Ladder account")
    click("Personal Bond Ladder account")
    val texts = waitForCompose("Common cash")
    shot("bond-ladder-dashboard")
    // The balance must show exactly twice, next to the cash label.
    assertTrue(texts.toString(), texts.count { it == "$5,000.00" } == 2 && "Common cash" in texts)
    tapCompose("Common manage")
    waitForCompose("Investment bond ladder account settings keep reinvesting on")
    tapCompose("Investment bond ladder account settings reinvesting preferences label")
    tapCompose("Signup bond ladder reinvesting preferences withdraw principal and interest title")
    tapCompose("Signup bond ladder reinvesting preferences save")
    val offered = waitForCompose("Personal Cash account")
    // The payout choices leave out the ladder itself and offer both other accounts.
    assertTrue(offered.toString(), "Personal account" in offered && "Personal Bond Ladder account" !in offered)
    tapCompose("Personal Cash account")
    val manage = waitForCompose("Investment bond ladder account settings keep reinvesting off")
    shot("bond-ladder-manage")
    assertTrue(manage.toString(), "Personal Cash account" in manage)
    // Preference and payout account are checked together: reinvestment off, paying to the cash
    // account.
    synchronized(server.state) { assertEquals("KeepReinvestmentOff" to "account-3", ladder.reinvestment to ladder.payoutAccount?.id) }
    assertTrue(manage.toString(), "Common bond ladder longest rung years 5" in manage)

    tapCompose("Investment bond ladder account settings reinvesting preferences label")
    tapCompose("Signup bond ladder reinvesting preferences keep invested until withdrawal date title")
    tapCompose("Signup bond ladder reinvesting preferences save")
    waitForCompose("Signup bond ladder withdrawal date bottom sheet title")
    val picker = shownViews().filterIsInstance<DatePicker>().single()
    // The earliest allowed end date is today in US Eastern plus the ladder's 60 months plus one
    // day.
    val earliest = LocalDate.now(ZoneId.of("US/Eastern")).plusMonths(60).plusDays(1)
    // minDate is in epoch milliseconds; read in UTC, it must fall on that same calendar day.
    assertEquals(earliest, Instant.ofEpochMilli(picker.minDate).atZone(ZoneOffset.UTC).toLocalDate())
    // DatePicker months are zero-based, hence monthValue - 1; the chosen date is one year after
    // the earliest.
    picker.updateDate(earliest.year + 1, earliest.monthValue - 1, earliest.dayOfMonth)
    shot("bond-ladder-dashboard-withdrawal-date")
    tapCompose("Signup bond ladder withdrawal date bottom sheet confirm")
    // After the date is confirmed, the payout account is asked for again and the cash account is
    // chosen.
    tapCompose("Personal Cash account")
    val until = waitForCompose("Investment bond ladder account settings keep reinvested until terminated date")
    shot("bond-ladder-until")
    synchronized(server.state) { assertEquals("KeepReinvestmentUntilTerminatedDate", ladder.reinvestment) }
    // Only the year is looked for in the shown texts, so the date's format stays unpinned.
    assertTrue(until.toString(), until.any { "${earliest.year + 1}" in it })

    tapCompose("Investment bond ladder edit ladder length label")
    waitForCompose("Investment bond ladder edit ladder length current average yield")
    val slider = shownViews().filterIsInstance<FocusSliderRecyclerView>().single()
    // The ruler fills in after the screen shows, so a child must exist before one is measured.
    waitUntil("the ruler to show its notches") { slider.childCount > 0 }
    // One notch's width sets the size of the step back below.
    val notch = slider.getChildAt(0).width
    slide(slider, slider.width - 1f, 1f, times = 4) // to the longest ladder, at the ruler's end
    slide(slider, 1f, 1f + notch * 3 / 2) // one notch back: the two-year ladder
    val edit = waitForCompose("Investment bond ladder edit ladder length what happens next description decrease")
    shot("bond-ladder-edit-length")
    assertTrue(edit.toString(), "Common bond ladder longest rung years 2" in edit)
    assertTrue(tree(), "\"3.95%\"" in tree() && "\"4.2%\"" in tree()) // the kept ladder's yield and the new one's, after the fee
    tapCompose("Investment bond ladder edit ladder length continue")
    waitFor("Investment bond ladder confirm changes update ladder length")
    val confirm = waitForCompose("Investment bond ladder confirm changes number of rungs")
    assertTrue(confirm.toString(), "Investment bond ladder confirm changes rungs 24" in confirm) // the new ladder's rungs, not bonds
    // Sliding the logo confirms the change, the same way as opening an account.
    dragId("startSliderLogo")
    // The update is confirmed by a toast rather than by a new screen.
    waitForToast("Investment bond ladder ladder length updated")
    tapCompose("Common manage")
    val length = waitForCompose("Common bond ladder longest rung years 2")
    shot("bond-ladder-length")
    // The old five-year length must be gone from Manage.
    assertTrue(length.toString(), "Common bond ladder longest rung years 5" !in length)
    // Two years is 24 months, matching the 24 rungs on the confirm screen.
    synchronized(server.state) { assertEquals(24, ladder.ladderMonths) }
  }

  /** Drags the ruler `times` times from x `from` to x `to`, as a finger would, pausing before it lifts so that it doesn't fling. */
  private fun slide(v: View, from: Float, to: Float, times: Int = 1) = repeat(times) {
    // Each event carries its own timestamp, is dispatched straight to the view and is recycled
    // once dispatched.
    fun touch(action: Int, x: Float, t: Long) = MotionEvent.obtain(0, t, action, x, 10f, 0).also { v.dispatchTouchEvent(it); it.recycle() }
    touch(MotionEvent.ACTION_DOWN, from, 0)
    (1..20).forEach { touch(MotionEvent.ACTION_MOVE, from + (to - from) * it / 20, it * 16L) }
    // The twenty moves are 16 ms apart and end at 320 ms, so this still move and the lift at 1000
    // ms hold the finger for 680 ms.
    touch(MotionEvent.ACTION_MOVE, to, 1000)
    touch(MotionEvent.ACTION_UP, to, 1000)
    // Idling lets the ruler settle before the next drag or check.
    idle()
  }
}
