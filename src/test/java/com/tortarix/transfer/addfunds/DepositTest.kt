/*
 * Starts a deposit from the linked bank. The add-funds button must stay disabled with no amount
 * and with a lone decimal point. The test then types 25 and goes through the review and the slide.
 * The server must have taken the one-time deposit request for the cash account and hold exactly
 * one transfer of 25 into it.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.moneyUser
import com.tortarix.startDepositFromLinkedBank
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * From the Transfers tab, a one-time deposit of $25 from the linked bank into the cash
 * account; without an amount, or with a lone decimal point typed first, it can't be reviewed.
 */
@Config(qualifiers = "h1000dp")
class DepositTest : AppHost() {
  @Test
  fun depositsOnceFromTheLinkedBank() {
    val user = moneyUser()
    logInWithMoney(user)
    startDepositFromLinkedBank()
    assertFalse("no amount yet", byId("addFundsButton").isEnabled)
    // A lone point must not be read as an amount such as 0.
    typeId("amount", ".")
    assertFalse("a lone point is no amount", byId("addFundsButton").isEnabled)
    shot("lone-point")
    typeId("amount", "25")
    assertTrue(byId("addFundsButton").isEnabled)
    clickId("addFundsButton")
    waitFor("Common transfer funds review source name Chase checking")
    dragId("startSliderLogo")
    waitFor("Transfer weve scheduled your deposit models one time Personal Cash account")
    shot("deposit")
    assertTrue("POST /v1/accounts/cash-00000000000001/one-time-deposit 200" in server.requests)
    // single fails unless exactly one transfer was recorded.
    val t = synchronized(server.state) { user.transfers.single() }
    // compareTo ignores scale, so 25 and 25.00 match.
    assertEquals(0, BigDecimal(25).compareTo(t.amount))
    assertEquals("cash-00000000000001", t.accountId)
  }
}
