package com.tortarix.transfer.withdrawal

import apistub.TransferKind
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.openTransfersTab
import com.tortarix.views.LoadingLayout
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** A withdrawal from the cash account to the linked bank, after an amount below the minimum. */
@Config(qualifiers = "h1000dp")
class WithdrawTest : AppHost() {
  @Test
  fun withdrawsToTheLinkedBank() {
    val user = logInWithMoney()
    openTransfersTab()
    click("Transfer funds withdraw title")
    waitFor("Personal Cash account")
    click("Personal Cash account")
    click("Continue flow")
    typeId("amountInput", "0.50")
    waitFor("Transfer withdrawal amount minimum error")
    typeId("amountInput", "120")
    click("Continue flow")
    waitFor("Chase checking")
    click("Chase checking")
    click("Continue flow")
    waitFor("Submit withdrawal")
    click("Submit withdrawal")
    waitFor("Transfer withdrawal processed success title Chase checking")
    waitFor("-$120.00")
    shot("withdraw")
    val withdrawal = synchronized(server.state) { user.transfers.single { it.kind == TransferKind.WITHDRAWAL } } // sent once
    assertEquals("cash-00000000000001", withdrawal.accountId)
    assertEquals("bank-1", withdrawal.achRelationshipId)
    assertEquals(0, BigDecimal(120).compareTo(withdrawal.amount))
  }

  /** A withdrawal while the network is down: the banks' messages fail to load, and the app stays up. */
  @Test
  fun staysUpWhenTheBanksFailToLoad() {
    logInWithMoney()
    openTransfersTab()
    click("Transfer funds withdraw title")
    waitFor("Personal Cash account")
    click("Personal Cash account")
    click("Continue flow")
    typeId("amountInput", "120")
    server.stop()
    click("Continue flow")
    idle(2000)
    shot("withdraw-offline")
  }

  /** The network is down as the withdrawal opens: its accounts fail to load, and the screen takes touches again. */
  @Test
  fun liftsTheLoadingWhenTheAccountsFailToLoad() {
    logInWithMoney()
    openTransfersTab()
    server.stop()
    click("Transfer funds withdraw title")
    waitUntil("the loading to lift") { !(byId("loadingView") as LoadingLayout).areTouchEventsDisabled }
  }
}
