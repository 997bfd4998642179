/*
 * Seeds a $500 deposit activity and a $75 bank transfer on the first cash account, then opens the
 * account by link. It checks the balance, the transaction list and the hidden debit shortcuts. It
 * then follows a transaction's report flow, which must start an email intent, and opens the
 * interest page.
 */
package com.tortarix.cash.ui.cash

import android.content.Intent
import android.widget.TextView
import apistub.Transfer
import apistub.TransferKind
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.moneyUser
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The cash account's link opens the account with its balance and its transactions (one pending, one posted),
 * without the debit card's shortcuts while debit is off;
 * its interest page estimates from the balance, and a posted transaction's "Report an issue" writes to support.
 */
@Config(qualifiers = "h1600dp")
class CashAccountTest : AppHost() {
  @Test
  fun showsTheBalanceTransactionsInterestAndReportsAnIssue() {
    val user = moneyUser()
    synchronized(server.state) {
      // This $500 activity is the posted transaction opened below, whose email body must include
      // Amount: 500.
      server.state.activity(user, "TXN_DEPOSIT", "Deposit completed", "cash-00000000000001", BigDecimal(500))
      // The $75 deposit from bank-1 gives the list its pending entry.
      user.transfers += Transfer("deposit-1", TransferKind.DEPOSIT, "cash-00000000000001", BigDecimal(75), System.currentTimeMillis(), "bank-1")
    }
    logInWithMoney(user)
    openLink("https://www.tortarix.com/accounts/cash-00000000000001")
    waitFor("$500.00")
    waitFor("Deposit completed")
    shot("cash-account")
    // Debit is off for this account: its row of shortcuts (Find ATM, account number, ...) is hidden, none of them left to tap.
    assertTrue(tree(), shownViews().none { it is TextView && "horizontal button" in it.text })
    // The logged transactions request shows the list was loaded from the server.
    assertTrue(server.requests.toString(), "GET /v1/accounts/cash-00000000000001/all-cash-account-transactions 200" in server.requests)

    click("Deposit completed")
    click("Report an issue")
    click("Cash transactions email us")
    // Robolectric records the started intent instead of opening an app, so the test can read its
    // action and text.
    val email = shadowOf(activity.application).nextStartedActivity
    assertEquals(Intent.ACTION_SENDTO, email.action)
    assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Amount: 500"))

    clickId("interestEarnedButton")
    waitFor("$501.67") // the balance with a month's estimated interest at the stand-in's rate
    shot("cash-interest")
  }
}
