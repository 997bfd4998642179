/*
 * Logs in, scrolls the Profile tab to its log-out row and taps it, then checks the screen, the
 * request log and server.state.
 */
package com.tortarix.auth

import com.tortarix.AppHost
import com.tortarix.userprofile.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Log out from the Profile tab; the server ends the session and the log-in form shows again. */
class LogOutTest : AppHost() {
  @Test
  fun logsOutFromProfile() {
    val user = logInWithPassword()
    openTab("bottom_menu_profile", "User profile item settings")
    val logOut = activity.getString(R.string.user_profile_item_log_out)
    waitFor(activity.getString(R.string.user_profile_title))
    scrollTo(logOut)
    click(logOut)
    // The log-in form shows again, with the email of the last user.
    val screen = waitFor("Forgot password")
    // The tree dump quotes each text, so the username must appear as a whole text.
    assertTrue(screen, "text:\"${user.username}\"" in screen)
    shot("logged-out")
    assertTrue(server.requests.toString(), "DELETE /v1/session 200" in server.requests)
    // Read under the state's lock: no remaining session belongs to the user.
    assertTrue(synchronized(server.state) { server.state.sessions.values.none { it.user == user } })
  }
}
