package com.tortarix.autopilot

import android.widget.TextView
import apistub.Account
import apistub.User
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
  /** From the Transfers tab, a plan that moves what the cash account holds above $1,200 into the personal account, then a Roth IRA. */
  @Test
  fun setsUpAPlan() {
    val user = moneyUser()
    synchronized(server.state) {
      user.accounts[0].balance = BigDecimal(1500)
      user.accounts += Account("invest-000000000002", "IRA_ROTH", System.currentTimeMillis()).apply { balance = BigDecimal(300); state = "FUNDED" }
    }
    logInWithMoney(user)
    chooseSource("Personal Cash account")
    // A threshold too low to cover spending: the screen warns, until the user raises it.
    clickId("amount")
    typeId("editTextMoney", "200")
    click("Ui toolkit update")
    waitFor("Keep at least $1,000.00 in cash")
    clickId("amount")
    typeId("editTextMoney", "1200")
    click("Ui toolkit update")
    assertFalse(shownViews().any { it is TextView && "Keep at least" in it.text })
    startPlan()
    waitFor("$300.00 to move on")
    shot("autopilot")
    val plan = synchronized(server.state) { user.plans.values.single() }
    assertEquals("ACTIVE", plan.state)
    assertEquals(BigDecimal(1200), plan.parameters["sourceAccountRule"]["minRemainingBalance"].decimalValue().setScale(0))
    assertEquals(listOf("invest-000000000001", "invest-000000000002"), plan.parameters["destinationAccountRules"].map { it["accountId"].asText() })
  }

  /**
   * Autopilot from the linked bank: the plan keeps $1,200 in Chase checking ($2,000) and sends the rest to the personal
   * account, then a Roth IRA; from the plan's details the user makes the next transfer now, which pulls the $800.
   */
  @Test
  fun drawsFromALinkedBankAndTransfersNow() {
    val user = moneyUser()
    synchronized(server.state) {
      user.accounts += Account("invest-000000000002", "IRA_ROTH", System.currentTimeMillis()).apply { balance = BigDecimal(300); state = "FUNDED" }
    }
    startPlanFromChase(user)
    waitFor("$800.00 to move on")
    click("Autopilot details")
    waitFor("Transfer now")
    click("Transfer now")
    waitFor("Autopilot transfer now")
    click("Autopilot transfer now")
    waitForToast("Autopilot transfer executed")
    waitFor("Nothing to move on")
    shot("autopilot-bank")
    val deposits = synchronized(server.state) { user.transfers.filter { it.achRelationshipId == "bank-1" } }
    assertEquals(BigDecimal(800), deposits.sumOf { it.amount }.setScale(0))
    assertEquals("bank-1", synchronized(server.state) { user.plans.values.single() }.parameters["sourceAccountRule"]["accountId"].asText())
  }

  /** Where the activity list offers no details, the plan's screen still shows the latest autopilot move. */
  @Test
  fun showsTheLatestMoveWithoutDetails() {
    val user = moneyUser()
    synchronized(server.state) {
      user.accounts += Account("invest-000000000002", "IRA_ROTH", System.currentTimeMillis()).apply { balance = BigDecimal(300); state = "FUNDED" }
      server.state.activity(user, "TXN_AUTOPILOT_TRANSFER", "Autopilot moved money to the Roth IRA", "invest-000000000002", BigDecimal(50))
      user.autopilotDetails = false
    }
    startPlanFromChase(user)
    waitFor("Autopilot moved money to the Roth IRA")
    shot("autopilot-latest-move")
  }

  /** Logs [user] in and starts a plan that keeps $1,200 in Chase checking. */
  private fun startPlanFromChase(user: User) {
    logInWithMoney(user)
    chooseSource("Chase checking")
    clickId("amount")
    typeId("editTextMoney", "1200")
    click("Ui toolkit update")
    startPlan()
  }

  /** From the Transfers tab to the plan's threshold: the personal account as the first destination, then `source`. */
  private fun chooseSource(source: String) {
    openTransfersTab()
    click("Autopilot")
    click("Cash category autopilot education get started")
    waitFor("Personal")
    click("Personal")
    click("Confirm button")
    waitFor("Autopilot choose an account")
    click("Autopilot choose an account")
    waitFor(source)
    click(source)
    click("Confirm button")
    waitFor("Cash target selection confirm")
  }

  /** From the threshold on: the interval as offered, the Roth IRA as the second destination, and the plan turned on. */
  private fun startPlan() {
    click("Cash target selection confirm")
    waitFor("Autopilot interval selection description")
    click("Bottom buttons")
    waitFor("Autopilot target account selection description")
    assertFalse("Confirm takes a tap before a second destination is picked", byId("confirmButton").isEnabled)
    click("Ira Roth")
    click("Confirm button")
    waitFor("Autopilot monitor for excess of $1,200.00")
    dragId("startSliderLogo")
  }
}
