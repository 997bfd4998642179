package com.tortarix.signup.ui.newaccount

import apistub.Account
import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Job 10: a bond portfolio from the account-type link: one owner, the bond questions (money not
 * needed soon, the risk is right), the review and a slide open the account; the request keeps
 * the bond flavor and the answers.
 */
@Config(qualifiers = "h1000dp")
class OpenBondPortfolioTest : AppHost() {
  @Test
  fun opensABondPortfolioFromItsLink() {
    val user = user()
    synchronized(server.state) { user.accounts += Account("cash-1", "PERSONAL_CASH", System.currentTimeMillis()) }
    logInWithPassword(user)
    openLink("https://tortarix.com/app/account-type")
    for ((shows, tap) in listOf(
      "Signup new account hub title" to "Signup signup new account hub bond account title",
      "Signup new account owner personal" to "Signup new account owner personal",
      "Signup liquidity needs title" to "Signup liquidity needs answer no",
      "Signup risk appetite title" to "Signup risk appetite answer yes",
    )) {
      waitFor(shows)
      click(tap)
    }
    waitFor("Common new account review slider label")
    dragId("startSliderLogo")
    waitFor("Signup new account success view headline")
    shot("10-bond-portfolio-opened")
    synchronized(server.state) {
      assertEquals(listOf("PERSONAL_CASH", "PERSONAL"), user.accounts.map { it.subtype })
      val request = user.submittedRequests.keys.single()
      assertEquals("BOND", user.requestFlavors[request])
      assertEquals("FUTURE APPROPRIATE_RISK", user.riskInputs.getValue(request).let { "${it["liquidityNeeds"].asText()} ${it["riskAppetite"].asText()}" })
    }
  }
}
