/*
 * Logs in, then hands two view intents to the already running activity. The unknown link gets a
 * fixed idle period instead of a wait, because nothing new should appear, and the dashboard tab
 * must still be shown afterwards. The settings link must reach the app-settings title.
 */
package com.tortarix.deeplink

import android.content.Intent
import android.net.Uri
import com.tortarix.AppHost
import com.tortarix.userprofile.R
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Deep links handed to the running MainActivity: a link that the app doesn't know leaves the user
 * on the dashboard; the settings link opens Settings.
 */
class DeepLinkEntryTest : AppHost() {
  @Test
  fun aLinkOpensItsScreenInTheRunningApp() {
    logInWithPassword()
    waitFor("bottom_menu_dashboard")
    deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://tortarix.com/no-such-page")))
    idle(1000)
    assertTrue(byId("bottom_menu_dashboard").isShown)
    deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://tortarix.com/settings")))
    waitFor(activity.getString(R.string.user_profile_settings_app_settings))
    shot("deeplink-settings")
  }
}
