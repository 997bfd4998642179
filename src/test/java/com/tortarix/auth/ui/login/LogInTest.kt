/*
 * Runs the log-in flow, mistyping the password first and then the MFA code, and checks each
 * outcome in the request log that server keeps. A successful log-in must end with the user-status
 * fetch.
 */
package com.tortarix.auth.ui.login

import com.tortarix.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test

/** From the welcome carousel, log in with a password and the MFA code, each first mistyped. */
class LogInTest : AppHost() {
  @Test
  fun logsInWithPasswordAndMfaCode() {
    val user = user()
    start()
    waitFor("Log in")
    click("Log in")
    waitFor("Password")
    typeId("email", user.username)
    typeId("password", "wrong-password")
    click("Log in")
    // The refused attempt has to be logged before the right password is typed, so the retry shows
    // up as a separate request.
    waitForRequest("POST /v1/session 401")
    assertTrue(server.requests.toString(), "POST /v1/session 401" in server.requests)
    typeId("password", user.password)
    click("Log in")
    waitFor("Enter the code sent to")
    typeId("inputEditText", "000000")
    click("Mfa confirm")
    waitForRequest("POST /v1/session/mfa 401")
    assertTrue(server.requests.toString(), "POST /v1/session/mfa 401" in server.requests)
    // mfaCode(user) gives the code this user's session accepts; the 000000 typed above is the one
    // refused.
    typeId("inputEditText", mfaCode(user))
    click("Mfa confirm")
    waitForRequest("GET /v1/user/status 200")
    shot("logged-in")
    assertTrue(server.requests.toString(), "GET /v1/user/status 200" in server.requests)
  }
}
