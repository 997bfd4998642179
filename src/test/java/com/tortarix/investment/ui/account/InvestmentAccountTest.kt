/*
 * Seeds two funded accounts, a personal one and a nicknamed Roth IRA, and logs in. The first test
 * opens the personal account from its row and checks that the page shows only that account's
 * balance. It then opens a new account through the sign-up questions, reads the new account's id
 * from the server and opens it by link. The second test sets a nickname: a single space shows the
 * blank-name error, and a real name is saved by PUT and then shown on the account page after going
 * back.
 */
package com.tortarix.investment.ui.account

import apistub.Account
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * An investment account opened from its dashboard row, and from a link to one that
 * the user has just opened; and its settings.
 */
@Config(qualifiers = "h1000dp")
class InvestmentAccountTest : AppHost() {
  /**
   * Returns the personal account so that a test can read its nickname from server state after
   * saving.
   */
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
    shot("investment-account")
    assertTrue(screen, "Personal account" in screen && "$1,234.56" in screen)
    assertFalse(screen, "$777.00" in screen)
    assertTrue(server.requests.toString(), "GET /v1/accounts/account-1/details2 200" in server.requests)
    openLink("https://tortarix.com/app/account-type")
    // Each pair is the text to wait for, then the option to tap on that screen, in the order the
    // sign-up flow asks.
    for ((shows, tap) in listOf(
      "Signup new account hub title" to "Signup new account hub index investing account title",
      "Signup new account invest type long term" to "Signup new account invest type long term",
      "Signup new account owner personal" to "Signup new account owner personal",
      "Signup risk investment concern title" to "Signup risk questionnaire maximizing gains",
      "Signup response to loss title" to "Signup risk questionnaire response keep all",
    )) {
      waitFor(shows)
      click(tap)
    }
    waitFor("Common new account review slider label")
    // Dragging the slider's logo confirms the review and opens the account.
    dragId("startSliderLogo")
    waitFor("Signup new account success view headline")
    // The id comes from server state, as the last account of the only user, because the screen
    // does not show it.
    val opened = synchronized(server.state) { server.state.users.single().accounts.last().id }
    openLink("https://tortarix.com/accounts/$opened")
    // A just-opened account is fetched through its prefunded endpoint.
    waitForRequest("GET /v1/accounts/$opened/prefunded 200")
    val linked = waitFor("Done button")
    shot("account-from-link")
    // The link must show the account itself, not the sign-up success screen again.
    assertTrue(linked, "Personal account" in linked && "Signup new account success view headline" !in linked)
  }

  @Test
  fun aNicknameIsCheckedThenSavedAndShownOnTheAccount() {
    val house = logInWithTwoAccounts()
    click("Personal account")
    waitFor("Common manage")
    click("Common manage")
    waitFor("Save nick name")
    typeId("inputEditText", " ")
    // The blank-name error appears while typing, before save is tapped.
    assertTrue(tree(), activity.getString(com.tortarix.investment.R.string.investment_account_setting_nickname_blank) in tree())
    typeId("inputEditText", "House fund")
    click("Save nick name")
    waitForRequest("PUT /v1/accounts/account-1/nickname 200")
    assertEquals("House fund", synchronized(server.state) { house.nickname })
    // Going back returns to the account page, which must now show the nickname.
    activity.onBackPressed()
    val screen = waitFor("House fund")
    shot("account-nickname")
    assertTrue(screen, "Transfer funds" in screen)
  }
}
