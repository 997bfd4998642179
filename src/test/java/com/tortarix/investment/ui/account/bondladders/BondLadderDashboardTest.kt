package com.tortarix.investment.ui.account.bondladders

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import apistub.Account
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Job 23: a bond ladder opened from its dashboard row shows its value and cash (a Compose screen, read through its semantics). */
@Config(qualifiers = "h1000dp")
class BondLadderDashboardTest : AppHost() {
  private fun composeTexts(): List<String> = shownViews().filterIsInstance<RootForTest>().flatMap { root ->
    root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
      node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }
  }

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
    idle(3000)
    shot("23-bond-ladder-dashboard")
    val texts = composeTexts()
    assertTrue(texts.toString(), texts.count { it == "$5,000.00" } == 2 && "Common cash" in texts)
    assertTrue(server.requests.toString(), "GET /v1/bond-ladders/account-1/dashboard-overview 200" in server.requests)
  }
}
