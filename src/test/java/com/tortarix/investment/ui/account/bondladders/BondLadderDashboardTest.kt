package com.tortarix.investment.ui.account.bondladders

import apistub.Account
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Job 23: a bond ladder opened from its dashboard row shows its value and cash (a Compose screen, read through its semantics). */
@Config(qualifiers = "h1000dp")
class BondLadderDashboardTest : AppHost() {
  @Test
  fun theLadderShowsItsValueAndCash() {
    val user = user()
    synchronized(server.state) {
      user.accounts += Account("account-1", "PERSONAL_BOND_LADDER", 0).apply { balance = BigDecimal("5000.00"); state = "FUNDED" }
      user.accounts += Account("account-2", "PERSONAL", 0).apply { balance = BigDecimal("100.00"); state = "FUNDED" }
    }
    logIn(user)
    click("Use password")
    waitFor("Personal Bond Ladder account")
    click("Personal Bond Ladder account")
    val texts = waitForCompose("Common cash")
    shot("23-bond-ladder-dashboard")
    assertTrue(texts.toString(), texts.count { it == "$5,000.00" } == 2 && "Common cash" in texts)
    assertTrue(server.requests.toString(), "GET /v1/bond-ladders/account-1/dashboard-overview 200" in server.requests)
  }
}
