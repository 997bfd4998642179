/*
 * Opens a bond ladder account through Compose screens, mixing clicks by text with raw touches.
 * scrollToTag scrolls the first scrollable node so that the tagged node's top reaches the
 * scroller's centre, then returns a function that finds the node again. tapTag uses that fresh
 * position to send a down and an up at the node's centre. The test checks that continuing without
 * a reinvestment choice shows an error and sends no allocation-update. It then keeps matured bonds
 * invested until a withdrawal date, pays them out to the cash account, and checks the ladder, the
 * date and the account on the server.
 */
package com.tortarix.signup.ui.newaccount.bondladderselection

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import apistub.Account
import com.tortarix.AppHost
import com.tortarix.composeClick
import com.tortarix.composeNodes
import com.tortarix.text
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A bond ladder from the account-type link: its introduction, one owner, the ladder's
 * rungs (the stand-in's default, two years); continuing before choosing what to do with matured
 * bonds is refused; keeping them invested until the earliest date that the ladder allows, as the
 * date sheet offers it, to be paid out to the cash account, the investment horizon, the review and
 * a slide open the bond ladder account with the ladder, the date and the cash account chosen.
 */
@Config(qualifiers = "h1000dp")
class BondLadderSelectionTest : AppHost() {
  /** Scrolls the Compose screen until the node tagged `tag` is in view; returns a finder of that node. */
  private fun scrollToTag(tag: String): () -> SemanticsNode {
    // The first shown view that is a Compose root supplies the semantics tree searched below.
    val root = shownViews().filterIsInstance<RootForTest>().first()
    // Looks the node up by test tag on every call, because its position changes once scrolled.
    // first throws if no node carries the tag.
    fun node() = root.semanticsOwner.getAllSemanticsNodes(true).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    // The first node that offers ScrollBy is taken as the scroller.
    val scroller = root.semanticsOwner.getAllSemanticsNodes(true).first { SemanticsActions.ScrollBy in it.config }
    // The offset is the node's top minus the scroller's centre. A node at y 1800 in a scroller
    // centred at 500 is scrolled by 1300.
    scroller.config[SemanticsActions.ScrollBy].action!!(0f, node().positionInRoot.y - scroller.boundsInRoot.center.y)
    // Called only to let the scroll settle before bounds are read.
    waitForCompose("")
    // Returns the finder, not a node, because a node read before the scroll holds stale bounds.
    return ::node
  }

  /** Scrolls the node tagged `tag` into view, then taps its middle with a finger. */
  private fun tapTag(tag: String) {
    val root = shownViews().filterIsInstance<RootForTest>().first()
    val c = scrollToTag(tag)().boundsInRoot.center
    // Touches are sent to the Compose root view in root coordinates, the same space boundsInRoot
    // uses.
    fun touch(action: Int) = MotionEvent.obtain(0, 0, action, c.x, c.y, 0).also { (root as View).dispatchTouchEvent(it); it.recycle() }
    touch(MotionEvent.ACTION_DOWN)
    touch(MotionEvent.ACTION_UP)
    idle()
  }

  @Test
  fun opensABondLadderAccountWithTheLadderAndWithdrawalDateChosen() {
    val user = user()
    // This cash account, cash-1, is the payout account chosen later.
    synchronized(server.state) { user.accounts += Account("cash-1", "PERSONAL_CASH", System.currentTimeMillis()) }
    logInWithPassword(user)
    openLink("https://tortarix.com/app/account-type")
    waitFor("Signup new account hub bond ladder account title")
    click("Signup new account hub bond ladder account title")
    waitForCompose("Signup bond ladder intro continue to set up")
    composeClick("Signup bond ladder intro continue to set up")
    waitFor("Signup new account owner personal")
    click("Signup new account owner personal")
    waitForCompose("Common bond ladder rung group maturing in")
    composeClick("Common continue")
    waitForCompose("Signup bond ladder configuration reinvestment selection error no selection")
    // No allocation update may reach the server while the choice is missing.
    assertFalse(server.requests.toString(), server.requests.any { "allocation-update" in it })
    tapTag("reinvestmentSelectionComponent")
    waitForCompose("Signup bond ladder reinvesting preferences keep invested until withdrawal date title")
    composeClick("keep invested until withdrawal date title")
    composeClick("reinvesting preferences save")
    // The earliest date is two years and a day from today in US Eastern time. From 29 February,
    // plusMonths clamps to 28 February, so the expected date is 1 March.
    val chosen = LocalDate.now(ZoneId.of("US/Eastern")).plusMonths(24).plusDays(1)
    // The sheet spells the month in full. The field shows the short form built below.
    waitForCompose("Signup bond ladder withdrawal date bottom sheet subtext ${chosen.format(DateTimeFormatter.ofPattern("MMMM d, yyyy"))}")
    tapCompose("Signup bond ladder withdrawal date bottom sheet confirm")
    tapCompose("Personal Cash account")
    val until = chosen.format(DateTimeFormatter.ofPattern("MMM d, yyyy"))
    // Waits until a Compose node shows the termination-date label with that date, proving the
    // sheet's choice reached the field.
    waitUntil("the chosen date in the reinvestment field") {
      composeNodes().any { "Signup bond ladder configuration reinvestment selection label termination date $until" in it.text }
    }
    // Brings the field back into view so the screenshot shows the chosen date.
    scrollToTag("reinvestmentSelectionComponent")
    shot("bond-ladder-selection-withdrawal-date")
    composeClick("Common continue")
    waitForCompose("Signup investment horizon affirmative button text")
    composeClick("Signup investment horizon affirmative button text")
    waitFor("Common new account review slider label")
    dragId("startSliderLogo")
    waitFor("Signup new account success view headline")
    shot("bond-ladder-account-opened")
    synchronized(server.state) {
      assertEquals(listOf("PERSONAL_CASH", "PERSONAL_BOND_LADDER"), user.accounts.map { it.subtype })
      val ladder = user.ladderChoices.values.single()
      // Exactly one ladder choice must be kept, with the two years the rungs screen offered as its
      // longest maturity.
      assertEquals(24, ladder.path("maxMaturityMonths").asInt())
      val opened = user.accounts.last()
      // Comparing both as one pair shows both values on failure. A null payout account fails the
      // match.
      assertEquals("KeepReinvestmentUntilTerminatedDate" to "cash-1", opened.reinvestment to opened.payoutAccount?.id)
      // reinvestUntil holds epoch milliseconds. Turned back into a US Eastern date, it must equal
      // the chosen one, so a zone shift would show as a one-day error.
      assertEquals(chosen, Instant.ofEpochMilli(opened.reinvestUntil!!.asLong()).atZone(ZoneId.of("US/Eastern")).toLocalDate())
    }
  }
}
