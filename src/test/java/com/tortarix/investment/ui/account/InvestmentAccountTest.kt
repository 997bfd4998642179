package com.tortarix.investment.ui.account

import apistub.Account
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Jobs 18 and 19: an investment account opened from its dashboard row, and its settings. */
@Config(qualifiers = "h1000dp")
class InvestmentAccountTest : AppHost() {
  private fun logInWithTwoAccounts(): Account {
    val user = user()
    val house = Account("account-1", "PERSONAL", 0).apply { balance = BigDecimal("1234.56"); state = "FUNDED" }
    synchronized(server.state) {
      user.accounts += house
      user.accounts += Account("account-2", "IRA_ROTH_NEW", 0).apply { balance = BigDecimal("777.00"); state = "FUNDED"; nickname = "Later" }
    }
    logInWithPassword(user)
    waitFor("Personal account")
    return house
  }

  @Test
  fun theAccountPageShowsTheChosenAccount() {
    logInWithTwoAccounts()
    click("Personal account")
    waitForRequest("GET /v1/accounts/account-1/details2 200")
    val screen = waitFor("$1,234.56")
    shot("18-investment-account")
    assertTrue(screen, "Personal account" in screen && "$1,234.56" in screen)
    assertFalse(screen, "$777.00" in screen)
    assertTrue(server.requests.toString(), "GET /v1/accounts/account-1/details2 200" in server.requests)
  }

  @Test
  fun aNicknameIsCheckedThenSavedAndShownOnTheAccount() {
    val house = logInWithTwoAccounts()
    click("Personal account")
    waitFor("Common manage")
    click("Common manage")
    waitFor("Save nick name")
    typeId("inputEditText", " ")
    assertTrue(tree(), activity.getString(com.tortarix.investment.R.string.investment_account_setting_nickname_blank) in tree())
    typeId("inputEditText", "House fund")
    click("Save nick name")
    waitForRequest("PUT /v1/accounts/account-1/nickname 200")
    assertEquals("House fund", synchronized(server.state) { house.nickname })
    activity.onBackPressed()
    val screen = waitFor("House fund")
    shot("19-account-nickname")
    assertTrue(screen, "Transfer funds" in screen)
  }
}
