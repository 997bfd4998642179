/*
 * Seeds the server, under its lock and before logging in, with a second login record and a second
 * session for the same user. The test then goes through the settings UI and checks that the
 * session list and the server's session map agree at each step.
 */
package com.tortarix.userprofile.ui

import apistub.Session
import com.tortarix.AppHost
import com.tortarix.userprofile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.tortarix.common.R as CommonR

/**
 * Profile → Settings → other security settings lists the logins (this one and one on
 * another device) and signs the other sessions out, after a first "no" to its confirmation.
 */
class SecuritySettingsTest : AppHost() {
  @Test
  fun listsLoginsAndSignsOutOtherSessions() {
    val user = user()
    synchronized(server.state) {
      // 86,400,000 ms is 24 hours, so this second login is recorded as one day old.
      user.logins += System.currentTimeMillis() - 86_400_000 to "Tablet"
      server.state.sessions["tablet-session"] = Session("tablet-session", user, null)
    }
    logInWithPassword(user)
    openTab("bottom_menu_profile", "User profile item settings")
    click(activity.getString(R.string.user_profile_item_settings))
    val other = activity.getString(R.string.user_profile_other_security_settings_title)
    waitFor(activity.getString(R.string.user_profile_settings_app_settings))
    scrollTo(other)
    click(other)
    waitFor("127.0.0.1")
    // The check id > 0 skips views that have no id (NO_ID is -1), because getResourceEntryName
    // throws for those. The two rows are this log-in and the tablet's.
    assertEquals(2, shownViews().count { it.id > 0 && activity.resources.getResourceEntryName(it.id) == "ipAddress" })

    clickId("signOutRemotely")
    click(activity.getString(CommonR.string.common_sign_out_remotely_no))
    // Answering "no" sends nothing, so the tablet session is still there.
    assertTrue("tablet-session" in server.state.sessions)
    clickId("signOutRemotely")
    click(activity.getString(CommonR.string.common_sign_out_remotely_yes))
    waitForRequest("POST /v1/user/expire-other-active-sessions 200")
    shot("signed-out-remotely")
    assertTrue(server.requests.toString(), "POST /v1/user/expire-other-active-sessions 200" in server.requests)
    // Exactly one session is left, and it belongs to this user.
    assertEquals(listOf(user), synchronized(server.state) { server.state.sessions.values.map { it.user } })
  }
}
