/*
 * Clears the user's MFA devices on the stub server, which sends login into setup. The test then
 * walks SMS enrolment in the app. It reads the server's single device record under the state lock,
 * both for the code it sends and to check the outcome.
 */
package com.tortarix.mfasetup.ui

import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * A user with no phone on file is asked to set up two-factor authentication after logging
 * in; a short number is refused, a wrong code is refused, and the texted code confirms the phone and
 * leads on to the dashboard.
 */
class MfaSetupTest : AppHost() {
  @Test
  fun setsUpSmsTwoFactorAuthentication() {
    val user = user().also { synchronized(server.state) { it.mfaDevices.clear() } }
    logIn(user)
    waitFor("Mfa setup two factor sms next send code")
    // Three digits keep next disabled; the ten-digit number below is accepted.
    type(0, "555")
    assertFalse(byId("next").isEnabled)
    type(0, "4155550123")
    click("Mfa setup two factor sms next send code")
    waitFor("Mfa setup two factor sms next verify code")
    type(0, "000000")
    click("Mfa setup two factor sms next verify code")
    // Waiting for the confirm request keeps the unconfirmed check from running before the server
    // has answered the wrong code. The request still returns 200, yet the screen stays on verify.
    waitForRequest("POST /v1/users/mfa-devices/${synchronized(server.state) { user.mfaDevices.keys.single() }}/confirm 200")
    waitFor("Mfa setup two factor sms next verify code")
    assertFalse(synchronized(server.state) { user.mfaDevices.values.single().confirmed })
    // The right code is read from the one device the stub server created for this user.
    val code = synchronized(server.state) { user.mfaDevices.values.single().code!! }
    type(0, code)
    click("Mfa setup two factor sms next verify code")
    waitFor("bottom_menu_dashboard")
    shot("mfa-set-up")
    assertEquals(listOf("4155550123" to true), synchronized(server.state) { user.mfaDevices.values.map { it.phoneNumber to it.confirmed } })
  }
}
