/*
 * Runs the check deposit flow from the Transfers tab with CameraOnDevice in place of the camera.
 * It checks that the amount field gates the camera button against the single-check limit, and it
 * photographs both sides of the check. It then confirms the deposit and reads the resulting
 * transfer from server state under its lock.
 */
package com.tortarix.check.checkdeposit

import android.os.Environment
import android.widget.TextView
import apistub.TransferKind
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.moneyUser
import com.tortarix.openTransfersTab
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

/**
 * From the Transfers tab, deposit a $275.40 check into the cash account: $6,000 is over the
 * limit of one check, $275.40 isn't; the camera (the host's) takes the front and the back, the check
 * is sent in, and once the user confirms it, it is on its way to the account.
 */
@Config(qualifiers = "h1000dp", shadows = [CameraOnDevice::class], instrumentedPackages = ["com.tortarix.ui.toolkit.camera"])
class CheckDepositTest : AppHost() {
  @Test
  fun depositsACheck() {
    // Marks external storage as mounted before the flow starts, so the camera screens can store
    // their photos.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    val user = logInWithMoney(moneyUser())
    openTransfersTab()
    waitFor("Transfer funds check title")
    click("Transfer funds check title")
    click("Transfer funds deposit check title")
    waitFor("Cash account")
    typeId("amount", "6000")
    // This amount is above the per-check limit, so the limit message shows and the camera button
    // stays disabled.
    waitFor("You can deposit up to $5,000.00 a check")
    assertFalse(byId("openCamera").isEnabled)
    typeId("amount", "275.40")
    // The amount field shows the typed digits formatted as dollars.
    assertEquals("$275.40", (byId("amount") as TextView).text.toString())
    assertTrue(byId("openCamera").isEnabled)
    click("Open camera")
    // Grants the camera permission requested by the tap above.
    allowPermissions()
    for (side in listOf("front", "back")) {
      waitFor("Check deposit photo $side check")
      clickId("shutterButton")
      // The picture arrives through a main-looper post, so the "use photo" text appears only after
      // polling.
      waitUntil("the photo to use") { shownViews().any { it is TextView && it.text == "Check deposit photo use photo" } }
      click("Check deposit photo use photo")
    }
    waitFor("$275.40")
    click("Confirm")
    waitFor("Check deposit submit success deposit pending description")
    byText("Check deposit submit success check accepted") // the headline, read with no amount when the check isn't funded at once
    shot("check-deposited")
    // single() also checks that the deposit created exactly one transfer.
    val check = synchronized(server.state) { user.transfers.single() }
    assertEquals(TransferKind.CHECK_DEPOSIT, check.kind)
    // compareTo ignores scale, so 275.40 and 275.4 match.
    assertEquals(0, BigDecimal("275.40").compareTo(check.amount))
    // The deposit must target the user's cash account.
    assertEquals(user.accounts.first { it.isCash }.id, check.accountId)
  }
}
