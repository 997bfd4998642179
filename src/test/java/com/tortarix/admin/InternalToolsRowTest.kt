/*
 * Logs in, opens the Profile tab and scrolls to the log-out row at the list's end, then asserts
 * that the internal tools label appears nowhere in the view tree.
 */
package com.tortarix.admin

import com.tortarix.AppHost
import com.tortarix.userprofile.R
import org.junit.Assert.assertFalse
import org.junit.Test

/** The Profile tab of this (production) build shows no internal tools row. */
class InternalToolsRowTest : AppHost() {
  @Test
  fun profileShowsNoInternalToolsRow() {
    logInWithPassword()
    openTab("bottom_menu_profile", "User profile item settings")
    val logOut = activity.getString(R.string.user_profile_item_log_out)
    waitFor(activity.getString(R.string.user_profile_title))
    scrollTo(logOut)
    shot("profile")
    assertFalse(tree().contains(activity.getString(R.string.user_profile_item_internal_tools)))
  }
}
