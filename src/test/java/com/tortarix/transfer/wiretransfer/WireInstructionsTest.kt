/*
 * Types an amount over the daily bank limit into the deposit form, then follows the link in the
 * error message to the cash account's wire instructions. The link is a ClickableSpan inside a
 * TextView, so its onClick is called directly instead of tapping. Each instruction field is then
 * read by its id.
 */
package com.tortarix.transfer.wiretransfer

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.tortarix.AppHost
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.logInWithMoney
import com.tortarix.startDepositFromLinkedBank
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A deposit from the Transfers tab of more than a bank may send in a day can't go on; its
 * message links to the wire instructions of the cash account, which the stand-in gives.
 */
@Config(qualifiers = "h1000dp")
class WireInstructionsTest : AppHost() {
  @Test
  fun aDepositOverTheDailyBankLimitLeadsToTheWireInstructions() {
    logInWithMoney()
    startDepositFromLinkedBank()
    typeId("amount", "1000001")
    // If no message holds the link, the test fails with the whole view tree in its message, so the
    // failure shows what was on screen.
    val message = shownViews().filterIsInstance<TextView>().firstOrNull { "wire transfer link" in it.text }
      ?: throw AssertionError("no wire transfer link:\n" + tree())
    assertFalse("over the daily bank limit", byId("addFundsButton").isEnabled)
    shot("over-the-limit")
    (message.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(message) }
    waitFor("021000021")
    shot("wire-instructions")
    for ((id, text) in listOf("account" to "cash-00000000000001", "accountOwner" to "Ann Lee", "bankName" to "Partner Bank",
      "abaNumber" to "021000021", "address" to "1 Bank Street, New York, NY 10001")) assertEquals(text, (byId(id) as ToolkitTextView).text.toString())
  }
}
