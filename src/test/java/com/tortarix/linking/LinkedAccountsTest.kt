/*
 * Covers viewing and removing outside accounts against the test server, seeded with two links. The
 * second link holds two transactions dated relative to today. The test opens that link from the
 * dashboard and checks the order and amounts, goes back, then reaches the same link through
 * Profile. It deletes the link and checks both the screen and the server's list.
 */
package com.tortarix.linking

import apistub.Link
import com.tortarix.AppHost
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The dashboard's outside account opens on its transactions, newest first (with no Coinbase disclosure); Profile's linked-accounts row lists
 * the user's two outside accounts; one, opened, is disconnected and leaves the list.
 */
class LinkedAccountsTest : AppHost() {
  @Test
  fun listsAndDisconnectsLinkedAccounts() {
    val user = user()
    synchronized(server.state) {
      user.links += Link("link-1", "Oak Bank checking", "CHECKING", BigDecimal("2500.00"), "PLAID")
      user.links += Link("link-2", "Pine Brokerage", "BROKERAGE", BigDecimal("10400.00"), "PLAID").apply {
        // Dates are relative to today, so the data stays recent whenever the test runs. The fee is
        // 20 days old and the dividend 2, so the dividend must be listed first.
        transactions += Triple(LocalDate.now().minusDays(20), "account fee", BigDecimal("-5.00"))
        transactions += Triple(LocalDate.now().minusDays(2), "dividend vti", BigDecimal("42.10"))
      }
    }
    logInWithPassword(user)
    waitFor("Pine Brokerage")
    click("Pine Brokerage")
    val page = waitFor("Dividend Vti")
    shot("linked-account-transactions")
    // Descriptions are shown in title case, so the seeded lower-case text appears as Dividend Vti
    // and Account Fee. A smaller index in the tree text means the row comes earlier.
    assertTrue(page, page.indexOf("Dividend Vti") < page.indexOf("Account Fee") && "$42.10" in page)
    // It is no Coinbase account, so no Coinbase disclosure.
    assertTrue(tree(), shownViews().none { it.id == com.tortarix.linking.R.id.coinbaseDisclosureFooter })
    activity.onBackPressed()
    openTab("bottom_menu_profile", "User profile item settings")
    click("User profile item linked accounts")
    waitFor("Pine Brokerage")
    click("Pine Brokerage")
    waitFor("Linking external account delete button text")
    click("Linking external account delete button text")
    // Waiting for the logged DELETE makes sure the server removed the link before the list is
    // read.
    waitForRequest("DELETE /v1/link/link-2 200")
    val screen = waitFor("Oak Bank checking")
    shot("linked-accounts")
    assertFalse(screen, "Pine Brokerage" in screen)
    // Only link-1 remains on the server.
    synchronized(server.state) { assertEquals(listOf("link-1"), user.links.map { it.id }) }
  }
}
