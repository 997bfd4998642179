package com.tortarix.investment.ui.account.bondladders

import android.widget.DatePicker
import apistub.Account
import com.tortarix.AppHost
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Job 23: a bond ladder opened from its dashboard row shows its value and cash; its Manage screen
 * shows it reinvesting; the user has its matured bonds paid out instead, to one of the two
 * accounts offered, and Manage shows the new preference and account (Compose screens, read and
 * tapped through their semantics). Then it keeps reinvesting until a date a year after the earliest
 * that its five-year ladder allows.
 */
@Config(qualifiers = "h1000dp")
class BondLadderDashboardTest : AppHost() {
  @Test
  fun theLadderShowsItsValuePaysOutToTheChosenAccountThenReinvestsUntilADate() {
    val user = user()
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
    shot("23-bond-ladder-dashboard")
    assertTrue(texts.toString(), texts.count { it == "$5,000.00" } == 2 && "Common cash" in texts)
    tapCompose("Common manage")
    waitForCompose("Investment bond ladder account settings keep reinvesting on")
    tapCompose("Investment bond ladder account settings reinvesting preferences label")
    tapCompose("Signup bond ladder reinvesting preferences withdraw principal and interest title")
    tapCompose("Signup bond ladder reinvesting preferences save")
    val offered = waitForCompose("Personal Cash account")
    assertTrue(offered.toString(), "Personal account" in offered && "Personal Bond Ladder account" !in offered)
    tapCompose("Personal Cash account")
    val manage = waitForCompose("Investment bond ladder account settings keep reinvesting off")
    shot("23-bond-ladder-manage")
    assertTrue(manage.toString(), "Personal Cash account" in manage)
    synchronized(server.state) { assertEquals("KeepReinvestmentOff" to "account-3", ladder.reinvestment to ladder.payoutAccount?.id) }
    assertTrue(manage.toString(), "Common bond ladder longest rung years 5" in manage)

    tapCompose("Investment bond ladder account settings reinvesting preferences label")
    tapCompose("Signup bond ladder reinvesting preferences keep invested until withdrawal date title")
    tapCompose("Signup bond ladder reinvesting preferences save")
    waitForCompose("Signup bond ladder withdrawal date bottom sheet title")
    val picker = shownViews().filterIsInstance<DatePicker>().single()
    val earliest = LocalDate.now().plusMonths(60)
    assertEquals(earliest, Instant.ofEpochMilli(picker.minDate).atZone(ZoneOffset.UTC).toLocalDate())
    picker.updateDate(earliest.year + 1, earliest.monthValue - 1, earliest.dayOfMonth)
    shot("23-bond-ladder-withdrawal-date")
    tapCompose("Signup bond ladder withdrawal date bottom sheet confirm")
    tapCompose("Personal Cash account")
    val until = waitForCompose("Investment bond ladder account settings keep reinvested until terminated date")
    shot("23-bond-ladder-until")
    synchronized(server.state) { assertEquals("KeepReinvestmentUntilTerminatedDate", ladder.reinvestment) }
    assertTrue(until.toString(), until.any { "${earliest.year + 1}" in it })
  }
}
