/*
 * Adds two pending deposits for the user that moneyUser builds, then logs in and opens the
 * Transfers tab. The pending row must count both deposits. Every transfer option must appear in
 * the shown text. Tapping the row must list each deposit's amount.
 */
package com.tortarix.transfer

import apistub.Transfer
import apistub.TransferKind
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.openTransfersTab
import com.tortarix.moneyUser
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The Transfers tab offers what a user with a cash and an investment account may do, counts
 * the two pending transfers, and its pending row opens them.
 */
@Config(qualifiers = "h1000dp")
class TransferHubTest : AppHost() {
  @Test
  fun offersTheTransfersTheAccountsAllow() {
    val user = moneyUser()
    synchronized(server.state) {
      // One deposit goes to each account, so the count spans both. bank-1 is the linked bank's id.
      user.transfers += Transfer("deposit-1", TransferKind.DEPOSIT, "cash-00000000000001", BigDecimal(100), System.currentTimeMillis(), "bank-1")
      user.transfers += Transfer("deposit-2", TransferKind.DEPOSIT, "invest-000000000001", BigDecimal(25), System.currentTimeMillis(), "bank-1")
    }
    logInWithMoney(user)
    openTransfersTab()
    // The count is part of the row's text, so waiting for it also proves both deposits were
    // counted.
    val shown = waitFor("Transfer funds pending many transfer 2")
    shot("transfer-hub")
    // Each option is looked for in the whole shown text and named in the failure message.
    for (row in listOf("Transfer funds deposit title", "Transfer funds withdraw title", "Transfer funds between wf accounts title",
        "Transfer funds bring over investments title", "Transfer funds send a wire title", "Transfer funds check title")) {
      assertTrue(row, row in shown)
    }
    click("Transfer funds pending many transfer 2")
    waitFor("Ui toolkit pending deposit $100.00")
    waitFor("Ui toolkit pending deposit $25.00")
  }
}
