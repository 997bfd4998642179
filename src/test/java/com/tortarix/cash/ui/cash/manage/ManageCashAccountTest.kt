/*
 * Renames the cash account from its settings screen, checks that the save button follows the
 * field's contents, and confirms the new name both in server state and after the screen is opened
 * again.
 */
package com.tortarix.cash.ui.cash.manage

import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The manage-account link opens the cash account's settings; a blank nickname can't be saved, "Rainy day" is. */
class ManageCashAccountTest : AppHost() {
  @Test
  fun renamesTheCashAccount() {
    val user = logInWithMoney()
    openLink("https://www.tortarix.com/accounts/cash-00000000000001?ma=1")
    waitFor("Save nick name")
    // A lone space counts as blank, so saving stays disabled.
    typeId("inputEditText", " ")
    assertFalse(byId("saveNickName").isEnabled)
    typeId("inputEditText", "Rainy day")
    assertTrue(byId("saveNickName").isEnabled)
    click("Save nick name")
    waitForRequest("PUT /v1/accounts/cash-00000000000001/nickname 200")
    shot("cash-account-renamed")
    // Read under the server state's lock, because the server side changes this state while the app
    // runs.
    assertEquals("Rainy day", synchronized(server.state) { user.account("cash-00000000000001").nickname })
    // Reopening the screen shows the name as loaded again, not just what was typed.
    openLink("https://www.tortarix.com/accounts/cash-00000000000001?ma=1")
    waitFor("Rainy day")
  }
}
