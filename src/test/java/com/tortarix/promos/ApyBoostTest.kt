/*
 * Opens the APY boost link as a logged-in user and checks that the offer shows both rates. It then
 * takes the offer and lands on account opening. The server must hold exactly one redeemed token,
 * the boost token issued for that user.
 */
package com.tortarix.promos

import apistub.boostToken
import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The APY boost: its link shows the offer (the cash rate and the boosted one); taking it
 * redeems the offer's token on the server and goes on to open a cash account.
 */
class ApyBoostTest : AppHost() {
  @Test
  fun takesTheOfferOnce() {
    val user = logInWithPassword()
    openLink("https://tortarix.com/apy-boost")
    waitFor("Do more with your cash: 4.00% 4.50% APY")
    click("Apy boost landing confirm")
    waitFor("Signup new account owner personal")
    shot("apy-boost-redeemed")
    assertEquals(listOf(boostToken(user)), synchronized(server.state) { user.redeemedTokens.toList() })
  }
}
