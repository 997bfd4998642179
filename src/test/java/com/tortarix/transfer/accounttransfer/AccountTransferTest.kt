package com.tortarix.transfer.accounttransfer

import android.view.View
import android.widget.ListView
import apistub.Link
import apistub.User
import com.tortarix.AppHost
import com.tortarix.RevealOnTheUiThread
import com.tortarix.logInWithMoney
import com.tortarix.moneyUser
import com.tortarix.openTransfersTab
import com.tortarix.views.LoadingLayout
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * From the Transfers tab, a linked outside brokerage account comes over into the investment
 * account; until the user says which kind of brokerage account it is, the transfer can't go on.
 */
@Config(qualifiers = "h1000dp", shadows = [RevealOnTheUiThread::class])
class AccountTransferTest : AppHost() {
  private val link = Link("brokerage-1", "Other brokerage", "BROKERAGE", BigDecimal(5000), "PLAID")

  /** Logs in the user with the outside brokerage account linked, on the Transfers tab. */
  private fun logInWithTheLink(): User {
    val user = moneyUser()
    synchronized(server.state) { user.links += link }
    logInWithMoney(user)
    openTransfersTab()
    return user
  }

  /** Picks the linked account as the source and says that it is an individual brokerage account. */
  private fun chooseTheLinkAsIndividual() {
    click("Transfer funds bring over investments title")
    waitFor("Other brokerage - Models external account subtype brokerage")
    click("Other brokerage - Models external account subtype brokerage")
    waitFor("Account transfer source type confirm")
    shot("account-transfer-source-type")
    assertFalse("no account type yet", byId("accountTransferSourceTypeConfirm").isEnabled)
    clickId("sourceTypeField")
    val types = shownViews().filterIsInstance<ListView>().single()
    val individual = byText("Brokerage Individual")
    types.performItemClick(individual, types.getPositionForView(individual), 0)
    waitFor("Models external account subtype brokerage individual")
  }

  /** Whether the loading layer of the screen that shows the view with this id takes the user's touches away. */
  private fun touchesBlocked(id: String) =
    generateSequence(byId(id)) { it.parent as? View }.filterIsInstance<LoadingLayout>().first().areTouchEventsDisabled

  @Test
  fun bringsOverAnOutsideBrokerageAccount() {
    val user = logInWithTheLink()
    chooseTheLinkAsIndividual()
    click("Account transfer source type confirm")
    waitFor("Personal account")
    click("Personal account")
    waitFor("Transfer plan bottom buttons")
    click("Transfer plan bottom buttons")
    click("Transfer plan modal cta")
    waitFor("Transfer review amount full $5,000")
    dragId("startSliderLogo")
    val shown = waitFor("Transfer success headline")
    shot("account-transfer-done")
    assertTrue("Transfer success subdescription Personal account" in shown)
    assertTrue("POST /v1/account-transfers 200" in server.requests)
    synchronized(server.state) {
      assertEquals("BROKERAGE_INDIVIDUAL", link.subtype)
      assertEquals("invest-000000000001", user.activities.single { it.type == "TXN_ACCOUNT_TRANSFER_IN_FLIGHT" }.accountId)
    }
  }

  /** The network is down as the transfer starts: the linked accounts fail to load, and the screen takes touches again. */
  @Test
  fun liftsTheLoadingWhenTheSourcesFailToLoad() {
    logInWithTheLink()
    server.stop()
    click("Transfer funds bring over investments title")
    waitUntil("the loading to lift") { !touchesBlocked("newLinkInstructions") }
  }

  /** The network drops before the user's own accounts load: the screen takes touches again. */
  @Test
  fun liftsTheLoadingWhenTheTargetsFailToLoad() {
    logInWithTheLink()
    chooseTheLinkAsIndividual()
    server.stop()
    click("Account transfer source type confirm")
    waitUntil("the loading to lift") { !touchesBlocked("transferNewAccountHelp") }
    shot("account-transfer-targets-offline")
  }
}
