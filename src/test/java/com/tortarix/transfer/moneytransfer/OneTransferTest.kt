/*
 * Drives a transfer between two of the user's own accounts from the Transfers tab. The first try
 * asks for more than the cash account holds and is refused by toast; the second moves 200. The UI
 * is checked by waiting for text, and the money is checked by reading both account balances from
 * the server under its state lock.
 */
package com.tortarix.transfer.moneytransfer

import android.widget.TextView
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.openTransfersTab
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * From the Transfers tab, $200 moves from the cash account to the investment account; asking
 * for more than the cash account holds is refused with the stand-in's message, and the amount is fixed.
 */
@Config(qualifiers = "h1000dp")
class OneTransferTest : AppHost() {
  @Test
  fun movesMoneyBetweenOwnAccounts() {
    val user = logInWithMoney()
    openTransfersTab()
    click("Transfer funds between wf accounts title")
    waitFor("Personal Cash account ($500.00)")
    click("Personal Cash account ($500.00)")
    // Matches a TextView whose whole text is "Personal account", instead of that text found
    // anywhere on screen.
    waitUntil("the accounts to move to") { shownViews().any { it is TextView && it.text.toString() == "Personal account" } }
    click("Personal account")
    waitFor("Amount")
    // 600 is more than the 500 the cash row shows, so confirming is refused and the flow stays on
    // the amount screen for the retry.
    typeId("inputEditText", "600")
    click("Transfer one transfer main confirm")
    waitForToast("Not enough money in the account")
    typeId("inputEditText", "200")
    click("Transfer one transfer main confirm")
    waitFor("Transfer one transfer review confirm")
    dragId("startSliderLogo")
    val shown = waitFor("Transfer submitted")
    shot("one-transfer-done")
    for (text in listOf("To Personal account", "From Personal Cash account", "$200.00", "COMPLETE")) assertTrue(text, text in shown)
    synchronized(server.state) {
      // These are the balances after moving 200. Cash goes from 500 to 500 − 200 = 300, and the
      // investment account ends at 1200, which means it started at 1000.
      assertEquals(0, BigDecimal(300).compareTo(user.accounts.single { it.id == "cash-00000000000001" }.balance))
      assertEquals(0, BigDecimal(1200).compareTo(user.accounts.single { it.id == "invest-000000000001" }.balance))
    }
    assertTrue("POST /v1/transfer-intents/intent-1/submit 200" in server.requests)
  }
}
