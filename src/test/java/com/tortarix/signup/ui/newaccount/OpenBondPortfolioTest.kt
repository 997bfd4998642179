/*
 * Seeds a user with a cash account and saved tax information, then opens the account-type link. It
 * steps through the screens as pairs of text to wait for and a control to tap, slides to submit,
 * and waits for success. It then checks that a personal account was added after the cash one. It
 * also checks that the single submitted request has the BOND flavor and risk inputs that join the
 * two answers with the filing status and income from the tax information.
 */
package com.tortarix.signup.ui.newaccount

import apistub.Account
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A bond portfolio from the account-type link: one owner, the tax information on
 * file confirmed, the bond questions (money not needed soon, the risk is right), the review and a
 * slide open the account; the request keeps the bond flavor, the answers and the tax information.
 */
@Config(qualifiers = "h1000dp")
class OpenBondPortfolioTest : AppHost() {
  @Test
  fun opensABondPortfolioFromItsLink() {
    val user = user()
    synchronized(server.state) {
      user.accounts += Account("cash-1", "PERSONAL_CASH", System.currentTimeMillis())
      // The filing status and income seeded here are what the request's risk inputs must carry,
      // since the flow only confirms them.
      user.taxInfo = ObjectMapper().readTree("""{"pretaxIncome": 120000, "filingStatus": "MARRIED_JOINT", "street1": "2 Bay St", "city": "Oakland", "state": "CA", "zipCode": "94607"}""")
    }
    logInWithPassword(user)
    openLink("https://tortarix.com/app/account-type")
    // Each pair is the text that marks a screen as shown and the control then tapped; the list
    // follows the flow's screen order.
    for ((shows, tap) in listOf(
      "Signup new account hub title" to "Signup signup new account hub bond account title",
      "Signup new account owner personal" to "Signup new account owner personal",
      "Signup tax bracket information confirmation chapter screen title abp onboarding" to "Bottom buttons",
      "Signup liquidity needs title" to "Signup liquidity needs answer no",
      "Signup risk appetite title" to "Signup risk appetite answer yes",
    )) {
      waitFor(shows)
      click(tap)
    }
    waitFor("Common new account review slider label")
    dragId("startSliderLogo")
    waitFor("Signup new account success view headline")
    shot("bond-portfolio-opened")
    synchronized(server.state) {
      assertEquals(listOf("PERSONAL_CASH", "PERSONAL"), user.accounts.map { it.subtype })
      val request = user.submittedRequests.keys.single()
      assertEquals("BOND", user.requestFlavors[request])
      // Answering no to liquidity needs is sent as FUTURE, and yes to risk appetite as
      // APPROPRIATE_RISK.
      assertEquals("FUTURE APPROPRIATE_RISK MARRIED_JOINT 120000", user.riskInputs.getValue(request).let {
        "${it["liquidityNeeds"].asText()} ${it["riskAppetite"].asText()} ${it["filingStatus"].asText()} ${it["pretaxIncome"].asInt()}" })
    }
  }
}
