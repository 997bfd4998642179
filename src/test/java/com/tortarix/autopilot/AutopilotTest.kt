package com.tortarix.autopilot

import android.widget.TextView
import apistub.Account
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.moneyUser
import com.tortarix.openTransfersTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import java.math.BigDecimal

@Config(qualifiers = "h1000dp")
class AutopilotTest : AppHost() {
  /** Job 40: from the Transfers tab, a plan that moves what the cash account holds above $1,200 into the personal account, then a Roth IRA. */
  @Test
  fun setsUpAPlan() {
    val user = moneyUser()
    synchronized(server.state) {
      user.accounts[0].balance = BigDecimal(1500)
      user.accounts += Account("invest-000000000002", "IRA_ROTH", System.currentTimeMillis()).apply { balance = BigDecimal(300); state = "FUNDED" }
    }
    logInWithMoney(user)
    openTransfersTab()
    click("Autopilot")
    click("Cash category autopilot education get started")
    waitFor("Personal")
    click("Personal")
    click("Confirm button")
    waitFor("Autopilot choose an account")
    click("Autopilot choose an account")
    waitFor("Personal Cash account")
    click("Personal Cash account")
    click("Confirm button")
    waitFor("Cash target selection confirm")
    // A threshold too low to cover spending: the screen warns, until the user raises it.
    clickId("amount")
    typeId("editTextMoney", "200")
    click("Ui toolkit update")
    waitFor("Keep at least $1,000.00 in cash")
    clickId("amount")
    typeId("editTextMoney", "1200")
    click("Ui toolkit update")
    assertFalse(shownViews().any { it is TextView && "Keep at least" in it.text })
    click("Cash target selection confirm")
    waitFor("Autopilot interval selection description")
    click("Bottom buttons")
    waitFor("Autopilot target account selection description")
    click("Ira Roth")
    click("Confirm button")
    waitFor("Autopilot monitor for excess of $1,200.00")
    dragId("startSliderLogo")
    waitFor("$300.00 to move on")
    shot("40-autopilot")
    val plan = synchronized(server.state) { user.plans.values.single() }
    assertEquals("ACTIVE", plan.state)
    assertEquals(BigDecimal(1200), plan.parameters["sourceAccountRule"]["minRemainingBalance"].decimalValue().setScale(0))
    assertEquals(listOf("invest-000000000001", "invest-000000000002"), plan.parameters["destinationAccountRules"].map { it["accountId"].asText() })
  }
}
