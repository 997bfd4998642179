package com.tortarix.contactus

import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 63, logged out: a user with no phone on file can't reset MFA, so the MFA screen leads to
 * support; a blank message can't be sent, a written one reaches the server's guest inbox.
 */
class ContactUsLoggedOutTest : AppHost() {
  @Test
  fun aUserWithoutAPhoneWritesToSupport() {
    val user = user().also { synchronized(server.state) { it.mfaDevices.clear() } }
    start()
    waitFor("Log in")
    click("Log in")
    waitFor("Password")
    typeId("email", user.username)
    typeId("password", user.password)
    click("Log in")
    waitFor("Enter the code sent to")
    clickId("mfa_reset")
    waitFor("Call support")
    click("Call support")
    waitFor("Send")
    type(0, "   ")
    assertFalse(byId("send").isEnabled)
    type(0, "I lost my phone")
    assertTrue(byId("send").isEnabled)
    clickId("send")
    waitFor(activity.getString(R.string.contact_us_message_sent, "").trim())
    shot("63-contact-us-logged-out")
    assertEquals(listOf("I lost my phone"), synchronized(server.state) { server.state.guestMessages.map { it["messageContent"].asText() } })
  }
}
