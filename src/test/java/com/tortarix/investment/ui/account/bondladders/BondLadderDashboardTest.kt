package com.tortarix.investment.ui.account.bondladders

import apistub.Account
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Job 23: a bond ladder opened from its dashboard row shows its value and cash; its Manage screen
 * shows it reinvesting; the user has its matured bonds paid out instead, to one of the two
 * accounts offered, and Manage shows the new preference and account (Compose screens, read and
 * tapped through their semantics).
 */
@Config(qualifiers = "h1000dp")
class BondLadderDashboardTest : AppHost() {
  @Test
  fun theLadderShowsItsValueAndPaysOutToTheChosenAccount() {
    val user = user()
    val ladder = Account("account-1", "PERSONAL_BOND_LADDER", 0).apply { balance = BigDecimal("5000.00"); state = "FUNDED" }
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
  }
}
