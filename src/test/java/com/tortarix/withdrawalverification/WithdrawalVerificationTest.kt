/*
 * Adds a withdrawal to the server, under its lock and before logging in, already marked
 * VERIFY_MFA, then opens the scheduled-transfers deep link. The test reads the SMS code straight
 * from the server's user record instead of the UI, and checks the withdrawal's pendingAction after
 * both the refused code and the accepted one.
 */
package com.tortarix.withdrawalverification

import apistub.Transfer
import apistub.TransferKind
import com.tortarix.AppHost
import com.tortarix.composeClick
import com.tortarix.logInWithMoney
import com.tortarix.moneyUser
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A pending withdrawal that awaits an SMS check shows a notice; tapping it sends a code to
 * the phone; a short code can't be confirmed, a wrong one is refused on the same screen, the code from
 * the SMS is confirmed, and the withdrawal goes on.
 */
class WithdrawalVerificationTest : AppHost() {
  @Test
  fun verifiesAWithdrawalWithTheTextedCode() {
    val user = moneyUser()
    // The VERIFY_MFA pending action is what puts the SMS notice on this withdrawal.
    val withdrawal = Transfer("withdrawal-1", TransferKind.WITHDRAWAL, "invest-000000000001", BigDecimal(40), System.currentTimeMillis(), "bank-1")
      .apply { pendingAction = "VERIFY_MFA" }
    synchronized(server.state) { user.transfers += withdrawal }
    logInWithMoney(user)
    openLink("https://tortarix.com/deeplink/fund/scheduled")
    waitFor("Transfer pending transfer notice pending sms verification")
    // The last shown noticeCard is tapped, in case more than one notice card is on screen.
    tap(shownViews().last { it.id == activity.resources.getIdentifier("noticeCard", "id", activity.packageName) })

    waitForCompose("Withdrawal verification sms setup send sms code 1234")
    composeClick("send sms code")
    waitFor("Withdrawal verification mfa sms title 1234")
    typeId("inputEditText", "12345")
    // Five digits are one short of the six-digit code, so confirm stays disabled.
    assertFalse(byId("mfa_confirm").isEnabled)
    val code = synchronized(server.state) { user.verificationCode!! }
    // If the real code happens to be 000000, the test enters 111111 instead, so the code typed
    // here is always wrong.
    typeId("inputEditText", if (code == "000000") "111111" else "000000")
    click("Mfa confirm")
    waitFor("Withdrawal verification mfa invalid code")
    shot("wrong-code")
    // The refused code leaves the withdrawal still waiting on its check.
    assertEquals("VERIFY_MFA", synchronized(server.state) { withdrawal.pendingAction })
    typeId("inputEditText", code)
    assertTrue(byId("mfa_confirm").isEnabled)
    click("Mfa confirm")
    val shown = waitForCompose("Withdrawal verification")
    shot("withdrawal-verified")
    // Passes if any shown text mentions success, ignoring case; the message prints all of the
    // shown texts.
    assertTrue(shown.toString(), shown.any { "success" in it.lowercase() })
    // Clearing pendingAction is what lets the withdrawal go on.
    assertNull(synchronized(server.state) { withdrawal.pendingAction })
  }
}
