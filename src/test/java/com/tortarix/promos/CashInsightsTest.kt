/*
 * Seeds a funded cash account holding $20,000, opens the cash insights link and reads the
 * projection. It then opens the assumptions screen and changes the emergency fund through the
 * money field. An amount above the balance shows the negative remainder and disables save. An
 * amount below it enables save, and saving returns to the projection, which now shows its ramp-up
 * text.
 */
package com.tortarix.promos

import apistub.Account
import com.tortarix.AppHost
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/**
 * Cash insights: its link projects the user's cash past an emergency fund, invested, against
 * all of it kept in cash; the assumptions screen refuses an emergency fund above the cash balance and
 * saves one below it, and the projection follows.
 */
class CashInsightsTest : AppHost() {
  @Test
  fun projectsCashAndSavesAnAssumption() {
    val user = user()
    synchronized(server.state) {
      user.accounts += Account("cash-00000000000001", "PERSONAL_CASH", System.currentTimeMillis()).apply { balance = BigDecimal(20_000); state = "FUNDED" }
    }
    logInWithPassword(user)
    openLink("https://www.tortarix.com/cash-insights")
    // $20,000 of cash, $6,000 of it an emergency fund: $14,000 invested at risk score 8.0 (6%) against 4% cash for 10 years.
    waitFor("Promos insights header Ann $4,348")
    waitFor("Promos insights body default $14,000 $6,000")
    // Kept all in cash, $20,000 grows to $29,605 over the ten years at 4%.
    waitFor("Promos insights legend cash $29,605 $20,000")
    click("Promos insights learn more")
    waitFor("Promos assumptions figure out body $1,000 $6,000")
    // The save button is fetched once and checked after each entry, since its enabled state
    // follows the entered amount.
    val save = (byId("cash_drag_assumptions_bottom_buttons") as ToolkitBottomButtonsView).wrappedPrimaryButton
    click("$6,000")
    typeId("editTextMoney", "25000")
    click("Ui toolkit update")
    // $25,000 against the $20,000 balance leaves -$5,000 past the fund.
    waitFor("-$5,000")
    assertFalse("an emergency fund above the cash balance is refused", save.isEnabled)
    click("$25,000")
    typeId("editTextMoney", "10000")
    click("Ui toolkit update")
    // $10,000 leaves $10,000 past the fund, within the balance, so save is allowed.
    waitFor("$10,000")
    assertTrue(save.isEnabled)
    click("Cash drag assumptions bottom buttons")
    // Back on the projection: the $14,000 to invest is now above the $10,000 past the fund.
    waitFor("Promos insights body ramp up")
    shot("cash-insights")
    click("Promos insights button text")
    waitFor("Signup new account invest type long term")
  }
}
