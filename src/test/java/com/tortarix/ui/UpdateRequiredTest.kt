/*
 * Covers the two ways the server forces an update. minAppVersion blocks the app at start;
 * pageMinAppVersions blocks one named screen. Both values are set on server.state before the app
 * starts or logs in, so the first fetch already sees them.
 */
package com.tortarix.ui

import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * When the server's lowest supported version is above this build, the start stops on the update screen, which leads to the store;
 * a page that needs a newer build than this one shows the update screen, with the server's words, in its place, and back leaves it.
 */
class UpdateRequiredTest : AppHost() {
  @Test
  fun anUnsupportedVersionMustUpdate() {
    server.state.minAppVersion = 2924
    start()
    waitFor("Common download the latest version")
    shot("update-required")
    click("Common go to google play store")
    // The store button starts another activity. waitUntil polls until Robolectric has recorded it,
    // and the next line takes it off the queue.
    waitUntil("the store's page") { shadowOf(activity).peekNextStartedActivity() != null }
    val next = shadowOf(activity).nextStartedActivity
    // Only the URI scheme of the started intent is checked.
    assertEquals("market", next?.data?.scheme)
  }

  @Test
  fun aPageThatNeedsANewerVersionMustUpdate() {
    // The map is keyed by screen class name, so only NotificationSettingsScreen is replaced; the
    // settings screens before it open normally.
    server.state.pageMinAppVersions["NotificationSettingsScreen"] = 2924
    logInWithPassword()
    openTab("bottom_menu_profile", "User profile item settings")
    click("User profile item settings")
    waitFor("User profile settings app settings")
    scrollTo("User profile new settings push notifications")
    click("User profile new settings push notifications")
    waitFor("This page needs version 2924 of the app or later.")
    shot("page-update-required")
    // Back leaves the update screen for settings, and none of the update text remains there.
    activity.onBackPressed()
    val back = waitFor("User profile settings app settings")
    assertFalse(back, "This page needs" in back)
  }
}
