/*
 * Gives a user an employer as a pair of name and domain, logs in and walks the work-email
 * verification from the Invites tab. The screen checks a typed address against the employer: a
 * mismatch shows the error and keeps confirm disabled, and a match enables it. After confirming,
 * the server's record of the user's work email must hold the typed address.
 */
package com.tortarix.coworkerreferral

import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rewards hub (the Invites tab) of a user whose employer is in the coworker rewards
 * offers to verify a work email; an address at another domain is refused on the screen, the work
 * address is sent a link, and the hub then says where the link went.
 */
class CoworkerReferralTest : AppHost() {
  @Test
  fun sendsTheVerificationLinkToTheWorkEmail() {
    val user = user()
    // The second value of the pair is the domain that the screen compares the typed address with.
    synchronized(server.state) { user.employer = "Acme" to "acme.com" }
    logInWithPassword(user)
    openTab("bottom_menu_invites", "Verify your work email")
    click("Verify your work email")
    waitFor("Employer verification request title Acme")
    type(0, "ann@example.com")
    waitFor("Basis validator employer email error Acme")
    assertFalse(byText("Employer verification request confirm").isEnabled)
    type(0, "ann@acme.com")
    assertTrue(byText("Employer verification request confirm").isEnabled)
    click("Employer verification request confirm")
    waitFor("ann@acme.com")
    synchronized(server.state) { assertEquals("ann@acme.com", user.workEmail) }
    // The hub names the link's destination only after the submitted screen's button is tapped.
    click("Employer verification submitted cta")
    waitFor("Verification link sent to ann@acme.com")
    shot("coworker-referral")
  }
}
