package com.tortarix.ui

import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 2: when the server's lowest supported version is above this build, the start stops on the update screen, which leads to the store. */
class UpdateRequiredTest : AppHost() {
  @Test
  fun anUnsupportedVersionMustUpdate() {
    server.state.minAppVersion = 2924
    start()
    waitFor("Common download the latest version")
    shot("02-update-required")
    click("Common go to google play store")
    waitUntil("the store's page") { shadowOf(activity).peekNextStartedActivity() != null }
    val next = shadowOf(activity).nextStartedActivity
    assertEquals("market", next?.data?.scheme)
  }
}
