/*
 * Closes the cash account in two ways and checks the outcome in server state. A funded account
 * goes through the transfer screens and the review slider, after which the account is closed. An
 * empty account skips the transfer and is closed with the closure screen's own slider, reached
 * from Profile. Server state is read under its lock because the server side changes it.
 */
package com.tortarix.cash.ui.cash.manage.accountclosure

import android.view.MotionEvent
import com.tortarix.AppHost
import com.tortarix.composeClick
import com.tortarix.logInWithMoney
import com.tortarix.moneyUser
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** A cash account is closed from its settings or from Profile; what it holds leaves first through a transfer. */
@Config(qualifiers = "h1000dp")
class CloseCashAccountTest : AppHost() {
  private fun openClosure() {
    // Waiting for the nickname button confirms that the account settings screen has loaded before
    // the close button is tapped.
    openLink("https://www.tortarix.com/accounts/cash-00000000000001?ma=1")
    waitFor("Save nick name")
    clickId("cashManagementCloseAccountButton")
  }

  /** Slides the confirm slider only a little way and lets go, short of its end. */
  private fun dragPartWay() {
    val v = byId("startSliderLogo")
    // Down at x 0, a move to x 20, then up at x 20, all at y 10 in the slider view's own
    // coordinates. That is too short to reach the slider's end.
    listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 20f, MotionEvent.ACTION_UP to 20f).forEach { (action, x) ->
      MotionEvent.obtain(0, 0, action, x, 10f, 0).also { v.dispatchTouchEvent(it); it.recycle() }
    }
    // Lets posted work from the touch run, so the check below sees anything the short slide might
    // have started.
    idle()
  }

  /** $500 in the account: all of it goes to the investment account, which closes the cash account (a short slide first sends nothing). */
  @Test
  fun movesTheMoneyOutAndCloses() {
    val user = logInWithMoney()
    openClosure()
    waitForCompose("Cash account closure continue request")
    composeClick("Cash account closure continue request")
    waitFor("Transfer one transfer main where to question")
    click("Personal account")
    waitFor("$500")
    click("Transfer one transfer main confirm")
    waitFor("Transfer one transfer review confirm")
    dragPartWay()
    // Still FUNDED after the short slide, so nothing was submitted.
    assertEquals("FUNDED", synchronized(server.state) { user.account("cash-00000000000001").state })
    dragId("startSliderLogo")
    waitFor("Transfer submitted")
    click("One transfer success confirm")
    waitFor("Models account state closed")
    shot("cash-account-closed")
    synchronized(server.state) {
      assertEquals("CLOSED", user.account("cash-00000000000001").state)
      // signum() is 0 for any zero, whatever its scale.
      assertEquals(0, user.account("cash-00000000000001").balance.signum())
      // compareTo rather than equals, because BigDecimal.equals also compares scale.
      assertEquals(0, BigDecimal(1500).compareTo(user.account("invest-000000000001").balance))
    }
  }

  /** An empty account closes with the screen's own slider, reached from Profile → Settings → close accounts. */
  @Test
  fun closesAnEmptyAccount() {
    // Zeroes the first account's balance under the state lock before that user is logged in, so
    // the app loads it already empty.
    val user = moneyUser().also { synchronized(server.state) { it.accounts[0].balance = BigDecimal.ZERO } }
    logInWithMoney(user)
    openTab("bottom_menu_profile", "User profile item settings")
    click("User profile item settings")
    waitFor("User profile settings app settings")
    scrollTo("User profile settings close account")
    click("User profile settings close account")
    waitForCompose("User profile close account cash section header")
    // The account to close is picked from the Compose list by its text.
    composeClick("Personal Cash account")
    waitFor("Cash account closure request account closure")
    dragId("startSliderLogo")
    waitForCompose("Cash account closure success header")
    shot("empty-cash-account-closed")
    assertEquals("CLOSED", synchronized(server.state) { user.account("cash-00000000000001").state })
  }
}
