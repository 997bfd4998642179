/*
 * Runs the send-check flow from the Transfers tab with PlacesClientOnDevice giving no address
 * suggestions. It fills the recipient form by hand and checks that address verification was
 * requested. It then checks that the amount gates the confirm button, confirms with the slider,
 * and reads the single scheduled transfer from server state under its lock.
 */
package com.tortarix.check.sendcheck

import apistub.TransferKind
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.openTransfersTab
import com.tortarix.moneyUser
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * From the Transfers tab, mail a check from the cash account ($500) to a new recipient:
 * $600 can't be sent, $120 can; the address is verified, the slider confirms, and the check is scheduled.
 */
@Config(qualifiers = "h1000dp", shadows = [PlacesClientOnDevice::class], instrumentedPackages = ["com.google.android.libraries.places.api"])
class SendCheckTest : AppHost() {
  @Test
  fun mailsACheckToANewRecipient() {
    val user = logInWithMoney(moneyUser())
    openTransfersTab()
    waitFor("Transfer funds check title")
    click("Transfer funds check title")
    click("Transfer funds send check title")
    waitFor("Check send check add recipient")
    clickId("addRecipientContainer")
    waitFor("Check recipient form title")
    // Each pair gives an input's index on the form and the text typed there. Index 1 is left
    // empty.
    for ((field, text) in listOf(0 to "1 Main St", 2 to "Springfield", 3 to "Bob Payee", 4 to "2175550100", 5 to "IL", 6 to "62701")) {
      type(field, text)
    }
    click("Check recipient form confirm")
    waitFor("Bob Payee")
    // On failure the message lists every request seen.
    assertTrue(server.requests.toString(), "POST /v1/address/verify 200" in server.requests)

    // 600 is more than the account holds, so confirming stays disabled.
    typeId("checkAmountInput", "600")
    assertFalse(byId("sendCheckConfirm").isEnabled)
    typeId("checkAmountInput", "120")
    assertTrue(byId("sendCheckConfirm").isEnabled)
    click("Send check confirm")
    waitFor("Common transfer funds review target name Bob Payee")
    // Dragging the slider to its end submits the check.
    dragId("startSliderLogo")
    waitFor("Check send check success check scheduled")
    shot("check-mailed")
    val check = synchronized(server.state) { user.transfers.single() }
    assertEquals(TransferKind.CHECK_PAYMENT, check.kind)
    // compareTo ignores scale when matching the amount.
    assertEquals(0, BigDecimal(120).compareTo(check.amount))
  }
}
