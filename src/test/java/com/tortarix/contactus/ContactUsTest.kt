/*
 * Drives the app along both routes to the contact form and checks that the server recorded the
 * text. Each test reaches the form its own way, then calls writeMessage, which proves that the
 * send button's enablement follows the text and then waits for the sent confirmation. Server state
 * is read inside synchronized on server.state, the same lock the tests take when they change it.
 */
package com.tortarix.contactus

import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Contact us, logged out (a user with no phone on file can't reset MFA, so the MFA screen
 * leads to support) and logged in (Profile → Contact us → general questions); a blank message
 * can't be sent, a written one reaches the server.
 */
class ContactUsTest : AppHost() {
  private fun writeMessage(text: String) {
    val send = activity.getString(R.string.contact_us_send)
    waitFor(send)
    // Three spaces count as blank, so the button must stay disabled.
    type(0, "   ")
    assertFalse(byText(send).isEnabled)
    type(0, text)
    assertTrue(byText(send).isEnabled)
    click(send)
    // The sent string is formatted with an empty argument and trimmed, so the wait matches only
    // its fixed part, whatever fills the placeholder.
    waitFor(activity.getString(R.string.contact_us_message_sent, "").trim())
  }

  @Test
  fun writesToSupportFromProfile() {
    val user = logInWithPassword()
    openTab("bottom_menu_profile", "User profile item settings")
    val contactUs = activity.getString(com.tortarix.userprofile.R.string.user_profile_item_contact_us)
    waitFor(activity.getString(com.tortarix.userprofile.R.string.user_profile_title))
    scrollTo(contactUs)
    click(contactUs)
    waitForRequest("GET /v1/user/debit-account-card-status 200") // the topics take taps once it has come
    click(activity.getString(R.string.contact_us_general_questions))
    writeMessage("How do I order a debit card?")
    shot("contact-us-logged-in")
    assertEquals(listOf("How do I order a debit card?"), synchronized(server.state) { user.contactMessages.map { it["messageContent"].asText() } })
  }

  @Test
  fun aUserWithoutAPhoneWritesToSupport() {
    // Emptying the MFA device list is what sends the reset to the support route.
    val user = user().also { synchronized(server.state) { it.mfaDevices.clear() } }
    reachMfaStep(user)
    clickId("mfa_reset")
    waitFor("Call support")
    click("Call support")
    writeMessage("I lost my phone")
    shot("contact-us-logged-out")
    // A logged-out message lands in the server's shared guest list, not on the user.
    assertEquals(listOf("I lost my phone"), synchronized(server.state) { server.state.guestMessages.map { it["messageContent"].asText() } })
  }
}
