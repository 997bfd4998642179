package com.tortarix.prefunded

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import apistub.Account
import apistub.Link
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** A pending account's task confirms the two micro-deposits of a bank linked by its numbers; a wrong pair counts an attempt first. */
@Config(qualifiers = "h1000dp")
class MicroDepositVerifyTest : AppHost() {
  @Test
  fun confirmsTheTwoDeposits() {
    val bank = openVerify("0.12", "0.34")
    // 12 matches the 0.12 deposit but 43 doesn't match 0.34, so a single wrong amount is enough to
    // fail the pair.
    submit("12", "43")
    waitFor("Prefunded micro confirmation error message 2")
    shot("micro-deposits-wrong")
    // A wrong pair adds one failure and leaves the bank pending.
    synchronized(server.state) { assertEquals(1, bank.microDepositFailures); assertEquals("PENDING", bank.achState) }
    // The right amounts in swapped order (0.34, 0.12) are accepted, so the pair is matched in
    // either order.
    submit("34", "12")
    val screen = waitFor("Done button")
    shot("micro-deposits")
    assertFalse(screen, "Verify deposits" in screen || "Prefunded micro confirmation error message" in screen)
    synchronized(server.state) { assertNull(bank.microDeposits); assertEquals("ACTIVE", bank.achState) }
    // Both submits, the wrong one included, are recorded as confirm-microdeposits calls answered
    // 200.
    assertTrue(server.requests.toString(), server.requests.count { it.startsWith("POST /v1/funding/ach/confirm-microdeposits 200") } == 2)
  }

  @Test
  fun takesALoneDigitAsTenthsOfADollar() {
    val bank = openVerify("0.70", "0.34")
    // A lone 7 must be read as 0.70, not 0.07, to match the first deposit.
    submit("7", "34")
    waitFor("Done button")
    synchronized(server.state) { assertEquals("ACTIVE", bank.achState) }
  }

  private fun openVerify(first: String, second: String): Link {
    val user = user()
    val bank = Link("ach-1", "Oak Bank checking", "CHECKING", BigDecimal.ZERO, "ach").apply {
      achState = "PENDING"; microDeposits = listOf(BigDecimal(first), BigDecimal(second))
    }
    synchronized(server.state) {
      user.accounts += Account("account-1", "PERSONAL", 0).apply { state = "PENDING" }
      user.links += bank
    }
    logInWithPassword(user)
    waitFor("Personal account")
    click("Personal account")
    waitFor("Verify deposits")
    click("Verify deposits")
    waitForId("input1")
    return bank
  }

  private fun submit(first: String, second: String) {
    type(0, first)
    type(1, second)
    // The done action from the second of the shown EditTexts submits the pair.
    shownViews().filterIsInstance<EditText>()[1].onEditorAction(EditorInfo.IME_ACTION_DONE)
  }
}
