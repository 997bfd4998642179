/*
 * Seeds a pending deposit and a pending withdrawal, opens the scheduled-transfers deep link and
 * cancels the deposit. The first cancel is backed out with the dialog's negative button, and the
 * server still holding two transfers shows that nothing was removed. The second cancel is
 * confirmed and only the withdrawal remains.
 */
package com.tortarix.transfer.pendingtransfer

import apistub.Transfer
import apistub.TransferKind
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.moneyUser
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The scheduled-transfers link lists two pending transfers; cancelling the deposit (after first backing out) removes it. */
class PendingTransfersTest : AppHost() {
  @Test
  fun listsPendingTransfersAndCancelsOne() {
    val user = moneyUser()
    synchronized(server.state) {
      user.transfers += Transfer("deposit-1", TransferKind.DEPOSIT, "cash-00000000000001", BigDecimal(100), System.currentTimeMillis(), "bank-1")
      user.transfers += Transfer("withdrawal-1", TransferKind.WITHDRAWAL, "invest-000000000001", BigDecimal(40), System.currentTimeMillis(), "bank-1")
    }
    logInWithMoney(user)
    openLink("https://tortarix.com/deeplink/fund/scheduled")
    waitFor("Ui toolkit pending deposit $100.00")
    waitFor("Ui toolkit pending withdrawal $40.00")

    // The first cancel button shown belongs to the deposit, since it is the deposit that the
    // confirmed cancel below removes.
    click("Pending transfer cancel button")
    click("Common cancel deposit confirmation negative")
    assertEquals(2, synchronized(server.state) { user.transfers.size })

    click("Pending transfer cancel button")
    click("Common cancel deposit confirmation positive")
    // Waits for the second fetch of the transfer list, the reload after the cancel, so the screen
    // checked below is the refreshed one.
    waitForRequest("GET /v1/transfers/all2 200", 2)
    shot("pending-transfers")
    assertEquals(listOf("withdrawal-1"), synchronized(server.state) { user.transfers.map { it.id } })
    val shown = waitFor("Ui toolkit pending withdrawal $40.00")
    // The withdrawal row stays, and no text of the deposit row remains on screen.
    assertFalse(shown, "pending deposit $100.00" in shown)
  }
}
