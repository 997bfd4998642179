package com.tortarix.linking.ui.link

import apistub.OutsideLogin
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.moneyUser
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The dashboard's link button searches the institutions, logs in at one with the user's
 * login there (a wrong password is refused first) and waits while the new link syncs, then shows
 * what it holds. A bank whose login is at its own site shows the error when its login URL
 * cannot be had.
 */
class LinkBankTest : AppHost() {
  @Test
  fun linksAnOutsideBrokerage() {
    val user = moneyUser()
    synchronized(server.state) { user.outsideLogins["summit-brokerage"] = OutsideLogin("ann.lee", "s3cret!", "BROKERAGE", BigDecimal("12500.00")) }
    logInWithMoney(user)
    waitForId("linkExistingAccountButton")
    clickId("linkExistingAccountButton")
    waitFor("Summit Brokerage")
    typeId("autocompleteBanks", "it")
    val found = waitFor("Harbor Credit Union")
    assertTrue(found, "Summit Brokerage" in found && "First Local Bank" !in found)
    click("Summit Brokerage")
    waitFor("User ID")
    type(0, "ann.lee")
    type(1, "wrong")
    click("Linking track account auth secure login")
    waitForToast("Linking track account auth error")
    synchronized(server.state) { assertEquals(listOf("Chase checking"), user.links.map { it.name }) }
    type(1, "s3cret!")
    click("Linking track account auth secure login")
    val screen = waitFor("Common deposit counter $12,500", 20)
    shot("linked")
    assertTrue(screen, "Linking track account summary Summit Brokerage" in screen)
    synchronized(server.state) {
      val link = user.links.last()
      assertEquals("Summit Brokerage" to BigDecimal("12500.00"), link.name to link.value)
    }
  }

  @Test
  fun showsTheErrorWhenABanksOwnLoginCannotBeReached() {
    logInWithMoney(moneyUser())
    waitForId("linkExistingAccountButton")
    clickId("linkExistingAccountButton")
    typeId("autocompleteBanks", "Oak")
    click("Oak Bank")
    waitFor("Ui toolkit loading layout error title")
    shot("oauth-error")
  }
}
