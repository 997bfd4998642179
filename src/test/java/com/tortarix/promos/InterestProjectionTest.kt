/*
 * Seeds a linked savings account of $12,000 and opens the interest projection link. It checks the
 * header, the body naming the account with its ratio, both chart values, and the bank's rate
 * explained in the bottom sheet. It then follows the call to action into account opening.
 */
package com.tortarix.promos

import apistub.Link
import com.tortarix.AppHost
import org.junit.Test
import java.math.BigDecimal

/**
 * The interest projection: its link compares a year's interest on the user's linked bank
 * account at its bank's rate with the cash account's, and goes on to open a cash account.
 */
class InterestProjectionTest : AppHost() {
  @Test
  fun comparesTheLinkedAccountsInterest() {
    val user = user()
    synchronized(server.state) { user.links += Link("bank-1", "Oak Bank savings", "SAVINGS", BigDecimal(12_000), "PLAID") }
    logInWithPassword(user)
    openLink("https://www.tortarix.com/interest-left-on-the-table")
    // A year on $12,000: $60 at the bank's 0.50%, $480 at the cash account's 4.00%.
    waitFor("Promos interest header Ann")
    // 8x is the cash account's 4.00% divided by the bank's 0.50%.
    waitFor("Promos interest body $12,000.00 Oak Bank savings 8x")
    waitFor("Promos interest chart external value $60")
    waitFor("Promos interest chart internal value $480")
    click("Promos interest chart label 0.50% savings")
    waitFor("Oak Bank savings pays 0.50% APY")
    click("Promos insights bottom sheet button text")
    shot("interest-projection")
    click("Promos interest cta")
    waitFor("Signup new account owner personal")
  }
}
