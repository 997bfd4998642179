package com.tortarix.signup.ui.newaccount.bondladderselection

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import apistub.Account
import com.tortarix.AppHost
import com.tortarix.composeClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Job 10: a bond ladder from the account-type link: its introduction, one owner, the ladder's
 * rungs (the stand-in's default, two years); continuing before choosing what to do with matured
 * bonds is refused; keeping them invested, the investment horizon, the review and a slide open the
 * bond ladder account with the ladder chosen.
 */
@Config(qualifiers = "h1000dp")
class BondLadderSelectionTest : AppHost() {
  /** Scrolls the Compose screen until the node tagged `tag` is in view, then taps its middle with a finger. */
  private fun tapTag(tag: String) {
    val root = shownViews().filterIsInstance<RootForTest>().first()
    fun node() = root.semanticsOwner.getAllSemanticsNodes(true).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    val scroller = root.semanticsOwner.getAllSemanticsNodes(true).first { SemanticsActions.ScrollBy in it.config }
    scroller.config[SemanticsActions.ScrollBy].action!!(0f, node().positionInRoot.y - scroller.boundsInRoot.center.y)
    waitForCompose("")
    val c = node().boundsInRoot.center
    fun touch(action: Int) = MotionEvent.obtain(0, 0, action, c.x, c.y, 0).also { (root as View).dispatchTouchEvent(it); it.recycle() }
    touch(MotionEvent.ACTION_DOWN)
    touch(MotionEvent.ACTION_UP)
    idle()
  }

  @Test
  fun opensABondLadderAccountWithTheLadderChosen() {
    val user = user()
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
    assertFalse(server.requests.toString(), server.requests.any { "allocation-update" in it })
    tapTag("reinvestmentSelectionComponent")
    waitForCompose("Signup bond ladder reinvesting preferences keep invested in your ladder title")
    composeClick("keep invested in your ladder title")
    composeClick("reinvesting preferences save")
    waitForCompose("Common continue")
    composeClick("Common continue")
    waitForCompose("Signup investment horizon affirmative button text")
    composeClick("Signup investment horizon affirmative button text")
    waitFor("Common new account review slider label")
    dragId("startSliderLogo")
    waitFor("Signup new account success view headline")
    shot("10-bond-ladder-account-opened")
    synchronized(server.state) {
      assertEquals(listOf("PERSONAL_CASH", "PERSONAL_BOND_LADDER"), user.accounts.map { it.subtype })
      val ladder = user.ladderChoices.values.single()
      assertEquals(24, ladder.path("maxMaturityMonths").asInt())
      assertTrue(ladder.toString(), "Reinvest" in ladder.path("reinvestmentPreferences").path("type").asText())
    }
  }
}
