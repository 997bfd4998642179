/*
 * Takes the app to the MFA prompt on the stub server, starts a reset to SMS, and logs in with the
 * texted code. It then checks the requests the server saw and that the session no longer holds a
 * pending code.
 */
package com.tortarix.mfareset

import com.tortarix.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Stuck on the MFA step, the user resets MFA to the phone on file; a short code can't be sent, the texted one logs in. */
class MfaResetTest : AppHost() {
  @Test
  fun resetsMfaToTheTextedPhone() {
    val user = user()
    reachMfaStep(user)
    click("Mfa reset")
    waitFor("1234")
    shot("mfa-reset-intro")
    clickId("send_code")
    waitFor("Mfa reset verify sms title")
    // Five digits leave the login button disabled; the real code comes from mfaCode(user).
    typeId("inputEditText", "12345")
    assertFalse(byId("log_in").isEnabled)
    typeId("inputEditText", mfaCode(user))
    clickId("log_in")
    waitForRequest("GET /v1/user/status 200")
    shot("mfa-reset-done")
    assertTrue(server.requests.toString(), "POST /v1/users/mfa-devices/mfa-1/reset-mfa-to-sms 200" in server.requests)
    assertTrue(server.requests.toString(), "GET /v1/user/status 200" in server.requests)
    // The user's most recent session no longer holds an MFA code once login has gone through;
    // server state is read under its lock.
    synchronized(server.state) { assertNull(server.state.sessions.values.last { it.user == user }.mfaCode) }
  }
}
