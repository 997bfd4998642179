/*
 * Opens the cash account's management page by link and cancels one lock attempt, checking the
 * server card stays unlocked. It then confirms the lock in the bottom sheet and orders a physical
 * card. At the end both flags must be set on the server account.
 */
package com.tortarix.cash.ui.cash.manage

import android.widget.TextView
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The cash account's settings lock its debit card (after a cancelled try) and order a physical one. */
@Config(qualifiers = "h2000dp")
class DebitCardTest : AppHost() {
  /** Taps the bottom sheet's button, shown after the screen's own one with the same text. */
  private fun clickLast(text: String) {
    tap(shownViews().last { it is TextView && it.text.toString() == text }, "'$text'")
  }

  @Test
  fun locksAndOrdersTheDebitCard() {
    val user = logInWithMoney()
    openLink("https://www.tortarix.com/accounts/cash-00000000000001?ma=1")
    waitFor("Cash account management lock card")
    click("Cash account management lock card")
    click("Common cancel")
    // After the cancel, the server's card must still be unlocked.
    assertFalse(synchronized(server.state) { user.account("cash-00000000000001").debitCardLocked })
    click("Cash account management lock card")
    waitFor("Cash account management lock card bottom sheet title")
    clickLast("Cash account management lock card")
    // The item switching to unlock shows the lock took effect.
    waitFor("Cash account management unlock card")
    click("Order physical card action")
    click("Order card")
    waitFor("Cash debit card ordered success title")
    shot("debit-card-ordered")
    val cash = synchronized(server.state) { user.account("cash-00000000000001") }
    assertTrue(cash.debitCardLocked)
    assertTrue(cash.debitCardOrdered)
  }
}
