/*
 * With privilegedSeconds at 0 the log-in is unprivileged at once, so enrolling on the two-factor
 * screen asks for the password again. The mistyped password gets a 401 from POST /v1/session. The
 * right one is followed by an MFA code, after which the SMS setup screen shows.
 */
package com.tortarix.ui.authentication

import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** With the log-in no longer privileged, Settings' two-factor row asks for the password again (first mistyped) before it goes on. */
class ReAuthenticateTest : AppHost() {
  @Test
  fun reEntersThePasswordBeforeAPrivilegedAction() {
    server.state.privilegedSeconds = 0
    val user = logInWithPassword()
    openTab("bottom_menu_profile", "User profile item settings")
    click("User profile item settings")
    scrollTo("User profile settings item two factor authentication")
    click("User profile settings item two factor authentication")
    waitFor("Mfa setup two factor status enabled via sms")
    click("Update method")
    waitFor("Mfa setup two factor method selection sms title")
    click("Mfa setup two factor method selection sms title")
    waitUntil("Enroll enabled") { byId("enroll").isEnabled }
    click("Enroll")
    waitFor("Common reenter password")
    // The count is taken before re-entering, so the final check sees exactly one more log-in: the
    // accepted password adds one, and the refused attempt adds none.
    val logins = synchronized(server.state) { user.logins.size }
    typeId("password", "wrong-password")
    click("Submit auth info")
    waitFor("Interfaces invalid credential error")
    assertTrue(server.requests.toString(), "POST /v1/session 401" in server.requests)
    typeId("password", user.password)
    click("Submit auth info")
    waitFor("Common reenter password 2fa")
    typeId("mfaCode", mfaCode(user))
    click("Submit auth info")
    val screen = waitFor("Mfa setup two factor sms next send code")
    shot("re-authenticated")
    assertTrue(screen, "Why phone number" in screen)
    synchronized(server.state) {
      assertEquals(logins + 1, user.logins.size)
      // This user's newest session ends with no mfaCode once the code has been accepted.
      assertNull(server.state.sessions.values.last { it.user == user }.mfaCode)
    }
  }
}
